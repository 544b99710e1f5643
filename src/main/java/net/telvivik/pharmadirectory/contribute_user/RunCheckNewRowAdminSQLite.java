/*
 * Stores rows from a JSON array into local SQLite one per main-thread tick, picking the handler by
 * strTypeTab. Each run reads the object at index num and passes its fields to a CheckSQLiteUser
 * method for that type. It then shows countTab + num on the counter and bar and reposts itself
 * after 30 ms. After the last row, it hands the activity, as InterFaceConUser, a ModelConAll built
 * from strStart, which holds the type name or an error marker.
 */
package net.telvivik.pharmadirectory.contribute_user;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RunCheckNewRowAdminSQLite implements Runnable {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int num = 0;

    /**
     * Set on each row to the type name, or to a marker for an empty or unknown type. If the array
     * is empty, no row runs, so null is passed on.
     */
    private String strStart;

    private final Activity activity;
    /**
     * Offset added to num for display, so the bar continues from earlier progress; its maximum is
     * not set here.
     */
    private final int countTab;
    private final String strTypeTab;
    private final JSONArray resultConTab;

    private final TextView textStartPro;
    private final ProgressBar progressStart;


    RunCheckNewRowAdminSQLite(Activity activity, int countTab, String strTypeTab,
                              JSONArray resultConTab, TextView textStartPro, ProgressBar progressStart) {
        this.activity = activity;
        this.countTab = countTab;
        this.strTypeTab = strTypeTab;
        this.resultConTab = resultConTab;

        this.textStartPro = textStartPro;
        this.progressStart = progressStart;
    }


    @Override
    public void run() {
        // A null or finishing activity ends the loop, because nothing is reposted.
        if (!((activity != null) && (!activity.isFinishing()))) {
            return;
        }

        if (num < resultConTab.length()){
            synchronized (this){
                num = setIntAddData(activity, strTypeTab, resultConTab, num);
                // Example: with countTab 10, after the first row num is 1 and the view shows 11.
                textStartPro.setText(String.valueOf(countTab + num));
                progressStart.setProgress(countTab + num);
                handler.postDelayed(this, 30);
            }
        }else {
            handler.removeCallbacks(this);
            // Called once, after the index reaches the array length or a type check forces it
            // there.
            setDataRun(activity, strStart);
        }
    }


    private synchronized int setIntAddData(Activity activity, String strTypeTab, JSONArray resultConTab, int num) {
        return addStartConProduct(activity, strTypeTab, resultConTab, num);
    }


    private synchronized int addStartConProduct(Activity activity, String strTypeTab, JSONArray resultConTab, int num) {
        // Returning the array length makes run() take its finishing branch on the next tick, so no
        // rows are stored.
        if ((strTypeTab == null) || (strTypeTab.isEmpty())){
            strStart = "strTypeEmptyOrNull";
            return resultConTab.length();
        }else {
            strStart = strTypeTab;
            // The three type names are matched exactly; any other value falls to the default
            // branch and also ends the loop.
            switch (strTypeTab) {
                case "startRunTabUpdateDrug" -> {
                    return strRunTabUpdateDrug(activity, resultConTab, num);
                }
                case "startRunTabNewProxy" -> {
                    return strRunTabNewProxy(activity, resultConTab, num);
                }
                case "startRunTabNewDrug" -> {
                    return strRunTabNewDrug(activity, resultConTab, num);
                }
                default -> {
                    strStart = "strTabNonData";
                    return resultConTab.length();
                }
            }
        }
    }


    private synchronized int strRunTabUpdateDrug(Activity activity, JSONArray resultConTab, int num) {
        try {
            // getJSONObject, getInt and getString throw JSONException for a missing or wrongly
            // typed field. The row is then skipped, but the index still advances.
            final JSONObject jsonObject = resultConTab.getJSONObject(num);

            CheckSQLiteUser.checkUpdateDrugBeforAdmin(activity,
                    jsonObject.getInt("conId"),
                    jsonObject.getInt("userId"),
                    jsonObject.getInt("adminId"),
                    jsonObject.getInt("drugId"),
                    jsonObject.getInt("scientificId"),
                    jsonObject.getInt("proxyId"),
                    jsonObject.getInt("companyId"),

                    jsonObject.getString("typeContribute"),
                    jsonObject.getString("foreName"),
                    jsonObject.getString("secondName"),
                    jsonObject.getString("thirdName"),
                    jsonObject.getString("fourthName"),
                    jsonObject.getString("userName"),
                    jsonObject.getString("typeStatus"),
                    jsonObject.getString("varDate"),
                    jsonObject.getString("varTime")
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return num + 1;
    }


    /**
     * Reads a proxy contribution row and passes its ids and names to checkAddNewProxyBeforAdmin. A
     * JSONException skips only this row.
     */
    private synchronized int strRunTabNewProxy(Activity activity, JSONArray resultConTab, int num) {
        try {
            final JSONObject jsonObject = resultConTab.getJSONObject(num);

            CheckSQLiteUser.checkAddNewProxyBeforAdmin(activity,
                    jsonObject.getInt("conProxyId"),
                    jsonObject.getInt("userId"),
                    jsonObject.getInt("adminId"),
                    jsonObject.getInt("proxyId"),

                    jsonObject.getString("typeProxyContribute"),
                    jsonObject.getString("proxyNameAr"),
                    jsonObject.getString("proxyNameEn"),
                    jsonObject.getString("proxyShartNameAr"),
                    jsonObject.getString("userName"),
                    jsonObject.getString("typeProxyStatus"),
                    jsonObject.getString("varDate"),
                    jsonObject.getString("varTime"));


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return num + 1;
    }


    /**
     * Same as the update handler, but it also reads conProxyId, reads no fourthName, and calls
     * checkAddNewDrugBeforAdmin.
     */
    private synchronized int strRunTabNewDrug(Activity activity, JSONArray resultConTab, int num) {
        try {
            final JSONObject jsonObject = resultConTab.getJSONObject(num);

            CheckSQLiteUser.checkAddNewDrugBeforAdmin(activity,
                    jsonObject.getInt("conId"),
                    jsonObject.getInt("conProxyId"),

                    jsonObject.getInt("userId"),
                    jsonObject.getInt("adminId"),

                    jsonObject.getInt("drugId"),
                    jsonObject.getInt("scientificId"),
                    jsonObject.getInt("proxyId"),
                    jsonObject.getInt("companyId"),

                    jsonObject.getString("typeContribute"),
                    jsonObject.getString("foreName"),
                    jsonObject.getString("secondName"),
                    jsonObject.getString("thirdName"),
                    jsonObject.getString("userName"),
                    jsonObject.getString("typeStatus"),
                    jsonObject.getString("varDate"),
                    jsonObject.getString("varTime"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return num + 1;
    }


    /**
     * The cast throws ClassCastException unless the activity implements InterFaceConUser.
     */
    private static void setDataRun(Activity activity, String strStart) {
        ((InterFaceConUser) activity).onConData(new ModelConAll(strStart));
    }

}
