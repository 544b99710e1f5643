/*
 * Pushes locally queued edits of pharmacy directory data to a server and writes the server's
 * answer back into the local SQLite store. getCheckDataAll asks CheckRowSQLiteDataAdminOver
 * whether a pass may run, then checkDataFiers calls updateAllTabToNoWietDrugFires and, if a
 * network is active, sends only the first non-empty pending category in the order scientific,
 * proxy, company, drug, price. If nothing is pending, it hands over to CheckNumSQLitApp. Each
 * pending row becomes its own AsyncTask that posts form fields to a PHP endpoint under the given
 * base URL. onPostExecute passes the reply to the matching getResultData* method on the main
 * thread, which marks the row as sent (0) or refused (2), may store the server's copy through
 * CheckAll, and broadcasts a UI refresh intent.
 */
package net.telvivik.pharmadirectory.data_drug;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAll;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and nested task classes, with no shared mutable state; each method
 * that touches the database builds its own DBSQLiteDrug and closes its dbDrug when it finishes
 * normally.
 */
public class CheckAndSendData {

    /**
     * Entry point for a sync pass: the helper gets the role from roleAdminOver and the current
     * userId, and only a true answer starts checkDataFiers; a false answer makes the whole call do
     * nothing.
     */
    public static void getCheckDataAll(Context context, String setSitUrl) {
        if (CheckRowSQLiteDataAdminOver.checkSQLiteDataAdminOver(
                context,
                new CheckUser(context).roleAdminOver(),
                new CheckUser(context).userId())
        ) {
            checkDataFiers(context, setSitUrl);
        }
    }

    /**
     * Decides which single category to upload in this pass; it never sends two categories at once.
     */
    private static void checkDataFiers(Context context, String setSitUrl) {

        try {

            // Runs before the connectivity test, so these local updates are applied even when the
            // device is offline.
            updateAllTabToNoWietDrugFires(context);

            if (checkInternet(context)) {

                // Opened only after the network check, so an offline pass leaves the pending
                // tables untouched here.
                DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);

                // send pending rows one table at a time: scientific, proxy, company, drug, then price
                if (dbSQLiteDrug.checkAllAddUpdateScientific().size() > 0) {
                    // Example: with no scientific rows and two proxy rows, two proxy tasks start
                    // and the company, drug and price rows wait for a later pass. So a pass never
                    // sends drugs while any scientific, proxy or company row is still listed as
                    // pending.
                    getCheckScientific(context, setSitUrl);
                } else {
                    if (dbSQLiteDrug.checkAllAddUpdateProxy().size() > 0) {
                        getCheckProxy(context, setSitUrl);
                    } else {
                        if (dbSQLiteDrug.checkAllAddUpdateCompany().size() > 0) {
                            getCheckProduction(context, setSitUrl);
                        } else {
                            if (dbSQLiteDrug.checkAllAddUpdateDrug().size() > 0) {
                                getCheckDrug(context, setSitUrl);
                            } else {
                                if (dbSQLiteDrug.checkAllDataPriceLast().size() > 0) {
                                    getCheckDataPrice(context, setSitUrl);
                                } else {
                                    // Reached only when all five pending lists are empty; the same
                                    // base URL goes on to CheckNumSQLitApp.
                                    CheckNumSQLitApp.checkDataNumFiers(context, setSitUrl);
                                }
                            }
                        }
                    }
                }

                // Closed right after the tasks start; each reply handler opens its own
                // DBSQLiteDrug, so the running tasks do not rely on this instance.
                dbSQLiteDrug.dbDrug.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*******************DATA DRUG ANT DATA PRICE*************************/
    public static void getCheckDataPrice(Context context, String setSitUrl) {
        // Public, so it can be called directly without the getCheckDataAll gate; it still returns
        // quietly when no network is active.
        try {
            if (checkInternet(context)) {
                DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
                // A positive getCheckRowPriceDrug value is needed before the list is read, and the
                // list size is checked again, so an empty list starts no task.
                if (dbSQLiteDrug.getCheckRowPriceDrug() > 0) {
                    ArrayList<ModelDataDrug> listCheckPrice = dbSQLiteDrug.checkAllDataPriceLast();
                    if (listCheckPrice.size() > 0) {
                        for (ModelDataDrug m : listCheckPrice) {
                            // Fields map by position: id1 becomes id, names 3 to 6 become price,
                            // cashBonus, yupBonus and spare2, id2 becomes proxyId and id3 becomes
                            // userId. Each row gets its own task, started with execute().
                            new SetDataPrice(
                                    context,
                                    setSitUrl,
                                    String.valueOf(m.getModDaInt().getId1()),
                                    m.getModDaStr().getName3(),
                                    m.getModDaStr().getName4(),
                                    m.getModDaStr().getName5(),
                                    m.getModDaStr().getName6(),
                                    String.valueOf(m.getModDaInt().getId2()),
                                    String.valueOf(m.getModDaInt().getId3())).execute();
                        }
                    }
                }
                // Closed on the normal path only after all tasks for this category have been
                // created.
                dbSQLiteDrug.dbDrug.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads pending drug rows, in the same way as the other getCheck methods; it runs only when
     * setRowDrug() returns a positive value and a network is active.
     */
    public static void getCheckDrug(Context context, String setSitUrl) {
        try {
            if (checkInternet(context)) {
                DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
                if (dbSQLiteDrug.setRowDrug()> 0) {
                    ArrayList<ModelDataDrug> listCheckDrug = dbSQLiteDrug.checkAllAddUpdateDrug();
                    if (listCheckDrug.size() > 0) {
                        for (ModelDataDrug m : listCheckDrug) {
                            // ids 1 to 6 fill keyId, id, idScien, proxyId, idproduct and userId;
                            // names 1 to 10 fill drugName_en through spare3 in constructor order;
                            // name14 is sent as typeDataSend, and names 11 to 13 are not sent.
                            new SetAddOrUpdateDrug(
                                    context,
                                    setSitUrl,
                                    String.valueOf(m.getModDaInt().getId1()),
                                    String.valueOf(m.getModDaInt().getId2()),
                                    String.valueOf(m.getModDaInt().getId3()),
                                    String.valueOf(m.getModDaInt().getId4()),
                                    String.valueOf(m.getModDaInt().getId5()),
                                    String.valueOf(m.getModDaInt().getId6()),
                                    m.getModDaStr().getName1(),
                                    m.getModDaStr().getName2(),
                                    m.getModDaStr().getName3(),
                                    m.getModDaStr().getName4(),
                                    m.getModDaStr().getName5(),
                                    m.getModDaStr().getName6(),
                                    m.getModDaStr().getName7(),
                                    m.getModDaStr().getName8(),
                                    m.getModDaStr().getName9(),
                                    m.getModDaStr().getName10(),
                                    m.getModDaStr().getName14()).execute();
                        }
                    }
                }
                dbSQLiteDrug.dbDrug.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***********************DATA_SCIENTIFIC*****************************/
    public static void getCheckScientific(Context context, String setSitUrl) {
        // Uploads pending scientific rows; the gate is setRowScientific() being positive plus an
        // active network.
        try {
            if (checkInternet(context)) {
                DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
                if (dbSQLiteDrug.setRowScientific() > 0) {
                    ArrayList<ModelDataDrug> listCheckScientific = dbSQLiteDrug.checkAllAddUpdateScientific();
                    if (listCheckScientific.size() > 0) {
                        for (ModelDataDrug m : listCheckScientific) {
                            // id1, id2 and id3 become keyId, idScien and userId; names 1 to 4
                            // become the two scientific names and the two use texts, and name5
                            // becomes typeDataSend.
                            new SetAddOrUpdateScientific(
                                    context,
                                    setSitUrl,
                                    String.valueOf(m.getModDaInt().getId1()),
                                    String.valueOf(m.getModDaInt().getId2()),
                                    String.valueOf(m.getModDaInt().getId3()),
                                    m.getModDaStr().getName1(),
                                    m.getModDaStr().getName2(),
                                    m.getModDaStr().getName3(),
                                    m.getModDaStr().getName4(),
                                    m.getModDaStr().getName5()).execute();
                        }
                    }
                }
                dbSQLiteDrug.dbDrug.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*****************PROXY******************/
    public static void getCheckProxy(Context context, String setSitUrl) {
        // Uploads pending proxy rows; the gate is setRowProxy() being positive plus an active
        // network.
        try {
            if (checkInternet(context)) {
                DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
                if (dbSQLiteDrug.setRowProxy() > 0) {
                    ArrayList<ModelDataDrug> listCheckProxy = dbSQLiteDrug.checkAllAddUpdateProxy();
                    if (listCheckProxy.size() > 0) {
                        for (ModelDataDrug m : listCheckProxy) {
                            // id1, id2 and id3 become keyId, proxyId and userId; name1 is the
                            // Arabic proxy name and name2 the English one, names 3 and 4 are the
                            // short names in the same order, and name5 is typeDataSend.
                            new SetAddOrUpdateProxy(
                                    context,
                                    setSitUrl,
                                    String.valueOf(m.getModDaInt().getId1()),
                                    String.valueOf(m.getModDaInt().getId2()),
                                    String.valueOf(m.getModDaInt().getId3()),
                                    m.getModDaStr().getName1(),
                                    m.getModDaStr().getName2(),
                                    m.getModDaStr().getName3(),
                                    m.getModDaStr().getName4(),
                                    m.getModDaStr().getName5()).execute();
                        }
                    }
                }
                dbSQLiteDrug.dbDrug.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*******************PRODUCT**********************/
    public static void getCheckProduction(Context context, String setSitUrl) {
        // Uploads pending company rows; the gate is setRowCompany() being positive plus an active
        // network.
        try {
            if (checkInternet(context)) {
                DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
                if (dbSQLiteDrug.setRowCompany()> 0) {
                    ArrayList<ModelDataDrug> listCheckProduction = dbSQLiteDrug.checkAllAddUpdateCompany();
                    if (listCheckProduction.size() > 0) {
                        for (ModelDataDrug m : listCheckProduction) {
                            // id1, id2 and id3 become keyId, idproduct and userId; names 1 to 4
                            // become companyName_en, companyName_ar, country_en and country_ar,
                            // and name5 becomes typeDataSend.
                            new SetAddOrUpdateCompany(
                                    context,
                                    setSitUrl,
                                    String.valueOf(m.getModDaInt().getId1()),
                                    String.valueOf(m.getModDaInt().getId2()),
                                    String.valueOf(m.getModDaInt().getId3()),
                                    m.getModDaStr().getName1(),
                                    m.getModDaStr().getName2(),
                                    m.getModDaStr().getName3(),
                                    m.getModDaStr().getName4(),
                                    m.getModDaStr().getName5()).execute();
                        }
                    }
                }
                dbSQLiteDrug.dbDrug.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Here keyId is the price row id that the task sent, because price requests carry no separate
     * key; the reply is parsed only after SetAllMethodApp.checkResultRequest accepts it.
     */
    private static void getResultDataPrice(String r, Context context, String keyId) {
        if (SetAllMethodApp.checkResultRequest(r)) {
            try {
                DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
                JSONObject j = new JSONObject(r);
                String resultCase = j.getString("result");
                // OK and EXIST both mark the row as sent (0), and NOT marks it refused (2); any
                // other result string changes nothing and sends no broadcast.
                switch (resultCase) {
                    case "OK":
                    case "EXIST":
                        dbSQLiteDrug.updateLastSendPrice(SetAllMethodApp.retSetNumber(keyId), 0);
                        // The broadcast lets any registered receiver refresh its view after the
                        // stored state changed.
                        context.sendBroadcast(new Intent("net.telvivik.pharmadirectory.ui_update_broadcast"));
                        break;
                    case "NOT":
                        dbSQLiteDrug.updateLastSendPrice(SetAllMethodApp.retSetNumber(keyId), 2);
                        context.sendBroadcast(new Intent("net.telvivik.pharmadirectory.ui_update_broadcast"));
                        break;
                }
                // Skipped if parsing throws, since the catch sits after it.
                dbSQLiteDrug.dbDrug.close();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Applies a drug upload reply: refusal marks the row 2, and a matching single echoed record is
     * stored and marks the row 0.
     */
    private static void getResultDataDrug(String r, Context context, String keyId) {
        if (SetAllMethodApp.checkResultRequest(r)) {
            try {
                DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
                JSONObject j = new JSONObject(r);
                // A plain NOT string means refusal. Any other value must be an array under result;
                // if it is not, getJSONArray throws JSONException, the catch prints it, and the
                // row stays as it was.
                if (j.getString("result").equals("NOT")) {
                    dbSQLiteDrug.updateLastSendDrug(SetAllMethodApp.retSetNumber(keyId), 2);
                    context.sendBroadcast(new Intent("net.telvivik.pharmadirectory.ui_update_broadcast"));
                } else if (j.getJSONArray("result").length() == 1) {
                    JSONObject jsonObject = j.getJSONArray("result").getJSONObject(0);
                    // The echo must match the request: for a key whose retSetNumber value is 7, a
                    // reply with keyId 7 and the current user's positive userId is applied, while
                    // keyId 0, 8 or another userId is ignored.
                    if (
                            jsonObject.getInt("keyId") > 0
                                    && jsonObject.getInt("keyId") == SetAllMethodApp.retSetNumber(keyId)
                                    && jsonObject.getInt("userId") > 0
                                    && jsonObject.getInt("userId") == new CheckUser(context).userId()
                    ) {
                        // Stores the server's copy of the drug, including the ids the server holds
                        // for it, before the local send row is marked done.
                        CheckAll.insertOrUpdateDrugNotPrice(
                                context,
                                jsonObject.getString("id"),
                                jsonObject.getString("drugName_en"),
                                jsonObject.getString("drugName_ar"),
                                jsonObject.getString("idScien"),
                                jsonObject.getString("proxyId"),
                                jsonObject.getString("idproduct"),
                                jsonObject.getString("pack"),
                                jsonObject.getString("unit"),
                                jsonObject.getString("price"),
                                jsonObject.getString("cashBonus"),
                                jsonObject.getString("yupBonus"),
                                jsonObject.getString("spare1"),
                                jsonObject.getString("spare2"),
                                jsonObject.getString("spare3"));
                        // Marked sent only after the CheckAll write returned, so a JSONException
                        // from a missing field leaves the row pending.
                        dbSQLiteDrug.updateLastSendDrug(SetAllMethodApp.retSetNumber(keyId), 0);
                        context.sendBroadcast(new Intent("net.telvivik.pharmadirectory.ui_update_broadcast"));
                    }
                }
                dbSQLiteDrug.dbDrug.close();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Like getResultDataDrug, but it also passes a value for the local key to
     * upDrugToScientificNoBySendId on both outcomes.
     */
    private static void getResultDataScientific(String r, Context context, String keyId) {
        if (SetAllMethodApp.checkResultRequest(r)) {
            try {
                DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
                JSONObject j = new JSONObject(r);
                if (j.getString("result").equals("NOT")) {
                    dbSQLiteDrug.updateLastSendScientific(SetAllMethodApp.retSetNumber(keyId), 2);
                    // On refusal, the local key and the fixed value 10 go to
                    // upDrugToScientificNoBySendId together with the refused state.
                    dbSQLiteDrug.upDrugToScientificNoBySendId(SetAllMethodApp.retSetNumber(keyId), 10);
                    context.sendBroadcast(new Intent("net.telvivik.pharmadirectory.ui_update_broadcast"));
                } else if (j.getJSONArray("result").length() == 1) {
                    JSONObject jsonObject = j.getJSONArray("result").getJSONObject(0);
                    if (
                            jsonObject.getInt("keyId") > 0
                                    && jsonObject.getInt("keyId") == SetAllMethodApp.retSetNumber(keyId)
                                    && jsonObject.getInt("userId") > 0
                                    && jsonObject.getInt("userId") == new CheckUser(context).userId()
                    ) {
                        // Writes the scientific record under the idScien the server returned, not
                        // under the local key.
                        CheckAll.insertUpdateScientific(
                                context,
                                jsonObject.getString("idScien"),
                                jsonObject.getString("scientificName_en"),
                                jsonObject.getString("scientificName_ar"),
                                jsonObject.getString("theUse_en"),
                                jsonObject.getString("theUse_ar"));
                        dbSQLiteDrug.updateLastSendScientific(SetAllMethodApp.retSetNumber(keyId), 0);
                        // Passes the local key together with the server-assigned idScien, read
                        // again as an int; a non-numeric idScien throws here, after the row was
                        // already marked sent.
                        dbSQLiteDrug.upDrugToScientificNoBySendId(SetAllMethodApp.retSetNumber(keyId), jsonObject.getInt("idScien"));
                        context.sendBroadcast(new Intent("net.telvivik.pharmadirectory.ui_update_broadcast"));
                    }
                }

                // Runs for every parsed reply, including ones that fail the echo check or have the
                // wrong array length.
                dbSQLiteDrug.dbDrug.close();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles proxy replies with the same steps as the scientific handler: a refused state with
     * 10, or the server's proxyId on success.
     */
    private static void getResultDataProxy(String r, Context context, String keyId) {
        if (SetAllMethodApp.checkResultRequest(r)) {
            try {
                DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
                JSONObject j = new JSONObject(r);
                if (j.getString("result").equals("NOT")) {
                    dbSQLiteDrug.updateLastSendProxy(SetAllMethodApp.retSetNumber(keyId), 2);
                    // On refusal, the local key and the fixed value 10 go to
                    // upDrugToProxyNoBySendId.
                    dbSQLiteDrug.upDrugToProxyNoBySendId(SetAllMethodApp.retSetNumber(keyId), 10);
                    context.sendBroadcast(new Intent("net.telvivik.pharmadirectory.ui_update_broadcast"));
                } else if (j.getJSONArray("result").length() == 1) {
                    JSONObject jsonObject = j.getJSONArray("result").getJSONObject(0);
                    if (
                            jsonObject.getInt("keyId") > 0
                                    && jsonObject.getInt("keyId") == SetAllMethodApp.retSetNumber(keyId)
                                    && jsonObject.getInt("userId") > 0
                                    && jsonObject.getInt("userId") == new CheckUser(context).userId()
                    ) {
                        // The Arabic names come before the English ones here, matching the order
                        // in which CheckAll.insertUpdateProxy is called.
                        CheckAll.insertUpdateProxy(
                                context,
                                jsonObject.getString("proxyId"),
                                jsonObject.getString("proxyName_ar"),
                                jsonObject.getString("proxyName_en"),
                                jsonObject.getString("shortProxyName_ar"),
                                jsonObject.getString("shortProxyName_en"),
                                jsonObject.getString("proxyAddress_ar"),
                                jsonObject.getString("proxyAddress_en"));
                        dbSQLiteDrug.updateLastSendProxy(SetAllMethodApp.retSetNumber(keyId), 0);
                        // Passes the local key and the proxyId assigned by the server.
                        dbSQLiteDrug.upDrugToProxyNoBySendId(SetAllMethodApp.retSetNumber(keyId), jsonObject.getInt("proxyId"));
                        context.sendBroadcast(new Intent("net.telvivik.pharmadirectory.ui_update_broadcast"));
                    }
                }
                dbSQLiteDrug.dbDrug.close();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles company replies with the same steps, keyed on idproduct.
     */
    private static void getResultDataCompany(String r, Context context, String keyId) {
        if (SetAllMethodApp.checkResultRequest(r)) {
            try {
                DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
                JSONObject j = new JSONObject(r);
                if (j.getString("result").equals("NOT")) {
                    dbSQLiteDrug.updateLastSendCompany(SetAllMethodApp.retSetNumber(keyId), 2);
                    // On refusal, the local key and the fixed value 10 go to
                    // upDrugToProductionNoBySendId.
                    dbSQLiteDrug.upDrugToProductionNoBySendId(SetAllMethodApp.retSetNumber(keyId), 10);
                    context.sendBroadcast(new Intent("net.telvivik.pharmadirectory.ui_update_broadcast"));
                } else if (j.getJSONArray("result").length() == 1) {
                    JSONObject jsonObject = j.getJSONArray("result").getJSONObject(0);
                    if (
                            jsonObject.getInt("keyId") > 0
                                    && jsonObject.getInt("keyId") == SetAllMethodApp.retSetNumber(keyId)
                                    && jsonObject.getInt("userId") > 0
                                    && jsonObject.getInt("userId") == new CheckUser(context).userId()
                    ) {
                        CheckAll.insertUpdateCompany(
                                context,
                                jsonObject.getString("idproduct"),
                                jsonObject.getString("companyName_en"),
                                jsonObject.getString("companyName_ar"),
                                jsonObject.getString("country_en"),
                                jsonObject.getString("country_ar"));
                        dbSQLiteDrug.updateLastSendCompany(SetAllMethodApp.retSetNumber(keyId), 0);
                        // Passes the local key and the idproduct the server returned.
                        dbSQLiteDrug.upDrugToProductionNoBySendId(SetAllMethodApp.retSetNumber(keyId), jsonObject.getInt("idproduct"));
                        context.sendBroadcast(new Intent("net.telvivik.pharmadirectory.ui_update_broadcast"));
                    }
                }
                dbSQLiteDrug.dbDrug.close();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**************DATA DRUG**************/
    static class SetAddOrUpdateDrug extends AsyncTask<Void, Void, String> {
        /**
         * A weak reference, so the Context can be collected while the request is running; a reply
         * that arrives after that is dropped.
         */
        private final WeakReference<Context> reference;
        final String setSitUrl;
        /**
         * Every value is already a string (numbers went through String.valueOf) and is posted
         * under its own field name.
         */
        final String keyId, id, idScien, proxyId, idproduct, userId;
        final String drugName_en, drugName_ar, pack, unit, price, cashBonus, yupBonus;
        final String spare1, spare2, spare3, typeDataSend;

        /**
         * Only stores values; no work happens until execute() runs doInBackground on a worker
         * thread.
         */
        SetAddOrUpdateDrug(Context context, String qUrl,
                           String keyId, String id, String idScien, String proxyId, String idproduct, String userId,
                           String drugName_en, String drugName_ar, String pack, String unit,
                           String price, String cashBonus, String yupBonus, String spare1, String spare2, String spare3,
                           String typeDataSend) {
            reference = new WeakReference<>(context);
            this.setSitUrl = qUrl;
            this.keyId = keyId;
            this.id = id;
            this.idScien = idScien;
            this.proxyId = proxyId;
            this.idproduct = idproduct;
            this.userId = userId;
            this.drugName_en = drugName_en;
            this.drugName_ar = drugName_ar;
            this.pack = pack;
            this.unit = unit;
            this.price = price;
            this.cashBonus = cashBonus;
            this.yupBonus = yupBonus;
            this.spare1 = spare1;
            this.spare2 = spare2;
            this.spare3 = spare3;
            this.typeDataSend = typeDataSend;
        }

        @Override
        protected void onPostExecute(String r) {
            super.onPostExecute(r);
            // If the Context is gone, the reply is discarded and the local row keeps its state for
            // a later pass.
            if (reference.get() == null) {
                return;
            }
            // An empty reply is ignored, so the row is neither marked sent nor marked refused.
            if (!r.isEmpty()) {
                // keyId is passed on so the handler can compare it with the keyId the server
                // echoes.
                getResultDataDrug(r, reference.get(), keyId);
            }
        }

        /**
         * Runs off the main thread; it touches no database and only builds the form map for the
         * request.
         */
        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> para = new HashMap<>();
            para.put("keyId", keyId);

            para.put("id", id);
            para.put("idScien", idScien);
            para.put("proxyId", proxyId);
            para.put("idproduct", idproduct);
            para.put("userId", userId);

            para.put("drugName_en", drugName_en);
            para.put("drugName_ar", drugName_ar);
            para.put("pack", pack);
            para.put("unit", unit);

            para.put("price", price);
            para.put("cashBonus", cashBonus);
            para.put("yupBonus", yupBonus);

            para.put("spare1", spare1);
            para.put("spare2", spare2);
            para.put("spare3", spare3);

            para.put("typeDataSend", typeDataSend);
            // The path is appended directly, so setSitUrl must already end with a separator; the
            // reply text is returned unchanged to onPostExecute.
            String m = new RequestHandler().sendPostRequestNotTime(setSitUrl + "setDataDrug/addOrUpdateDrug.php", para);
            return m;
        }
    }

    /***************DATA PRICE************/
    static class SetDataPrice extends AsyncTask<Void, Void, String> {
        /**
         * Same weak-reference rule as the other tasks: no reply handling once the Context is
         * collected.
         */
        private final WeakReference<Context> reference;
        final String setSitUrl;
        /**
         * The price request sends only these seven fields; there is no keyId and no typeDataSend.
         */
        final String id, price, cashBonus, yupBonus, spare2, proxyId, userId;

        SetDataPrice(Context context, String qUrl,
                     String id, String price, String cashBonus, String yupBonus, String spare2, String proxyId, String userId) {
            reference = new WeakReference<>(context);
            this.setSitUrl = qUrl;
            this.id = id;
            this.price = price;
            this.cashBonus = cashBonus;
            this.yupBonus = yupBonus;
            this.spare2 = spare2;
            this.proxyId = proxyId;
            this.userId = userId;
        }

        @Override
        protected void onPostExecute(String r) {
            super.onPostExecute(r);
            // A collected Context means the price row keeps its current state.
            if (reference.get() == null) {
                return;
            }
            if (!r.isEmpty()) {
                // The row id stands in for the key, since getResultDataPrice uses it to find the
                // row to mark.
                getResultDataPrice(r, reference.get(), id);
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Field names must match what updatePriceNewUser.php reads; the map is sent as a POST
            // form.
            HashMap<String, String> para = new HashMap<>();
            para.put("id", id);
            para.put("price", price);
            para.put("cashBonus", cashBonus);
            para.put("yupBonus", yupBonus);
            para.put("spare2", spare2);
            para.put("proxyId", proxyId);
            para.put("userId", userId);
            // Uses the same RequestHandler call as the other tasks, with the same base URL
            // concatenation rule.
            String m = new RequestHandler().sendPostRequestNotTime(setSitUrl + "setDataDrug/updatePriceNewUser.php", para);
            return m;
        }
    }

    /**DATA PRODUCT**/
    static class SetAddOrUpdateCompany extends AsyncTask<Void, Void, String> {
        /**
         * Weak reference, so a collected Context makes onPostExecute drop the company reply.
         */
        private final WeakReference<Context> reference;
        final String setSitUrl;
        /**
         * Company fields as strings; keyId is the local key that the server must echo back.
         */
        final String keyId, idproduct, userId, companyName_en, companyName_ar, country_en, country_ar, typeDataSend;

        SetAddOrUpdateCompany(Context cxt, String setSitUrl, String keyId, String idproduct, String userId,
                              String companyName_en, String companyName_ar, String country_en, String country_ar, String typeDataSend) {
            this.reference = new WeakReference<>(cxt);
            this.setSitUrl = setSitUrl;
            this.keyId = keyId;
            this.idproduct = idproduct;
            this.userId = userId;
            this.companyName_en = companyName_en;
            this.companyName_ar = companyName_ar;
            this.country_en = country_en;
            this.country_ar = country_ar;
            this.typeDataSend = typeDataSend;
        }

        @Override
        protected void onPostExecute(String r) {
            super.onPostExecute(r);
            // A collected Context ends handling here and the company row stays pending.
            if (reference.get() == null) {
                return;
            }
            if (!r.isEmpty()) {
                // An empty reply is ignored; otherwise getResultDataCompany checks the echoed
                // keyId and userId.
                getResultDataCompany(r, reference.get(), keyId);
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Builds the company form with the same eight names that the constructor received.
            HashMap<String, String> para = new HashMap<>();
            para.put("keyId", keyId);
            para.put("idproduct", idproduct);
            para.put("userId", userId);
            para.put("companyName_en", companyName_en);
            para.put("companyName_ar", companyName_ar);
            para.put("country_en", country_en);
            para.put("country_ar", country_ar);
            para.put("typeDataSend", typeDataSend);
            // Posts to addOrUpdateProduction.php under the base URL and returns the raw reply.
            String m = new RequestHandler().sendPostRequestNotTime(setSitUrl + "setDataDrug/addOrUpdateProduction.php", para);
            return m;
        }
    }

    /*****************PROXY*****************/
    static class SetAddOrUpdateProxy extends AsyncTask<Void, Void, String> {
        /**
         * Weak reference, so the proxy reply is dropped once the Context is collected.
         */
        private final WeakReference<Context> reference;
        final String setSitUrl;
        /**
         * Proxy fields as strings; keyId must come back unchanged for the reply to be applied.
         */
        final String keyId, proxyId, userId, proxyName_ar, proxyName_en, shortProxyName_ar, shortProxyName_en, typeDataSend;

        SetAddOrUpdateProxy(Context cxt, String qUrl, String keyId, String proxyId, String userId,
                            String proxyName_ar, String proxyName_en, String shortProxyName_ar, String shortProxyName_en,
                            String typeDataSend) {
            this.reference = new WeakReference<>(cxt);
            this.setSitUrl = qUrl;
            this.keyId = keyId;
            this.proxyId = proxyId;
            this.userId = userId;
            this.proxyName_ar = proxyName_ar;
            this.proxyName_en = proxyName_en;
            this.shortProxyName_ar = shortProxyName_ar;
            this.shortProxyName_en = shortProxyName_en;
            this.typeDataSend = typeDataSend;
        }

        @Override
        protected void onPostExecute(String r) {
            super.onPostExecute(r);
            // A collected Context ends handling and the proxy row keeps its state.
            if (reference.get() == null) {
                return;
            }
            if (!r.isEmpty()) {
                // An empty reply is ignored; otherwise getResultDataProxy validates and applies
                // it.
                getResultDataProxy(r, reference.get(), keyId);
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Field names in the map are the ones addOrUpdateProxy.php receives.
            HashMap<String, String> para = new HashMap<>();
            para.put("keyId", keyId);
            para.put("proxyId", proxyId);
            para.put("userId", userId);
            para.put("proxyName_ar", proxyName_ar);
            para.put("proxyName_en", proxyName_en);
            para.put("shortProxyName_ar", shortProxyName_ar);
            para.put("shortProxyName_en", shortProxyName_en);
            para.put("typeDataSend", typeDataSend);
            // Posts to addOrUpdateProxy.php under the base URL and returns the raw reply.
            String m = new RequestHandler().sendPostRequestNotTime(setSitUrl + "setDataDrug/addOrUpdateProxy.php", para);
            return m;
        }
    }

    /**************SCIENTIFIC*************/
    static class SetAddOrUpdateScientific extends AsyncTask<Void, Void, String> {
        /**
         * Weak reference, so the scientific reply is dropped once the Context is collected.
         */
        private final WeakReference<Context> reference;
        final String setSitUrl;
        /**
         * Scientific fields as strings; keyId is echoed back and checked by the result handler.
         */
        final String keyId, idScien, userId, scientificName_en, scientificName_ar, theUse_en, theUse_ar, typeDataSend;

        SetAddOrUpdateScientific(Context cxt, String qUrl, String keyId, String idScien, String userId,
                                 String scientificName_en, String scientificName_ar, String theUse_en, String theUse_ar,
                                 String typeDataSend) {
            this.reference = new WeakReference<>(cxt);
            this.setSitUrl = qUrl;
            this.keyId = keyId;
            this.idScien = idScien;
            this.userId = userId;
            this.scientificName_en = scientificName_en;
            this.scientificName_ar = scientificName_ar;
            this.theUse_en = theUse_en;
            this.theUse_ar = theUse_ar;
            this.typeDataSend = typeDataSend;
        }

        @Override
        protected void onPostExecute(String r) {
            super.onPostExecute(r);
            // A collected Context ends handling and the scientific row keeps its state.
            if (reference.get() == null) {
                return;
            }
            if (!r.isEmpty()) {
                // An empty reply is ignored; otherwise getResultDataScientific validates and
                // applies it.
                getResultDataScientific(r, reference.get(), keyId);
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Field names in the map are the ones addOrUpdateScientific.php receives.
            HashMap<String, String> para = new HashMap<>();
            para.put("keyId", keyId);
            para.put("idScien", idScien);
            para.put("userId", userId);
            para.put("scientificName_en", scientificName_en);
            para.put("scientificName_ar", scientificName_ar);
            para.put("theUse_en", theUse_en);
            para.put("theUse_ar", theUse_ar);
            para.put("typeDataSend", typeDataSend);
            // Posts to addOrUpdateScientific.php under the base URL and returns the raw reply.
            String m = new RequestHandler().sendPostRequestNotTime(setSitUrl + "setDataDrug/addOrUpdateScientific.php", para);
            return m;
        }
    }

    /**
     * Public, and also the first step of every checkDataFiers pass. Each wait count is read once
     * in the outer test and again for its own branch, and an update runs only for a count above
     * zero; if all three are zero, nothing is written.
     */
    public static void updateAllTabToNoWietDrugFires(Context cxt) {
        try {
            DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(cxt);
            if (
                    dbSQLiteDrug.rowWaitScientificToSyncSendFires() > 0
                            || dbSQLiteDrug.rowWaitProxyToSyncSendFires() > 0
                            || dbSQLiteDrug.rowWaitCompanyToSyncSendFires() > 0) {
                // The three checks are independent, so one pass can run any or all of the updates,
                // in the order scientific, proxy, company.
                if (dbSQLiteDrug.rowWaitScientificToSyncSendFires() > 0) {
                    dbSQLiteDrug.updateDrugToSendScientific();
                }
                if (dbSQLiteDrug.rowWaitProxyToSyncSendFires() > 0) {
                    dbSQLiteDrug.updateDrugToSendProxy();
                }

                if (dbSQLiteDrug.rowWaitCompanyToSyncSendFires() > 0) {
                    dbSQLiteDrug.updateDrugToSendCompany();
                }
            }

            // Skipped if an earlier call throws, because the catch is after it.
            dbSQLiteDrug.dbDrug.close();

        } catch (Exception e) {
            // Failures are printed and swallowed, so checkDataFiers goes on to its network check
            // either way.
            e.printStackTrace();
        }
    }

    // check capacity internet in my app
    private static boolean checkInternet(Context cxt) {
        // Reads the active network from the system ConnectivityManager, which is available from
        // any Context.
        ConnectivityManager cm = (ConnectivityManager) cxt.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Counts any non-null active network as available; the connection state of that network is
        // not queried.
        return (activeNetwork != null);
    }

}
