/*
 * Sends a user's pending local contributions (drug updates, new drugs and new proxies) from SQLite
 * to server endpoints, then writes each server verdict back into the local rows. The entry method
 * gets a base URL, runs a proxy pre-step, and picks just one of three pending queues, in that
 * order of priority. Each row of the chosen queue is posted as a key/value map through
 * SetAsyncDataServiceContextByHashMap, tagged with a numeric request key. The callback routes on
 * that key to a parser that checks the echoed ids and maps resultData to a status, which it saves
 * through CheckSQLiteUser. The class holds no fields, so all state lives in the database and in
 * the values the callbacks capture.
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
import net.telvivik.pharmadirectory.contribute_user.ConfigCon;
import net.telvivik.pharmadirectory.contribute_user.ModelConAll;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static-only helper. Its one non-private method is package-private, so callers in this package
 * drive it and nothing else starts a send.
 */
class SendSQLiteContributeUserMain {

    /**
     * Entry point for one sync pass. It does nothing for a null context or a userId of zero or
     * below, so 0 or -1 never reaches the database queries.
     */
    static void setCheckSQLiteContributeUser(Context context, int userId) {
        if (context != null && userId > 0)
            try {
                // The base URL comes from CheckVersionApp.setSitUrl and is passed down unchanged
                // to every request built in this pass.
                CheckVersionApp check = new CheckVersionApp(context);
                checkConUserFiers(context, userId, check.setSitUrl());
            } catch (Exception e) {
                // Any failure while building the URL or running the pass is printed and swallowed,
                // so the caller never sees an exception from a sync attempt.
                e.printStackTrace();
            }
    }

    /**
     * Sends at most one kind of contribution per call. If both updates and new drugs are pending,
     * only the updates go out, and the new drugs wait for a later call once the update count has
     * dropped to zero.
     */
    private static void checkConUserFiers(Context context, int userId, String sitUrl) {
        try {
            // Runs before the three counts are read, so whatever updateFiresSendProxy changes is
            // already in place when the branch is chosen.
            updateWietProxyAddDrugFires(context, userId);
            // Priority order: pending updates first, then new drugs, then new proxies. The first
            // count above zero wins and the later ones are not checked.
            if (CheckSQLiteUser.checkRowNumUpdateUserDrug(context, userId) > 0)
                setCheckDataUpdateUserDrug(context, userId, sitUrl);
            else if (CheckSQLiteUser.checkRowNumAddNewUserDrug(context, userId) > 0)
                setCheckDataAddNewNotProxyUserDrug(context, userId, sitUrl);
            else if (CheckSQLiteUser.setRowAddConProxy(context, userId) > 0)
                setCheckDataAddNewUserProxy(context, userId, sitUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts every pending drug update for the user, one request per row in list order. Each
     * response is handled on its own through the callback, so replies can arrive in any order.
     */
    private static void setCheckDataUpdateUserDrug(Context context, int userId, String sitUrl) {
        try {
            // The internet check and the row count are repeated here even though the caller
            // counted already. With no connection nothing is sent and the rows stay pending.
            if (CheckAllApp.checkInternet(context))
                if (CheckSQLiteUser.checkRowNumUpdateUserDrug(context, userId) > 0) {
                    // Rows map by position: id1 keyId, id2 userId, id3 adminId, id4 drugId, id5
                    // scientificId, id6 proxyId, id7 companyId, name1 typeContribute, name2 to
                    // name5 the four names.
                    ArrayList<ModelConAll> list = CheckSQLiteUser.listUpdateAddDataDrugByUserIdServicesOnly(context, userId);
                    if (list.size() > 0)
                        for (ModelConAll mod : list) {
                            setConnectionSendUpdateAddDrugByUser(context, sitUrl, String.valueOf(mod.getModConInt().getId1()), String.valueOf(mod.getModConInt().getId2()), String.valueOf(mod.getModConInt().getId3()),
                                    String.valueOf(mod.getModConInt().getId4()), String.valueOf(mod.getModConInt().getId5()), String.valueOf(mod.getModConInt().getId6()),
                                    String.valueOf(mod.getModConInt().getId7()), mod.getModConStr().getName1(), mod.getModConStr().getName2(), mod.getModConStr().getName3(),
                                    mod.getModConStr().getName4(), mod.getModConStr().getName5());
                        }
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts every pending new drug, one request per row. The int part maps as id1 keyId, id2
     * keyProxyId, id3 conProxyId, id4 userId, id5 scientificId, id6 proxyId, id7 companyId, and
     * name1 to name4 map to typeContribute and the three names.
     */
    private static void setCheckDataAddNewNotProxyUserDrug(Context context, int userId, String sitUrl) {
        try {
            if (CheckAllApp.checkInternet(context))
                if (CheckSQLiteUser.checkRowNumAddNewUserDrug(context, userId) > 0) {
                    ArrayList<ModelConAll> list = CheckSQLiteUser.listAddNewDrugByUserIdServicesOnly(context, userId);
                    if (list.size() > 0)
                        for (ModelConAll mod : list) {
                            // Here the user id sent and echoed back comes from id4 rather than
                            // id2, because this row layout puts the two proxy keys before it.
                            setConnectionSendNewAddDrugByUser(context, sitUrl, String.valueOf(mod.getModConInt().getId1()), String.valueOf(mod.getModConInt().getId2()),
                                    String.valueOf(mod.getModConInt().getId3()), String.valueOf(mod.getModConInt().getId4()), String.valueOf(mod.getModConInt().getId5()),
                                    String.valueOf(mod.getModConInt().getId6()), String.valueOf(mod.getModConInt().getId7()), mod.getModConStr().getName1(),
                                    mod.getModConStr().getName2(), mod.getModConStr().getName3(), mod.getModConStr().getName4());
                        }
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts every pending new proxy, one request per row. Mapping: id1 keyProxyId, id2 conProxyId,
     * id3 userId, id4 adminId, id5 proxyId, name1 typeProxyContribute, name2 proxyNameAr, name3
     * proxyNameEn.
     */
    private static void setCheckDataAddNewUserProxy(Context context, int userId, String sitUrl) {
        try {
            if (CheckAllApp.checkInternet(context))
                if (CheckSQLiteUser.setRowAddConProxy(context, userId) > 0) {
                    ArrayList<ModelConAll> list = CheckSQLiteUser.listAddNewProxyByUserIdServicesOnly(context, userId);
                    if (list.size() > 0)
                        for (ModelConAll mod : list) {
                            setConnectionSendAddNewProxyByUser(context, sitUrl, String.valueOf(mod.getModConInt().getId1()), String.valueOf(mod.getModConInt().getId2()),
                                    String.valueOf(mod.getModConInt().getId3()), String.valueOf(mod.getModConInt().getId4()), String.valueOf(mod.getModConInt().getId5()),
                                    mod.getModConStr().getName1(), mod.getModConStr().getName2(), mod.getModConStr().getName3());
                        }
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pre-step run at the start of every pass. It calls updateFiresSendProxy only when
     * setRowSendUserConProxy reports more than zero rows for this user. A failure is printed and
     * does not stop the branch selection that follows.
     */
    private static void updateWietProxyAddDrugFires(Context context, int userId) {
        try {
            if (CheckSQLiteUser.setRowSendUserConProxy(context, userId) > 0) {
                CheckSQLiteUser.updateFiresSendProxy(context, userId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the form map for one drug update and posts it to
     * contributeUser/addUpdateDrugByUser.php. The lambda captures keyId and userId so that the
     * reply can later be matched to the row that produced it.
     */
    private static void setConnectionSendUpdateAddDrugByUser(final Context context, String sitUrl, final String keyId, String userId, String adminId,
                                                             String drugId, String scientificId, String proxyId, String companyId,
                                                             String typeContribute, String foreName, String secondName, String thirdName, String fourName) {
        // This is a third internet check, taken per row. A connection lost part way through the
        // loop stops the remaining rows from being sent without raising any error.
        if (CheckAllApp.checkInternet(context)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("keyId", keyId);
            map.put("userId", userId);
            map.put("adminId", adminId);
            map.put("drugId", drugId);
            map.put("scientificId", scientificId);
            map.put("proxyId", proxyId);
            map.put("companyId", companyId);
            map.put("typeContribute", typeContribute);
            map.put("foreName", foreName);
            map.put("secondName", secondName);
            map.put("thirdName", thirdName);
            // The map key is fourthName while the parameter is fourName. The server sees only the
            // map key.
            map.put("fourthName", fourName);
            // Request key 27477 tags this request so that setDataAsyncContributeUser can send the
            // reply to the update parser. The endpoint path is appended straight to
            // checkStr(sitUrl), with no separator added.
            SetAsyncDataServiceContextByHashMap as = new SetAsyncDataServiceContextByHashMap(context,
                    result -> setDataAsyncContributeUser(context, result, keyId, "", userId),
                    new ModelAsyncData(
                            27477,
                            CheckAllApp.checkStr(sitUrl) + "contributeUser/addUpdateDrugByUser.php",
                            map));
            as.execute();
        }
    }

    /**
     * Posts one new-drug row to contributeUser/addNewDrugByUser.php under request key 37477. The
     * callback passes an empty keyProxyId, because the new-drug parser matches on keyId and userId
     * only.
     */
    private static void setConnectionSendNewAddDrugByUser(final Context context, String sitUrl, final String keyId, String keyProxyId,
                                                          String conProxyId, String userId, String scientificId, String proxyId,
                                                          String companyId, String typeContribute, String foreName, String secondName, String thirdName) {
        if (CheckAllApp.checkInternet(context)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("keyId", keyId);
            map.put("keyProxyId", keyProxyId);
            map.put("conProxyId", conProxyId);
            map.put("userId", userId);
            map.put("scientificId", scientificId);
            map.put("proxyId", proxyId);
            map.put("companyId", companyId);
            map.put("typeContribute", typeContribute);
            map.put("foreName", foreName);
            map.put("secondName", secondName);
            map.put("thirdName", thirdName);
            SetAsyncDataServiceContextByHashMap as = new SetAsyncDataServiceContextByHashMap(context,
                    result -> setDataAsyncContributeUser(context, result, keyId, "", userId),
                    new ModelAsyncData(
                            37477,
                            CheckAllApp.checkStr(sitUrl) + "contributeUser/addNewDrugByUser.php",
                            map));
            as.execute();
        }
    }

    /**
     * Posts one new-proxy row to contributeUser/addNewProxyByUser.php under request key 47477.
     * Here the callback passes an empty keyId and the real keyProxyId, the reverse of the two drug
     * senders.
     */
    private static void setConnectionSendAddNewProxyByUser(final Context context, String sitUrl, final String keyProxyId, String conProxyId,
                                                           String userId, String adminId, String proxyId, String typeProxyContribute,
                                                           String proxyNameAr, String proxyNameEn) {
        if (CheckAllApp.checkInternet(context)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("keyProxyId", keyProxyId);
            map.put("conProxyId", conProxyId);
            map.put("userId", userId);
            map.put("adminId", adminId);
            map.put("proxyId", proxyId);
            map.put("typeProxyContribute", typeProxyContribute);
            map.put("proxyNameAr", proxyNameAr);
            map.put("proxyNameEn", proxyNameEn);
            SetAsyncDataServiceContextByHashMap as = new SetAsyncDataServiceContextByHashMap(context,
                    result -> setDataAsyncContributeUser(context, result, "", keyProxyId, userId),
                    new ModelAsyncData(
                            47477,
                            CheckAllApp.checkStr(sitUrl) + "contributeUser/addNewProxyByUser.php",
                            map));
            as.execute();
        }
    }

    /**
     * Shared callback for all three senders. It acts only when the context and the model are
     * non-null, the key is positive, getAsyncId returns 2, and checkResultRequest accepts the JSON
     * text. Any other reply is dropped, and the local row is left as it was.
     */
    private static void setDataAsyncContributeUser(Context context, ModelAsyncData mod,
                                                   String keyId, String keyProxyId, String userId) {
        if (context != null)
            if (mod != null)
                if (mod.getKeyId() > 0) {
                    // Routing depends on the key stored in the returned model, not on which sender
                    // built the lambda, so each of the three keys must stay distinct and match its
                    // sender.
                    if (mod.getKeyId() == 27477) {
                        if (mod.getAsyncId() == 2)
                            if (CheckAllApp.checkResultRequest(mod.getStrJSON()))
                                getResultUpdateAddDrugByUser(context, mod.getStrJSON(), keyId, userId);
                    } else if (mod.getKeyId() == 37477) {
                        if (mod.getAsyncId() == 2)
                            if (CheckAllApp.checkResultRequest(mod.getStrJSON()))
                                getResultNewAddDrugByUser(context, mod.getStrJSON(), keyId, userId);
                    } else if (mod.getKeyId() == 47477) {
                        if (mod.getAsyncId() == 2)
                            if (CheckAllApp.checkResultRequest(mod.getStrJSON()))
                                getResultAddNewProxyByUser(context, mod.getStrJSON(), keyProxyId, userId);
                    }
                }
    }

    /**
     * Parses the reply to a drug update. It acts only when there is exactly one result element
     * whose keyId and userId are positive and equal retSetNumber of the values that were sent, so
     * a reply meant for another row changes nothing.
     */
    private static void getResultUpdateAddDrugByUser(Context context, String strJSON, String keyId, String userId) {
        try {
            JSONObject jsonRootObject = new JSONObject(strJSON);
            // A result equal to FAIL stops here. Any other plain string makes getJSONArray throw
            // JSONException, which the catch at the end swallows.
            if (!jsonRootObject.getString("result").equals("FAIL"))
                if (jsonRootObject.getJSONArray("result").length() == 1) {
                    JSONObject jo = jsonRootObject.getJSONArray("result").getJSONObject(0);
                    if (jo.getInt("keyId") > 0)
                        if (jo.getInt("keyId") == CheckAllApp.retSetNumber(keyId))
                            if (jo.getInt("userId") > 0)
                                if (jo.getInt("userId") == CheckAllApp.retSetNumber(userId)) {
                                    int result;
                                    // Maps the server word to an internal index. An unknown word
                                    // gives -1, which matches no case below, so the local row
                                    // stays untouched.
                                    switch (jo.getString("resultData")) {
                                        case "OK":
                                            result = 0;
                                            break;
                                        case "EXIST":
                                            result = 1;
                                            break;
                                        case "EXIST_CON":
                                            result = 2;
                                            break;
                                        case "EXIST_CON_YOUR":
                                            result = 3;
                                            break;
                                        case "NOT":
                                            result = 4;
                                            break;
                                        default:
                                            result = -1;
                                            break;
                                    }
                                    // The write for each case happens only when
                                    // checkRowNumUpKeyUserId finds exactly one row for this key
                                    // and user. Zero rows or duplicate rows skip the write.
                                    switch (result) {
                                        case 0:
                                            if (CheckSQLiteUser.checkRowNumUpKeyUserId(context, jo.getInt("keyId"), jo.getInt("userId")) == 1)
                                                CheckSQLiteUser.updateDrugUpAddByResultJson(context, jo.getInt("keyId"), jo.getInt("userId"), ConfigCon.syncOk);
                                            break;
                                        case 1:
                                            if (CheckSQLiteUser.checkRowNumUpKeyUserId(context, jo.getInt("keyId"), jo.getInt("userId")) == 1)
                                                CheckSQLiteUser.updateDrugUpAddByResultJson(context, jo.getInt("keyId"), jo.getInt("userId"), ConfigCon.syncExist);
                                            break;
                                        // Example: resultData EXIST_CON gives index 2 here, and
                                        // that index stores ConfigCon.syncExistCon on the matched
                                        // row.
                                        case 2:
                                            if (CheckSQLiteUser.checkRowNumUpKeyUserId(context, jo.getInt("keyId"), jo.getInt("userId")) == 1)
                                                CheckSQLiteUser.updateDrugUpAddByResultJson(context, jo.getInt("keyId"), jo.getInt("userId"), ConfigCon.syncExistCon);
                                            break;
                                        case 3:
                                            if (CheckSQLiteUser.checkRowNumUpKeyUserId(context, jo.getInt("keyId"), jo.getInt("userId")) == 1)
                                                CheckSQLiteUser.updateDrugUpAddByResultJson(context, jo.getInt("keyId"), jo.getInt("userId"), 4);
                                            break;
                                        case 4:
                                            if (CheckSQLiteUser.checkRowNumUpKeyUserId(context, jo.getInt("keyId"), jo.getInt("userId")) == 1)
                                                CheckSQLiteUser.updateDrugUpAddByResultJson(context, jo.getInt("keyId"), jo.getInt("userId"), ConfigCon.syncNo);
                                            break;
                                    }
                                }
                }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the reply to a new drug, with the same single-element and echoed-id checks as the
     * update parser, but it uses checkRowNumAddNewKeyUserId to confirm that exactly one local row
     * matches.
     */
    private static void getResultNewAddDrugByUser(Context context, String strJSON, String keyId, String userId) {
        try {
            JSONObject jsonRootObject = new JSONObject(strJSON);
            if (!jsonRootObject.getString("result").equals("FAIL"))
                if (jsonRootObject.getJSONArray("result").length() == 1) {
                    JSONObject jo = jsonRootObject.getJSONArray("result").getJSONObject(0);
                    if (jo.getInt("keyId") > 0)
                        if (jo.getInt("keyId") == CheckAllApp.retSetNumber(keyId))
                            if (jo.getInt("userId") > 0)
                                if (jo.getInt("userId") == CheckAllApp.retSetNumber(userId)) {
                                    int result;
                                    // EXIST_CON_YOUR and EXIST_CON get indexes 2 and 3 here, the
                                    // reverse of the update parser. Example: EXIST_CON gives 3
                                    // here, and 3 still stores ConfigCon.syncExistCon, the same
                                    // status as in the update path.
                                    switch (jo.getString("resultData")) {
                                        case "OK":
                                            result = 0;
                                            break;
                                        case "EXIST":
                                            result = 1;
                                            break;
                                        case "EXIST_CON_YOUR":
                                            result = 2;
                                            break;
                                        case "EXIST_CON":
                                            result = 3;
                                            break;
                                        case "NOT":
                                            result = 4;
                                            break;
                                        default:
                                            result = -1;
                                            break;
                                    }
                                    switch (result) {
                                        // On OK the reply must also carry keyProxyId, conId,
                                        // conProxyId and proxyId. If any is missing, getInt throws
                                        // JSONException and checkAddNewDrug is not called.
                                        case 0:
                                            if (CheckSQLiteUser.checkRowNumAddNewKeyUserId(context, jo.getInt("keyId"), jo.getInt("userId")) == 1)
                                                CheckSQLiteUser.checkAddNewDrug(context, jo.getInt("keyId"), jo.getInt("keyProxyId"), jo.getInt("conId"),
                                                        jo.getInt("conProxyId"), jo.getInt("userId"), jo.getInt("proxyId"));
                                            break;
                                        case 1:
                                            if (CheckSQLiteUser.checkRowNumAddNewKeyUserId(context, jo.getInt("keyId"), jo.getInt("userId")) == 1)
                                                CheckSQLiteUser.existAddNewDrugAddNameByResultJson(context, jo.getInt("keyId"), jo.getInt("userId"), ConfigCon.syncExist);
                                            break;
                                        case 2:
                                            if (CheckSQLiteUser.checkRowNumAddNewKeyUserId(context, jo.getInt("keyId"), jo.getInt("userId")) == 1)
                                                CheckSQLiteUser.existAddNewDrugAddNameByResultJson(context, jo.getInt("keyId"), jo.getInt("userId"), 4);
                                            break;
                                        case 3:
                                            if (CheckSQLiteUser.checkRowNumAddNewKeyUserId(context, jo.getInt("keyId"), jo.getInt("userId")) == 1)
                                                CheckSQLiteUser.existAddNewDrugAddNameByResultJson(context, jo.getInt("keyId"), jo.getInt("userId"), ConfigCon.syncExistCon);
                                            break;
                                        case 4:
                                            // A NOT reply uses its own method and passes no status
                                            // value, unlike the other cases.
                                            if (CheckSQLiteUser.checkRowNumAddNewKeyUserId(context, jo.getInt("keyId"), jo.getInt("userId")) == 1)
                                                CheckSQLiteUser.notAddNewDrugAddNameByResultJson(context, jo.getInt("keyId"), jo.getInt("userId"));
                                            break;
                                    }
                                }
                }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the reply to a new proxy. It matches on keyProxyId and userId and knows only three
     * words: OK, EXIST and NOT. Every accepted case first updates the proxy row, then passes the
     * outcome to setUpdateDrugRoleOkNewProxy so that drug rows tied to this proxy follow it.
     */
    private static void getResultAddNewProxyByUser(Context context, String strJSON, String keyProxyId, String userId) {
        try {
            JSONObject jsonRootObject = new JSONObject(strJSON);
            if (!jsonRootObject.getString("result").equals("FAIL"))
                if (jsonRootObject.getJSONArray("result").length() == 1) {
                    JSONObject jo = jsonRootObject.getJSONArray("result").getJSONObject(0);
                    if (jo.getInt("keyProxyId") > 0)
                        if (jo.getInt("keyProxyId") == CheckAllApp.retSetNumber(keyProxyId))
                            if (jo.getInt("userId") > 0)
                                if (jo.getInt("userId") == CheckAllApp.retSetNumber(userId)) {
                                    int result;
                                    switch (jo.getString("resultData")) {
                                        case "OK":
                                            result = 0;
                                            break;
                                        case "EXIST":
                                            result = 1;
                                            break;
                                        case "NOT":
                                            result = 2;
                                            break;
                                        default:
                                            result = -1;
                                            break;
                                    }
                                    switch (result) {
                                        case 0:
                                            if (CheckSQLiteUser.checkRowNumProxyKeyUserId(context, jo.getInt("keyProxyId"), jo.getInt("userId")) == 1) {
                                                // On OK the server-assigned conProxyId is stored,
                                                // and proxyId 0 is passed on because the OK path of
                                                // the follow-up step uses conProxyId instead.
                                                CheckSQLiteUser.updateAddNewProxyByResultJson(context, jo.getInt("keyProxyId"), jo.getInt("conProxyId"), jo.getInt("userId"));
                                                setUpdateDrugRoleOkNewProxy(context, jo.getInt("keyProxyId"), jo.getInt("conProxyId"),
                                                        jo.getInt("userId"), 0, ConfigCon.syncOk);
                                            }
                                            break;
                                        case 1:
                                            if (CheckSQLiteUser.checkRowNumProxyKeyUserId(context, jo.getInt("keyProxyId"), jo.getInt("userId")) == 1) {
                                                // On EXIST the server's existing proxyId replaces
                                                // the local proposal, and that same proxyId is
                                                // passed on for the dependent drug rows.
                                                CheckSQLiteUser.updateExistAddNewProxyByResultJson(context, jo.getInt("keyProxyId"), jo.getInt("proxyId"), jo.getInt("userId"));
                                                setUpdateDrugRoleOkNewProxy(context, jo.getInt("keyProxyId"), jo.getInt("conProxyId"),
                                                        jo.getInt("userId"), jo.getInt("proxyId"), ConfigCon.syncExist);
                                            }
                                            break;
                                        case 2:
                                            if (CheckSQLiteUser.checkRowNumProxyKeyUserId(context, jo.getInt("keyProxyId"), jo.getInt("userId")) == 1) {
                                                // The proxy row is marked first. If proxyId or
                                                // conProxyId is then missing from the reply, getInt
                                                // throws after that write, and the drug rows keep
                                                // their earlier state.
                                                CheckSQLiteUser.updateNotAddNewProxyByResultJson(context, jo.getInt("keyProxyId"), jo.getInt("userId"));
                                                setUpdateDrugRoleOkNewProxy(context, jo.getInt("keyProxyId"), jo.getInt("conProxyId"),
                                                        jo.getInt("userId"), jo.getInt("proxyId"), ConfigCon.syncNo);
                                            }
                                            break;
                                    }
                                }
                }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Carries a proxy outcome over to the drug rows that depend on it. It acts only when
     * checkRowUpProxyKeyUserId, given the result too, reports exactly one row. Any result other
     * than the three constants does nothing.
     */
    private static void setUpdateDrugRoleOkNewProxy(Context context, int keyProxyId, int conProxyId, int userId, int proxyId, int result) {
        try {
            if (CheckSQLiteUser.checkRowUpProxyKeyUserId(context, keyProxyId, userId, result) == 1)
                switch (result) {
                    case ConfigCon.syncOk:
                        CheckSQLiteUser.updateAddNewDrugProxyByOKResultJson(context, keyProxyId, conProxyId, userId);
                        break;
                    case ConfigCon.syncExist:
                        CheckSQLiteUser.updateAddNewDrugProxyByExistResultJson(context, keyProxyId, proxyId, userId);
                        break;
                    case ConfigCon.syncNo:
                        CheckSQLiteUser.updateAddNewDrugProxyByNotResultJson(context, keyProxyId, userId);
                        break;
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
