/*
 * Uploads locally queued drug-directory records from SQLite to the server and writes the server's
 * answers back into SQLite, for an administrator identified by userId. setCheckSQLiteDrugAdmin is
 * the only non-private entry point. It clears leftover waiting flags, then picks exactly one
 * category per call in this order: scientific names, proxies, companies, then drugs, or else falls
 * through to CheckNumSQLitApp. Each pending row becomes its own asynchronous POST. Every callback
 * goes through setDataAsyncAllDataAdmin, which uses the request key to pick the matching result
 * parser, and that parser marks the row as synced or returned.
 */
package net.telvivik.pharmadirectory.connection_wait;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceContextByHashMap;
import net.telvivik.pharmadirectory.data_drug.CheckNumSQLitApp;
import net.telvivik.pharmadirectory.data_drug.CheckSQLiteSend;
import net.telvivik.pharmadirectory.data_drug.ConfigDrug;
import net.telvivik.pharmadirectory.data_drug.ModelDataDrug;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;

import org.json.JSONException;
import org.json.JSONObject;

class SendSQLiteDrugAdminMain
{
    //ل تشغيل إرسال البيانات من SQLite إلى قاعدة البيانات من قبل مدير الأدوية
    static void setCheckSQLiteDrugAdmin(Context context, int userId)
    {
        try
        {
            // A null context or a userId of zero or below does nothing, so neither the reset below
            // nor the upload runs.
            if (context != null && userId > 0)
            {
                //تحديث التطبيق الاول إلى لا يوجد دواء
                if (CheckSQLiteSend.rowUpdateAllTabToNoWietDrug(context) > 0) {
                    //تحديث التطبيق الاول إلى لا يوجد دواء
                    CheckSQLiteSend.setUpdateAllTabToNoWietDrug(context);
                }
                //عنوان التطبيق
                final String sitUrl =new CheckVersionApp(context).setSitUrl();
                //بداية بعض العمليات
                checkDataStartFirs(context, userId, sitUrl);
            }
        }catch (Exception e){e.printStackTrace();}
    }

    //التحقق من بعض العمليات في التطبيق الأولي
    private static void checkDataStartFirs(Context context, int userId, String sitUrl)
    {
        try
        {
            // Runs before the connectivity check, so the local waiting-state cleanup happens even
            // when the device is offline.
            updateAllTabToNoWietDrugFires(context);
            // Without a connection nothing is sent, and rows keep their pending state until a
            // later call.
            if (CheckAllApp.checkInternet(context))
            {
                // The else-if chain sends at most one category per call. Drugs are sent only when
                // this user has no scientific, proxy or company rows waiting, and the count
                // fallback runs only when nothing at all is waiting.
                if (CheckSQLiteSend.setRowScientificSyncSendUserId(context, userId) > 0) {
                    setCheckDataScientific(context, userId, sitUrl);
                }else if (CheckSQLiteSend.setRowProxySyncSendUserId(context, userId) > 0) {
                    setCheckDataProxy(context, userId, sitUrl);
                }else if (CheckSQLiteSend.setRowCompanySyncSendUserId(context, userId) > 0) {
                    setCheckDataProduction(context, userId, sitUrl);
                }else if (CheckSQLiteSend.rowAllAddUpdateDrugAndSyncSend(context) > 0) {
                    setCheckDataDrug(context, sitUrl);
                }else {
                    //عدد أطراف الدواء
                    CheckNumSQLitApp.checkDataNumFiers(context, sitUrl);
                }
            }
        }catch (Exception e){e.printStackTrace();}
    }

    //إرسال البيانات كل اسم علمي على حد
    private static void setCheckDataScientific(Context context, int userId, String sitUrl)
    {
        try
        {
            // The connection and row count are checked again even though checkDataStartFirs just
            // tested them, so the method stays correct if it is reached another way.
            if (CheckAllApp.checkInternet(context) && userId > 0 && CheckSQLiteSend.setRowScientificSyncSendUserId(context, userId) > 0)
            {
                //كل الاسم العلمي في التطبيق الاول
                final ArrayList<ModelDataDrug> modelDataDrugList =CheckSQLiteSend.checkAllAddUpdateScientificSyncSendUserId(context, userId);
                // An empty list sends no requests and returns quietly.
                if (modelDataDrugList.size() > 0)
                {
                    for (ModelDataDrug modelDataDrug : modelDataDrugList)
                    {
                        // The fields are mapped by position: id1 to keyId, id2 to idScien and id3
                        // to userId, then name1 to name5 fill scientificName_en,
                        // scientificName_ar, theUse_en, theUse_ar and typeDataSend. Each row
                        // starts its own request without waiting for the previous one.
                        setConnectionSendScientific(context, sitUrl,
                                String.valueOf(modelDataDrug.getModDaInt().getId1()),
                                String.valueOf(modelDataDrug.getModDaInt().getId2()),
                                String.valueOf(modelDataDrug.getModDaInt().getId3()),
                                modelDataDrug.getModDaStr().getName1(),
                                modelDataDrug.getModDaStr().getName2(),
                                modelDataDrug.getModDaStr().getName3(),
                                modelDataDrug.getModDaStr().getName4(),
                                modelDataDrug.getModDaStr().getName5()
                        );
                    }
                }
            }
        }catch (Exception e){e.printStackTrace();}
    }

    //إرسال البيانات كل اسم وكيل على حد
    private static void setCheckDataProxy(Context context, int userId, String sitUrl)
    {
        try
        {
            // This uses the same guard as the scientific path, but with the proxy-specific pending
            // count for this user.
            if (CheckAllApp.checkInternet(context) && userId > 0 && CheckSQLiteSend.setRowProxySyncSendUserId(context, userId) > 0)
            {
                //كل الوكلاء في التطبيق الاول
                final ArrayList<ModelDataDrug> modelDataDrugList =CheckSQLiteSend.checkAllAddUpdateProxySyncSendUserId(context, userId);
                if (modelDataDrugList.size() > 0)
                {
                    for (ModelDataDrug modelDataDrug : modelDataDrugList)
                    {
                        // The mapping differs from the scientific one: name1 goes to proxyName_ar
                        // and name2 to proxyName_en, then name3 and name4 fill the short Arabic
                        // and English names, and name5 is typeDataSend.
                        setConnectionSendProxy(context, sitUrl,
                                String.valueOf(modelDataDrug.getModDaInt().getId1()),
                                String.valueOf(modelDataDrug.getModDaInt().getId2()),
                                String.valueOf(modelDataDrug.getModDaInt().getId3()),
                                modelDataDrug.getModDaStr().getName1(),
                                modelDataDrug.getModDaStr().getName2(),
                                modelDataDrug.getModDaStr().getName3(),
                                modelDataDrug.getModDaStr().getName4(),
                                modelDataDrug.getModDaStr().getName5()
                        );
                    }

                }
            }
        }catch (Exception e){e.printStackTrace();}
    }

    //إرسال البيانات كل اسم مؤسسة على حد
    private static void setCheckDataProduction(Context context, int userId, String sitUrl)
    {
        try
        {
            // This uses the same guard as the other categories, with the company pending count for
            // this user.
            if (CheckAllApp.checkInternet(context) && userId > 0 && CheckSQLiteSend.setRowCompanySyncSendUserId(context, userId) > 0)
            {
                //كل المؤسسات في التطبيق الاول
                final ArrayList<ModelDataDrug> modelDataDrugList =CheckSQLiteSend.checkAllAddUpdateCompanySyncSendUserId(context, userId);
                if (modelDataDrugList.size() > 0)
                {
                    for (ModelDataDrug modelDataDrug : modelDataDrugList)
                    {
                        // Here name1 and name2 become companyName_en and companyName_ar, name3 and
                        // name4 become country_en and country_ar, and name5 is typeDataSend, while
                        // id1 to id3 are keyId, idproduct and userId.
                        setConnectionSendCompany(context, sitUrl,
                                String.valueOf(modelDataDrug.getModDaInt().getId1()),
                                String.valueOf(modelDataDrug.getModDaInt().getId2()),
                                String.valueOf(modelDataDrug.getModDaInt().getId3()),
                                modelDataDrug.getModDaStr().getName1(),
                                modelDataDrug.getModDaStr().getName2(),
                                modelDataDrug.getModDaStr().getName3(),
                                modelDataDrug.getModDaStr().getName4(),
                                modelDataDrug.getModDaStr().getName5()
                        );
                    }

                }
            }
        }catch (Exception e){e.printStackTrace();}
    }

    //إرسال البيانات كل اسم دواء على حد
    private static void setCheckDataDrug(Context context, String sitUrl)
    {
        try
        {
            // Unlike the other categories, drug rows are not filtered by userId here. The userId
            // sent to the server comes from each row's id6.
            if (CheckAllApp.checkInternet(context) && CheckSQLiteSend.setRowDrug(context) > 0)
            {
                //كل الأدوية في التطبيق الاول
                final ArrayList<ModelDataDrug> modelDataDrugList =CheckSQLiteSend.checkAllAddUpdateDrug(context);
                if (modelDataDrugList.size() > 0)
                {
                    for (ModelDataDrug modelDataDrug : modelDataDrugList)
                    {
                        // The six ids map in order to keyId, id, idScien, proxyId, idproduct and
                        // userId. name1 to name10 fill drugName_en through spare3, and name14, not
                        // name11, supplies typeDataSend.
                        setConnectionSendDrug(context, sitUrl,
                                String.valueOf(modelDataDrug.getModDaInt().getId1()),
                                String.valueOf(modelDataDrug.getModDaInt().getId2()),
                                String.valueOf(modelDataDrug.getModDaInt().getId3()),
                                String.valueOf(modelDataDrug.getModDaInt().getId4()),
                                String.valueOf(modelDataDrug.getModDaInt().getId5()),
                                String.valueOf(modelDataDrug.getModDaInt().getId6()),
                                modelDataDrug.getModDaStr().getName1(),
                                modelDataDrug.getModDaStr().getName2(),
                                modelDataDrug.getModDaStr().getName3(),
                                modelDataDrug.getModDaStr().getName4(),
                                modelDataDrug.getModDaStr().getName5(),
                                modelDataDrug.getModDaStr().getName6(),
                                modelDataDrug.getModDaStr().getName7(),
                                modelDataDrug.getModDaStr().getName8(),
                                modelDataDrug.getModDaStr().getName9(),
                                modelDataDrug.getModDaStr().getName10(),
                                modelDataDrug.getModDaStr().getName14()
                        );
                    }

                }
            }
        }catch (Exception e){e.printStackTrace();}
    }

    //إرسال البيانات إلى الاسم العلمي
    private static void setConnectionSendScientific(
            Context context, String sitUrl, String keyId, String idScien,  String userId,
            String scientificName_en, String scientificName_ar, String theUse_en, String theUse_ar, String typeDataSend)
    {
        // The connection is checked a third time per row because the loop can run while
        // connectivity changes. A failed check silently skips that row, which stays pending.
        if (CheckAllApp.checkInternet(context))
        {
            HashMap<String, String> stringHashMap = new HashMap<>();
            stringHashMap.put("keyId", keyId);
            stringHashMap.put("idScien", idScien);
            stringHashMap.put("userId", userId);

            stringHashMap.put("scientificName_en", scientificName_en);
            stringHashMap.put("scientificName_ar", scientificName_ar);
            stringHashMap.put("theUse_en", theUse_en);
            stringHashMap.put("theUse_ar", theUse_ar);
            stringHashMap.put("typeDataSend", typeDataSend);

            // The request key 20587 is carried back in the response and routes it to
            // getResultDataScientific. keyId is captured in the lambda, so each of several
            // concurrent responses is matched to the row that sent it.
            new SetAsyncDataServiceContextByHashMap(context, data -> setDataAsyncAllDataAdmin(context, data,  keyId),
                    new ModelAsyncData(20587, CheckAllApp.checkStr(sitUrl)
                            + "setDataDrug/addOrUpdateScientific.php", stringHashMap)).execute();
        }
    }

    //إرسال البيانات إلى الوكيل
    private static void setConnectionSendProxy(Context context, String sitUrl,
                                               String keyId, String proxyId, String userId, String proxyName_ar,
                                               String proxyName_en, String shortProxyName_ar, String shortProxyName_en, String typeDataSend)
    {
        // This uses the same per-row connectivity guard as the scientific sender.
        if (CheckAllApp.checkInternet(context))
        {
            HashMap<String, String> stringHashMap = new HashMap<>();
            stringHashMap.put("keyId", keyId);
            stringHashMap.put("proxyId", proxyId);
            stringHashMap.put("userId", userId);

            stringHashMap.put("proxyName_ar", proxyName_ar);
            stringHashMap.put("proxyName_en", proxyName_en);
            stringHashMap.put("shortProxyName_ar", shortProxyName_ar);
            stringHashMap.put("shortProxyName_en", shortProxyName_en);

            stringHashMap.put("typeDataSend", typeDataSend);

            // The request key 30587 routes the response to getResultDataProxy. The relative script
            // path is appended directly to the checked site URL.
            new SetAsyncDataServiceContextByHashMap(context, data -> setDataAsyncAllDataAdmin(context, data,  keyId),
                    new ModelAsyncData(30587, CheckAllApp.checkStr(sitUrl)
                            + "setDataDrug/addOrUpdateProxy.php", stringHashMap)).execute();
        }
    }

    //إرسال البيانات إلى المؤسسة
    private static void setConnectionSendCompany(Context context, String sitUrl,
                                                 String keyId, String idproduct, String userId, String companyName_en,
                                                 String companyName_ar, String country_en, String country_ar, String typeDataSend)
    {
        // This uses the same per-row connectivity guard, and a skipped row keeps its pending
        // state.
        if (CheckAllApp.checkInternet(context))
        {
            HashMap<String, String> stringHashMap = new HashMap<>();
            stringHashMap.put("keyId", keyId);
            stringHashMap.put("idproduct", idproduct);
            stringHashMap.put("userId", userId);

            stringHashMap.put("companyName_en", companyName_en);
            stringHashMap.put("companyName_ar", companyName_ar);
            stringHashMap.put("country_en", country_en);
            stringHashMap.put("country_ar", country_ar);

            stringHashMap.put("typeDataSend", typeDataSend);

            // The request key 40587 routes the response to getResultDataCompany.
            new SetAsyncDataServiceContextByHashMap(context, data -> setDataAsyncAllDataAdmin(context, data,  keyId),
                    new ModelAsyncData(40587, CheckAllApp.checkStr(sitUrl)
                            + "setDataDrug/addOrUpdateProduction.php", stringHashMap)).execute();
        }
    }

    //إرسال البيانات إلى الدواء
    private static void setConnectionSendDrug(Context context, String sitUrl,
                                              String keyId, String id, String idScien, String proxyId, String idproduct, String userId,
                                              String drugName_en, String drugName_ar,
                                              String pack, String unit, String price, String cashBonus, String yupBonus,
                                              String spare1, String spare2, String spare3, String typeDataSend)
    {
        // The drug request carries the three foreign ids (idScien, proxyId, idproduct) next to the
        // local keyId and the server-side id.
        if (CheckAllApp.checkInternet(context))
        {
            HashMap<String, String> stringHashMap = new HashMap<>();
            stringHashMap.put("keyId", keyId);
            stringHashMap.put("id", id);

            stringHashMap.put("idScien", idScien);
            stringHashMap.put("proxyId", proxyId);
            stringHashMap.put("idproduct", idproduct);

            stringHashMap.put("userId", userId);
            stringHashMap.put("drugName_en", drugName_en);
            stringHashMap.put("drugName_ar", drugName_ar);
            stringHashMap.put("pack", pack);
            stringHashMap.put("unit", unit);
            stringHashMap.put("price", price);
            stringHashMap.put("cashBonus", cashBonus);
            stringHashMap.put("yupBonus", yupBonus);
            stringHashMap.put("spare1", spare1);
            stringHashMap.put("spare2", spare2);
            stringHashMap.put("spare3", spare3);
            stringHashMap.put("typeDataSend", typeDataSend);

            // The request key 50587 routes the response to getResultDataDrug. Execution is
            // asynchronous, so the sending loop does not wait for the response.
            new SetAsyncDataServiceContextByHashMap(context, data -> setDataAsyncAllDataAdmin(context, data,  keyId),
                    new ModelAsyncData(50587, CheckAllApp.checkStr(sitUrl)
                            + "setDataDrug/addOrUpdateDrug.php", stringHashMap)).execute();
        }
    }

    //إرجاع البيانات
    private static void setDataAsyncAllDataAdmin(Context context, ModelAsyncData modelAsyncData, String keyStr)
    {
        // Responses with a key of zero or below, or an unknown key, are dropped, and their rows
        // stay unchanged.
        if (context != null && modelAsyncData != null && modelAsyncData.getKeyId() > 0)
        {
            if (modelAsyncData.getKeyId() == 20587) {
                // A response is parsed only when asyncId equals 2 and checkResultRequest accepts
                // the JSON string. Any other combination leaves the row pending for a later run.
                if (modelAsyncData.getAsyncId() == 2 && CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON()))
                {
                    getResultDataScientific(context, modelAsyncData.getStrJSON(), keyStr);
                }
            }else if (modelAsyncData.getKeyId() == 30587) {
                if (modelAsyncData.getAsyncId() == 2 && CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON()))
                {
                    getResultDataProxy(context, modelAsyncData.getStrJSON(), keyStr);
                }
            }else if (modelAsyncData.getKeyId() == 40587) {
                if (modelAsyncData.getAsyncId() == 2 && CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON()))
                {
                    getResultDataCompany(context, modelAsyncData.getStrJSON(), keyStr);
                }
            }else if (modelAsyncData.getKeyId() == 50587) {
                if (modelAsyncData.getAsyncId() == 2 && CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                    getResultDataDrug(context, modelAsyncData.getStrJSON(), keyStr);
                }
            }
        }
    }

    //إرجاع بيانات الدواء
    private static void getResultDataDrug(Context context, String resultRequest, String keyStr)
    {
        // The same validity check is repeated here, so the parser is safe to call with an
        // unchecked string.
        if (CheckAllApp.checkResultRequest(resultRequest))
        {
            try
            {
                JSONObject jsonObject = new JSONObject(resultRequest);
                // getString coerces whatever is stored under "result" into text, so only the
                // literal NOT takes this branch. An array falls through to getJSONArray below.
                if (jsonObject.getString("result").equals("NOT")) {
                    //تحديث بيانات الدواء
                    CheckSQLiteSend.updateLastSendDrug(context, CheckAllApp.retSetNumber(keyStr), ConfigDrug.syncSendAva);
                }else if (jsonObject.getJSONArray("result").length() == 1)
                {
                    // Only a result array of exactly one element is handled. Empty or longer
                    // arrays change nothing locally.
                    JSONObject mjJson = jsonObject.getJSONArray("result").getJSONObject(0);
                    // The echoed keyId must be positive and equal the key this request sent, and
                    // userId must be positive. Example: sent keyId 7 with a reply keyId of 7 and
                    // userId 3 is accepted, but a reply keyId of 8 is ignored. A missing field
                    // throws a JSONException, which skips the status update.
                    if (mjJson.getInt("keyId") > 0 && mjJson.getInt("keyId") == CheckAllApp.retSetNumber(keyStr)
                            && mjJson.getInt("userId") > 0)
                    {
                            //إدخال الدواء في SQLite
                            SetDrugSQLite.checkInsertUpdateDrug(context,
                                    mjJson.getInt("id"),
                                    mjJson.getInt("idScien"),
                                    mjJson.getInt("proxyId"),
                                    mjJson.getInt("idproduct"),
                                    mjJson.getString("drugName_en"),
                                    mjJson.getString("drugName_ar"),
                                    mjJson.getString("pack"),
                                    mjJson.getString("unit"),
                                    mjJson.getString("price"),
                                    mjJson.getString("cashBonus"),
                                    mjJson.getString("yupBonus"),
                                    mjJson.getString("spare1"),
                                    mjJson.getString("spare2"),
                                    mjJson.getString("spare3")
                            );
                        //تحديث الدواء بأنه تم إرساله
                        CheckSQLiteSend.updateLastSendDrug(context, CheckAllApp.retSetNumber(keyStr), ConfigDrug.syncOk);
                    }
                }
            } catch (JSONException e) {e.printStackTrace();}
        }
    }

    //إرجاع بيانات الاسم العلمي
    private static void getResultDataScientific(Context context, String resultRequest, String keyStr)
    {
        if (CheckAllApp.checkResultRequest(resultRequest))
        {
            try
            {
                JSONObject jsonObject = new JSONObject(resultRequest);
                // The NOT reply marks the scientific row with syncSendAva instead of syncOk.
                if (jsonObject.getString("result").equals("NOT")) {
                    //تحديث بيانات الاسم العلمي
                    CheckSQLiteSend.updateLastSendScientific(context, CheckAllApp.retSetNumber(keyStr), ConfigDrug.syncSendAva);
                    // On rejection this passes the fixed value 10 where the success branch passes
                    // the server's idScien.
                    CheckSQLiteSend.upDrugToScientificNoBySendId(context, CheckAllApp.retSetNumber(keyStr), 10);
                }else if (jsonObject.getJSONArray("result").length() == 1)
                {
                    JSONObject mjJson = jsonObject.getJSONArray("result").getJSONObject(0);
                    // This uses the same echo check as the drug parser: a positive keyId equal to
                    // the sent key and a positive userId.
                    if (mjJson.getInt("keyId") > 0 && mjJson.getInt("keyId") == CheckAllApp.retSetNumber(keyStr)
                            && mjJson.getInt("userId") > 0)
                    {
                        //إدخال الاسم العلمي في SQLite
                        SetDrugSQLite.checkInsertUpdateScientific(context,
                                mjJson.getInt("idScien"),
                                mjJson.getString("scientificName_en"),
                                mjJson.getString("scientificName_ar"),
                                mjJson.getString("theUse_en"),
                                mjJson.getString("theUse_ar")
                        );
                        //تحديث الاسم العلمي بأنه تم إرساله
                        CheckSQLiteSend.updateLastSendScientific(context, CheckAllApp.retSetNumber(keyStr), ConfigDrug.syncOk);
                        // Runs after the local insert and the syncOk mark. It passes the
                        // server-assigned idScien together with the local key, so drug rows tied
                        // to that send id can be updated.
                        CheckSQLiteSend.upDrugToScientificNoBySendId(context, CheckAllApp.retSetNumber(keyStr), mjJson.getInt("idScien"));
                    }
                }
            } catch (JSONException e) {e.printStackTrace();}
        }
    }

    //إرجاع بيانات الوكيل
    private static void getResultDataProxy(Context context, String resultRequest, String keyStr)
    {
        if (CheckAllApp.checkResultRequest(resultRequest))
        {
            try
            {
                JSONObject jsonObject = new JSONObject(resultRequest);
                // The proxy reply uses the same NOT-or-single-element protocol as the other
                // parsers.
                if (jsonObject.getString("result").equals("NOT")) {
                    //تحديث بيانات الوكيل
                    CheckSQLiteSend.updateLastSendProxy(context, CheckAllApp.retSetNumber(keyStr), ConfigDrug.syncSendAva);
                    // The rejection path passes the fixed value 10, as in the scientific and
                    // company parsers.
                    CheckSQLiteSend.upDrugToProxyNoBySendId(context, CheckAllApp.retSetNumber(keyStr), 10);
                }else if (jsonObject.getJSONArray("result").length() == 1)
                {
                    JSONObject mjJson = jsonObject.getJSONArray("result").getJSONObject(0);
                    // Only a reply echoing this request's positive keyId with a positive userId is
                    // applied.
                    if (mjJson.getInt("keyId") > 0 && mjJson.getInt("keyId") == CheckAllApp.retSetNumber(keyStr)
                            && mjJson.getInt("userId") > 0)
                    {
                        //إدخال الوكيل في SQLite
                        SetDrugSQLite.checkInsertUpdateProxy(context,
                                mjJson.getInt("proxyId"),
                                mjJson.getString("proxyName_en"),
                                mjJson.getString("proxyName_ar"),
                                mjJson.getString("shortProxyName_en"),
                                mjJson.getString("shortProxyName_ar")
                        );
                        //تحديث الوكيل بأنه تم إرساله
                        CheckSQLiteSend.updateLastSendProxy(context, CheckAllApp.retSetNumber(keyStr), ConfigDrug.syncOk);
                        // The server's proxyId is handed to drug rows linked by the local send key
                        // after the proxy row is marked syncOk.
                        CheckSQLiteSend.upDrugToProxyNoBySendId(context, CheckAllApp.retSetNumber(keyStr), mjJson.getInt("proxyId"));
                    }
                }
            } catch (JSONException e) {e.printStackTrace();}
        }
    }

    //إرجاع بيانات المؤسسة
    private static void getResultDataCompany(Context context, String resultRequest, String keyStr)
    {
        if (CheckAllApp.checkResultRequest(resultRequest))
        {
            try
            {
                JSONObject jsonObject = new JSONObject(resultRequest);
                // Same protocol: NOT marks the company row syncSendAva, while a single matching
                // element stores it and marks syncOk.
                if (jsonObject.getString("result").equals("NOT")) {
                    //تحديث بيانات المؤسسة
                    CheckSQLiteSend.updateLastSendCompany(context, CheckAllApp.retSetNumber(keyStr), ConfigDrug.syncSendAva);
                    // The fixed value 10 is passed here, whereas success passes the server's
                    // idproduct.
                    CheckSQLiteSend.upDrugToProductionNoBySendId(context, CheckAllApp.retSetNumber(keyStr), 10);
                }else if (jsonObject.getJSONArray("result").length() == 1)
                {
                    JSONObject mjJson = jsonObject.getJSONArray("result").getJSONObject(0);
                    // This applies the same echo rule, and a mismatch leaves the company row
                    // pending for resending.
                    if (mjJson.getInt("keyId") > 0 && mjJson.getInt("keyId") == CheckAllApp.retSetNumber(keyStr)
                            && mjJson.getInt("userId") > 0)
                    {
                        //إدخال المؤسسة في SQLite
                        SetDrugSQLite.checkInsertUpdateCompany(context,
                                mjJson.getInt("idproduct"),
                                mjJson.getString("companyName_en"),
                                mjJson.getString("companyName_ar"),
                                mjJson.getString("country_en"),
                                mjJson.getString("country_ar")
                        );
                        //تحديث المؤسسة بأنها تم إرسالها
                        CheckSQLiteSend.updateLastSendCompany(context, CheckAllApp.retSetNumber(keyStr), ConfigDrug.syncOk);
                        // The server-assigned idproduct is propagated to drug rows tied to this
                        // local company key.
                        CheckSQLiteSend.upDrugToProductionNoBySendId(context, CheckAllApp.retSetNumber(keyStr), mjJson.getInt("idproduct"));
                    }
                }
            } catch (JSONException e) {e.printStackTrace();}
        }
    }

    //تحديث جميع الجدوال في التطبيق الأول إلى لا يوجد شيء كان فارغ
    private static void updateAllTabToNoWietDrugFires(Context context)
    {
        try
        {
            // The outer test only decides whether any category needs work. Each count is then
            // queried again, so a category is updated only if it still has waiting rows, and the
            // three updates are independent of each other.
            if (CheckSQLiteSend.rowWaitScientificToSyncSendFires(context) > 0
                    || CheckSQLiteSend.rowWaitProxyToSyncSendFires(context) > 0
                    || CheckSQLiteSend.rowWaitCompanyToSyncSendFires(context) > 0)
            {
                //تحديث جدول الاسم العلمي الذي أرسل سابقا و لم يبقى عليه شيء
                if (CheckSQLiteSend.rowWaitScientificToSyncSendFires(context) > 0) {
                    //تحديث جدول الاسم العلمي الذي أرسل سابقا و لم يبقى عليه شيء
                    CheckSQLiteSend.updateDrugToSendScientific(context);
                }

                //تحديث الوكيل الذي أرسل سابقا وليس له أي أدوية
                if (CheckSQLiteSend.rowWaitProxyToSyncSendFires(context) > 0) {
                    //تحديث الوكيل الذي أرسل سابقا وليس له أي أدوية
                    CheckSQLiteSend.updateDrugToSendProxy(context);
                }

                //تحديث المؤسسة التي أرسلت سابقا و لم تكن لها أي أدوية
                if (CheckSQLiteSend.rowWaitCompanyToSyncSendFires(context) > 0) {
                    //تحديث المؤسسة التي أرسلت سابقا و لم تكن لها أي أدوية
                    CheckSQLiteSend.updateDrugToSendCompany(context);
                }
            }
        }catch (Exception e){e.printStackTrace();}
    }

}
