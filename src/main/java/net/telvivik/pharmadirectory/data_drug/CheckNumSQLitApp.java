/*
 * Reconciles record ids listed in the local database with the server for four categories: drugs,
 * scientific names, proxies and companies. checkDataNumFiers picks one category that has rows, and
 * its setCheckNum method starts one request object per listed id. Each request's onPostExecute
 * passes an accepted reply to the matching getResultNum method, which writes the server record
 * through SetDrugSQLite and deletes the local id entry. Each of these methods opens its own
 * DBSQLiteDrug and closes its dbDrug handle, and caught exceptions are only printed.
 * setRowAllNumTab totals the row counts across the four categories.
 */
package net.telvivik.pharmadirectory.data_drug;

import android.content.Context;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.connection.AsyncExecutorsService;
import net.telvivik.pharmadirectory.connection.RequestConnection;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckNumSQLitApp {

    // check data Num Drug Fiers By Id tabNum
    public static void checkDataNumFiers(Context context, String setSitUrl) {
        // Nothing runs without a connection. The else-if chain handles only one category per call,
        // in the order drug, scientific, proxy, company. For example, with 0 drug rows and 3
        // scientific rows, only setCheckNumScientific runs, and proxy or company rows are left for
        // a later call even when they exist.
        try {
            if (CheckAllApp.checkInternet(context)) {
                DBSQLiteDrug dbInternet = new DBSQLiteDrug(context);
                if (dbInternet.setRowNumDrug() > 0) {
                    CheckNumSQLitApp.setCheckNumDrug(context, setSitUrl);
                } else if (dbInternet.setRowNumScientific() > 0) {
                    CheckNumSQLitApp.setCheckNumScientific(context, setSitUrl);
                } else if (dbInternet.setRowNumProxy() > 0) {
                    CheckNumSQLitApp.setCheckNumProxy(context, setSitUrl);
                } else if (dbInternet.setRowNumCompany() > 0) {
                    CheckNumSQLitApp.setCheckNumCompany(context, setSitUrl);
                }
                // This helper was only used for the counts; the chosen setCheckNum method opens
                // and closes a helper of its own.
                dbInternet.dbDrug.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request for one drug id. The three classes below have the same shape, each with its own
     * download path and result handler.
     */
    static class SetNumDrug extends AsyncExecutorsService {
        final String setSitUrl;
        final String tabId;
        private final Context context;

        /**
         * tabId is the id as text; it goes into the query string unchanged and is turned back into
         * a number by retSetNumber when the reply is matched.
         */
        SetNumDrug(Context context, String setSitUrl, String tabId) {
            this.context = context;
            this.setSitUrl = setSitUrl;
            this.tabId = tabId;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // A reply is handled only when the context is present and checkResultRequest accepts
            // the text. Otherwise nothing is written and the id entry is not deleted.
            if (context != null && CheckAllApp.checkResultRequest(result)) {             // get result
                getResultNumDrug(result, context, tabId);
            }
        }

        @Override
        public String doInBackground() {
            // Joins the base address with the drug download path, which ends in "?tabId=", and
            // passes the id as the value. The response text is returned.
            return new RequestConnection().sendDataGetRequest(setSitUrl +
                    "setDataDrug/downloadDrugById.php?tabId=", String.valueOf(tabId));
        }
    }

    /**
     * Same as SetNumDrug, but for a scientific id, using downloadScientificById and
     * getResultNumScientific.
     */
    static class SetNumScientific extends AsyncExecutorsService {
        final String setSitUrl;
        final String tabId;
        private final Context context;

        SetNumScientific(Context context, String setSitUrl, String tabId) {
            this.context = context;
            this.setSitUrl = setSitUrl;
            this.tabId = tabId;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            if (context != null && CheckAllApp.checkResultRequest(result)) {             // get result
                getResultNumScientific(result, context, tabId);
            }
        }

        @Override
        public String doInBackground() {
            return new RequestConnection().sendDataGetRequest(setSitUrl +
                    "setDataDrug/downloadScientificById.php?tabId=", String.valueOf(tabId));
        }
    }

    /**
     * Same as SetNumDrug, but for a proxy id, using downloadProxyById and getResultNumProxy.
     */
    static class SetNumProxy extends AsyncExecutorsService {
        final String setSitUrl;
        final String tabId;
        private final Context context;

        SetNumProxy(Context context, String setSitUrl, String tabId) {
            this.context = context;
            this.setSitUrl = setSitUrl;
            this.tabId = tabId;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            if (context != null && CheckAllApp.checkResultRequest(result)) {             // get result
                getResultNumProxy(result, context, tabId);
            }
        }

        @Override
        public String doInBackground() {
            return new RequestConnection().sendDataGetRequest(setSitUrl +
                    "setDataDrug/downloadProxyById.php?tabId=", String.valueOf(tabId));
        }
    }

    /**
     * Same as SetNumDrug, but for a company id, using downloadCompanyById and getResultNumCompany.
     */
    static class SetNumCompany extends AsyncExecutorsService {
        final String setSitUrl;
        final String tabId;
        private final Context context;

        SetNumCompany(Context context, String setSitUrl, String tabId) {
            this.context = context;
            this.setSitUrl = setSitUrl;
            this.tabId = tabId;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            if (context != null && CheckAllApp.checkResultRequest(result)) {             // get result
                getResultNumCompany(result, context, tabId);
            }
        }

        @Override
        public String doInBackground() {
            return new RequestConnection().sendDataGetRequest(setSitUrl +
                    "setDataDrug/downloadCompanyById.php?tabId=", String.valueOf(tabId));
        }
    }

    /**
     * Reads the drug id list and calls execute on one SetNumDrug per entry, using
     * getModDaInt().getId1() of each entry as the tabId. The count is checked before the list is
     * read, and an empty list starts no request. For example, three entries start three separate
     * requests.
     */
    private static void setCheckNumDrug(Context context, String setSitUrl) {
        try {
            // check Internet
            if (CheckAllApp.checkInternet(context)) {
                DBSQLiteDrug dbInternet = new DBSQLiteDrug(context);
                if (dbInternet.setRowNumDrug() > 0) {
                    ArrayList<ModelDataDrug> getArray = dbInternet.setArrayNumDrug();
                    if (getArray.size() > 0) {
                        for (ModelDataDrug value : getArray) {
                            new CheckNumSQLitApp.SetNumDrug(context, setSitUrl,
                                    String.valueOf(value.getModDaInt().getId1())).execute();
                        }
                    }
                }
                // The helper used to read the list is closed after every request has been started.
                // Each reply handler opens a new helper of its own.
                dbInternet.dbDrug.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as setCheckNumDrug for the scientific id list, starting one SetNumScientific per
     * entry.
     */
    private static void setCheckNumScientific(Context context, String setSitUrl) {
        try {
            // check Internet
            if (CheckAllApp.checkInternet(context)) {
                DBSQLiteDrug dbInternet = new DBSQLiteDrug(context);
                if (dbInternet.setRowNumScientific() > 0) {
                    ArrayList<ModelDataDrug> getArray = dbInternet.setArrayNumScientific();
                    if (getArray.size() > 0) {
                        for (ModelDataDrug value : getArray) {
                            new CheckNumSQLitApp.SetNumScientific(context, setSitUrl,
                                    String.valueOf(value.getModDaInt().getId1())).execute();
                        }
                    }
                }
                dbInternet.dbDrug.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as setCheckNumDrug for the proxy id list, starting one SetNumProxy per entry.
     */
    private static void setCheckNumProxy(Context context, String setSitUrl) {
        try {
            // check Internet
            if (CheckAllApp.checkInternet(context)) {
                DBSQLiteDrug dbInternet = new DBSQLiteDrug(context);
                if (dbInternet.setRowNumProxy() > 0) {
                    ArrayList<ModelDataDrug> getArray = dbInternet.setArrayNumProxy();
                    if (getArray.size() > 0) {
                        for (ModelDataDrug value : getArray) {
                            new CheckNumSQLitApp.SetNumProxy(context, setSitUrl,
                                    String.valueOf(value.getModDaInt().getId1())).execute();
                        }
                    }
                }
                dbInternet.dbDrug.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as setCheckNumDrug for the company id list, starting one SetNumCompany per entry.
     */
    private static void setCheckNumCompany(Context context, String setSitUrl) {
        try {
            // check Internet
            if (CheckAllApp.checkInternet(context)) {
                DBSQLiteDrug dbInternet = new DBSQLiteDrug(context);
                if (dbInternet.setRowNumCompany() > 0) {
                    ArrayList<ModelDataDrug> getArray = dbInternet.setArrayNumCompany();
                    if (getArray.size() > 0) {
                        for (ModelDataDrug value : getArray) {
                            new CheckNumSQLitApp.SetNumCompany(context, setSitUrl,
                                    String.valueOf(value.getModDaInt().getId1())).execute();
                        }
                    }
                }
                dbInternet.dbDrug.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles one drug reply for tabId. If "result" is the string "NOT", the id entry is deleted.
     * Otherwise "result" is read as an array, and only an array of exactly one object whose id is
     * positive and equals tabId as a number is written with checkInsertUpdateDrug, after which the
     * entry is deleted. For example, tabId "42" with one object of id 42 is saved and its entry
     * deleted. An object with id 41, an empty array or two objects change nothing and keep the
     * entry.
     */
    private static void getResultNumDrug(String result, Context context, String tabId) {
        if (CheckAllApp.checkResultRequest(result)) {
            try {
                DBSQLiteDrug dbDrug = new DBSQLiteDrug(context);
                JSONObject json = new JSONObject(result);
                // The "NOT" test comes first because an array reply is read only in the else
                // branch.
                if (json.getString("result").equals("NOT")) {
                    dbDrug.deleteNumDrugId(CheckAllApp.retSetNumber(tabId));
                } else {
                    if (json.getJSONArray("result").length() == 1) {
                        JSONObject jsonObject = json.getJSONArray("result").getJSONObject(0);
                        if (jsonObject.getInt("id") > 0 &&
                                jsonObject.getInt("id") == CheckAllApp.retSetNumber(tabId)) {
                            // Arguments are read in order before the call, so a missing key throws
                            // before anything is written.
                            SetDrugSQLite.checkInsertUpdateDrug(context,
                                    jsonObject.getInt("id"),
                                    jsonObject.getInt("idScien"),
                                    jsonObject.getInt("proxyId"),
                                    jsonObject.getInt("idproduct"),
                                    jsonObject.getString("drugName_en"),
                                    jsonObject.getString("drugName_ar"),
                                    jsonObject.getString("pack"),
                                    jsonObject.getString("unit"),
                                    jsonObject.getString("price"),
                                    jsonObject.getString("cashBonus"),
                                    jsonObject.getString("yupBonus"),
                                    jsonObject.getString("spare1"),
                                    jsonObject.getString("spare2"),
                                    jsonObject.getString("spare3"));
                            dbDrug.deleteNumDrugId(CheckAllApp.retSetNumber(tabId));
                        }
                    }
                }
                dbDrug.dbDrug.close();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as getResultNumDrug for scientific replies. The reply is matched on idScien and
     * saved with the two scientific names and the two use texts.
     */
    private static void getResultNumScientific(String result, Context context, String tabId) {
        if (CheckAllApp.checkResultRequest(result)) {
            try {
                DBSQLiteDrug dbDrug = new DBSQLiteDrug(context);
                JSONObject json = new JSONObject(result);
                if (json.getString("result").equals("NOT")) {
                    dbDrug.deleteNumScientificId(CheckAllApp.retSetNumber(tabId));
                } else {
                    if (json.getJSONArray("result").length() == 1) {
                        JSONObject jsonObject = json.getJSONArray("result").getJSONObject(0);
                        if (jsonObject.getInt("idScien") > 0 &&
                                jsonObject.getInt("idScien") == CheckAllApp.retSetNumber(tabId)) {
                            SetDrugSQLite.checkInsertUpdateScientific(context,
                                    jsonObject.getInt("idScien"),
                                    jsonObject.getString("scientificName_en"),
                                    jsonObject.getString("scientificName_ar"),
                                    jsonObject.getString("theUse_en"),
                                    jsonObject.getString("theUse_ar"));
                            dbDrug.deleteNumScientificId(CheckAllApp.retSetNumber(tabId));
                        }
                    }
                }
                dbDrug.dbDrug.close();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow for proxy replies. The reply is matched on proxyId and saved with the full and
     * short names in both languages.
     */
    private static void getResultNumProxy(String result, Context context, String tabId) {
        if (CheckAllApp.checkResultRequest(result)) {
            try {
                DBSQLiteDrug dbDrug = new DBSQLiteDrug(context);
                JSONObject json = new JSONObject(result);
                if (json.getString("result").equals("NOT")) {
                    dbDrug.deleteNumProxyId(CheckAllApp.retSetNumber(tabId));
                } else {
                    if (json.getJSONArray("result").length() == 1) {
                        JSONObject jsonObject = json.getJSONArray("result").getJSONObject(0);
                        if (jsonObject.getInt("proxyId") > 0 &&
                                jsonObject.getInt("proxyId") == CheckAllApp.retSetNumber(tabId)) {
                            SetDrugSQLite.checkInsertUpdateProxy(context,
                                    jsonObject.getInt("proxyId"),
                                    jsonObject.getString("proxyName_en"),
                                    jsonObject.getString("proxyName_ar"),
                                    jsonObject.getString("shortProxyName_en"),
                                    jsonObject.getString("shortProxyName_ar"));
                            dbDrug.deleteNumProxyId(CheckAllApp.retSetNumber(tabId));
                        }
                    }
                }
                dbDrug.dbDrug.close();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow for company replies. The reply is matched on idproduct and saved with the company
     * name and country in both languages.
     */
    private static void getResultNumCompany(String result, Context context, String tabId) {
        if (CheckAllApp.checkResultRequest(result)) {
            try {
                DBSQLiteDrug dbDrug = new DBSQLiteDrug(context);
                JSONObject json = new JSONObject(result);
                if (json.getString("result").equals("NOT")) {
                    dbDrug.deleteNumCompanyId(CheckAllApp.retSetNumber(tabId));
                } else {
                    if (json.getJSONArray("result").length() == 1) {
                        JSONObject jsonObject = json.getJSONArray("result").getJSONObject(0);
                        if (jsonObject.getInt("idproduct") > 0 &&
                                jsonObject.getInt("idproduct") == CheckAllApp.retSetNumber(tabId)) {
                            SetDrugSQLite.checkInsertUpdateCompany(context,
                                    jsonObject.getInt("idproduct"),
                                    jsonObject.getString("companyName_en"),
                                    jsonObject.getString("companyName_ar"),
                                    jsonObject.getString("country_en"),
                                    jsonObject.getString("country_ar"));
                            dbDrug.deleteNumCompanyId(CheckAllApp.retSetNumber(tabId));
                        }
                    }
                }
                dbDrug.dbDrug.close();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sums the four category counts. For example, 2 drug, 0 scientific, 1 proxy and 0 company rows
     * give 3. A null context returns 0 without opening the database.
     */
    static int setRowAllNumTab(Context context) {
        int numTab = 0;
        if (context != null) {
            DBSQLiteDrug dbAdd = new DBSQLiteDrug(context);
            int numDrug = dbAdd.setRowNumDrug();
            int numScientific = dbAdd.setRowNumScientific();
            int numProxy = dbAdd.setRowNumProxy();
            int numCompany = dbAdd.setRowNumCompany();
            numTab = numDrug + numScientific + numProxy + numCompany;
            dbAdd.dbDrug.close();
        }
        return numTab;
    }

}
