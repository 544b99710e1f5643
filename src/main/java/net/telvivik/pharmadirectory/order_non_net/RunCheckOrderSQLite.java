/*
 * Imports spreadsheet rows into the user database as groups or products, one row per Handler pass,
 * with a progress bar and counter. When numSize is positive, run() shows the progress views on its
 * first pass. Each pass then calls setIntAllData with the current index, which checks paid access,
 * picks an import routine from the model's key and returns the next index. A failed access check,
 * a null model or an unknown key returns numSize, and the loop ends on the next pass. Group names
 * are resolved to ids before products are inserted, falling back to a fixed group that is created
 * on demand. At the end the layout is hidden and the starting model is passed back through
 * InterfaceMyOrder.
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
import java.util.HashSet;

import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.paid_services.CheckPaidOrder;

@SuppressLint("HandlerLeak")
public class RunCheckOrderSQLite extends Handler implements Runnable {
    private final WeakReference<Activity> referenceStart;
    /**
     * Total number of steps, supplied by the caller. Each step indexes into startHashList or
     * arrayProductStartList depending on the key, so it should match the size of the one that key
     * uses.
     */
    private final int numSize;
    private final ModelOrderAll startStrModel;
    /**
     * Distinct group names for the setCheckNumRowGroup path, addressed by position through
     * toArray.
     */
    private final HashSet<String> startHashList;
    /**
     * Spreadsheet rows, read but never modified here; what each column holds depends on the key,
     * as laid out in each import routine.
     */
    private final ArrayList<ModelOrderAll> arrayProductStartList;
    private final LinearLayout linearStart;
    private final ProgressBar progressStart;
    private final TextView textStartPro, textNotPaidProdect, textNotPaidGroup;
    /**
     * Index of the next row, also shown as the progress value.
     */
    private int num = 0;
    private boolean startCheck = false;

    public RunCheckOrderSQLite(Activity activity, int numSize, ModelOrderAll startStrModel,
                               HashSet<String> startHashList,
                               ArrayList<ModelOrderAll> arrayProductStartList, LinearLayout linearStart,
                               TextView textStartPro, TextView textNotPaidProdect, TextView textNotPaidGroup,
                               ProgressBar progressStart) {
        this.referenceStart = new WeakReference<>(activity);
        this.numSize = numSize;
        this.startStrModel = startStrModel;
        this.startHashList = startHashList;
        this.arrayProductStartList = arrayProductStartList;
        this.linearStart = linearStart;
        this.textStartPro = textStartPro;
        this.textNotPaidProdect = textNotPaidProdect;
        this.textNotPaidGroup = textNotPaidGroup;
        this.progressStart = progressStart;
    }

    @Override
    public void run() {
        if (referenceStart.get() == null || referenceStart.get().isFinishing()) {
            return;
        }
        // A numSize of zero never starts the loop, so no callback is sent.
        if (numSize > 0 && !startCheck) {
            linearStart.setVisibility(View.VISIBLE);
            progressStart.setMax((numSize));
            progressStart.setProgress(0);
            textStartPro.setText(String.valueOf(0));
            startCheck = true;
        }
        if (startCheck) {
            if (num < numSize) {
                synchronized (this) {
                    // Normally returns num + 1; returns numSize to stop early.
                    num = setIntAllData(referenceStart.get(), numSize, startStrModel, startHashList, arrayProductStartList, num);
                    textStartPro.setText(String.valueOf(num));
                    progressStart.setProgress(num);
                    // The delay between passes depends on the total row count; see getRowSleep.
                    postDelayed(RunCheckOrderSQLite.this, getRowSleep(numSize));
                }
            } else {
                removeCallbacks(RunCheckOrderSQLite.this);
                linearStart.setVisibility(View.GONE);
                // Sends back the same model the loop started with.
                setDataRun(referenceStart.get(), startStrModel);
            }
        }
    }

    /**
     * The access check runs on every pass. When it fails, the matching notice is shown and numSize
     * is returned, so progress jumps to full and the next pass finishes. Example: with numSize 40
     * and no product access, the first pass sets num to 40.
     */
    private synchronized int setIntAllData(Activity activity, int numSize, ModelOrderAll model,
                                           HashSet<String> intSet, ArrayList<ModelOrderAll> arrayList, int start) {
        if (model != null) {
            switch (model.getKeyOrder()) {
                case "setCheckNumRowGroup":
                    if (CheckPaidOrder.checkOnlyRowGroupUser(activity)) {
                        return addStartDataGroup(activity, intSet, arrayList, start);
                    } else {
                        textNotPaidGroup.setText(activity.getString(R.string.not_add_group_excel));
                        textNotPaidGroup.setVisibility(View.VISIBLE);
                        return numSize;
                    }
                case "setCheckNumRowProduct":
                    if (CheckPaidOrder.checkOnlyRowDrugUser(activity)) {
                        return addStartDataProduct(activity, arrayList, start);
                    } else {
                        textNotPaidProdect.setText(activity.getString(R.string.not_add_prodect_excel));
                        textNotPaidProdect.setVisibility(View.VISIBLE);
                        return numSize;
                    }
                case "setCheckNumRowProductByGroup":
                    if (CheckPaidOrder.checkOnlyRowDrugUser(activity)) {
                        return addStartDataProductByGroupId(activity, arrayList, start);
                    } else {
                        textNotPaidProdect.setText(activity.getString(R.string.not_add_prodect_excel));
                        textNotPaidProdect.setVisibility(View.VISIBLE);
                        return numSize;
                    }
                case "setCheckNumOnlyRowGroup":
                    if (CheckPaidOrder.checkOnlyRowGroupUser(activity)) {
                        return addStartDataGroupOnly(activity, arrayList, start);
                    } else {
                        textNotPaidGroup.setText(activity.getString(R.string.not_add_group_excel));
                        textNotPaidGroup.setVisibility(View.VISIBLE);
                        return numSize;
                    }
            }
        }
        // A null model or a key not listed above ends the import the same way, but shows no
        // notice.
        return numSize;
    }

    /**
     * Takes the name at position start in the set's array view; the three toArray calls give the
     * same order because the set is not changed during the loop. An empty name is skipped but
     * still counted.
     */
    private synchronized int addStartDataGroup(Activity activity, HashSet<String> intSet, ArrayList<ModelOrderAll> arrayList, int start) {
        // 1- Set Name Group
        // 2- Set Short Name Group
        if (!String.valueOf(intSet.toArray()[start]).isEmpty()) {
            addNewRunGroup(activity, String.valueOf(intSet.toArray()[start]),
                    setNameRunShortGroup(String.valueOf(intSet.toArray()[start]), arrayList));
        }
        return start + 1;
    }

    /**
     * Here name1 and name2 are the two product names and name3 the group name. name5 and name6 are
     * stored as given, and name7 to name9 are converted by setDobLongStrInt before being stored as
     * strings. The row is skipped unless its group resolves to a positive id and at least one name
     * is non-empty.
     */
    private synchronized int addStartDataProduct(Activity activity, ArrayList<ModelOrderAll> arrayList, int start) {
        try {
            DataBaseUserSQLite db = new DataBaseUserSQLite(activity);
            if (checkIdToTable(setRunGroupId(activity, arrayList.get(start).getModStr().getName3()),
                    arrayList.get(start).getModStr().getName1(), arrayList.get(start).getModStr().getName2())) {
                ModelOrderAll modeOrder = db.setSearchNameProduct(arrayList.get(start).getModStr().getName1(),
                        arrayList.get(start).getModStr().getName2());
                // No product matches these names, so the row is inserted; setRunGroupId is called
                // again here and repeats the group lookup.
                if (!(modeOrder != null)) {
                    db.insertDrugByFileExcel(arrayList.get(start).getModStr().getName1(),
                            arrayList.get(start).getModStr().getName2(),
                            setRunGroupId(activity, arrayList.get(start).getModStr().getName3()),
                            arrayList.get(start).getModStr().getName5(),
                            arrayList.get(start).getModStr().getName6(),
                            String.valueOf(SetAllMethodApp.setDobLongStrInt(arrayList.get(start).getModStr().getName7())),
                            String.valueOf(SetAllMethodApp.setDobLongStrInt(arrayList.get(start).getModStr().getName8())),
                            String.valueOf(SetAllMethodApp.setDobLongStrInt(arrayList.get(start).getModStr().getName9())));
                } else if (!modeOrder.getModStr().getName1().equals(arrayList.get(start).getModStr().getName1())
                        && !modeOrder.getModStr().getName2().equals(arrayList.get(start).getModStr().getName2())) {
                    // Also inserts when a product was found but both of its names differ from the
                    // row's; if either name matches, the row is treated as a duplicate. Example:
                    // found A/B, so a row A/C is skipped and a row X/Y is inserted.
                    db.insertDrugByFileExcel(arrayList.get(start).getModStr().getName1(),
                            arrayList.get(start).getModStr().getName2(),
                            setRunGroupId(activity, arrayList.get(start).getModStr().getName3()),
                            arrayList.get(start).getModStr().getName5(),
                            arrayList.get(start).getModStr().getName6(),
                            String.valueOf(SetAllMethodApp.setDobLongStrInt(arrayList.get(start).getModStr().getName7())),
                            String.valueOf(SetAllMethodApp.setDobLongStrInt(arrayList.get(start).getModStr().getName8())),
                            String.valueOf(SetAllMethodApp.setDobLongStrInt(arrayList.get(start).getModStr().getName9())));
                }
            }
            db.dbUser.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A row that threw still counts as processed, and the database is not closed on that path.
        return start + 1;
    }

    /**
     * Works like addStartDataProduct, but the group comes as a numeric id in id1, which must map
     * to a positive group through setIntGroupId. Names are tested with checkPro, so null is
     * allowed, and the value columns move down to name3, name4 and name5 to name7.
     */
    private synchronized int addStartDataProductByGroupId(Activity activity, ArrayList<ModelOrderAll> arrayList, int start) {
        try {
            DataBaseUserSQLite db = new DataBaseUserSQLite(activity);
            if (db.setIntGroupId(arrayList.get(start).getModInt().getId1()) > 0
                    && (checkPro(arrayList.get(start).getModStr().getName1()) || checkPro(arrayList.get(start).getModStr().getName2()))) {
                ModelOrderAll modeOrder = db.setSearchNameProduct(arrayList.get(start).getModStr().getName1(),
                        arrayList.get(start).getModStr().getName2());
                if (!(modeOrder != null)) {
                    db.insertDrugByFileExcel(arrayList.get(start).getModStr().getName1(),
                            arrayList.get(start).getModStr().getName2(), db.setIntGroupId(arrayList.get(start).getModInt().getId1()),
                            arrayList.get(start).getModStr().getName3(),
                            arrayList.get(start).getModStr().getName4(),
                            String.valueOf(SetAllMethodApp.setDobLongStrInt(arrayList.get(start).getModStr().getName5())),
                            String.valueOf(SetAllMethodApp.setDobLongStrInt(arrayList.get(start).getModStr().getName6())),
                            String.valueOf(SetAllMethodApp.setDobLongStrInt(arrayList.get(start).getModStr().getName7())));
                } else if (!modeOrder.getModStr().getName1().equals(arrayList.get(start).getModStr().getName1())
                        && !modeOrder.getModStr().getName2().equals(arrayList.get(start).getModStr().getName2())) {
                    db.insertDrugByFileExcel(arrayList.get(start).getModStr().getName1(),
                            arrayList.get(start).getModStr().getName2(), db.setIntGroupId(arrayList.get(start).getModInt().getId1()),
                            arrayList.get(start).getModStr().getName3(),
                            arrayList.get(start).getModStr().getName4(),
                            String.valueOf(SetAllMethodApp.setDobLongStrInt(arrayList.get(start).getModStr().getName5())),
                            String.valueOf(SetAllMethodApp.setDobLongStrInt(arrayList.get(start).getModStr().getName6())),
                            String.valueOf(SetAllMethodApp.setDobLongStrInt(arrayList.get(start).getModStr().getName7())));
                }
            }
            db.dbUser.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return start + 1;
    }

    /**
     * Adds a group unless one with exactly this name already exists. An empty table or no search
     * result inserts directly, and a result with a different name also inserts. Exceptions are
     * swallowed, so a failed insert still counts as a processed row.
     */
    private synchronized void addNewRunGroup(Activity activity, String nameRun, String shortRun) {
        try {
            DataBaseUserSQLite db = new DataBaseUserSQLite(activity);
            if (db.setRowGroup() > 0) {
                ModelOrderAll modeGroup = db.setSearchNameGroup(nameRun);
                if (modeGroup != null) {
                   if (!modeGroup.getModStr().getName1().equals(nameRun))
                        db.insertProxyAuto(nameRun, shortRun);
                } else {
                    db.insertProxyAuto(nameRun, shortRun);
                }
            } else {
                db.insertProxyAuto(nameRun, shortRun);
            }
            db.dbUser.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These rows hold the group name in name1 and its short name in name2; an empty name is
     * skipped but still counted.
     */
    private synchronized int addStartDataGroupOnly(Activity activity, ArrayList<ModelOrderAll> arrayList, int start) {
        if (!arrayList.get(start).getModStr().getName1().isEmpty()) {
            addNewRunGroup(activity, arrayList.get(start).getModStr().getName1(), arrayList.get(start).getModStr().getName2());
        }
        return start + 1;
    }

    /**
     * Takes name4 from the first row whose name3 equals the group name, or returns an empty string
     * when none matches; the whole list is scanned for each group.
     */
    private synchronized String setNameRunShortGroup(String nameRun, ArrayList<ModelOrderAll> arrayList) {
        String shortRun = "";
        for (ModelOrderAll mode : arrayList) {
            if (mode.getModStr().getName3().equals(nameRun)) {
                shortRun = mode.getModStr().getName4();
                break;
            }
        }
        return shortRun;
    }

    /**
     * Resolves a group name to an id. An exact match gives its id. No match or an empty table falls
     * back to the unclassified group, creating it if needed. A match with a different name or an
     * exception gives 0, which makes checkIdToTable reject the row.
     */
    private synchronized int setRunGroupId(Activity activity, String nameRun) {
        int idGroup = 0;
        try {
            DataBaseUserSQLite db = new DataBaseUserSQLite(activity);
            if (db.setRowGroup() > 0) {
                ModelOrderAll modeGroup = db.setSearchNameGroup(nameRun);
                if (modeGroup != null) {
                    if (modeGroup.getModStr().getName1().equals(nameRun)) {
                        idGroup = modeGroup.getModInt().getId1();
                    }
                } else {
                    idGroup = setSearchGroupUnclassified(activity);
                }
            } else {
                idGroup = setSearchGroupUnclassified(activity);
            }
            db.dbUser.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return idGroup;
    }

    /**
     * Null-safe emptiness test used on the by-id path.
     */
    private synchronized boolean checkPro(String pro) {
        return pro != null && !pro.isEmpty();
    }

    /**
     * Not null-safe: a null name throws here, and the caller's catch turns that into a skipped
     * row.
     */
    private synchronized boolean checkIdToTable(int id, String pro1, String pro2) {
        return id > 0 && (!pro1.isEmpty() || !pro2.isEmpty());
    }

    /**
     * Looks up the fixed fallback group name and returns its id when that id is positive. No row,
     * or an id of 0, inserts a new fallback group and reads its id back; an exception gives 0. The
     * database is closed before the insert path opens its own helper.
     */
    private synchronized int setSearchGroupUnclassified(Activity activity) {
        int idGroup = 0;
        try {
            DataBaseUserSQLite db = new DataBaseUserSQLite(activity);
            ModelOrderAll modeGroup = db.setSearchNameGroup("المجموعة الأولى غير مصنفة");
            db.dbUser.close();
            if (modeGroup != null) {
                if (modeGroup.getModInt().getId1() > 0) {
                    idGroup = modeGroup.getModInt().getId1();
                } else {
                    idGroup = setInsertProxyId(activity);
                }
            } else {
                idGroup =  setInsertProxyId(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return idGroup;
    }

    private synchronized int setInsertProxyId(Activity activity) {
        int idGroup = 0;
        try {
            DataBaseUserSQLite db = new DataBaseUserSQLite(activity);
            db.insertProxyAutoUnclassified();
            // The id is read from whichever row setRowLastProxyDescCheck returns after the insert;
            // negative ids are clamped to 0, which callers treat as no group.
            ModelOrderAll modeGroup = db.setRowLastProxyDescCheck();
            db.dbUser.close();
            if (modeGroup != null) {
                idGroup = Math.max(modeGroup.getModInt().getId1(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return idGroup;
    }

    private static void setDataRun(Activity activity, ModelOrderAll model) {
        ((InterfaceMyOrder) activity).onMyOrder(model);
    }

    /**
     * Delay in ms between passes, from the total count: 50 rows gives 500, 150 gives 250, 300
     * gives 150, 700 gives 100 and 1500 gives 30.
     */
    private int getRowSleep(int start) {
        if (start < 100) {
            return 500;
        } else if (start > 100 && start < 200) {
            return 250;
        } else if (start > 200 && start < 500) {
            return 150;
        } else if (start > 500 && start < 1000) {
            return 100;
        } else {
            return 30;
        }
    }

}
