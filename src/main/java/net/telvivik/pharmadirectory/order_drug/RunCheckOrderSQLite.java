/*
 * Adds a batch of ModelFileExcelOrder rows, or a set of group names, to DataBaseUserOrderSQLite as
 * groups or products, one entry per main-thread tick, while showing a progress panel. run counts
 * num from 0 up to numSize. On each tick it calls setIntAllData, which picks an insert routine by
 * strTypeRunCheckOrder after a CheckPaidOrder check, and then reposts itself after a delay from
 * getRowSleep. Each insert routine first looks for an existing group or product and skips the
 * insert when it finds a match. strEndTypeRunCheckOrder records the outcome, including a not-paid
 * result, and is handed to onSetOrderCheck once num reaches numSize.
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
import java.util.HashSet;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.models.ModelFileExcelOrder;
import net.telvivik.pharmadirectory.models.ModelGroupOrder;
import net.telvivik.pharmadirectory.paid_services.CheckPaidOrder;

class RunCheckOrderSQLite implements Runnable {

    private final Handler handler;
    private final Activity activity;
    private final InterFaceCheckRunAOrder interFaceCheckRunAOrder;
    /**
     * numSize comes from the caller and bounds num; the set or list that the chosen mode indexes
     * by num needs at least numSize entries.
     */
    private final int numSize;
    private final String strTypeRunCheckOrder;
    private final HashSet<String> startHashList;
    private final ArrayList<ModelFileExcelOrder> arrayProductStartList;
    private final LinearLayout linearStart;
    private final TextView textStartPro;
    private final ProgressBar progressStart;
    private int num = 0;
    private boolean startCheck = false;
    /**
     * Result code for onSetOrderCheck. Each step sets it to the requested type or to a not-paid
     * code, so the value from the last step wins.
     */
    private String strEndTypeRunCheckOrder = "";

    RunCheckOrderSQLite(Activity activity, InterFaceCheckRunAOrder interFaceCheckRunAOrder, int numSize, String strTypeRunCheckOrder, HashSet<String> startHashList, ArrayList<ModelFileExcelOrder> arrayProductStartList, LinearLayout linearStart, TextView textStartPro, ProgressBar progressStart) {
        handler = new Handler(Looper.getMainLooper());
        this.activity = activity;
        this.interFaceCheckRunAOrder = interFaceCheckRunAOrder;
        this.numSize = numSize;
        this.strTypeRunCheckOrder = strTypeRunCheckOrder;
        this.startHashList = startHashList;
        this.arrayProductStartList = arrayProductStartList;
        this.linearStart = linearStart;
        this.textStartPro = textStartPro;
        this.progressStart = progressStart;
    }

    @Override
    public void run() {
        if (CheckAllApp.checkActivity(activity)) {
            // A numSize of 0 leaves startCheck false, so nothing is shown and onSetOrderCheck is
            // never called.
            if (numSize > 0 && !startCheck) {
                linearStart.setVisibility(View.VISIBLE);
                progressStart.setMax(numSize);
                progressStart.setProgress(0);
                textStartPro.setText(String.valueOf(0));
                startCheck = true;
            }
            if (startCheck) {
                if (num < numSize) {
                    synchronized (RunCheckOrderSQLite.this) {
                        // A step normally returns num + 1. A failed payment check, an unknown type
                        // or a blank type returns numSize, so the next run ends the loop at once.
                        num = setIntAllData(activity, numSize, strTypeRunCheckOrder,
                                startHashList, arrayProductStartList, num);
                        textStartPro.setText(String.valueOf(num));
                        progressStart.setProgress(num);
                        // The delay depends on the total, not on the current position.
                        handler.postDelayed(this, getRowSleep(numSize));
                    }
                } else {
                    handler.removeCallbacks(this);
                    linearStart.setVisibility(View.GONE);
                    interFaceCheckRunAOrder.onSetOrderCheck(strEndTypeRunCheckOrder);
                }
            }
        }
    }

    private synchronized int setIntAllData(Activity activity, int numSize, String strTypeRunCheckOrder, HashSet<String> startHashList, ArrayList<ModelFileExcelOrder> arrayProStartList, int num) {
        if (CheckAllApp.checkBooStr(strTypeRunCheckOrder)) {
            switch (strTypeRunCheckOrder) {
                case "setCheckNumRowGroup": // إضافة مجموعات جديدة
                    // The paid check runs on every tick. If it fails part way through, rows
                    // already inserted stay, and the end code becomes the not-paid one.
                    if (CheckPaidOrder.checkOnlyRowGroupUser(activity)) {
                        return addStartDataGroup(activity, strTypeRunCheckOrder, startHashList, arrayProStartList, num);
                    } else {
                        strEndTypeRunCheckOrder = "setCheckNumRowNotPaidGroup";
                        return numSize;
                    }
                case "setCheckNumRowProduct": // إضافة منتجات جديدة
                    if (CheckPaidOrder.checkOnlyRowDrugUser(activity)) {
                        return addStartDataProduct(activity, strTypeRunCheckOrder, arrayProStartList, num);
                    } else {
                        strEndTypeRunCheckOrder = "setCheckNumRowNotPaidProduct";
                        return numSize;
                    }
                case "setCheckNumRowProductByGroup": // إضافة منتجات جديدة بواسطة معرف المجموعة
                    if (CheckPaidOrder.checkOnlyRowDrugUser(activity)) {
                        return addStartDataProductByGroupId(activity, strTypeRunCheckOrder, arrayProStartList, num);
                    } else {
                        strEndTypeRunCheckOrder = "setCheckNumRowNotPaidProduct";
                        return numSize;
                    }
                case "setCheckNumOnlyRowGroup": // إضافة مجموعات جديدة من القائمة
                    if (CheckPaidOrder.checkOnlyRowGroupUser(activity)) {
                        return addStartDataGroupOnly(activity, strTypeRunCheckOrder, arrayProStartList, num);
                    } else {
                        strEndTypeRunCheckOrder = "setCheckNumRowNotPaidGroup";
                        return numSize;
                    }
                default:
                    strEndTypeRunCheckOrder = strTypeRunCheckOrder;
                    return numSize;
            }
        } else {
            // A type that CheckAllApp.checkBooStr rejects is reported back unchanged and ends the
            // loop after this tick.
            strEndTypeRunCheckOrder = strTypeRunCheckOrder;
            return numSize;
        }
    }

    // Add Data Group HashSet
    private synchronized int addStartDataGroup(Activity activity, String strTypeRunCheckOrder, HashSet<String> startHashList, ArrayList<ModelFileExcelOrder> arrayProStartList, int num) {
        strEndTypeRunCheckOrder = strTypeRunCheckOrder;
        // The set is turned into an array on every tick and indexed by num, which relies on the
        // unmodified set yielding the same order each time. Blank names are skipped but still
        // counted.
        if (CheckAllApp.checkBooStr(String.valueOf(startHashList.toArray()[num]))) {
            addNewRunGroup(activity, String.valueOf(startHashList.toArray()[num]),
                    setNameRunShortGroup(String.valueOf(startHashList.toArray()[num]), arrayProStartList)
            );
        }
        return num + 1;
    }

    // Add Data Group ArrayList
    private synchronized int addStartDataGroupOnly(Activity activity, String strTypeRunCheckOrder, ArrayList<ModelFileExcelOrder> arrayProStartList, int num) {
        // insert file newProxy
        strEndTypeRunCheckOrder = strTypeRunCheckOrder;
        // Here the group name comes from the list row itself, and the short name is passed through
        // CheckAllApp.checkStrTrim.
        if (CheckAllApp.checkBooStr(arrayProStartList.get(num).getProxyName())) {
            addNewRunGroup(activity, arrayProStartList.get(num).getProxyName(), CheckAllApp.checkStrTrim(arrayProStartList.get(num).getShortProxyName()));
        }
        return num + 1;
    }

    // Add Data Product ArrayList
    private synchronized int addStartDataProduct(Activity activity, String strTypeRunCheckOrder, ArrayList<ModelFileExcelOrder> arrayProStartList, int num) {
        // insert file newDrug
        strEndTypeRunCheckOrder = strTypeRunCheckOrder;
        try {
            DataBaseUserOrderSQLite myOrderSQLite = new DataBaseUserOrderSQLite(activity);
            // setRunGroupId runs up to three times for one row, each time opening its own helper.
            // A result of 0 (empty group table, or a search hit with a different name) or two
            // blank drug names make checkIdToTable skip the row.
            if (checkIdToTable(setRunGroupId(activity, arrayProStartList.get(num).getProxyName()), arrayProStartList.get(num).getDrugNameEn(), arrayProStartList.get(num).getDrugNameAr())) {
                // Inserts only when setRowSearchNameProduct returns 0 for this group id, both
                // names and the pack.
                if (CheckOrderSQLUser.setRowSearchNameProduct(activity, setRunGroupId(activity, arrayProStartList.get(num).getProxyName()),
                        arrayProStartList.get(num).getDrugNameEn(), arrayProStartList.get(num).getDrugNameAr(),
                        arrayProStartList.get(num).getPack()) == 0) {
                    // The price and both bonus values are converted with
                    // CheckAllApp.setDobLongStrInt and stored as strings.
                    myOrderSQLite.insertDrugByFileExcel(arrayProStartList.get(num).getDrugNameEn(),
                            arrayProStartList.get(num).getDrugNameAr(), setRunGroupId(activity, arrayProStartList.get(num).getProxyName()),
                            arrayProStartList.get(num).getPack(), arrayProStartList.get(num).getUnit(),
                            String.valueOf(CheckAllApp.setDobLongStrInt(arrayProStartList.get(num).getPrice())),
                            String.valueOf(CheckAllApp.setDobLongStrInt(arrayProStartList.get(num).getCashBonus())),
                            String.valueOf(CheckAllApp.setDobLongStrInt(arrayProStartList.get(num).getYupBonus()))
                    );
                }
            }
            myOrderSQLite.dbUserOrder.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // num advances even when the insert is skipped or throws, so one bad row does not stall
        // the loop.
        return num + 1;
    }

    // Add Data Product ArrayList
    private synchronized int addStartDataProductByGroupId(Activity activity, String strTypeRunCheckOrder, ArrayList<ModelFileExcelOrder> arrayProStartList, int num) {
        // insert file newDrug
        strEndTypeRunCheckOrder = strTypeRunCheckOrder;
        try {
            DataBaseUserOrderSQLite myOrderSQLite = new DataBaseUserOrderSQLite(activity);
            // Unlike addStartDataProduct, the group comes from the row's proxy id and must already
            // resolve to a positive id through setIntGroupId; no group is created here.
            if (myOrderSQLite.setIntGroupId(arrayProStartList.get(num).getProxyId()) > 0) {
                if (CheckAllApp.checkBooStr(arrayProStartList.get(num).getDrugNameEn()) || CheckAllApp.checkBooStr(arrayProStartList.get(num).getDrugNameAr())) {
                    if (CheckOrderSQLUser.setRowSearchNameProduct(activity, arrayProStartList.get(num).getProxyId(),
                            arrayProStartList.get(num).getDrugNameEn(), arrayProStartList.get(num).getDrugNameAr(),
                            arrayProStartList.get(num).getPack()) == 0) {
                        myOrderSQLite.insertDrugByFileExcel(arrayProStartList.get(num).getDrugNameEn(),
                                arrayProStartList.get(num).getDrugNameAr(), myOrderSQLite.setIntGroupId(arrayProStartList.get(num).getProxyId()),
                                arrayProStartList.get(num).getPack(), arrayProStartList.get(num).getUnit(),
                                String.valueOf(CheckAllApp.setDobLongStrInt(arrayProStartList.get(num).getPrice())),
                                String.valueOf(CheckAllApp.setDobLongStrInt(arrayProStartList.get(num).getCashBonus())),
                                String.valueOf(CheckAllApp.setDobLongStrInt(arrayProStartList.get(num).getYupBonus()))
                        );
                    }
                }
            }
            myOrderSQLite.dbUserOrder.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num + 1;
    }

    private synchronized void addNewRunGroup(Activity activity, String startProFor, String startShortProFor) {
        // insert file newProxy
        try {
            DataBaseUserOrderSQLite myOrderSQLite = new DataBaseUserOrderSQLite(activity);
            // Inserts the group unless the table already has rows and setSearchNameGroup returns a
            // group whose name equals startProFor exactly. Example: searching "A" and getting back
            // "AB" still inserts "A".
            if (myOrderSQLite.setRowGroup() > 0) {
                ModelGroupOrder myProxyArrayUser = myOrderSQLite.setSearchNameGroup(startProFor);
                if (myProxyArrayUser != null) {
                    if (!myProxyArrayUser.getProxyName().equals(startProFor)) {
                        myOrderSQLite.insertProxyAuto(startProFor, startShortProFor);
                    }
                } else {
                    myOrderSQLite.insertProxyAuto(startProFor, startShortProFor);
                }
            } else {
                myOrderSQLite.insertProxyAuto(startProFor, startShortProFor);
            }
            myOrderSQLite.dbUserOrder.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear scan for the first row with this group name; returns an empty string when none
     * matches.
     */
    private synchronized String setNameRunShortGroup(String strStartPro, ArrayList<ModelFileExcelOrder> arrayProStartList) {
        String strShortPro = "";
        for (ModelFileExcelOrder object : arrayProStartList) {
            if (object.getProxyName().equals(strStartPro)) {
                strShortPro = object.getShortProxyName();
                break;
            }
        }
        return strShortPro;
    }

    /**
     * Resolves a group name to an id. It gives 0 when the group table is empty or the search
     * returns a group with a different name, and the found id on an exact match. When the search
     * returns null, it gives the fallback group id from setSearchGroupUnclassified.
     */
    private synchronized int setRunGroupId(Activity activity, String startProNameFor) {
        int strProNameFor = 0;
        try {
            DataBaseUserOrderSQLite myOrderSQLite = new DataBaseUserOrderSQLite(activity);
            if (myOrderSQLite.setRowGroup() > 0) {
                ModelGroupOrder myProxyArrayUser = myOrderSQLite.setSearchNameGroup(startProNameFor);
                if (myProxyArrayUser != null) {
                    if (myProxyArrayUser.getProxyName().equals(startProNameFor)) {
                        strProNameFor = myProxyArrayUser.getProxyId();
                    }
                } else {
                    strProNameFor = setSearchGroupUnclassified(activity);
                }
            }
            myOrderSQLite.dbUserOrder.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strProNameFor;
    }

    // Check Id Is 0 Or Not 0
    private synchronized boolean checkIdToTable(int setIntGroup, String setStrProDrugEn, String setStrProDrugAr) {
        // True only for a positive group id together with at least one non-blank drug name.
        return setIntGroup > 0 && (CheckAllApp.checkBooStr(setStrProDrugEn) || CheckAllApp.checkBooStr(setStrProDrugAr));
    }

    /**
     * Looks up the fixed fallback group by name and closes the helper before any call to
     * setInsertProxyId, which opens its own. A found group with an id of 0 or less is also
     * replaced by a new insert.
     */
    private synchronized int setSearchGroupUnclassified(Activity activity) {
        int returnedId = 0;
        try {
            DataBaseUserOrderSQLite myOrderSQLite = new DataBaseUserOrderSQLite(activity);
            ModelGroupOrder modelGroupOrder = myOrderSQLite.setSearchNameGroup("المجموعة الأولى غير مصنفة");
            myOrderSQLite.dbUserOrder.close();
            if (modelGroupOrder != null) {
                returnedId = modelGroupOrder.getProxyId() > 0 ? modelGroupOrder.getProxyId() : setInsertProxyId(activity);
            } else {
                // إضافة المجموعة ثم جلب الـ ID بعد الإضافة
                returnedId = setInsertProxyId(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnedId;
    }

    private synchronized int setInsertProxyId(Activity activity) {
        int groupId = 0;
        try {
            DataBaseUserOrderSQLite myOrderSQLite = new DataBaseUserOrderSQLite(activity);
            myOrderSQLite.insertProxyAutoUnclassified(); // إضافة المجموعة أولاً
            // The id is read back as the last group from setRowLastGroupDesc, so this relies on
            // the group just inserted being that row; Math.max turns a negative id into 0.
            ModelGroupOrder modelGroupOrder = myOrderSQLite.setRowLastGroupDesc(); // جلب الـ ID بعد الإضافة
            myOrderSQLite.dbUserOrder.close();
            if (modelGroupOrder != null) {
                groupId = Math.max(modelGroupOrder.getProxyId(), 0); // إرجاع الـ ID
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return groupId;
    }

    /**
     * Delay in ms between ticks, chosen by the total count: 50 waits 100, 150 waits 70, 300 waits
     * 50 and 700 waits 30. The bounds are strict, so exactly 100, 200 or 500, and anything from
     * 1000 up, get 20.
     */
    private int getRowSleep(int num) {
        if (num < 100) return 100;
        else if (num > 100 && num < 200) return 70;
        else if (num > 200 && num < 500) return 50;
        else if (num > 500 && num < 1000) return 30;
        else return 20;
    }
}
