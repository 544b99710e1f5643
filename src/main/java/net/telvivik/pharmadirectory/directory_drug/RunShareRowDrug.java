/*
 * Builds one shared text from a list of drug records without blocking the UI for the whole list.
 * Each run call formats a single record with the CheckShareDrug method chosen by typeLinkId and
 * appends it to a shared StringBuilder. It then shows the new row count in textPro and progress
 * and reposts itself on the main-thread handler 5 ms later. When row reaches the list size, the
 * accumulated text is handed to InterRunShareRowDrug.onShareRow. The caller must post or call run
 * the first time.
 */
package net.telvivik.pharmadirectory.directory_drug;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.check.CheckShareDrug;
import net.telvivik.pharmadirectory.models.ModelAllDrug;
import net.telvivik.pharmadirectory.models.ModelColumn;

class RunShareRowDrug implements Runnable {
    /**
     * Receives the complete text after the last record; an empty list delivers an empty string on
     * the first run.
     */
    public interface InterRunShareRowDrug {
        void onShareRow(String str);
    }

    private final Activity activity;
    private final InterRunShareRowDrug interRunShareRowDrug;
    private final String typeLinkId;
    private final ArrayList<ModelAllDrug> listByLinkId;
    private final boolean isPaid;
    private final ModelColumn modelColumn;

    private final TextView textPro;
    private final ProgressBar progress;

    /**
     * Index of the next record to format; it only grows, so one instance makes a single pass over
     * the list.
     */
    private int row = 0;

    /**
     * Bound to the main looper, so every reposted tick runs on the UI thread, where textPro and
     * progress may be touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final StringBuilder stringBuilder = new StringBuilder();


    RunShareRowDrug(Activity activity, InterRunShareRowDrug interRunShareRowDrug, String typeLinkId, ArrayList<ModelAllDrug> listByLinkId, boolean isPaid, ModelColumn modelColumn, TextView textPro, ProgressBar progress) {
        this.activity = activity;
        this.interRunShareRowDrug = interRunShareRowDrug;
        this.typeLinkId = typeLinkId;
        this.listByLinkId = listByLinkId;
        this.isPaid = isPaid;
        this.modelColumn = modelColumn;
        this.textPro = textPro;
        this.progress = progress;
    }

    // Handles one row per tick and reposts itself until the list is done
    @Override
    public void run() {
        // If the activity is null or finishing, nothing is reposted and onShareRow is not called,
        // so the pass ends without a result.
        if (activity != null && !activity.isFinishing()) {
            // With three records the ticks move row from 0 to 1, 1 to 2 and 2 to 3; a fourth tick
            // finds row equal to the size and delivers the text.
            if (row < listByLinkId.size()) {
                synchronized (this) {
                    row = checkSetDataLoop(activity, typeLinkId, listByLinkId.get(row), isPaid, modelColumn, row);
                    textPro.setText(String.valueOf(row));
                    progress.setProgress(row);
                    handler.postDelayed(this, 5);
                }
            } else {
                handler.removeCallbacks(this);
                interRunShareRowDrug.onShareRow(stringBuilder.toString());
            }
        }
    }

    /**
     * Parameters shadow the fields of the same names, and the record passed in is the single item
     * at the current row. A typeLinkId matching no case, or rejected by checkBooStr, appends
     * nothing but still advances the row, so the pass cannot stall on it.
     */
    private synchronized int checkSetDataLoop(Activity activity, String typeLinkId, ModelAllDrug listByLinkId, boolean isPaid, ModelColumn modelColumn, int row) {
        if (CheckAllApp.checkBooStr(typeLinkId)) {
            switch (typeLinkId) {
                case "setByScientificId":
                    stringBuilder.append(CheckShareDrug.checkShareDrugByScientificId(activity, listByLinkId, isPaid));
                    break;
                case "setByProxyId":
                    stringBuilder.append(CheckShareDrug.checkShareDrugByProxyId(activity, listByLinkId, isPaid));
                    break;
                case "setByCompanyId":
                    stringBuilder.append(CheckShareDrug.checkShareDrugByCompanyId(activity, listByLinkId, isPaid));
                    break;
                case "setColumnByScientificId":
                    stringBuilder.append(CheckShareDrug.checkSelectColumnDrugByScientificId(activity, listByLinkId, isPaid, modelColumn));
                    break;
                case "setColumnByProxyId":
                    stringBuilder.append(CheckShareDrug.checkSelectColumnDrugByProxyId(activity, listByLinkId, isPaid, modelColumn));
                    break;
                case "setColumnByCompanyId":
                    stringBuilder.append(CheckShareDrug.checkSelectColumnDrugByCompanyId(activity, listByLinkId, isPaid, modelColumn));
                    break;
            }
        }

        row = row + 1;
        return row;
    }

}
