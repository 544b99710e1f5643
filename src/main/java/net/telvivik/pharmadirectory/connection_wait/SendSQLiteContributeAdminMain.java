/*
 * Sends an admin's locally stored contribution decisions from SQLite to the server and writes the
 * server's confirmation back into SQLite. A run starts at setCheckSQLiteContributeAdmin, which
 * first applies an admin-id update to SQLite and then sends one of three queues in a fixed
 * priority: drug updates, then new drugs, then new proxies. Each row in the chosen queue becomes
 * its own asynchronous POST tagged with a key id for its queue. Every reply passes through one
 * dispatcher, which routes it to the parser for that key. A parser writes to SQLite only when the
 * reply echoes the same contribution id and admin id that its request sent.
 */
package net.telvivik.pharmadirectory.connection_wait;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceContextByHashMap;
import net.telvivik.pharmadirectory.contribute_user.CheckSQLiteUser;
import net.telvivik.pharmadirectory.contribute_user.ModelConAll;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields; all state lives in SQLite behind CheckSQLiteUser and in the values each
 * request's callback captures.
 */
class SendSQLiteContributeAdminMain {

    /**
     * Entry point. It does nothing for a null context or an admin id of zero or below, so no
     * request is built without a positive admin id. The site URL is read once here and then passed
     * down to every request of this run.
     */
    static void setCheckSQLiteContributeAdmin(final Context mContext, final int admin_id) {
        if (mContext != null && admin_id > 0)
            try {
                // Any exception from building CheckVersionApp or reading the URL is caught and
                // printed, so the caller never sees a failure from this method.
                checkConUserAdmin(mContext, admin_id, new CheckVersionApp(mContext).setSitUrl());
            } catch (Exception e) {
                e.printStackTrace();
            }

    }

    /*==============================================Contribute Admin===================================================*/
    private static void checkConUserAdmin(final Context mContext, final int admin_id, final String siteUrl) {
        // Only one queue is sent per call, even when several hold rows. While drug updates are
        // pending, new drugs and new proxies wait for a later call. Example: counts of 0, 3 and 2
        // send the three new drugs and leave the two proxies for a later call.
        try {
            // Runs before the three counts are read, so whatever it writes to SQLite is already in
            // place when the queues are counted and listed.
            updateAdminWietProxyAddDrugFirs(mContext, admin_id);
            if (CheckSQLiteUser.setRowAcceptAddUpDrugAdmin(mContext) > 0)
                setCheckDataUpdateAdminDrug(mContext, siteUrl);
            else if (CheckSQLiteUser.setRowAcceptAddNewDrugAdmin(mContext) > 0)
                setCheckDataAddNewNotProxyAdminDrug(mContext, siteUrl);
            else if (CheckSQLiteUser.setRowAcceptNewProxyAdmin(mContext) > 0)
                setCheckDataAddNewAdminProxy(mContext, siteUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes only when admin_id is positive and setRowByDrugAcceptNewProxyAdmin reports at least
     * one row. Failures are printed and swallowed, so the queue selection in checkConUserAdmin
     * still runs.
     */
    private static void updateAdminWietProxyAddDrugFirs(final Context mContext, final int admin_id) {
        try {
            if (admin_id > 0 && CheckSQLiteUser.setRowByDrugAcceptNewProxyAdmin(mContext) > 0)
                CheckSQLiteUser.updateNewProxyIdByAdmin(mContext, admin_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Internet and the row count are checked again before listing. With no connection, nothing is
     * listed or sent, and the rows stay pending in SQLite for a later call.
     */
    private static void setCheckDataUpdateAdminDrug(final Context mContext, final String siteUrl) {
        try {
            if (CheckAllApp.checkInternet(mContext) && CheckSQLiteUser.setRowAcceptAddUpDrugAdmin(mContext) > 0) { // AddUp Drug
                ArrayList<ModelConAll> mListModelAllService = CheckSQLiteUser.listAddUpdateDrugAdminServicesOnly(mContext);
                if (mListModelAllService.size() > 0) {
                    for (ModelConAll client : mListModelAllService) {
                        // Arguments are positional. Id1 to id7 become conId, userId, adminId,
                        // drugId, scientificId, proxyId and companyId. Name1 to name6 become
                        // typeContribute, foreName, secondName, thirdName, fourthName and
                        // typeCheckAdmin. The layout that listAddUpdateDrugAdminServicesOnly fills
                        // must follow this order. Each row fires its own request without waiting
                        // for the reply to the previous one.
                        setConnectionSendUpdateAddDrugByAdmin(mContext, siteUrl,
                                String.valueOf(client.getModConInt().getId1()),
                                String.valueOf(client.getModConInt().getId2()),
                                String.valueOf(client.getModConInt().getId3()),
                                String.valueOf(client.getModConInt().getId4()),
                                String.valueOf(client.getModConInt().getId5()),
                                String.valueOf(client.getModConInt().getId6()),
                                String.valueOf(client.getModConInt().getId7()),
                                client.getModConStr().getName1(),
                                client.getModConStr().getName2(),
                                client.getModConStr().getName3(),
                                client.getModConStr().getName4(),
                                client.getModConStr().getName5(),
                                client.getModConStr().getName6());
                    }// end item : send data
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same gate as the update queue: with no connection or no counted rows, nothing is listed or
     * sent.
     */
    private static void setCheckDataAddNewNotProxyAdminDrug(final Context mContext, final String siteUrl) {
        try {
            if (CheckAllApp.checkInternet(mContext) && CheckSQLiteUser.setRowAcceptAddNewDrugAdmin(mContext) > 0) { // Add Drug
                ArrayList<ModelConAll> mListModelAllService = CheckSQLiteUser.listAddNewDrugAdminServicesOnly(mContext);
                if (mListModelAllService.size() > 0) {
                    for (ModelConAll client : mListModelAllService) {
                        // Positional mapping for new drugs: id1 conId, id2 conProxyId, id3 userId,
                        // id4 adminId, id5 to id8 drugId, scientificId, proxyId and companyId.
                        // Name1 is typeContribute, name2 to name4 are foreName, secondName and
                        // thirdName, and name5 is typeCheckAdmin. Unlike the update queue, there
                        // is no fourthName here.
                        setConnectionSendNewAddDrugByAdmin(mContext, siteUrl,
                                String.valueOf(client.getModConInt().getId1()),
                                String.valueOf(client.getModConInt().getId2()),
                                String.valueOf(client.getModConInt().getId3()),
                                String.valueOf(client.getModConInt().getId4()),
                                String.valueOf(client.getModConInt().getId5()),
                                String.valueOf(client.getModConInt().getId6()),
                                String.valueOf(client.getModConInt().getId7()),
                                String.valueOf(client.getModConInt().getId8()),
                                client.getModConStr().getName1(),
                                client.getModConStr().getName2(),
                                client.getModConStr().getName3(),
                                client.getModConStr().getName4(),
                                client.getModConStr().getName5());
                    }// end item : send data
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void setCheckDataAddNewAdminProxy(final Context mContext, final String siteUrl) {
        try {
            if (CheckAllApp.checkInternet(mContext) && CheckSQLiteUser.setRowAcceptNewProxyAdmin(mContext) > 0) { // Add Proxy
                ArrayList<ModelConAll> mListModelAllService = CheckSQLiteUser.listAddNewProxyAdminServicesOnly(mContext);
                if (mListModelAllService.size() > 0) {
                    for (ModelConAll client : mListModelAllService) {
                        // Positional mapping for proxies: id1 conProxyId, id2 userId, id3 adminId,
                        // id4 proxyId. Then name1 typeProxyContribute, name2 proxyNameAr, name3
                        // proxyNameEn, name4 proxyShartNameAr and name5 typeCheckAdmin.
                        setConnectionSendAddNewProxyByAdmin(mContext, siteUrl,
                                String.valueOf(client.getModConInt().getId1()),
                                String.valueOf(client.getModConInt().getId2()),
                                String.valueOf(client.getModConInt().getId3()),
                                String.valueOf(client.getModConInt().getId4()),
                                client.getModConStr().getName1(),
                                client.getModConStr().getName2(),
                                client.getModConStr().getName3(),
                                client.getModConStr().getName4(),
                                client.getModConStr().getName5());
                    }// end item : send data
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts one drug-update row to contributeUser/addUpdateDrugByAdmin.php under key id 20407.
     * Internet is checked once more here, and when it fails this row alone is skipped with no
     * error, leaving it unchanged in SQLite.
     */
    private static void setConnectionSendUpdateAddDrugByAdmin(final Context mContext, final String siteUrl, String conId,
                                                              final String userId, String adminId, final String drugId, final String scientificId, final String proxyId, final String companyId, final String typeContribute,
                                                              final String foreName, final String secondName, final String thirdName, final String fourthName, final String typeCheckAdmin) {
        if (CheckAllApp.checkInternet(mContext)) {
            HashMap<String, String> postData = new HashMap<>();
            postData.put("conId", conId);
            postData.put("userId", userId);
            postData.put("adminId", adminId);
            postData.put("drugId", drugId);
            postData.put("scientificId", scientificId);
            postData.put("proxyId", proxyId);
            postData.put("companyId", companyId);
            postData.put("typeContribute", typeContribute);
            postData.put("foreName", foreName);
            postData.put("secondName", secondName);
            postData.put("thirdName", thirdName);
            postData.put("fourthName", fourthName);
            postData.put("typeCheckAdmin", typeCheckAdmin);
            // The callback captures this row's conId and adminId, so its reply is compared with
            // the row that sent it even when several requests from the loop are outstanding. The
            // drug parsers never read the empty conProxyId argument.
            SetAsyncDataServiceContextByHashMap asyncRequest = new SetAsyncDataServiceContextByHashMap(mContext, asyncData -> {
                setDataAsyncContributeAdmin(mContext, asyncData, conId, "", adminId);
            }, new ModelAsyncData(20407, CheckAllApp.checkStr(siteUrl) + "contributeUser/addUpdateDrugByAdmin.php", postData));
            // The reply is handled only in the callback above, never in the body of this method.
            asyncRequest.execute();
        }
    }

    /**
     * Same flow as the update sender, but it also posts conProxyId and has no fourthName. It uses
     * key id 30407 and contributeUser/addNewDrugByAdmin.php.
     */
    private static void setConnectionSendNewAddDrugByAdmin(final Context mContext, final String siteUrl, String conId, final String conProxyId,
                                                           final String userId, String adminId, final String drugId, final String scientificId, final String proxyId, final String companyId, final String typeContribute,
                                                           final String foreName, final String secondName, final String thirdName, final String typeCheckAdmin) {
        if (CheckAllApp.checkInternet(mContext)) {
            HashMap<String, String> postData = new HashMap<>();
            postData.put("conId", conId);
            postData.put("conProxyId", conProxyId);
            postData.put("userId", userId);
            postData.put("adminId", adminId);
            postData.put("drugId", drugId);
            postData.put("scientificId", scientificId);
            postData.put("proxyId", proxyId);
            postData.put("companyId", companyId);
            postData.put("typeContribute", typeContribute);
            postData.put("foreName", foreName);
            postData.put("secondName", secondName);
            postData.put("thirdName", thirdName);
            postData.put("typeCheckAdmin", typeCheckAdmin);
            // Captures conId and adminId for matching, as the update sender does; the 30407 key
            // sends the reply to the new-drug parser.
            SetAsyncDataServiceContextByHashMap asyncRequest = new SetAsyncDataServiceContextByHashMap(mContext, asyncData -> {
                setDataAsyncContributeAdmin(mContext, asyncData, conId, "", adminId);
            }, new ModelAsyncData(30407, CheckAllApp.checkStr(siteUrl) + "contributeUser/addNewDrugByAdmin.php", postData));
            asyncRequest.execute();
        }
    }

    /**
     * Posts one proxy row to contributeUser/addNewProxyByAdmin.php under key id 40407. There is no
     * conId; the proxy contribution is identified by conProxyId alone.
     */
    private static void setConnectionSendAddNewProxyByAdmin(final Context mContext, final String siteUrl, String conProxyId,
                                                            final String userId, String adminId, final String proxyId, final String typeProxyContribute, final String proxyNameAr, final String proxyNameEn,
                                                            final String proxyShartNameAr, final String typeCheckAdmin) {
        if (CheckAllApp.checkInternet(mContext)) {
            HashMap<String, String> postData = new HashMap<>();
            postData.put("conProxyId", conProxyId);
            postData.put("userId", userId);
            postData.put("adminId", adminId);
            postData.put("proxyId", proxyId);
            postData.put("typeProxyContribute", typeProxyContribute);
            postData.put("proxyNameAr", proxyNameAr);
            postData.put("proxyNameEn", proxyNameEn);
            postData.put("proxyShartNameAr", proxyShartNameAr);
            postData.put("typeCheckAdmin", typeCheckAdmin);
            SetAsyncDataServiceContextByHashMap asyncRequest = new SetAsyncDataServiceContextByHashMap(mContext, asyncData -> {
                // Here the contribution id slot receives an empty string and conProxyId is passed
                // instead, because the proxy parser matches on conProxyId.
                setDataAsyncContributeAdmin(mContext, asyncData, "", conProxyId, adminId);
            }, new ModelAsyncData(40407, CheckAllApp.checkStr(siteUrl) + "contributeUser/addNewProxyByAdmin.php", postData));
            asyncRequest.execute();
        }
    }

    // Key ids: 20407 update drug, 30407 new drug, 40407 new proxy; async id 2 is a finished request
    private static void setDataAsyncContributeAdmin(final Context mContext, final ModelAsyncData asyncData, final String conId, final String conProxyId, final String adminId) {
        // A null context, a null reply or a key id of zero or below drops the reply. Any other key
        // id, any async id other than 2, and any reply rejected by CheckAllApp.checkResultRequest
        // are also ignored. Nothing is retried, and nothing is written to SQLite for that row.
        if (mContext != null && asyncData != null && asyncData.getKeyId() > 0) {
            if (asyncData.getKeyId() == 20407) {
                if (asyncData.getAsyncId() == 2 && CheckAllApp.checkResultRequest(asyncData.getStrJSON()))
                    getResultUpdateAddDrugByAdmin(mContext, asyncData.getStrJSON(), conId, adminId);
            } else if (asyncData.getKeyId() == 30407) {
                if (asyncData.getAsyncId() == 2 && CheckAllApp.checkResultRequest(asyncData.getStrJSON()))
                    getResultNewAddDrugByAdmin(mContext, asyncData.getStrJSON(), conId, adminId);
            } else if (asyncData.getKeyId() == 40407)
                if (asyncData.getAsyncId() == 2 && CheckAllApp.checkResultRequest(asyncData.getStrJSON()))
                    getResultAddNewProxyByAdmin(mContext, asyncData.getStrJSON(), conProxyId, adminId);
        }
    }

    /**
     * Parses the reply to a drug update. The expected shape is a "result" array holding exactly
     * one object.
     */
    private static void getResultUpdateAddDrugByAdmin(final Context mContext, final String strJSONResult, String conId, String adminId) {
        try {
            JSONObject root = new JSONObject(strJSONResult);
            // A "result" of "FAIL" stops at the first test. An array passes getString as its
            // string form and then goes on to the length check. Any other plain string makes
            // getJSONArray throw, and the catch absorbs that.
            if (!root.getString("result").equals("FAIL") && root.getJSONArray("result").length() == 1) {
                JSONArray jsonMainArr = root.getJSONArray("result");
                JSONObject objJson = jsonMainArr.getJSONObject(0);
                // Example: if the sent conId and adminId convert through CheckAllApp.retSetNumber
                // to 15 and 3, only an object with conId 15, adminId 3 and resultData "OK" is
                // written. A conId of 16, an adminId of 0 or any other resultData writes nothing.
                // The write uses the ids, typeContribute and typeStatus as the server returned
                // them.
                if (objJson.getInt("conId") > 0 && objJson.getInt("conId") == CheckAllApp.retSetNumber(conId) && objJson.getInt("adminId") > 0 && objJson.getInt("adminId") == CheckAllApp.retSetNumber(adminId) && objJson.getString("resultData").equals("OK"))
                    CheckSQLiteUser.updateJsonAddUpDrugByAdmin(mContext, objJson.getInt("conId"), objJson.getInt("adminId"), objJson.getInt("drugId"),
                            objJson.getInt("scientificId"), objJson.getInt("proxyId"), objJson.getInt("companyId"), objJson.getString("typeContribute"), objJson.getString("typeStatus"));
            }
        } catch (JSONException e) {
            // A missing or non-numeric field, such as drugId, throws JSONException before the
            // write runs. The local row then keeps its state.
            e.printStackTrace();
        }
    }

    /**
     * Uses the same envelope and id checks as the update parser. Only conId and adminId are
     * compared with the request; conProxyId and typeCheckAdmin are taken from the reply without
     * being compared.
     */
    private static void getResultNewAddDrugByAdmin(final Context mContext, final String strJSONResult, String conId, String adminId) {
        try {
            JSONObject root = new JSONObject(strJSONResult);
            if (!root.getString("result").equals("FAIL") && root.getJSONArray("result").length() == 1) {
                JSONArray jsonMainArr = root.getJSONArray("result");
                JSONObject objJson = jsonMainArr.getJSONObject(0);
                if (objJson.getInt("conId") > 0 && objJson.getInt("conId") == CheckAllApp.retSetNumber(conId) &&
                        objJson.getInt("adminId") > 0 && objJson.getInt("adminId") == CheckAllApp.retSetNumber(adminId) && objJson.getString("resultData").equals("OK"))
                    CheckSQLiteUser.updateJsonNewDrugByAdmin(mContext, objJson.getInt("conId"), objJson.getInt("conProxyId"), objJson.getInt("adminId"), objJson.getInt("drugId"),
                            objJson.getInt("scientificId"), objJson.getInt("proxyId"), objJson.getInt("companyId"), objJson.getString("typeContribute"), objJson.getString("typeStatus"), objJson.getString("typeCheckAdmin"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same envelope and id checks, but matched on conProxyId instead of conId. What gets written
     * then depends on typeProxyStatus.
     */
    private static void getResultAddNewProxyByAdmin(final Context mContext, final String strJSONResult, String conProxyId, String adminId) {
        try {
            JSONObject root = new JSONObject(strJSONResult);
            if (!root.getString("result").equals("FAIL") && root.getJSONArray("result").length() == 1) {
                JSONArray jsonMainArr = root.getJSONArray("result");
                JSONObject objJson = jsonMainArr.getJSONObject(0);
                if (objJson.getInt("conProxyId") > 0 && objJson.getInt("conProxyId") == CheckAllApp.retSetNumber(conProxyId) && objJson.getInt("adminId") > 0 && objJson.getInt("adminId") == CheckAllApp.retSetNumber(adminId) && objJson.getString("resultData").equals("OK")) {
                    // Only "accept" and "cancel" lead to writes. Any other status leaves SQLite
                    // unchanged, even though the reply passed every check above.
                    switch (objJson.getString("typeProxyStatus")) {
                        case "accept":
                            // The proxy row is updated first. Then
                            // updateAdminAcceptJsonNewDrugByProxyAdmin is applied with the same
                            // conProxyId, adminId and proxyId from the reply.
                            CheckSQLiteUser.updateJsonAddNewProxyByAdmin(mContext, objJson.getInt("conProxyId"), objJson.getInt("adminId"), objJson.getInt("proxyId"),
                                    objJson.getString("typeProxyContribute"), objJson.getString("typeProxyStatus"), objJson.getString("typeCheckAdmin"));
                            //Accept by Proxy + admin
                            CheckSQLiteUser.updateAdminAcceptJsonNewDrugByProxyAdmin(mContext, objJson.getInt("conProxyId"), objJson.getInt("adminId"), objJson.getInt("proxyId"));
                            break;
                        case "cancel":
                            // A cancel whose typeCheckAdmin is "acceptAdmin" and whose proxyId is
                            // positive gets the same two writes as accept. Example: "acceptAdmin"
                            // with proxyId 0 falls through to the else branch.
                            if (objJson.getString("typeCheckAdmin").equals("acceptAdmin") && objJson.getInt("proxyId") > 0) {
                                CheckSQLiteUser.updateJsonAddNewProxyByAdmin(mContext, objJson.getInt("conProxyId"), objJson.getInt("adminId"), objJson.getInt("proxyId"),
                                        objJson.getString("typeProxyContribute"), objJson.getString("typeProxyStatus"), objJson.getString("typeCheckAdmin"));
                                // Admin حصل توافق بين Proxy
                                CheckSQLiteUser.updateAdminAcceptJsonNewDrugByProxyAdmin(mContext, objJson.getInt("conProxyId"), objJson.getInt("adminId"), objJson.getInt("proxyId"));
                            } else {
                                // The proxy row still records the server's status here, and the
                                // follow-up is the cancel variant, which receives no proxyId.
                                CheckSQLiteUser.updateJsonAddNewProxyByAdmin(mContext, objJson.getInt("conProxyId"), objJson.getInt("adminId"), objJson.getInt("proxyId"),
                                        objJson.getString("typeProxyContribute"), objJson.getString("typeProxyStatus"), objJson.getString("typeCheckAdmin"));
                                CheckSQLiteUser.updateAdminCancelJsonNewDrugByProxyAdmin(mContext, objJson.getInt("conProxyId"), objJson.getInt("adminId"));
                            }
                            break;
                    }
                }
            }
        } catch (JSONException e) {
            // Only JSONException is caught in this parser. Every field either write needs is read
            // as that write's argument, so a bad or missing field stops the work before that
            // write.
            e.printStackTrace();
        }
    }
}
