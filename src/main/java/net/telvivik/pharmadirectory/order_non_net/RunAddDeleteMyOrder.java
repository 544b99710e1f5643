/*
 * Removes a list of order rows one at a time on a Handler loop, while a progress bar and counter
 * show how many are done. Depending on the model's key, each row is moved between the order table
 * and the deleted table or erased from the deleted table. run() sets up the progress views on its
 * first pass when the list is non-empty. Every later pass takes the last remaining item, runs the
 * chosen database action, removes that item from the shared list and reposts itself after 10 ms.
 * When the countdown reaches zero it hides the progress layout and reports the key back to the
 * activity through InterfaceMyOrder.
 */
package net.telvivik.pharmadirectory.order_non_net;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@SuppressLint("HandlerLeak")
public class RunAddDeleteMyOrder extends Handler implements Runnable {
    /**
     * Held weakly so the reposted runnable does not keep a closed activity reachable; it is
     * checked at the top of every pass.
     */
    private final WeakReference<Activity> referenceStart;
    /**
     * Only its key is read: it picks the action in checkRoleTypeOrder and is sent back in the
     * final callback.
     */
    private final ModelOrderAll modeStart;
    /**
     * Shared with the caller and shrunk in place, one removal per successful pass.
     */
    private final ArrayList<ModelOrderAll> arrayProStartList;
    private final LinearLayout linearStart;
    private final ProgressBar progressStart;
    private final TextView textStartPro;
    /**
     * num counts processed items and drives the progress display; numStart is the countdown and
     * also the index of the next item to process.
     */
    private int num = 0, numStart;
    /**
     * Set once the views are initialised, so later passes skip setup and do not take the list size
     * again after removals have shrunk it.
     */
    private boolean startCheck = false;

    public RunAddDeleteMyOrder(Activity activity, ModelOrderAll modeStart, ArrayList<ModelOrderAll> arrayProStartList,
                               LinearLayout linearStart, TextView textStartPro, ProgressBar progressStart) {
        this.referenceStart = new WeakReference<>(activity);
        this.modeStart = modeStart;
        this.arrayProStartList = arrayProStartList;
        this.linearStart = linearStart;
        this.textStartPro = textStartPro;
        this.progressStart = progressStart;
    }

    @Override
    public void run() {
        // A finished or collected activity stops the loop without reposting, so the progress
        // layout stays as it was and no callback is sent.
        if (referenceStart.get() == null || referenceStart.get().isFinishing()) {
            return;
        }
        // With an empty list nothing is set up or posted, so the callback is never reached. With 3
        // items the bar's max becomes 3 and numStart starts at 3.
        if (arrayProStartList.size() > 0 && !startCheck) {
            numStart = arrayProStartList.size();
            linearStart.setVisibility(View.VISIBLE);
            progressStart.setMax((arrayProStartList.size()));
            progressStart.setProgress(0);
            textStartPro.setText(String.valueOf(0));
            startCheck = true;
        }
        if (startCheck) {
            if (numStart > 0) {
                synchronized (this) {
                    // Decrementing before use turns the count into a valid index: with 3 items the
                    // passes handle index 2, then 1, then 0, and removing from the end leaves the
                    // lower indices in place.
                    numStart--;
                    // An unrecognised key returns 0 and resets the counter, yet the countdown
                    // still advances.
                    num = checkRoleTypeOrder(referenceStart.get(), modeStart.getKeyOrder(), num, numStart);
                    textStartPro.setText(String.valueOf(num));
                    progressStart.setProgress(num);
                    // Each pass handles one item and schedules the next on this Handler.
                    postDelayed(RunAddDeleteMyOrder.this, 10);
                }
            } else {
                removeCallbacks(RunAddDeleteMyOrder.this);
                linearStart.setVisibility(View.GONE);
                // A fresh model carrying only the key is sent, not modeStart itself; the activity
                // must implement InterfaceMyOrder or the cast throws.
                setDataRun(referenceStart.get(), new ModelOrderAll(modeStart.getKeyOrder()));
            }
        }
    }

    /**
     * A null key throws NullPointerException, because switching on a null String does.
     */
    private int checkRoleTypeOrder(Activity activity, String keyOrder, int num, int start) {
        switch (keyOrder) {
            case "moveOfOrderAll":
                return setMoveOfOrderAll(activity, num, start);
            case "restoringOfOrderAll":
                return setRestoringOfOrderAll(activity, num, start);
            case "deleteOfEndAll":
                return setDeleteOfEndAll(activity, num, start);
        }
        return 0;
    }

    /**
     * Passes every field of the item at start to checkTabDeleteId, then deletes the row with that
     * id1 from the order table and drops the item from the list.
     */
    private int setMoveOfOrderAll(Activity activity, int num, int start) {
        try {
            DataBaseMyOrderSQLite db = new DataBaseMyOrderSQLite(activity);
            db.checkTabDeleteId(arrayProStartList.get(start).getModInt().getId1(),
                    arrayProStartList.get(start).getModStr().getName1(),
                    arrayProStartList.get(start).getModStr().getName2(),
                    arrayProStartList.get(start).getModInt().getId2(), arrayProStartList.get(start).getModInt().getId3(),
                    arrayProStartList.get(start).getModStr().getName3(),
                    arrayProStartList.get(start).getModStr().getName4(),
                    arrayProStartList.get(start).getModStr().getName5(),
                    arrayProStartList.get(start).getModStr().getName6(),
                    arrayProStartList.get(start).getModStr().getName7(),
                    arrayProStartList.get(start).getModStr().getName8(),
                    arrayProStartList.get(start).getModStr().getName9(),
                    arrayProStartList.get(start).getModStr().getName10(),
                    arrayProStartList.get(start).getModStr().getName11(),
                    arrayProStartList.get(start).getModStr().getName12(),
                    arrayProStartList.get(start).getModStr().getName13());
            db.deleteRowOfOrder(String.valueOf(arrayProStartList.get(start).getModInt().getId1()));
            deleteRowArrayAdapter(start);
            db.dbMyOrder.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The count rises even when an exception stopped the work; the item then stays in the
        // list, the countdown has already moved past its index, and the database is not closed.
        return num + 1;
    }

    /**
     * Sends the same fields as setMoveOfOrderAll to checkOrderId instead, then removes the id1 row
     * from the deleted table.
     */
    private int setRestoringOfOrderAll(Activity activity, int num, int start) {
        try {
            DataBaseMyOrderSQLite db = new DataBaseMyOrderSQLite(activity);
            db.checkOrderId(arrayProStartList.get(start).getModInt().getId1(),
                    arrayProStartList.get(start).getModStr().getName1(),
                    arrayProStartList.get(start).getModStr().getName2(),
                    arrayProStartList.get(start).getModInt().getId2(), arrayProStartList.get(start).getModInt().getId3(),
                    arrayProStartList.get(start).getModStr().getName3(),
                    arrayProStartList.get(start).getModStr().getName4(),
                    arrayProStartList.get(start).getModStr().getName5(),
                    arrayProStartList.get(start).getModStr().getName6(),
                    arrayProStartList.get(start).getModStr().getName7(),
                    arrayProStartList.get(start).getModStr().getName8(),
                    arrayProStartList.get(start).getModStr().getName9(),
                    arrayProStartList.get(start).getModStr().getName10(),
                    arrayProStartList.get(start).getModStr().getName11(),
                    arrayProStartList.get(start).getModStr().getName12(),
                    arrayProStartList.get(start).getModStr().getName13());
            db.deleteRowOfTabDelete(String.valueOf(arrayProStartList.get(start).getModInt().getId1()));
            deleteRowArrayAdapter(start);
            db.dbMyOrder.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num + 1;
    }

    /**
     * Only removes the id1 row from the deleted table; nothing is copied elsewhere.
     */
    private int setDeleteOfEndAll(Activity activity, int num, int start) {
        try {
            DataBaseMyOrderSQLite db = new DataBaseMyOrderSQLite(activity);
            db.deleteRowOfTabDelete(String.valueOf(arrayProStartList.get(start).getModInt().getId1()));
            deleteRowArrayAdapter(start);
            db.dbMyOrder.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num + 1;
    }

    private static void setDataRun(Activity activity, ModelOrderAll mode) {
        ((InterfaceMyOrder) activity).onMyOrder(mode);
    }

    /**
     * Index-based removal, called after the database step, so a failed step leaves the item in the
     * list.
     */
    private void deleteRowArrayAdapter(int start) {
        arrayProStartList.remove(start);
    }
}
