/*
 * Pushes locally stored proxy changes (prices, drug updates, new drugs, new scientific entries,
 * company additions or updates) from SQLite to a web server, one HTTP POST per waiting row.
 * getCheckDataProxy first checks the current user's role and ids, then checkDataFiersProxy picks a
 * single table with waiting rows and calls that table's getCheckData method. That method builds
 * one AsyncTask per row. The task posts the row in doInBackground and hands the reply to a
 * matching getResultData method on the main thread. That method writes a status code back to the
 * row and sends a UI-update broadcast.
 */
package net.telvivik.pharmadirectory.setting.company.sqlite_proxy;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and nested task classes, with no fields of its own, so every call
 * reads the waiting rows afresh from SQLite and nothing is cached between runs.
 */
public class SendDataProxy {

    // ---------------------------------------------------------------------------------------------
    // -------------------------------- Method check SQLite ----------------------------------------
    public static void getCheckDataProxy(Context con, String setSitUrl) {
        // CheckUser is built from the same context and supplies the three values the gate below
        // compares: the role flag, the user id and the proxy user id.
        CheckUser cu = new CheckUser(con);
        // Syncing starts only when CheckRowSQLiteDataProxy accepts this role and id combination;
        // otherwise the call returns without touching the network or any table.
        if (CheckRowSQLiteDataProxy.checkSQLiteDataRoleProxyUserId(con, cu.roleProxyAdminOver(),
                cu.userId(), cu.proxyUserId()))
            checkDataFiersProxy(con, setSitUrl);
    }

    // ---------------------------------------------------------------------------------------------
    // -------------------------------- First Check الجداول ----------------------------------------
    private static void checkDataFiersProxy(Context con, String setSitUrl) {
        // Any exception raised while counting rows or starting tasks is printed and dropped here,
        // so a failed sync never reaches the caller.
        try {
            // Without an active network nothing is counted or sent, and the rows stay as they are
            // for a later call.
            if (checkInternet(con)) {
                // The else-if chain sends at most one table per call, in this order: price, update
                // drug, new drug, new scientific, company. For example, with 2 price rows and 5
                // company rows waiting, only the 2 price rows are posted now; the company rows go
                // on a later call once no earlier table has rows left.
                if (CheckRowSQLiteDataProxy.rowPriceDrugSyncSendByProxy(con) > 0)
                    getCheckDataPriceByProxy(con, setSitUrl);
                else if (CheckRowSQLiteDataProxy.rowUpdateDrugSyncSendByProxy(con) > 0)
                    getCheckDataUpdateDrugByProxy(con, setSitUrl);
                else if (CheckRowSQLiteDataProxy.rowAddNewDrugSyncSendByProxy(con) > 0)
                    getCheckDataAddNewDrugByProxy(con, setSitUrl);
                else if (CheckRowSQLiteDataProxy.rowAddNewScientificSyncSendByProxy(con) > 0)
                    getCheckDataAddNewScientificByProxy(con, setSitUrl);
                else if (CheckRowSQLiteDataProxy.rowAddUpdateCompanySyncSendByProxy(con) > 0)
                    getCheckDataAddNewCompanyByProxy(con, setSitUrl);
            }
        } catch (Exception e) {
            // A printed stack trace is the only trace of a failure; no status is written to any
            // table.
            e.printStackTrace();
        }
    }

    // ---------------------------------------------------------------------------------------------
    // -------------------------- Check Data Wait Send in Table Proxy ------------------------------
    // ----------------------------- Table Proxy Price ---------------------------------------------
    public static void getCheckDataPriceByProxy(Context con, String setSitUrl) {
        // Public so it can be called directly, which is why it repeats the network check instead
        // of relying on checkDataFiersProxy.
        try {
            // The count here comes from CheckSQLiteProxy, not from CheckRowSQLiteDataProxy as in
            // the dispatcher, so both must report waiting rows before anything is sent.
            if (checkInternet(con) && CheckSQLiteProxy.rowPriceSyncSendByProxy(con) > 0) {
                ArrayList<ModelProxy> modelProxies;
                // Each ModelProxy carries one waiting row, with its numeric columns in getModInt
                // and its text columns in getModStr.
                modelProxies = CheckSQLiteProxy.checkAllDataPriceLast(con);
                // An empty list sends nothing; no request is made just because the count above was
                // positive.
                if (modelProxies.size() > 0) {
                    // One independent task per row: each posts on its own and checks its own
                    // reply, so one rejected or failed row does not stop the others. With the
                    // default AsyncTask executor the tasks run one after another.
                    for (ModelProxy mp : modelProxies) {
                        // Argument mapping: id1 becomes id, id2 proxyId, id3 userId, and name3,
                        // name4 and name5 become price, cashBonus and yupBonus. A row with ints
                        // (7, 3, 12) is therefore posted as id=7, proxyId=3, userId=12.
                        new SetDataPriceProxy(con, setSitUrl, mp.getModInt().getId1(), mp.getModInt().getId2(),
                                mp.getModInt().getId3(), mp.getModStr().getName3(), mp.getModStr().getName4(),
                                mp.getModStr().getName5())
                                .execute();
                    }
                }
            }
        } catch (Exception ex) {
            // As above, an error is only printed, and rows whose tasks had already started keep
            // running.
            ex.printStackTrace();
        }
    }

    // ----------------------------- Table Proxy Update Drug ---------------------------------------
    public static void getCheckDataUpdateDrugByProxy(Context con, String setSitUrl) {
        // Same pattern as the price sync, but it reads the update-drug table and its own count
        // method.
        try {
            if (checkInternet(con) && CheckSQLiteProxy.rowUpdateDrugIdByProxySync(con) > 0) {
                ArrayList<ModelProxy> modelProxies;
                // Each returned ModelProxy holds one waiting drug update with five ints and four
                // strings.
                modelProxies = CheckSQLiteProxy.listWaitDataUpDrugId(con);
                // An empty list means no task is created.
                if (modelProxies.size() > 0) {
                    for (ModelProxy mp : modelProxies) {
                        // Mapping differs from the price task. id1 becomes id, id2 scientificId,
                        // id3 proxyId, id4 companyId, id5 userId; name1 to name4 become foreName,
                        // secondName, thirdName and typeDataSend. So proxyId is the third int
                        // here, not the second.
                        new SetDataUpdateDrugProxy(con, setSitUrl, mp.getModInt().getId1(), mp.getModInt().getId2(),
                                mp.getModInt().getId3(), mp.getModInt().getId4(), mp.getModInt().getId5(),
                                mp.getModStr().getName1(), mp.getModStr().getName2(), mp.getModStr().getName3(),
                                mp.getModStr().getName4()).execute();
                    }
                }
            }
        } catch (Exception ex) {
            // Errors are printed only, with no status change.
            ex.printStackTrace();
        }
    }

    // ----------------------------- Table Proxy Add New Drug --------------------------------------
    public static void getCheckDataAddNewDrugByProxy(Context con, String setSitUrl) {
        // Same pattern, for the new-drug table.
        try {
            if (checkInternet(con) && CheckSQLiteProxy.rowAddNewDrugSyncByProxy(con) > 0) {
                ArrayList<ModelProxy> modelProxies;
                // Each element holds one waiting new-drug row.
                modelProxies = CheckSQLiteProxy.listWaitDataAddNewDrugId(con);
                if (modelProxies.size() > 0) {
                    for (ModelProxy mp : modelProxies) {
                        // Same int mapping as the update-drug task (id, scientificId, proxyId,
                        // companyId, userId), but only name1 to name3 are used, because this
                        // endpoint takes no typeDataSend.
                        new SetDataAddNewDrugProxy(con, setSitUrl, mp.getModInt().getId1(), mp.getModInt().getId2(),
                                mp.getModInt().getId3(), mp.getModInt().getId4(), mp.getModInt().getId5(),
                                mp.getModStr().getName1(), mp.getModStr().getName2(), mp.getModStr().getName3())
                                .execute();
                    }
                }
            }
        } catch (Exception ex) {
            // Errors are printed only.
            ex.printStackTrace();
        }
    }

    // ----------------------------- Table Proxy Add New Scientific --------------------------------
    public static void getCheckDataAddNewScientificByProxy(Context con, String setSitUrl) {
        // Same pattern, for the new-scientific table.
        try {
            if (checkInternet(con) && CheckSQLiteProxy.rowAddNewScientificSyncByProxy(con) > 0) {
                ArrayList<ModelProxy> modelProxies;
                // Each element holds one waiting scientific row with four ints and three strings.
                modelProxies = CheckSQLiteProxy.listWaitDataAddNewScientificId(con);
                if (modelProxies.size() > 0) {
                    for (ModelProxy mp : modelProxies) {
                        // Only four ints are used. id1 becomes id, id2 drugId, id3 proxyId, id4
                        // userId, so userId is the fourth int here, while the drug tasks take it
                        // from the fifth.
                        new SetDataAddNewScientificProxy(con, setSitUrl, mp.getModInt().getId1(), mp.getModInt().getId2(),
                                mp.getModInt().getId3(), mp.getModInt().getId4(),
                                mp.getModStr().getName1(), mp.getModStr().getName2(), mp.getModStr().getName3())
                                .execute();
                    }
                }
            }
        } catch (Exception ex) {
            // Errors are printed only.
            ex.printStackTrace();
        }
    }

    // ----------------------------- Table Proxy Add New Company ---------------------------------------
    public static void getCheckDataAddNewCompanyByProxy(Context con, String setSitUrl) {
        // Same pattern, for the company add-or-update table.
        try {
            if (checkInternet(con) && CheckSQLiteProxy.rowAddUpdateCompanySyncByProxy(con) > 0) {
                ArrayList<ModelProxy> modelProxies;
                // Each element holds one waiting company row with five ints and five strings, the
                // widest row of the five tables.
                modelProxies = CheckSQLiteProxy.listWaitDataAddNewUpCompanyId(con);
                if (modelProxies.size() > 0) {
                    for (ModelProxy mp : modelProxies) {
                        // id1 to id5 become id, drugId, proxyId, companyId and userId; name1 to
                        // name5 become foreName, secondName, thirdName, fourthName and
                        // typeDataSend.
                        new SetDataAddNewUpCompanyProxy(con, setSitUrl, mp.getModInt().getId1(),
                                mp.getModInt().getId2(), mp.getModInt().getId3(), mp.getModInt().getId4(),
                                mp.getModInt().getId5(), mp.getModStr().getName1(), mp.getModStr().getName2(),
                                mp.getModStr().getName3(), mp.getModStr().getName4(), mp.getModStr().getName5())
                                .execute();
                    }
                }
            }
        } catch (Exception ex) {
            // Errors are printed only.
            ex.printStackTrace();
        }
    }

    // ---------------------------------------------------------------------------------------------
    // -------------------------------- Result Send Data Price -------------------------------------
    private static void getResultDataPrice(String response, Context con, int id, int proxyId, int userId) {
        // Runs on the main thread from SetDataPriceProxy.onPostExecute with the values the task
        // posted. A malformed reply or a missing key throws JSONException, which is caught below,
        // and the row is left unchanged.
        try {
            // The reply must be a JSON object with a "result" array; a bare array or plain text
            // fails here.
            JSONObject jsonObject = new JSONObject(response);
            // Exactly one element is accepted. An empty array or two or more elements are ignored,
            // so the local row is not updated.
            if (jsonObject.getJSONArray("result").length() == 1) {
                JSONObject jsonicObject = jsonObject.getJSONArray("result").getJSONObject(0);
                // The server must echo all three ids that were posted. For example, after posting
                // id=7, proxyId=3, userId=12, a reply with userId 13 is ignored, so a reply can
                // never mark a different row.
                if (jsonicObject.getInt("id") == id && jsonicObject.getInt("proxyId") == proxyId && jsonicObject.getInt("userId") == userId) {
                    // getString throws when the key is absent (caught below), so in practice this
                    // test filters out an empty resultData.
                    if (jsonicObject.getString("resultData") != null && !jsonicObject.getString("resultData").isEmpty()) {
                        // The String switch compares exactly and is case-sensitive; any value
                        // other than OK, EXIST or NOT (for example "ok") changes nothing and sends
                        // no broadcast.
                        switch (jsonicObject.getString("resultData")) {
                            case "OK":
                                // OK writes status 0 to the price row with this id.
                                CheckSQLiteProxy.updateLastSendPriceByProxy(con, id, 0);
                                // The broadcast is sent after the table update, so any receiver
                                // that re-reads the table sees the new status.
                                con.sendBroadcast(new Intent("net.telvivik.pharmadirectory.ui_update_broadcast"));
                                break;
                            case "EXIST":
                                // EXIST writes status 2 instead of 0, so the row is marked
                                // differently from an accepted one.
                                CheckSQLiteProxy.updateLastSendPriceByProxy(con, id, 2);
                                con.sendBroadcast(new Intent("net.telvivik.pharmadirectory.ui_update_broadcast"));
                                break;
                            case "NOT":
                                // NOT writes status 3; this is the third and last recognised
                                // outcome.
                                CheckSQLiteProxy.updateLastSendPriceByProxy(con, id, 3);
                                con.sendBroadcast(new Intent("net.telvivik.pharmadirectory.ui_update_broadcast"));
                                break;
                        }
                    }
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    // ---------------------------------------------------------------------------------------------
    // -------------------------------- Result Send Data Update Drug -------------------------------
    private static void getResultDataUpdateDrug(String response, Context con, int id, int proxyId, int userId) {
        // Same reply rules as getResultDataPrice (one result, all three ids echoed, OK/EXIST/NOT
        // mapped to 0/2/3), applied to the update-drug table.
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getJSONArray("result").length() == 1) {
                JSONObject jsonicObject = jsonObject.getJSONArray("result").getJSONObject(0);
                // proxyId and userId are the values this task posted, which came from the third
                // and fifth ints of the row.
                if (jsonicObject.getInt("id") == id && jsonicObject.getInt("proxyId") == proxyId && jsonicObject.getInt("userId") == userId) {
                    if (jsonicObject.getString("resultData") != null && !jsonicObject.getString("resultData").isEmpty()) {
                        switch (jsonicObject.getString("resultData")) {
                            case "OK":
                                // Accepted update: status 0 on the update-drug row with this id.
                                CheckSQLiteProxy.updateTabUpdateDrugSendByProxy(con, id, 0);
                                con.sendBroadcast(new Intent("net.telvivik.pharmadirectory.ui_update_broadcast"));
                                break;
                            case "EXIST":
                                // EXIST maps to status 2, matching the codes used for the other
                                // tables.
                                CheckSQLiteProxy.updateTabUpdateDrugSendByProxy(con, id, 2);
                                con.sendBroadcast(new Intent("net.telvivik.pharmadirectory.ui_update_broadcast"));
                                break;
                            case "NOT":
                                // NOT maps to status 3.
                                CheckSQLiteProxy.updateTabUpdateDrugSendByProxy(con, id, 3);
                                con.sendBroadcast(new Intent("net.telvivik.pharmadirectory.ui_update_broadcast"));
                                break;
                        }
                    }
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    // ---------------------------------------------------------------------------------------------
    // ---------------------------------- Result Add New Drug --------------------------------------
    private static void getResultDataAddNewDrug(String response, Context con, int id, int proxyId, int userId) {
        // Same reply rules again, here writing to the new-drug table.
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getJSONArray("result").length() == 1) {
                JSONObject jsonicObject = jsonObject.getJSONArray("result").getJSONObject(0);
                // A mismatch on any of the three echoed ids leaves the row untouched.
                if (jsonicObject.getInt("id") == id && jsonicObject.getInt("proxyId") == proxyId && jsonicObject.getInt("userId") == userId) {
                    if (jsonicObject.getString("resultData") != null && !jsonicObject.getString("resultData").isEmpty()) {
                        switch (jsonicObject.getString("resultData")) {
                            case "OK":
                                // Status 0 for an accepted new drug.
                                CheckSQLiteProxy.updateTabAddNewDrugSendByProxy(con, id, 0);
                                con.sendBroadcast(new Intent("net.telvivik.pharmadirectory.ui_update_broadcast"));
                                break;
                            case "EXIST":
                                // Status 2 for EXIST.
                                CheckSQLiteProxy.updateTabAddNewDrugSendByProxy(con, id, 2);
                                con.sendBroadcast(new Intent("net.telvivik.pharmadirectory.ui_update_broadcast"));
                                break;
                            case "NOT":
                                // Status 3 for NOT.
                                CheckSQLiteProxy.updateTabAddNewDrugSendByProxy(con, id, 3);
                                con.sendBroadcast(new Intent("net.telvivik.pharmadirectory.ui_update_broadcast"));
                                break;
                        }
                    }
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    // ---------------------------------------------------------------------------------------------
    // ---------------------------------- Result Add New Scientific --------------------------------
    private static void getResultDataAddNewScientific(String response, Context con, int id, int proxyId, int userId) {
        // Same reply rules, for the new-scientific table; drugId is posted but not checked in the
        // echo.
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getJSONArray("result").length() == 1) {
                JSONObject jsonicObject = jsonObject.getJSONArray("result").getJSONObject(0);
                // Only id, proxyId and userId are compared, where userId came from the fourth int
                // of the row.
                if (jsonicObject.getInt("id") == id && jsonicObject.getInt("proxyId") == proxyId && jsonicObject.getInt("userId") == userId) {
                    if (jsonicObject.getString("resultData") != null && !jsonicObject.getString("resultData").isEmpty()) {
                        switch (jsonicObject.getString("resultData")) {
                            case "OK":
                                // Status 0 for an accepted scientific entry.
                                CheckSQLiteProxy.updateTabAddNewScientificSendByProxy(con, id, 0);
                                con.sendBroadcast(new Intent("net.telvivik.pharmadirectory.ui_update_broadcast"));
                                break;
                            case "EXIST":
                                // Status 2 for EXIST.
                                CheckSQLiteProxy.updateTabAddNewScientificSendByProxy(con, id, 2);
                                con.sendBroadcast(new Intent("net.telvivik.pharmadirectory.ui_update_broadcast"));
                                break;
                            case "NOT":
                                // Status 3 for NOT.
                                CheckSQLiteProxy.updateTabAddNewScientificSendByProxy(con, id, 3);
                                con.sendBroadcast(new Intent("net.telvivik.pharmadirectory.ui_update_broadcast"));
                                break;
                        }
                    }
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    // ---------------------------------------------------------------------------------------------
    // -------------------------------- Result Add New Company -------------------------------------
    private static void getResultDataAddNewUpCompany(String response, Context con, int id, int proxyId, int userId) {
        // Same reply rules, for the company add-or-update table; drugId and companyId are posted
        // but not part of the echo check.
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getJSONArray("result").length() == 1) {
                JSONObject jsonicObject = jsonObject.getJSONArray("result").getJSONObject(0);
                // The three echoed ids must all equal the posted ones before any status is
                // written.
                if (jsonicObject.getInt("id") == id && jsonicObject.getInt("proxyId") == proxyId && jsonicObject.getInt("userId") == userId) {
                    if (jsonicObject.getString("resultData") != null && !jsonicObject.getString("resultData").isEmpty()) {
                        switch (jsonicObject.getString("resultData")) {
                            case "OK":
                                // Status 0 for an accepted company row.
                                CheckSQLiteProxy.updateTabAddNewUpCompanySendByProxy(con, id, 0);
                                con.sendBroadcast(new Intent("net.telvivik.pharmadirectory.ui_update_broadcast"));
                                break;
                            case "EXIST":
                                // Status 2 for EXIST.
                                CheckSQLiteProxy.updateTabAddNewUpCompanySendByProxy(con, id, 2);
                                con.sendBroadcast(new Intent("net.telvivik.pharmadirectory.ui_update_broadcast"));
                                break;
                            case "NOT":
                                // Status 3 for NOT, after which the UI is told to refresh like in
                                // the other cases.
                                CheckSQLiteProxy.updateTabAddNewUpCompanySendByProxy(con, id, 3);
                                con.sendBroadcast(new Intent("net.telvivik.pharmadirectory.ui_update_broadcast"));
                                break;
                        }
                    }
                }
            }
        } catch (JSONException ex) {
            // Parsing errors are printed only; the row keeps its previous status.
            ex.printStackTrace();
        }
    }

    // ---------------------------------------------------------------------------------------------
    // ----------------------------------- Check Internet Connection -------------------------------
    private static boolean checkInternet(Context con) {
        // Looks up the system connectivity service from the given context; the cast holds because
        // the service name requested is the connectivity service.
        ConnectivityManager cm = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
        // True means the system reports some active network; whether the server can be reached is
        // only learned from the request itself.
        return cm.getActiveNetworkInfo() != null;
    }

    // ---------------------------------------------------------------------------------------------
    // ----------------------------------- Class Send Price to Server ------------------------------
    static class SetDataPriceProxy extends AsyncTask<Void, Void, String> {
        /**
         * A weak reference so a pending request does not keep the context alive.
         */
        private final WeakReference<Context> reference;
        /**
         * setSitUrl is the base address the endpoint path is appended to; the other strings are
         * posted unchanged.
         */
        final String setSitUrl, price, cashBonus, yupBonus;
        final int id, proxyId, userId;

        SetDataPriceProxy(Context con, String setSitUrl, int id, int proxyId, int userId,
                          String price, String cashBonus, String yupBonus) {
            // Only the weak reference is stored, never the context itself.
            reference = new WeakReference<>(con);
            this.setSitUrl = setSitUrl;
            this.id = id;
            this.proxyId = proxyId;
            this.userId = userId;
            this.price = price;
            this.cashBonus = cashBonus;
            this.yupBonus = yupBonus;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The context may have been collected while the request ran.
            Context context = reference.get();
            // With no context the reply is dropped, so neither the row status nor the broadcast
            // happens, and the row is sent again on a later run if the table still lists it.
            if (context == null)
                return;

            // Only replies that SetAllMethodApp.checkResultRequest accepts are parsed; others
            // leave the row unchanged.
            if (SetAllMethodApp.checkResultRequest(s)) {
                getResultDataPrice(s, reference.get(), id, proxyId, userId);
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            // All values travel as strings, so the ints are converted with String.valueOf, for
            // example 7 becomes "7".
            HashMap<String, String> params = new HashMap<>();
            params.put("id", String.valueOf(id));
            params.put("userId", String.valueOf(userId));
            params.put("proxyId", String.valueOf(proxyId));
            params.put("price", price);
            params.put("cashBonus", cashBonus);
            params.put("yupBonus", yupBonus);

            // A new RequestHandler per request; no handler is shared between tasks.
            RequestHandler handler = new RequestHandler();

            // The path is appended directly, so setSitUrl must end with a '/' for the address to
            // be well formed. The returned string becomes the argument of onPostExecute.
            return handler.sendPostRequestNotTime(setSitUrl + "checkUserProxy/updatePriceNewUserByAdminOverProxy.php",
                    params);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // ----------------------------------- Class Send Update Drug Info to Server -------------------
    static class SetDataUpdateDrugProxy extends AsyncTask<Void, Void, String> {
        /**
         * Weak reference so the pending request does not keep the context alive.
         */
        private final WeakReference<Context> reference;
        /**
         * typeDataSend is posted alongside the three names and is not read anywhere else in this
         * file.
         */
        final String setSitUrl, foreName, secondName, thirdName, typeDataSend;
        /**
         * Ids in the order the constructor takes them, which matches the row's id1 to id5.
         */
        final int id, scientificId, proxyId, companyId, userId;

        SetDataUpdateDrugProxy(Context con, String setSitUrl, int id, int scientificId, int proxyId,
                               int companyId, int userId, String foreName, String secondName,
                               String thirdName, String typeDataSend) {
            // Keeps only a weak reference to the context.
            reference = new WeakReference<>(con);
            this.setSitUrl = setSitUrl;
            this.id = id;
            this.scientificId = scientificId;
            this.proxyId = proxyId;
            this.companyId = companyId;
            this.userId = userId;
            this.foreName = foreName;
            this.secondName = secondName;
            this.thirdName = thirdName;
            this.typeDataSend = typeDataSend;
        }

        @Override
        protected void onPostExecute (String s) {
            super.onPostExecute(s);
            // Same guard as the price task: a collected context discards the reply.
            Context context = reference.get();
            if (context == null)
                return;

            // Unaccepted replies leave the update-drug row as it was.
            if (SetAllMethodApp.checkResultRequest(s)) {
                getResultDataUpdateDrug(s, reference.get(), id, proxyId, userId);
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Nine parameters; ints are sent as decimal strings.
            HashMap<String, String> params = new HashMap<>();
            params.put("id", String.valueOf(id));
            params.put("userId", String.valueOf(userId));
            params.put("scientificId", String.valueOf(scientificId));
            params.put("proxyId", String.valueOf(proxyId));
            params.put("companyId", String.valueOf(companyId));
            params.put("foreName", foreName);
            params.put("secondName", secondName);
            params.put("thirdName", thirdName);
            params.put("typeDataSend", typeDataSend);

            RequestHandler handler = new RequestHandler();

            // Same base-plus-path rule; only the endpoint file differs from the price task.
            return handler.sendPostRequestNotTime(setSitUrl + "checkUserProxy/updateDrugByAdminOverProxy.php",
                    params);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // ----------------------------------- Class Send New Drug -------------------------------------
    static class SetDataAddNewDrugProxy extends AsyncTask<Void, Void, String> {
        /**
         * Weak reference to the context, as in the other tasks.
         */
        private final WeakReference<Context> reference;
        /**
         * Three name fields only, with no typeDataSend.
         */
        final String setSitUrl, foreName, secondName, thirdName;
        final int id, scientificId, proxyId, companyId, userId;

        SetDataAddNewDrugProxy(Context con, String setSitUrl, int id, int scientificId, int proxyId,
                               int companyId, int userId, String foreName, String secondName,
                               String thirdName) {
            // Keeps only a weak reference to the context.
            reference = new WeakReference<>(con);
            this.setSitUrl = setSitUrl;
            this.id = id;
            this.scientificId = scientificId;
            this.proxyId = proxyId;
            this.companyId = companyId;
            this.userId = userId;
            this.foreName = foreName;
            this.secondName = secondName;
            this.thirdName = thirdName;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The reply is ignored if the context is gone.
            Context context = reference.get();
            if (context == null)
                return;

            // Only an accepted reply reaches the status update for this new-drug row.
            if (SetAllMethodApp.checkResultRequest(s)) {
                getResultDataAddNewDrug(s, reference.get(), id, proxyId, userId);
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Same ids as the update-drug task, minus typeDataSend.
            HashMap<String, String> params = new HashMap<>();
            params.put("id", String.valueOf(id));
            params.put("userId", String.valueOf(userId));
            params.put("scientificId", String.valueOf(scientificId));
            params.put("proxyId", String.valueOf(proxyId));
            params.put("companyId", String.valueOf(companyId));
            params.put("foreName", foreName);
            params.put("secondName", secondName);
            params.put("thirdName", thirdName);

            RequestHandler handler = new RequestHandler();

            // Posts to the new-drug endpoint under the same base address.
            return handler.sendPostRequestNotTime(setSitUrl + "checkUserProxy/addNewDrugByAdminOverProxy.php",
                    params);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // ----------------------------------- Class Send Scientific -----------------------------------
    static class SetDataAddNewScientificProxy extends AsyncTask<Void, Void, String> {
        /**
         * Weak reference to the context.
         */
        private final WeakReference<Context> reference;
        final String setSitUrl, foreName, secondName, thirdName;
        /**
         * drugId replaces scientificId here and there is no companyId.
         */
        final int id, drugId, proxyId, userId;

        SetDataAddNewScientificProxy(Context con, String setSitUrl, int id, int drugId, int proxyId,
                                     int userId, String foreName, String secondName, String thirdName) {
            // Keeps only a weak reference to the context.
            reference = new WeakReference<>(con);
            this.setSitUrl = setSitUrl;
            this.id = id;
            this.drugId = drugId;
            this.proxyId = proxyId;
            this.userId = userId;
            this.foreName = foreName;
            this.secondName = secondName;
            this.thirdName = thirdName;
        }

        @Override
        protected void onPostExecute (String s) {
            super.onPostExecute(s);
            // A collected context means the reply is dropped without a status change.
            Context context = reference.get();
            if (context == null)
                return;

            // Only accepted replies are parsed.
            if (SetAllMethodApp.checkResultRequest(s)) {
                getResultDataAddNewScientific(s, reference.get(), id, proxyId, userId);
            }
        }

        @Override
        protected String doInBackground (Void... voids) {
            // Seven parameters: four ids and three names.
            HashMap<String, String> params = new HashMap<>();
            params.put("id", String.valueOf(id));
            params.put("userId", String.valueOf(userId));
            params.put("drugId", String.valueOf(drugId));
            params.put("proxyId", String.valueOf(proxyId));
            params.put("foreName", foreName);
            params.put("secondName", secondName);
            params.put("thirdName", thirdName);

            RequestHandler handler = new RequestHandler();

            // Posts to the scientific endpoint under the same base address.
            return handler.sendPostRequestNotTime(setSitUrl + "checkUserProxy/addNewScientificByAdminOverProxy.php",
                    params);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // ----------------------------------- Class Send Company -----------------------------------
    static class SetDataAddNewUpCompanyProxy extends AsyncTask<Void, Void, String> {
        /**
         * Weak reference to the context, as in the other four tasks.
         */
        private final WeakReference<Context> reference;
        /**
         * The largest payload: four names plus typeDataSend.
         */
        final String setSitUrl, foreName, secondName, thirdName, fourthName, typeDataSend;
        /**
         * Five ids, matching id1 to id5 of the company row.
         */
        final int id, drugId, proxyId, companyId, userId;

        SetDataAddNewUpCompanyProxy(Context con, String setSitUrl, int id, int drugId, int proxyId, int companyId,
                                    int userId, String foreName, String secondName, String thirdName,
                                    String fourthName, String typeDataSend) {
            // Keeps only a weak reference to the context.
            reference = new WeakReference<>(con);
            this.setSitUrl = setSitUrl;
            this.id = id;
            this.drugId = drugId;
            this.proxyId = proxyId;
            this.companyId = companyId;
            this.userId = userId;
            this.foreName = foreName;
            this.secondName = secondName;
            this.thirdName = thirdName;
            this.fourthName = fourthName;
            this.typeDataSend = typeDataSend;
        }

        @Override
        protected void onPostExecute (String s) {
            super.onPostExecute(s);
            // The reply is discarded if the context has been collected.
            Context context = reference.get();
            if (context == null)
                return;

            // Only accepted replies reach the company status update.
            if (SetAllMethodApp.checkResultRequest(s)) {
                getResultDataAddNewUpCompany(s, reference.get(), id, proxyId, userId);
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Ten parameters, the most of any task; ints are sent as decimal strings.
            HashMap<String, String> params = new HashMap<>();
            params.put("id", String.valueOf(id));
            params.put("userId", String.valueOf(userId));
            params.put("drugId", String.valueOf(drugId));
            params.put("proxyId", String.valueOf(proxyId));
            params.put("companyId", String.valueOf(companyId));
            params.put("foreName", foreName);
            params.put("secondName", secondName);
            params.put("thirdName", thirdName);
            params.put("fourthName", fourthName);
            params.put("typeDataSend", typeDataSend);

            RequestHandler handler = new RequestHandler();

            // Posts to the company endpoint under the same base address; the reply goes to
            // onPostExecute.
            return handler.sendPostRequestNotTime(setSitUrl + "checkUserProxy/addNewCompanyByAdminOverProxy.php",
                    params);
        }
    }
}
