/*
 * Uploads rows that CheckSQLiteProxy reports as waiting to be sent (drug updates, new drugs, new
 * scientific entries, new or updated companies) to the server, then writes each server verdict
 * back through CheckSQLiteProxy. setCheckSQLiteDrugProxyFace is the only public entry point: it
 * checks the activity and the user's proxy rights, then hands the current user id to a dispatcher.
 * The dispatcher picks the first category that has waiting rows and sends each of its rows as a
 * separate async request. Each request is tagged with an integer key, and setDataAsyncAllDataProxy
 * uses that key to route the reply to the matching parser. The parser checks that the reply echoes
 * the row's ids, then updates the row's sync state and reports the row id to the
 * InterfaceSendRowSQLite listener. The only shared state is the activity and the listener, and
 * both are fixed at construction.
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
import net.telvivik.pharmadirectory.setting.company.pack_proxy.CheckSQLiteProxy;
import net.telvivik.pharmadirectory.setting.company.pack_proxy.ConfigSQLiteProxy;
import net.telvivik.pharmadirectory.setting.company.pack_proxy.ModelDataProxy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no per-request state, so a single instance can start several uploads; each callback gets
 * its row's ids through the lambda instead of through fields.
 */
public class SendSQLiteDrugProxyFace {

    /**
     * Passed to every CheckSQLiteProxy call and async service, and checked with
     * CheckAllApp.checkActivity again before each request and each reply is handled.
     */
    private final Activity activity;
    /**
     * Receives a tag naming the category and the row id after every reply that ends in "OK",
     * "EXIST" or "NOT"; it is not called for other replies or for failed requests.
     */
    private final InterfaceSendRowSQLite interfaceSendRowSQLite;

    public SendSQLiteDrugProxyFace(Activity activity, InterfaceSendRowSQLite interfaceSendRowSQLite) {
        this.activity=activity;
        this.interfaceSendRowSQLite=interfaceSendRowSQLite;
    }

    /**
     * Does nothing unless the activity passes checkActivity and
     * checkRowDrugPriceAdminOrProxyUserId accepts the user's role, user id and proxy user id. In
     * that case it starts at most one category upload per call.
     */
    public void setCheckSQLiteDrugProxyFace(){
        if (CheckAllApp.checkActivity(activity)
                && CheckSQLiteProxy.checkRowDrugPriceAdminOrProxyUserId(activity, CheckUserActivity.roleProxyAdminOver(activity), CheckUserActivity.userId(activity), CheckUserActivity.proxyUserId(activity))) {
            // The current user id is passed as the dispatcher's proxyUserId, and it is the id used
            // for every pending-row count and list query. The server base URL comes from
            // CheckVersionApp.setSitUrl.
            checkDataStartProxyFirsFace(CheckUserActivity.userId(activity),  new CheckVersionApp(activity).setSitUrl());
        }
    }

    /**
     * The else-if chain fixes the priority: drug updates, then new drugs, then new scientific
     * entries, then companies. Only the first category with waiting rows is sent. For example,
     * with 0 pending updates and 3 pending new drugs, three add-drug requests go out and the other
     * two categories wait for a later call.
     */
    private void checkDataStartProxyFirsFace(int proxyUserId, String urlSit) {
        try {
            // Without a connection nothing is queried or sent, and the rows stay pending for the
            // next call.
            if (CheckAllApp.checkInternet(activity)) {
                if (CheckSQLiteProxy.rowUpdateDrugSyncSendUserId(activity, proxyUserId)>0){
                    setCheckDataUpdateDrugByProxy(proxyUserId, urlSit);
                } else if (CheckSQLiteProxy.rowAddNewDrugSyncSendUserId(activity, proxyUserId)>0) {
                    setCheckDataAddNewDrugByProxy(proxyUserId, urlSit);
                }  else if (CheckSQLiteProxy.rowAddNewScientificSyncSendUserId(activity, proxyUserId)>0) {
                    setCheckDataAddNewScientificByProxy(proxyUserId, urlSit);
                }  else if (CheckSQLiteProxy.rowAddUpdateCompanySyncSendUserId(activity, proxyUserId)>0) {
                    setCheckDataAddNewCompanyByProxy(proxyUserId, urlSit);
                }
            }
        } catch (Exception e){
            // Any runtime failure in the counting or dispatch is only printed, so one bad category
            // does not crash the caller but stops this run.
            e.printStackTrace();
        }
    }

    /**
     * Sends every pending drug-update row for the user, one async request per row, with no
     * batching and no waiting between requests.
     */
    private void setCheckDataUpdateDrugByProxy(int proxyUserId, String urlSit) {
        try {
            // Connectivity and the pending count are checked again here, so this method also works
            // if it is called on its own rather than through the dispatcher.
            if (CheckAllApp.checkInternet(activity)
                    && CheckSQLiteProxy.rowUpdateDrugSyncSendUserId(activity, proxyUserId) >0) {
                // Each ModelDataProxy carries numbered int and string slots; the call below maps
                // getId1 to getId5 and getName1 to getName4 by position onto the request
                // arguments.
                ArrayList<ModelDataProxy> arrModelDataUpdateDrug = CheckSQLiteProxy.listWaitDataUpDrugUserId(activity, proxyUserId);
                // An empty list sends nothing and leaves state unchanged.
                if (arrModelDataUpdateDrug.size()>0){
                    for (ModelDataProxy itemDrug: arrModelDataUpdateDrug){
                        // Slot order matters: Id1 is the local row id, which the reply must echo,
                        // and Id5 becomes adminUserId, which the reply must echo as "userId".
                        // Name4 is sent as typeDataSend.
                        setConnectionSendDataUpdateDrugProxy(urlSit, itemDrug.getModInt().getId1(),
                                itemDrug.getModInt().getId2(), itemDrug.getModInt().getId3(),
                                itemDrug.getModInt().getId4(), itemDrug.getModInt().getId5(),
                                itemDrug.getModStr().getName1(), itemDrug.getModStr().getName2(),
                                itemDrug.getModStr().getName3(), itemDrug.getModStr().getName4());
                    }
                }
            }
        } catch (Exception e){
            // Exceptions are swallowed here; requests already started for earlier rows still
            // complete and are handled.
            e.printStackTrace();
        }
    }

    /**
     * Same flow as the update path, but it sends pending new-drug rows with three name slots and
     * no type field.
     */
    private void setCheckDataAddNewDrugByProxy(int proxyUserId, String urlSit) {
        try {
            if (CheckAllApp.checkInternet(activity)
                    && CheckSQLiteProxy.rowAddNewDrugSyncSendUserId(activity, proxyUserId) >0) {
                ArrayList<ModelDataProxy> arrModelDataAddDrug = CheckSQLiteProxy.listWaitDataAddNewDrugUserId(activity, proxyUserId);
                if (arrModelDataAddDrug.size()>0){
                    for (ModelDataProxy itemDrug: arrModelDataAddDrug){
                        // Id1 to Id5 map to id, drugId, companyId, proxyUserId and adminUserId;
                        // Name1 to Name3 map to the three name fields.
                        setConnectionSendDataAddNewDrugProxy(urlSit, itemDrug.getModInt().getId1(),
                                itemDrug.getModInt().getId2(), itemDrug.getModInt().getId3(),
                                itemDrug.getModInt().getId4(), itemDrug.getModInt().getId5(),
                                itemDrug.getModStr().getName1(), itemDrug.getModStr().getName2(),
                                itemDrug.getModStr().getName3());
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sends pending new scientific-entry rows; these rows use only four int slots.
     */
    private void setCheckDataAddNewScientificByProxy(int proxyUserId, String urlSit) {
        try {
            if (CheckAllApp.checkInternet(activity)
                    && CheckSQLiteProxy.rowAddNewScientificSyncSendUserId(activity, proxyUserId) >0) {
                ArrayList<ModelDataProxy> arrModelDataAddScientific = CheckSQLiteProxy.listWaitDataAddNewScientificUserId(activity, proxyUserId);
                if (arrModelDataAddScientific.size()>0){
                    for (ModelDataProxy itemDrug: arrModelDataAddScientific){
                        // There is no proxyUserId here: Id4 is passed straight as adminUserId, and
                        // Name1 to Name3 fill the three name fields.
                        setConnectionSendDataAddNewScientificProxy(urlSit, itemDrug.getModInt().getId1(),
                                itemDrug.getModInt().getId2(), itemDrug.getModInt().getId3(),
                                itemDrug.getModInt().getId4(), itemDrug.getModStr().getName1(),
                                itemDrug.getModStr().getName2(), itemDrug.getModStr().getName3());
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sends pending new or updated company rows, the only category that carries five name slots.
     */
    private void setCheckDataAddNewCompanyByProxy(int proxyUserId, String urlSit) {
        try {
            if (CheckAllApp.checkInternet(activity)
                    && CheckSQLiteProxy.rowAddUpdateCompanySyncSendUserId(activity, proxyUserId) >0) {
                ArrayList<ModelDataProxy> arrModelDataAddCompany = CheckSQLiteProxy.listWaitDataAddNewUpCompanyUserId(activity, proxyUserId);
                if (arrModelDataAddCompany.size()>0){
                    for (ModelDataProxy itemDrug: arrModelDataAddCompany){
                        // Name4 becomes fourthName and Name5 becomes typeDataSend; the int slots
                        // map as in the drug paths.
                        setConnectionSendDataAddNewUpCompanyProxy(urlSit, itemDrug.getModInt().getId1(),
                                itemDrug.getModInt().getId2(), itemDrug.getModInt().getId3(),
                                itemDrug.getModInt().getId4(), itemDrug.getModInt().getId5(),
                                itemDrug.getModStr().getName1(), itemDrug.getModStr().getName2(),
                                itemDrug.getModStr().getName3(), itemDrug.getModStr().getName4(),
                                itemDrug.getModStr().getName5());
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds a form parameter map for one update row and fires it asynchronously. The lambda
     * captures id, companyId and adminUserId so the reply can be matched to this exact row, even
     * when several requests are in flight.
     */
    private void setConnectionSendDataUpdateDrugProxy(String urlSit, int id, int drugId, int companyId, int proxyUserId, int adminUserId, String scientificForeign, String scientificLocal, String companyForeign, String typeServer) {
        // The activity is checked again because this runs once per row, possibly after the loop
        // has been running for a while.
        if (CheckAllApp.checkActivity(activity)) {
            if (CheckAllApp.checkInternet(activity)) {
                HashMap<String, String> parameters = new HashMap<>();
                // The key names are what the server script reads; the reply matching relies on
                // "id", "proxyId" and "userId" coming back unchanged.
                parameters.put("id", String.valueOf(id));
                parameters.put("userId", String.valueOf(adminUserId));
                parameters.put("scientificId", String.valueOf(drugId));
                parameters.put("proxyId", String.valueOf(companyId));
                parameters.put("companyId", String.valueOf(proxyUserId));
                parameters.put("foreName", scientificForeign);
                parameters.put("secondName", scientificLocal);
                parameters.put("thirdName", companyForeign);
                parameters.put("typeDataSend", typeServer);
                // The key 71587 is what setDataAsyncAllDataProxy uses to send this reply to
                // getResultDataUpdateDrug. Changing it here requires changing it there too.
                ModelAsyncData modelAsyncData = new ModelAsyncData(71587, CheckAllApp.checkStr(urlSit) + "checkUserProxy/updateDrugByAdminOverProxy.php", parameters);
                SetAsyncDataServiceByHashMap setAsyncDataServiceInsertData = new SetAsyncDataServiceByHashMap(activity,
                        modelAsync -> setDataAsyncAllDataProxy(modelAsync, id, companyId, adminUserId), modelAsyncData);
                // The method returns right after starting the request; the result arrives later
                // through the callback.
                setAsyncDataServiceInsertData.execute();
            }
        }
    }

    /**
     * Add-drug request; it has the same parameters as the update request except for typeDataSend.
     */
    private void setConnectionSendDataAddNewDrugProxy(String urlSit, int id, int drugId, int companyId, int proxyUserId, int adminUserId, String scientificForeign, String scientificLocal, String companyForeign) {
        if (CheckAllApp.checkActivity(activity)) {
            if (CheckAllApp.checkInternet(activity)) {
                HashMap<String, String> parameters = new HashMap<>();
                parameters.put("id", String.valueOf(id));
                parameters.put("userId", String.valueOf(adminUserId));
                parameters.put("scientificId", String.valueOf(drugId));
                parameters.put("proxyId", String.valueOf(companyId));
                parameters.put("companyId", String.valueOf(proxyUserId));
                parameters.put("foreName", scientificForeign);
                parameters.put("secondName", scientificLocal);
                parameters.put("thirdName", companyForeign);
                // The key 81587 routes the reply to getResultDataAddNewDrug.
                ModelAsyncData modelAsyncData = new ModelAsyncData(81587, CheckAllApp.checkStr(urlSit) + "checkUserProxy/addNewDrugByAdminOverProxy.php", parameters);
                SetAsyncDataServiceByHashMap setAsyncDataServiceInsertData = new SetAsyncDataServiceByHashMap(activity,
                        modelAsync -> setDataAsyncAllDataProxy(modelAsync, id, companyId, adminUserId), modelAsyncData);
                setAsyncDataServiceInsertData.execute();
            }
        }
    }

    /**
     * Scientific request; the drug id is sent as "drugId" rather than "scientificId", and no
     * "companyId" is sent.
     */
    private void setConnectionSendDataAddNewScientificProxy(String urlSit, int id, int drugId, int companyId, int adminUserId, String scientificForeign, String scientificLocal, String companyForeign) {
        if (CheckAllApp.checkActivity(activity)) {
            if (CheckAllApp.checkInternet(activity)) {
                HashMap<String, String> parameters = new HashMap<>();
                parameters.put("id", String.valueOf(id));
                parameters.put("userId", String.valueOf(adminUserId));
                parameters.put("drugId", String.valueOf(drugId));
                parameters.put("proxyId", String.valueOf(companyId));
                parameters.put("foreName", scientificForeign);
                parameters.put("secondName", scientificLocal);
                parameters.put("thirdName", companyForeign);
                // The key 91587 routes the reply to getResultDataAddNewScientific.
                ModelAsyncData modelAsyncData = new ModelAsyncData(91587, CheckAllApp.checkStr(urlSit) + "checkUserProxy/addNewScientificByAdminOverProxy.php", parameters);
                SetAsyncDataServiceByHashMap setAsyncDataServiceInsertData = new SetAsyncDataServiceByHashMap(activity,
                        modelAsync -> setDataAsyncAllDataProxy(modelAsync, id, companyId, adminUserId), modelAsyncData);
                setAsyncDataServiceInsertData.execute();
            }
        }
    }

    /**
     * Company request with four name fields and a type field, the widest of the four payloads.
     */
    private void setConnectionSendDataAddNewUpCompanyProxy(String urlSit, int id, int drugId, int companyId, int proxyUserId, int adminUserId, String scientificForeign, String scientificLocal, String companyForeign, String companyLocal, String typeServer) {
        if (CheckAllApp.checkActivity(activity)) {
            if (CheckAllApp.checkInternet(activity)) {
                HashMap<String, String> parameters = new HashMap<>();
                parameters.put("id", String.valueOf(id));
                parameters.put("userId", String.valueOf(adminUserId));
                parameters.put("drugId", String.valueOf(drugId));
                parameters.put("proxyId", String.valueOf(companyId));
                parameters.put("companyId", String.valueOf(proxyUserId));
                parameters.put("foreName", scientificForeign);
                parameters.put("secondName", scientificLocal);
                parameters.put("thirdName", companyForeign);
                parameters.put("fourthName", companyLocal);
                parameters.put("typeDataSend", typeServer);
                // The key 110587 routes the reply to getResultDataAddNewUpCompany.
                ModelAsyncData modelAsyncData = new ModelAsyncData(110587, CheckAllApp.checkStr(urlSit) + "checkUserProxy/addNewCompanyByAdminOverProxy.php", parameters);
                SetAsyncDataServiceByHashMap setAsyncDataServiceInsertData = new SetAsyncDataServiceByHashMap(activity,
                        modelAsync -> setDataAsyncAllDataProxy(modelAsync, id, companyId, adminUserId), modelAsyncData);
                setAsyncDataServiceInsertData.execute();
            }
        }
    }

    /**
     * The single callback shared by all four request kinds. It ignores a null result, a
     * non-positive key and any unknown key, so a failed request leaves the row pending.
     */
    private void setDataAsyncAllDataProxy(ModelAsyncData modelAsync, int id, int companyId, int adminUserId) {
        if (CheckAllApp.checkActivity(activity)) {
            // Keys are checked before anything else, so a null modelAsync never reaches
            // getStrJSON.
            if (modelAsync!=null && modelAsync.getKeyId()>0){
                if (modelAsync.getKeyId()==71587){
                    // The reply is parsed only when asyncId is 2 and checkResultRequest accepts
                    // the body; otherwise the row keeps its current sync state.
                    if (modelAsync.getAsyncId()==2 && CheckAllApp.checkResultRequest(modelAsync.getStrJSON())) {
                        getResultDataUpdateDrug(modelAsync.getStrJSON(), id, companyId, adminUserId);
                    }
                } else if (modelAsync.getKeyId()==81587){
                    if (modelAsync.getAsyncId()==2 && CheckAllApp.checkResultRequest(modelAsync.getStrJSON())) {
                        getResultDataAddNewDrug(modelAsync.getStrJSON(), id, companyId, adminUserId);
                    }
                } else if (modelAsync.getKeyId()==91587){
                    if (modelAsync.getAsyncId()==2 && CheckAllApp.checkResultRequest(modelAsync.getStrJSON())) {
                        getResultDataAddNewScientific(modelAsync.getStrJSON(), id, companyId, adminUserId);
                    }
                } else if (modelAsync.getKeyId()==110587){
                    if (modelAsync.getAsyncId()==2 && CheckAllApp.checkResultRequest(modelAsync.getStrJSON())) {
                        getResultDataAddNewUpCompany(modelAsync.getStrJSON(), id, companyId, adminUserId);
                    }
                }
            }
        }
    }

    // "OK" and "EXIST" mark the row as sent (0), "NOT" marks it as rejected (3)
    private void getResultDataUpdateDrug(String strJson, int id, int companyId, int proxyUserId) {
        // Parse errors are caught below, so malformed JSON leaves the row pending instead of
        // changing its state.
        try {
            JSONObject jsonObject = new JSONObject(strJson);
            // getJSONArray throws JSONException if "result" is missing, and the catch below
            // absorbs it.
            int size = jsonObject.getJSONArray("result").length();
            // The reply must hold exactly one entry. An empty array, or one with two or more
            // entries, is ignored and the row is not updated.
            if (size == 1) {
                JSONObject jobj = jsonObject.getJSONArray("result").getJSONObject(0);
                // All three ids must match what was sent, which guards against applying a reply to
                // the wrong row. The adminUserId from the request arrives here under the name
                // proxyUserId.
                if (jobj.getInt("id") == id && jobj.getInt("proxyId") == companyId && jobj.getInt("userId") == proxyUserId && CheckAllApp.checkBooStr(jobj.getString("resultData"))) {
                    // Any resultData other than "OK", "EXIST" or "NOT" matches no case, so neither
                    // SQLite nor the listener is touched.
                    switch (jobj.getString("resultData")) {
                        case "OK":
                        case "EXIST":
                            // "EXIST" is treated the same as "OK", so a row the server already has
                            // is not sent again.
                            CheckSQLiteProxy.updateTabUpdateDrugSendByProxy(activity, id, ConfigSQLiteProxy.syncOk);
                            interfaceSendRowSQLite.setWaitSend("resultDataUpdateDrugProxy", id);
                            break;
                        case "NOT":
                            // A refusal still updates the row and notifies the listener, so it is
                            // not retried automatically the way an unmatched reply would be.
                            CheckSQLiteProxy.updateTabUpdateDrugSendByProxy(activity, id, ConfigSQLiteProxy.syncSendAva);
                            interfaceSendRowSQLite.setWaitSend("resultDataUpdateDrugProxy", id);
                            break;
                    }
                }
            }
        } catch (JSONException e) {
            // Only JSONException is caught here; an exception from the SQLite update or the
            // listener would propagate to the async callback.
            e.printStackTrace();
        }
    }

    /**
     * Same matching and state rules as the update parser, applied to add-drug rows with their own
     * update method and listener tag.
     */
    private void getResultDataAddNewDrug(String strJson, int id, int companyId, int proxyUserId) {
        try {
            JSONObject jsonObject = new JSONObject(strJson);
            int size = jsonObject.getJSONArray("result").length();
            if (size == 1) {
                // The entry is fetched by index 0 only after the size check guarantees it exists.
                JSONObject jobj = jsonObject.getJSONArray("result").getJSONObject(0);
                if (jobj.getInt("id") == id && jobj.getInt("proxyId") == companyId && jobj.getInt("userId") == proxyUserId && CheckAllApp.checkBooStr(jobj.getString("resultData"))) {
                    switch (jobj.getString("resultData")) {
                        case "OK":
                        case "EXIST":
                            // The tag "resultDataAddNewDrugProxy" lets the listener tell this
                            // category apart from the other three.
                            CheckSQLiteProxy.updateTabAddNewDrugSendByProxy(activity, id, ConfigSQLiteProxy.syncOk);
                            interfaceSendRowSQLite.setWaitSend("resultDataAddNewDrugProxy", id);
                            break;
                        case "NOT":
                            CheckSQLiteProxy.updateTabAddNewDrugSendByProxy(activity, id, ConfigSQLiteProxy.syncSendAva);
                            interfaceSendRowSQLite.setWaitSend("resultDataAddNewDrugProxy", id);
                            break;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same matching and state rules for scientific rows. Because the request sent adminUserId as
     * "userId", the comparison below uses that same value.
     */
    private void getResultDataAddNewScientific(String strJson, int id, int companyId, int proxyUserId) {
        try {
            JSONObject jsonObject = new JSONObject(strJson);
            int size = jsonObject.getJSONArray("result").length();
            if (size == 1) {
                JSONObject jobj = jsonObject.getJSONArray("result").getJSONObject(0);
                if (jobj.getInt("id") == id && jobj.getInt("proxyId") == companyId && jobj.getInt("userId") == proxyUserId && CheckAllApp.checkBooStr(jobj.getString("resultData"))) {
                    switch (jobj.getString("resultData")) {
                        case "OK":
                        case "EXIST":
                            // A successful or duplicate scientific row is marked with syncOk and
                            // reported under its own tag.
                            CheckSQLiteProxy.updateTabAddNewScientificSendByProxy(activity, id, ConfigSQLiteProxy.syncOk);
                            interfaceSendRowSQLite.setWaitSend("resultDataAddNewScientificProxy", id);
                            break;
                        case "NOT":
                            CheckSQLiteProxy.updateTabAddNewScientificSendByProxy(activity, id, ConfigSQLiteProxy.syncSendAva);
                            interfaceSendRowSQLite.setWaitSend("resultDataAddNewScientificProxy", id);
                            break;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same matching and state rules for company rows, the last of the four parsers reached through
     * the key switch.
     */
    private void getResultDataAddNewUpCompany(String strJson, int id, int companyId, int proxyUserId) {
        try {
            JSONObject jsonObject = new JSONObject(strJson);
            int size = jsonObject.getJSONArray("result").length();
            if (size == 1) {
                JSONObject jobj = jsonObject.getJSONArray("result").getJSONObject(0);
                if (jobj.getInt("id") == id && jobj.getInt("proxyId") == companyId && jobj.getInt("userId") == proxyUserId && CheckAllApp.checkBooStr(jobj.getString("resultData"))) {
                    switch (jobj.getString("resultData")) {
                        case "OK":
                        case "EXIST":
                            // On "OK" or "EXIST" the company row gets syncOk; on "NOT" below it
                            // gets syncSendAva, and the listener is notified in both cases.
                            CheckSQLiteProxy.updateTabAddNewUpCompanySendByProxy(activity, id, ConfigSQLiteProxy.syncOk);
                            interfaceSendRowSQLite.setWaitSend("resultDataAddNewUpCompanyProxy", id);
                            break;
                        case "NOT":
                            CheckSQLiteProxy.updateTabAddNewUpCompanySendByProxy(activity, id, ConfigSQLiteProxy.syncSendAva);
                            interfaceSendRowSQLite.setWaitSend("resultDataAddNewUpCompanyProxy", id);
                            break;
                    }
                }
            }
        } catch (JSONException e) {
            // A malformed company reply is only logged, so the row keeps its pending state until
            // the next upload run.
            e.printStackTrace();
        }
    }
}
