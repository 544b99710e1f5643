/*
 * Uploads locally pending directory rows (scientific entries, proxies, companies and drugs) from
 * SQLite to a server for an admin user, then writes each server reply back to SQLite.
 * setCheckSQLiteDrugAdminFace is the entry point: it resets rows left waiting, confirms the
 * current user has rows to send, then picks the first non-empty category in a fixed order and
 * posts one asynchronous request per row. Each request carries a numeric request code and the
 * row's local keyId. setDataAsyncAllDataAdminFace routes each reply by that code to a result
 * handler. The handler either marks the row syncSendAva on a "NOT" answer, or stores the server's
 * values, marks the row syncOk and repoints drug references to the server id. Each row a handler
 * acts on is reported through InterfaceSendRowSQLite.setWaitSend.
 */
package net.telvivik.pharmadirectory.connection_wait;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.data_drug.CheckNumSQLitApp;
import net.telvivik.pharmadirectory.data_drug.CheckSQLiteSend;
import net.telvivik.pharmadirectory.data_drug.ConfigDrug;
import net.telvivik.pharmadirectory.data_drug.ModelDataDrug;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;

import org.json.JSONException;
import org.json.JSONObject;

public class SendSQLiteDrugAdminFace {

    /**
     * Passed to every CheckAllApp and CheckSQLiteSend call and to each
     * SetAsyncDataServiceByHashMap. Almost every method first asks CheckAllApp.checkActivity about
     * it before doing anything.
     */
    private final Activity activity;
    /**
     * Told about each reply a result handler acts on. It receives a tag naming the category
     * ("resultDataScientificAdmin", "resultDataProxyAdmin", "resultDataCompanyAdmin" or
     * "resultDataDrugAdmin") and the numeric local key.
     */
    private final InterfaceSendRowSQLite interfaceSendRowSQLite;

    /**
     * Both arguments are only stored. No database or network work starts until
     * setCheckSQLiteDrugAdminFace is called.
     */
    public SendSQLiteDrugAdminFace(Activity activity, InterfaceSendRowSQLite interfaceSendRowSQLite) {
        this.activity = activity;
        this.interfaceSendRowSQLite = interfaceSendRowSQLite;
    }

    /**
     * Nothing is sent unless the activity check passes and checkRowDataDrugAdminUserId reports
     * rows for the current user and admin role. Otherwise at most the wait-state reset runs.
     * Requests are fired asynchronously, so this returns before any reply arrives, and a second
     * call can post rows that are still in flight.
     */
    public void setCheckSQLiteDrugAdminFace() {
        if (CheckAllApp.checkActivity(activity)) {
            // Pending rows left in a wait state (syncSend 3: new scientific, proxy and company
            // rows) are reset before the check below, which counts only rows at 1.
            if (CheckSQLiteSend.rowUpdateAllTabToNoWietDrug(activity) > 0) {
                CheckSQLiteSend.setUpdateAllTabToNoWietDrug(activity);
            }
            // The role and user id are read from CheckUserActivity on every call. The base URL is
            // built once by a new CheckVersionApp and handed down, so all requests from this pass
            // share the same base.
            if (CheckSQLiteSend.checkRowDataDrugAdminUserId(activity, CheckUserActivity.roleAdminOver(activity), CheckUserActivity.userId(activity))) {
                checkDataDrugSQLiteAdminOverFace(CheckUserActivity.userId(activity),
                        new CheckVersionApp(activity).setSitUrl());
            }
        }
    }

    /**
     * A user id of zero or below stops the pass here, even when the row check in the caller
     * succeeded.
     */
    private void checkDataDrugSQLiteAdminOverFace(int userId, String stUrl) {
        if (CheckAllApp.checkActivity(activity) && userId > 0) {
            checkDataStartFirsFace(userId, stUrl);
        }
    }

    /**
     * Sends at most one category per pass, in the order scientific, proxy, company, drug. Drug
     * rows are therefore posted only when none of the other three categories has rows counted for
     * this user. When nothing is pending, CheckNumSQLitApp.checkDataNumFiers runs instead. Any
     * exception ends the pass and is only printed.
     */
    private void checkDataStartFirsFace(int userId, String stUrl) {
        try {
            // Runs before the internet check, so waiting scientific, proxy and company rows are
            // moved on even while offline.
            updateAllTabToNoWietDrugFires(activity);
            if (CheckAllApp.checkActivity(activity) && CheckAllApp.checkInternet(activity)) {
                // Each category is counted again inside its sender, so a row that stops being
                // pending between the two counts is not posted.
                if (CheckSQLiteSend.setRowScientificSyncSendUserId(activity, userId) > 0) {
                    setCheckDataScientificFace(userId, stUrl);
                } else if (CheckSQLiteSend.setRowProxySyncSendUserId(activity, userId) > 0) {
                    setCheckDataProxyFace(userId, stUrl);
                } else if (CheckSQLiteSend.setRowCompanySyncSendUserId(activity, userId) > 0) {
                    setCheckDataProductionFace(userId, stUrl);
                } else if (CheckSQLiteSend.rowAllAddUpdateDrugAndSyncSend(activity) > 0) {
                    setCheckDataDrugFace(stUrl);
                } else {
                    CheckNumSQLitApp.checkDataNumFiers(activity, stUrl);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Repeats the caller's guards with a fresh count, then reads this user's pending scientific
     * rows and posts each as its own request. Requests are not awaited, so several can be in
     * flight and their replies may arrive in any order. Each reply is matched to its row by keyId,
     * not by order.
     */
    private void setCheckDataScientificFace(int userId, String stUrl) {
        try {
            if (CheckAllApp.checkActivity(activity) &&
                    CheckAllApp.checkInternet(activity) && userId > 0
                    && CheckSQLiteSend.setRowScientificSyncSendUserId(activity, userId) > 0) {
                ArrayList<ModelDataDrug> modelDrugs = CheckSQLiteSend.checkAllAddUpdateScientificSyncSendUserId(activity, userId);
                if (modelDrugs.size() > 0) {
                    for (ModelDataDrug model : modelDrugs) {
                        // Mapping: id1 becomes keyId, id2 the scientific id and id3 the user id.
                        // name1 to name4 become the English and Arabic scientific names and uses
                        // in that order, and name5 becomes typeDataSend.
                        setConnectionSendScientificFace(stUrl,
                                String.valueOf(model.getModDaInt().getId1()),
                                String.valueOf(model.getModDaInt().getId2()), String.valueOf(model.getModDaInt().getId3()),
                                model.getModDaStr().getName1(), model.getModDaStr().getName2(), model.getModDaStr().getName3(),
                                model.getModDaStr().getName4(), model.getModDaStr().getName5());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shape as the scientific sender, but for this user's pending proxy rows. Each row
     * becomes one request to addOrUpdateProxy.php.
     */
    private void setCheckDataProxyFace(int userId, String stUrl) {
        try {
            if (CheckAllApp.checkActivity(activity) &&
                    CheckAllApp.checkInternet(activity) && userId > 0
                    && CheckSQLiteSend.setRowProxySyncSendUserId(activity, userId) > 0) {
                ArrayList<ModelDataDrug> modelDrugs = CheckSQLiteSend.checkAllAddUpdateProxySyncSendUserId(activity, userId);
                if (modelDrugs.size() > 0) {
                    for (ModelDataDrug model : modelDrugs) {
                        // Mapping: id1 becomes keyId, id2 proxyId and id3 userId. name1 to name4
                        // become proxyName_ar, proxyName_en, shortProxyName_ar and
                        // shortProxyName_en, Arabic before English as the parameter order
                        // requires. name5 becomes typeDataSend.
                        setConnectionSendProxyFace(stUrl,
                                String.valueOf(model.getModDaInt().getId1()),
                                String.valueOf(model.getModDaInt().getId2()), String.valueOf(model.getModDaInt().getId3()),
                                model.getModDaStr().getName1(), model.getModDaStr().getName2(), model.getModDaStr().getName3(),
                                model.getModDaStr().getName4(), model.getModDaStr().getName5());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shape again, for this user's pending company rows, each posted to
     * addOrUpdateProduction.php.
     */
    private void setCheckDataProductionFace(int userId, String stUrl) {
        try {
            if (CheckAllApp.checkActivity(activity) &&
                    CheckAllApp.checkInternet(activity) && userId > 0
                    && CheckSQLiteSend.setRowCompanySyncSendUserId(activity, userId) > 0) {
                ArrayList<ModelDataDrug> modelDrugs = CheckSQLiteSend.checkAllAddUpdateCompanySyncSendUserId(activity, userId);
                if (modelDrugs.size() > 0) {
                    for (ModelDataDrug model : modelDrugs) {
                        // Mapping: id2 becomes idproduct. name1 to name4 become companyName_en,
                        // companyName_ar, country_en and country_ar, and name5 becomes
                        // typeDataSend.
                        setConnectionSendCompanyFace(stUrl,
                                String.valueOf(model.getModDaInt().getId1()),
                                String.valueOf(model.getModDaInt().getId2()), String.valueOf(model.getModDaInt().getId3()),
                                model.getModDaStr().getName1(), model.getModDaStr().getName2(), model.getModDaStr().getName3(),
                                model.getModDaStr().getName4(), model.getModDaStr().getName5());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts every pending drug row returned by checkAllAddUpdateDrug, one request per row. The
     * guard uses setRowDrug, not the count the caller used.
     */
    private void setCheckDataDrugFace(String stUrl) {
        try {
            if (CheckAllApp.checkActivity(activity) &&
                    CheckAllApp.checkInternet(activity) && CheckSQLiteSend.setRowDrug(activity) > 0) {
                ArrayList<ModelDataDrug> modelDrugs = CheckSQLiteSend.checkAllAddUpdateDrug(activity);
                if (modelDrugs.size() > 0) {
                    for (ModelDataDrug model : modelDrugs) {
                        // Mapping: id1 to id6 become keyId, id, idScien, proxyId, idproduct and
                        // userId. name1 to name10 become the two drug names, pack, unit, price,
                        // cashBonus, yupBonus and the three spares. typeDataSend comes from
                        // name14, skipping name11 to name13.
                        setConnectionSendDrugFace(stUrl,
                                String.valueOf(model.getModDaInt().getId1()),
                                String.valueOf(model.getModDaInt().getId2()), String.valueOf(model.getModDaInt().getId3()),
                                String.valueOf(model.getModDaInt().getId4()), String.valueOf(model.getModDaInt().getId5()),
                                String.valueOf(model.getModDaInt().getId6()), model.getModDaStr().getName1(),
                                model.getModDaStr().getName2(), model.getModDaStr().getName3(), model.getModDaStr().getName4(),
                                model.getModDaStr().getName5(), model.getModDaStr().getName6(), model.getModDaStr().getName7(),
                                model.getModDaStr().getName8(), model.getModDaStr().getName9(), model.getModDaStr().getName10(),
                                model.getModDaStr().getName14());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts one scientific row under request code 21587. The lambda captures this row's keyId, so
     * the reply handler can compare it with the keyId the server echoes. The path is appended to
     * the result of CheckAllApp.checkStr on the base URL, which must end with a separator.
     */
    private void setConnectionSendScientificFace(String stUrl, String keyId, String idScientific, String userId,
                                                 String scientificNameEn, String scientificNameAr, String theUseEn,
                                                 String theUseAr, String typeDataSend) {
        if (CheckAllApp.checkActivity(activity) && CheckAllApp.checkInternet(activity)) {
            // These keys are the form field names the server reads; changing one changes the
            // request the server receives.
            HashMap<String, String> listMap = new HashMap<>();
            listMap.put("keyId", keyId);
            listMap.put("idScien", idScientific);
            listMap.put("userId", userId);
            listMap.put("scientificName_en", scientificNameEn);
            listMap.put("scientificName_ar", scientificNameAr);
            listMap.put("theUse_en", theUseEn);
            listMap.put("theUse_ar", theUseAr);
            listMap.put("typeDataSend", typeDataSend);
            new SetAsyncDataServiceByHashMap(activity, modelAsyncData -> setDataAsyncAllDataAdminFace(modelAsyncData, keyId),
                    new ModelAsyncData(21587, CheckAllApp.checkStr(stUrl) + "setDataDrug/addOrUpdateScientific.php", listMap)).execute();
        }
    }

    /**
     * Posts one proxy row under request code 31587. The keyId is captured for reply matching, as
     * in the scientific sender.
     */
    private void setConnectionSendProxyFace(String stUrl, String keyId, String proxyId, String userId,
                                            String proxyNameAr, String proxyNameEn, String shortProxyNameAr,
                                            String shortProxyNameEn, String typeDataSend) {
        if (CheckAllApp.checkActivity(activity) && CheckAllApp.checkInternet(activity)) {
            HashMap<String, String> listMap = new HashMap<>();
            listMap.put("keyId", keyId);
            listMap.put("proxyId", proxyId);
            listMap.put("userId", userId);
            listMap.put("proxyName_ar", proxyNameAr);
            listMap.put("proxyName_en", proxyNameEn);
            listMap.put("shortProxyName_ar", shortProxyNameAr);
            listMap.put("shortProxyName_en", shortProxyNameEn);
            listMap.put("typeDataSend", typeDataSend);
            new SetAsyncDataServiceByHashMap(activity, modelAsyncData -> setDataAsyncAllDataAdminFace(modelAsyncData, keyId),
                    new ModelAsyncData(31587, CheckAllApp.checkStr(stUrl) + "setDataDrug/addOrUpdateProxy.php", listMap)).execute();
        }
    }

    /**
     * Posts one company row under request code 41587. The company id is sent under the key
     * "idproduct", the same key the drug request uses for its company reference.
     */
    private void setConnectionSendCompanyFace(String stUrl, String keyId, String idProduc, String userId, String companyNameEn,
                                              String companyNameAr, String scountryEn, String countryAr, String typeDataSend) {
        if (CheckAllApp.checkActivity(activity) && CheckAllApp.checkInternet(activity)) {
            HashMap<String, String> listMap = new HashMap<>();
            listMap.put("keyId", keyId);
            listMap.put("idproduct", idProduc);
            listMap.put("userId", userId);
            listMap.put("companyName_en", companyNameEn);
            listMap.put("companyName_ar", companyNameAr);
            listMap.put("country_en", scountryEn);
            listMap.put("country_ar", countryAr);
            listMap.put("typeDataSend", typeDataSend);
            new SetAsyncDataServiceByHashMap(activity, modelAsyncData -> setDataAsyncAllDataAdminFace(modelAsyncData, keyId),
                    new ModelAsyncData(41587, CheckAllApp.checkStr(stUrl) + "setDataDrug/addOrUpdateProduction.php", listMap)).execute();
        }
    }

    /**
     * Posts one drug row under request code 51587, with sixteen fields plus keyId. Numeric ids
     * arrive already converted to strings by setCheckDataDrugFace.
     */
    private void setConnectionSendDrugFace(String stUrl, String keyId, String id, String idScientific, String proxyId,
                                           String idProduc, String userId, String drugNameEn, String drugNameAr,
                                           String pcaking, String unit, String price, String cashBonus, String yupBonus,
                                           String spar1, String spar2, String spar3, String typeDataSend) {
        if (CheckAllApp.checkActivity(activity) && CheckAllApp.checkInternet(activity)) {
            HashMap<String, String> listMap = new HashMap<>();
            listMap.put("keyId", keyId);
            listMap.put("id", id);
            listMap.put("idScien", idScientific);
            listMap.put("proxyId", proxyId);
            listMap.put("idproduct", idProduc);
            listMap.put("userId", userId);
            listMap.put("drugName_en", drugNameEn);
            listMap.put("drugName_ar", drugNameAr);
            listMap.put("pack", pcaking);
            listMap.put("unit", unit);
            listMap.put("price", price);
            listMap.put("cashBonus", cashBonus);
            listMap.put("yupBonus", yupBonus);
            listMap.put("spare1", spar1);
            listMap.put("spare2", spar2);
            listMap.put("spare3", spar3);
            listMap.put("typeDataSend", typeDataSend);
            new SetAsyncDataServiceByHashMap(activity, modelAsyncData -> setDataAsyncAllDataAdminFace(modelAsyncData, keyId),
                    new ModelAsyncData(51587, CheckAllApp.checkStr(stUrl) + "setDataDrug/addOrUpdateDrug.php", listMap)).execute();
        }
    }

    // ################## Data Async Request

    private void setDataAsyncAllDataAdminFace(ModelAsyncData data, String keyId) {
        // Replies are dropped silently when the model is null, the code is zero or below, the code
        // is unknown, the asyncId is not 2, or the body fails checkResultRequest. A dropped reply
        // causes no SQLite update and no setWaitSend call.
        if (CheckAllApp.checkActivity(activity) && data != null && data.getKeyId() > 0) {
            // The codes here must match those given to ModelAsyncData in the four senders. For
            // example, code 41587 routes to getResultDataCompanyFace; a sender with a new code
            // would need a new branch.
            if (data.getKeyId() == 21587) {
                if (data.getAsyncId() == 2 && CheckAllApp.checkResultRequest(data.getStrJSON())) {
                    getResultDataScientificFace(data.getStrJSON(), keyId);
                }
            } else if (data.getKeyId() == 31587) {
                if (data.getAsyncId() == 2 && CheckAllApp.checkResultRequest(data.getStrJSON())) {
                    getResultDataProxyFace(data.getStrJSON(), keyId);
                }
            } else if (data.getKeyId() == 41587) {
                if (data.getAsyncId() == 2 && CheckAllApp.checkResultRequest(data.getStrJSON())) {
                    getResultDataCompanyFace(data.getStrJSON(), keyId);
                }
            } else if (data.getKeyId() == 51587) {
                if (data.getAsyncId() == 2 && CheckAllApp.checkResultRequest(data.getStrJSON())) {
                    getResultDataDrugFace(data.getStrJSON(), keyId);
                }
            }
        }
    }

    // ################## resultData

    // sendDatDrug

    private void getResultDataDrugFace(String strRe, String keyId) {
        // Accepts two reply shapes. If "result" is the string "NOT", the row is marked syncSendAva
        // without checking any echoed key. If "result" is an array of exactly one object, that
        // object is applied only when its keyId is positive and equals this request's key, and its
        // userId is positive. Any other array length, or a mismatch, changes nothing and calls no
        // callback. A missing or mistyped field throws JSONException, which is printed and skips
        // every update after it.
        if (CheckAllApp.checkActivity(activity) && CheckAllApp.checkResultRequest(strRe)) {
            try {
                JSONObject jRoot = new JSONObject(strRe);
                if (jRoot.getString("result").equals("NOT")) {
                    CheckSQLiteSend.updateLastSendDrug(activity, CheckAllApp.retSetNumber(keyId), ConfigDrug.syncSendAva);
                    // In both branches the listener is called only after the sent row has been
                    // marked.
                    interfaceSendRowSQLite.setWaitSend("resultDataDrugAdmin", CheckAllApp.retSetNumber(keyId));
                } else if (jRoot.getJSONArray("result").length() == 1) {
                    JSONObject jMengClass = jRoot.getJSONArray("result").getJSONObject(0);
                    // Example: if retSetNumber gives 7 for this key, a reply with keyId 7 and
                    // userId 3 is applied. A reply with keyId 8, or with userId 0, is ignored.
                    if (jMengClass.getInt("keyId") > 0 && jMengClass.getInt("keyId") == CheckAllApp.retSetNumber(keyId)
                            && jMengClass.getInt("userId") > 0) {
                        // Stores the server's copy of the drug, including the ids the server
                        // holds, before the sent row is marked syncOk.
                        SetDrugSQLite.checkInsertUpdateDrug(activity,
                                jMengClass.getInt("id"), jMengClass.getInt("idScien"),
                                jMengClass.getInt("proxyId"), jMengClass.getInt("idproduct"),
                                jMengClass.getString("drugName_en"), jMengClass.getString("drugName_ar"),
                                jMengClass.getString("pack"), jMengClass.getString("unit"), jMengClass.getString("price"),
                                jMengClass.getString("cashBonus"), jMengClass.getString("yupBonus"),
                                jMengClass.getString("spare1"), jMengClass.getString("spare2"), jMengClass.getString("spare3"));
                        CheckSQLiteSend.updateLastSendDrug(activity, CheckAllApp.retSetNumber(keyId), ConfigDrug.syncOk);
                        interfaceSendRowSQLite.setWaitSend("resultDataDrugAdmin", CheckAllApp.retSetNumber(keyId));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    // addSendScientific

    private void getResultDataScientificFace(String strRe, String keyId) {
        // Handles scientific replies, with the same two shapes and key check as the drug handler.
        // It also updates drug rows tied to this send through upDrugToScientificNoBySendId.
        if (CheckAllApp.checkActivity(activity) && CheckAllApp.checkResultRequest(strRe)) {
            try {
                JSONObject jRoot = new JSONObject(strRe);
                if (jRoot.getString("result").equals("NOT")) {
                    CheckSQLiteSend.updateLastSendScientific(activity, CheckAllApp.retSetNumber(keyId), ConfigDrug.syncSendAva);
                    // The failure path passes the fixed value 10 where the success path passes the
                    // server's idScien.
                    CheckSQLiteSend.upDrugToScientificNoBySendId(activity, CheckAllApp.retSetNumber(keyId), 10);
                    interfaceSendRowSQLite.setWaitSend("resultDataScientificAdmin", CheckAllApp.retSetNumber(keyId));
                } else if (jRoot.getJSONArray("result").length() == 1) {
                    JSONObject jMengClass = jRoot.getJSONArray("result").getJSONObject(0);
                    if (jMengClass.getInt("keyId") > 0 && jMengClass.getInt("keyId") == CheckAllApp.retSetNumber(keyId)
                            && jMengClass.getInt("userId") > 0) {
                        // The local scientific row is written with the server's idScien before the
                        // drug references are changed.
                        SetDrugSQLite.checkInsertUpdateScientific(activity, jMengClass.getInt("idScien"),
                                jMengClass.getString("scientificName_en"), jMengClass.getString("scientificName_ar"),
                                jMengClass.getString("theUse_en"), jMengClass.getString("theUse_ar"));
                        CheckSQLiteSend.updateLastSendScientific(activity, CheckAllApp.retSetNumber(keyId), ConfigDrug.syncOk);
                        // Drug rows tied to this local key receive the server's idScien here.
                        // Because drugs are sent only after no scientific rows are counted, these
                        // references are updated before the drugs go out.
                        CheckSQLiteSend.upDrugToScientificNoBySendId(activity, CheckAllApp.retSetNumber(keyId), jMengClass.getInt("idScien"));
                        interfaceSendRowSQLite.setWaitSend("resultDataScientificAdmin", CheckAllApp.retSetNumber(keyId));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    // addSendProxy

    private void getResultDataProxyFace(String strRe, String keyId) {
        // Handles proxy replies, mirroring the scientific handler but with proxyId as the server
        // id.
        if (CheckAllApp.checkActivity(activity) && CheckAllApp.checkResultRequest(strRe)) {
            try {
                JSONObject jRoot = new JSONObject(strRe);
                if (jRoot.getString("result").equals("NOT")) {
                    CheckSQLiteSend.updateLastSendProxy(activity, CheckAllApp.retSetNumber(keyId), ConfigDrug.syncSendAva);
                    // As in the scientific handler, 10 is passed in place of a server id when the
                    // answer is "NOT".
                    CheckSQLiteSend.upDrugToProxyNoBySendId(activity, CheckAllApp.retSetNumber(keyId), 10);
                    interfaceSendRowSQLite.setWaitSend("resultDataProxyAdmin", CheckAllApp.retSetNumber(keyId));
                } else if (jRoot.getJSONArray("result").length() == 1) {
                    JSONObject jMengClass = jRoot.getJSONArray("result").getJSONObject(0);
                    if (jMengClass.getInt("keyId") > 0 && jMengClass.getInt("keyId") == CheckAllApp.retSetNumber(keyId)
                            && jMengClass.getInt("userId") > 0) {
                        SetDrugSQLite.checkInsertUpdateProxy(activity, jMengClass.getInt("proxyId"),
                                jMengClass.getString("proxyName_en"), jMengClass.getString("proxyName_ar"),
                                jMengClass.getString("shortProxyName_en"), jMengClass.getString("shortProxyName_ar"));
                        CheckSQLiteSend.updateLastSendProxy(activity, CheckAllApp.retSetNumber(keyId), ConfigDrug.syncOk);
                        // Drug rows tied to this local key receive the server's proxyId after the
                        // proxy row is stored and marked syncOk.
                        CheckSQLiteSend.upDrugToProxyNoBySendId(activity, CheckAllApp.retSetNumber(keyId), jMengClass.getInt("proxyId"));
                        interfaceSendRowSQLite.setWaitSend("resultDataProxyAdmin", CheckAllApp.retSetNumber(keyId));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    // addSendProduction

    private void getResultDataCompanyFace(String strRe, String keyId) {
        // Handles company replies, mirroring the other handlers, with the server id read from
        // "idproduct".
        if (CheckAllApp.checkActivity(activity) && CheckAllApp.checkResultRequest(strRe)) {
            try {
                JSONObject jRoot = new JSONObject(strRe);
                if (jRoot.getString("result").equals("NOT")) {
                    CheckSQLiteSend.updateLastSendCompany(activity, CheckAllApp.retSetNumber(keyId), ConfigDrug.syncSendAva);
                    // As in the other handlers, 10 takes the place of a server id on a "NOT"
                    // answer.
                    CheckSQLiteSend.upDrugToProductionNoBySendId(activity, CheckAllApp.retSetNumber(keyId), 10);
                    interfaceSendRowSQLite.setWaitSend("resultDataCompanyAdmin", CheckAllApp.retSetNumber(keyId));
                } else if (jRoot.getJSONArray("result").length() == 1) {
                    JSONObject jMengClass = jRoot.getJSONArray("result").getJSONObject(0);
                    if (jMengClass.getInt("keyId") > 0 && jMengClass.getInt("keyId") == CheckAllApp.retSetNumber(keyId)
                            && jMengClass.getInt("userId") > 0) {
                        SetDrugSQLite.checkInsertUpdateCompany(activity, jMengClass.getInt("idproduct"),
                                jMengClass.getString("companyName_en"), jMengClass.getString("companyName_ar"),
                                jMengClass.getString("country_en"), jMengClass.getString("country_ar"));
                        CheckSQLiteSend.updateLastSendCompany(activity, CheckAllApp.retSetNumber(keyId), ConfigDrug.syncOk);
                        // Drug rows tied to this local key receive the server's idproduct after
                        // the company row is stored and marked syncOk.
                        CheckSQLiteSend.upDrugToProductionNoBySendId(activity, CheckAllApp.retSetNumber(keyId), jMengClass.getInt("idproduct"));
                        interfaceSendRowSQLite.setWaitSend("resultDataCompanyAdmin", CheckAllApp.retSetNumber(keyId));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    // ############ Proc

    private void updateAllTabToNoWietDrugFires(Activity activity) {
        // Each of the three categories whose waiting count is above zero gets its updateDrugToSend
        // call. Every count is queried again inside. The outer condition only decides whether the
        // three inner queries run at all. The parameter shadows the field, but its only caller
        // passes that same activity. Any exception is printed and the pass continues in the
        // caller.
        try {
            if (CheckSQLiteSend.rowWaitScientificToSyncSendFires(activity) > 0
                    || CheckSQLiteSend.rowWaitProxyToSyncSendFires(activity) > 0
                    || CheckSQLiteSend.rowWaitCompanyToSyncSendFires(activity) > 0) {
                if (CheckSQLiteSend.rowWaitScientificToSyncSendFires(activity) > 0) {
                    CheckSQLiteSend.updateDrugToSendScientific(activity);
                }
                if (CheckSQLiteSend.rowWaitProxyToSyncSendFires(activity) > 0) {
                    CheckSQLiteSend.updateDrugToSendProxy(activity);
                }
                if (CheckSQLiteSend.rowWaitCompanyToSyncSendFires(activity) > 0) {
                    CheckSQLiteSend.updateDrugToSendCompany(activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
