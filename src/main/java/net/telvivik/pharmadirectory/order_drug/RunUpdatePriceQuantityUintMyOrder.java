/*
 * Writes unit, price and quantity values back to order rows, one list entry per main-thread tick,
 * while showing a progress panel. The first run that finds entries shows linearStart and sets the
 * bar maximum to the list size. Each later run takes the next entry from the end, calls
 * updatePriceUnitQuantityOrder for its id and reposts itself 5 ms later. When indexId reaches 0,
 * the panel is hidden and onSetOrder receives strTypeKey.
 */
package net.telvivik.pharmadirectory.order_drug;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;

class RunUpdatePriceQuantityUintMyOrder implements Runnable {

    private final Handler handler;
    private final Activity activity;
    private final String strTypeKey;
    private final InterUpdatePriceQuantityOrder interUpdatePriceQuantityOrder;
    private final ArrayList<ModelQuantityUint> listPriceQuantityUint;
    private final LinearLayout linearStart;
    private final TextView textStartPro;
    private final ProgressBar progressStart;
    private int rowId = 0, indexId;
    private boolean startCheck = false;

    RunUpdatePriceQuantityUintMyOrder(Activity activity, String strTypeKey, InterUpdatePriceQuantityOrder interUpdatePriceQuantityOrder, ArrayList<ModelQuantityUint> listPriceQuantityUint, LinearLayout linearStart, TextView textStartPro, ProgressBar progressStart) {
        handler = new Handler(Looper.getMainLooper());
        this.activity = activity;
        this.strTypeKey = strTypeKey;
        this.interUpdatePriceQuantityOrder = interUpdatePriceQuantityOrder;
        this.listPriceQuantityUint = listPriceQuantityUint;
        this.linearStart = linearStart;
        this.textStartPro = textStartPro;
        this.progressStart = progressStart;
    }

    @Override
    public void run() {
        if (CheckAllApp.checkActivity(activity)) {
            // An empty list never sets startCheck, so onSetOrder is not called; a failed activity
            // check also stops the loop without calling it.
            if (listPriceQuantityUint.size() > 0 && !startCheck) {
                indexId = listPriceQuantityUint.size();
                linearStart.setVisibility(View.VISIBLE);
                progressStart.setMax(listPriceQuantityUint.size());
                progressStart.setProgress(0);
                textStartPro.setText(String.valueOf(0));
                startCheck = true;
            }
            if (startCheck) {
                if (indexId > 0) {
                    synchronized (RunUpdatePriceQuantityUintMyOrder.this) {
                        --indexId;
                        // Entries are never removed here, so the list keeps its size; going
                        // backward only sets the order in which rows are written.
                        rowId = checkSavePriceQuantityUint(activity, rowId, indexId);
                        textStartPro.setText(String.valueOf(rowId));
                        progressStart.setProgress(rowId);
                        handler.postDelayed(this, 5);
                    }
                } else {
                    handler.removeCallbacks(this);
                    linearStart.setVisibility(View.GONE);
                    interUpdatePriceQuantityOrder.onSetOrder(strTypeKey);
                }
            }
        }
    }

    /**
     * Each value is passed through CheckAllApp.checkStrTrim. rowId grows even when the update
     * throws, so the bar still reaches the list size.
     */
    private int checkSavePriceQuantityUint(Activity activity, int rowId, int indexId) {
        try {
            DataBaseMyOrderSQLite myOrderSQLite = new DataBaseMyOrderSQLite(activity);
            // تحديث أسعار وكميات الوحدات
            myOrderSQLite.updatePriceUnitQuantityOrder(listPriceQuantityUint.get(indexId).getId(),
                    CheckAllApp.checkStrTrim(listPriceQuantityUint.get(indexId).getUint()),
                    CheckAllApp.checkStrTrim(listPriceQuantityUint.get(indexId).getPrice()),
                    CheckAllApp.checkStrTrim(listPriceQuantityUint.get(indexId).getQuantity()));
            myOrderSQLite.dbMyOrder.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        rowId += 1;
        return rowId;
    }
}
