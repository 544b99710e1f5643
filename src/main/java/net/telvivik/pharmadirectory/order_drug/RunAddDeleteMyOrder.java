/*
 * Applies one bulk action to a list of order items, one item per main-thread tick, while showing a
 * progress panel. The first run that finds items shows linearStart and sizes the bar. Each later
 * run handles the item at the end of the list, removes it from the list, updates the counter and
 * reposts itself 5 ms later. modeStart picks which DataBaseMyOrderSQLite calls run for each item.
 * When no items remain, the panel is hidden and onSetOrderRun receives modeStart.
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
import net.telvivik.pharmadirectory.models.ModelUserDrugOrder;

class RunAddDeleteMyOrder implements Runnable {

    private final Handler handler;
    private final Activity activity;
    private final InterFaceRunAddDeleteOrder interFaceRunAddDeleteOrder;
    private final String modeStart;
    private final ArrayList<ModelUserDrugOrder> arrayProStartList;
    private final LinearLayout linearStart;
    private final TextView textStartPro;
    private final ProgressBar progressStart;
    /**
     * indexId counts down from the list size to 0 and is the next index to handle; rowId counts
     * handled items and drives the label and the bar.
     */
    private int rowId = 0, indexId;
    /**
     * Set once by the first run that finds items, so later runs skip the setup and indexId is not
     * reset.
     */
    private boolean startCheck = false;

    RunAddDeleteMyOrder(Activity activity, InterFaceRunAddDeleteOrder interFaceRunAddDeleteOrder, String modeStart, ArrayList<ModelUserDrugOrder> arrayProStartList, LinearLayout linearStart, TextView textStartPro, ProgressBar progressStart) {
        handler = new Handler(Looper.getMainLooper());
        this.activity = activity;
        this.interFaceRunAddDeleteOrder = interFaceRunAddDeleteOrder;
        this.modeStart = modeStart;
        this.arrayProStartList = arrayProStartList;
        this.linearStart = linearStart;
        this.textStartPro = textStartPro;
        this.progressStart = progressStart;
    }

    @Override
    public void run() {
        // If the activity check fails, the run returns without reposting, so the loop stops and
        // the interface is never called.
        if (CheckAllApp.checkActivity(activity)) {
            // With an empty list startCheck stays false, nothing is shown and onSetOrderRun is
            // never called.
            if (arrayProStartList.size() > 0 && !startCheck) {
                indexId = arrayProStartList.size();
                linearStart.setVisibility(View.VISIBLE);
                progressStart.setMax(arrayProStartList.size());
                progressStart.setProgress(0);
                textStartPro.setText(String.valueOf(0));
                startCheck = true;
            }
            if (startCheck) {
                if (indexId > 0) {
                    synchronized (RunAddDeleteMyOrder.this) {
                        --indexId;
                        // Working from the last index down means that removing index indexId never
                        // shifts the indices 0..indexId-1 still to come. Example: with size 3 the
                        // runs handle index 2, then 1, then 0.
                        rowId = checkRoleTypeOrder(activity, modeStart, rowId, indexId);
                        textStartPro.setText(String.valueOf(rowId));
                        progressStart.setProgress(rowId);
                        handler.postDelayed(this, 5);
                    }
                } else {
                    handler.removeCallbacks(this);
                    linearStart.setVisibility(View.GONE);
                    // set Order
                    interFaceRunAddDeleteOrder.onSetOrderRun(modeStart);
                }
            }
        }
    }

    private int checkRoleTypeOrder(Activity activity, String modeStart, int rowId, int indexId) {
        switch (modeStart) {
            case "restoringOfOrderAll": // استعادة الكل
                return setRestoringOfOrderAll(activity, rowId, indexId);
            case "deleteOfEndAll": // حذف الكل
                return setDeleteOfEndAll(activity, rowId, indexId);
            case "moveOfOrderAll": // نقل الكل
                return setMoveOfOrderAll(activity, rowId, indexId);
            // An unknown mode returns 0, so rowId falls back to 0 and the item stays in the list;
            // the loop still ends because indexId keeps counting down.
            default:
                return 0;
        }
    }

    /**
     * Passes every field of the item to checkTabDeleteId, then deletes the row with that id
     * through deleteRowOfOrder and drops the item from the list; a new database helper is opened
     * and closed for each item.
     */
    private int setMoveOfOrderAll(Activity activity, int rowId, int indexId) {
        try {
            DataBaseMyOrderSQLite myOrderSQLite = new DataBaseMyOrderSQLite(activity);
            myOrderSQLite.checkTabDeleteId(arrayProStartList.get(indexId).getId(), arrayProStartList.get(indexId).getDrugNameEn(),
                    arrayProStartList.get(indexId).getDrugNameAr(), arrayProStartList.get(indexId).getScientificId(), arrayProStartList.get(indexId).getProxyId(),
                    arrayProStartList.get(indexId).getPack(), arrayProStartList.get(indexId).getUnit(), arrayProStartList.get(indexId).getPrice(),
                    arrayProStartList.get(indexId).getCashBonus(), arrayProStartList.get(indexId).getYupBonus(), arrayProStartList.get(indexId).getScientificNameEn(),
                    arrayProStartList.get(indexId).getProxyName(), arrayProStartList.get(indexId).getShortProxyName(), arrayProStartList.get(indexId).getOrderQuantity(),
                    arrayProStartList.get(indexId).getOrderGood(), arrayProStartList.get(indexId).getOrderNote());
            myOrderSQLite.deleteRowOfOrder(String.valueOf(arrayProStartList.get(indexId).getId()));
            deleteRowArrayAdapter(indexId);
            myOrderSQLite.dbMyOrder.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // rowId grows even when the try block threw, so the counter reaches the list size whether
        // or not each database call succeeded.
        rowId += 1;
        return rowId;
    }

    /**
     * The item's fields go to checkOrderId, and its row is then removed through
     * deleteRowOfTabDelete.
     */
    private int setRestoringOfOrderAll(Activity activity, int rowId, int indexId) {
        try {
            DataBaseMyOrderSQLite myOrderSQLite = new DataBaseMyOrderSQLite(activity);
            myOrderSQLite.checkOrderId(arrayProStartList.get(indexId).getId(), arrayProStartList.get(indexId).getDrugNameEn(),
                    arrayProStartList.get(indexId).getDrugNameAr(), arrayProStartList.get(indexId).getScientificId(), arrayProStartList.get(indexId).getProxyId(),
                    arrayProStartList.get(indexId).getPack(), arrayProStartList.get(indexId).getUnit(), arrayProStartList.get(indexId).getPrice(),
                    arrayProStartList.get(indexId).getCashBonus(), arrayProStartList.get(indexId).getYupBonus(), arrayProStartList.get(indexId).getScientificNameEn(),
                    arrayProStartList.get(indexId).getProxyName(), arrayProStartList.get(indexId).getShortProxyName(), arrayProStartList.get(indexId).getOrderQuantity(),
                    arrayProStartList.get(indexId).getOrderGood(), arrayProStartList.get(indexId).getOrderNote());
            myOrderSQLite.deleteRowOfTabDelete(String.valueOf(arrayProStartList.get(indexId).getId()));
            deleteRowArrayAdapter(indexId);
            myOrderSQLite.dbMyOrder.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        rowId += 1;
        return rowId;
    }

    /**
     * Only deletes the row by id through deleteRowOfTabDelete and drops the item; no other table
     * call is made.
     */
    private int setDeleteOfEndAll(Activity activity, int rowId, int indexId) {
        try {
            DataBaseMyOrderSQLite myOrderSQLite = new DataBaseMyOrderSQLite(activity);
            myOrderSQLite.deleteRowOfTabDelete(String.valueOf(arrayProStartList.get(indexId).getId()));
            deleteRowArrayAdapter(indexId);
            myOrderSQLite.dbMyOrder.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        rowId += 1;
        return rowId;
    }

    /**
     * Removes by position from the list held by reference, so the list passed to the constructor
     * shrinks as items are processed.
     */
    private void deleteRowArrayAdapter(int row) {
        arrayProStartList.remove(row);
    }
}
