/*
 * Sends this user's locally queued proxy edits to the server and writes each server verdict back
 * into SQLite. The edits come in four kinds: drug updates, new drugs, new scientific entries and
 * company adds or updates. setCheckSQLiteDrugProxy resolves the site URL, then
 * checkDataStartProxyFirs picks the first kind that has pending rows, so one call sends at most
 * one kind. That kind's rows are read and each row is posted as its own asynchronous request,
 * tagged with a key id for its kind. The shared callback setDataAsyncAllDataProxy routes each
 * reply by key id to a parser, which updates the row only when the reply echoes the same id, proxy
 * id and user id.
 */
package net.telvivik.pharmadirectory.connection_wait;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceContextByHashMap;
import net.telvivik.pharmadirectory.setting.company.pack_proxy.CheckSQLiteProxy;
import net.telvivik.pharmadirectory.setting.company.pack_proxy.ConfigSQLiteProxy;
import net.telvivik.pharmadirectory.setting.company.pack_proxy.ModelDataProxy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields and only static methods, so the context, user id and site URL travel through
 * every call as parameters.
 */
class SendSQLiteDrugProxyMain {


    /**
     * Entry point. A null context or a user id of zero or below ends the call before the site URL
     * is read or any table is queried.
     */
    static void setCheckSQLiteDrugProxy(final Context context, final int UserId){

        if(context==null)
            return;

        if(UserId<=0)
            return;

        // Any exception from the URL lookup or the queue check is printed and swallowed, so the
        // caller never sees a failure and nothing is retried here.
        try {

            final CheckVersionApp CheckVersion = new CheckVersionApp(context);
            final String SiteUrl = CheckVersion.setSitUrl();
            checkDataStartProxyFirs(context,UserId,SiteUrl);

        } catch (Exception e) {e.printStackTrace();}
    }


    /**
     * The else-if chain sets the priority: drug updates, then new drugs, then new scientific
     * entries, then companies. For example, a user with 2 pending updates and 3 pending new drugs
     * has only the 2 updates sent on this call, and the new drugs wait for a later call.
     */
    private static void checkDataStartProxyFirs(final Context context, final int UserId,
                                                final String SiteUrl) {

        try{

            // Skips even the local row counts when the device is offline, so nothing is read or
            // sent.
            if(!CheckAllApp.checkInternet(context))
                return;

            if(CheckSQLiteProxy.rowUpdateDrugSyncSendUserId(context,UserId)>0)
                setCheckDataUpdateDrugByProxy(context,UserId,SiteUrl);
            else if(CheckSQLiteProxy.rowAddNewDrugSyncSendUserId(context,UserId)>0)
                setCheckDataAddNewDrugByProxy(context,UserId,SiteUrl);
            else if(CheckSQLiteProxy.rowAddNewScientificSyncSendUserId(context,UserId)>0)
                setCheckDataAddNewScientificByProxy(context,UserId,SiteUrl);
            else if(CheckSQLiteProxy.rowAddUpdateCompanySyncSendUserId(context,UserId)>0)
                setCheckDataAddNewCompanyByProxy(context,UserId,SiteUrl);

        }catch (Exception e){e.printStackTrace();}
    }


    /**
     * Repeats the internet and pending-count checks its caller made, so the rows are read only if
     * both still hold when this runs.
     */
    private static void setCheckDataUpdateDrugByProxy(final Context context, final int UserId, final String SiteUrl) {

        try{

            if(!CheckAllApp.checkInternet(context))
                return;

            if(CheckSQLiteProxy.rowUpdateDrugSyncSendUserId(context,UserId)<=0)
                return;

            final ArrayList<ModelDataProxy> listDataProxy = CheckSQLiteProxy.listWaitDataUpDrugUserId(context,UserId);
            // An empty list sends nothing; each listed row gets its own request, fired back to
            // back without waiting for earlier replies.
            if(listDataProxy.size()>0){

                for (ModelDataProxy itemDataProxy : listDataProxy){

                    // The mapping is positional: getId1 to getId5 fill Id, ScientificId, ProxyId,
                    // CompanyId and UserId, and getName1 to getName4 fill the three names and
                    // TypeDataSend. Reordering the model's fields would silently send wrong
                    // values.
                    setConnectionSendDataUpdateDrugProxy(context,SiteUrl,itemDataProxy.getModInt().getId1(), itemDataProxy.getModInt().getId2(),
                            itemDataProxy.getModInt().getId3(), itemDataProxy.getModInt().getId4(), itemDataProxy.getModInt().getId5(),
                            itemDataProxy.getModStr().getName1(), itemDataProxy.getModStr().getName2(), itemDataProxy.getModStr().getName3(),
                            itemDataProxy.getModStr().getName4());
                }
            }

        }catch (Exception e){e.printStackTrace();}
    }


    /**
     * Same flow as the update path, but it reads the new-drug queue and sends through the new-drug
     * sender.
     */
    private static void setCheckDataAddNewDrugByProxy(final Context context, final int UserId, final String SiteUrl) {

        try{

            if(!CheckAllApp.checkInternet(context))
                return;

            if(CheckSQLiteProxy.rowAddNewDrugSyncSendUserId(context,UserId)<=0)
                return;

            final ArrayList<ModelDataProxy> listDataProxy = CheckSQLiteProxy.listWaitDataAddNewDrugUserId(context,UserId);
            if(listDataProxy.size()>0){

                for (ModelDataProxy itemDataProxy : listDataProxy){

                    // Uses five ints as in the update path (getId5 is the user id) but only three
                    // names, because this request has no typeDataSend field.
                    setConnectionSendDataAddNewDrugProxy(context,SiteUrl,itemDataProxy.getModInt().getId1(), itemDataProxy.getModInt().getId2(),
                            itemDataProxy.getModInt().getId3(), itemDataProxy.getModInt().getId4(), itemDataProxy.getModInt().getId5(),
                            itemDataProxy.getModStr().getName1(), itemDataProxy.getModStr().getName2(), itemDataProxy.getModStr().getName3());
                }
            }

        }catch (Exception e){e.printStackTrace();}
    }


    /**
     * Same flow for the new-scientific queue.
     */
    private static void setCheckDataAddNewScientificByProxy(final Context context, final int UserId, final String SiteUrl) {

        try{

            if(!CheckAllApp.checkInternet(context))
                return;

            if(CheckSQLiteProxy.rowAddNewScientificSyncSendUserId(context,UserId)<=0)
                return;

            final ArrayList<ModelDataProxy> listDataProxy = CheckSQLiteProxy.listWaitDataAddNewScientificUserId(context,UserId);
            if(listDataProxy.size()>0){

                for (ModelDataProxy itemDataProxy : listDataProxy){

                    // Only four ints are passed here, so getId2 is the drug id and getId4 is the
                    // user id. In the other three paths the user id comes from getId5.
                    setConnectionSendDataAddNewScientificProxy(context,SiteUrl,itemDataProxy.getModInt().getId1(),
                            itemDataProxy.getModInt().getId2(), itemDataProxy.getModInt().getId3(), itemDataProxy.getModInt().getId4(),
                            itemDataProxy.getModStr().getName1(), itemDataProxy.getModStr().getName2(),
                            itemDataProxy.getModStr().getName3());
                }
            }

        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Same flow for the company add/update queue, which carries the widest rows.
     */
    private static void setCheckDataAddNewCompanyByProxy(final Context context, final int UserId, final String SiteUrl) {

        try{

            if(!CheckAllApp.checkInternet(context))
                return;

            if(CheckSQLiteProxy.rowAddUpdateCompanySyncSendUserId(context,UserId)<=0)
                return;

            final ArrayList<ModelDataProxy> listDataProxy = CheckSQLiteProxy.listWaitDataAddNewUpCompanyUserId(context,UserId);
            if(listDataProxy.size()>0){

                for (ModelDataProxy itemDataProxy : listDataProxy){

                    // Five ints and five names; getName4 is the fourth name and getName5 becomes
                    // TypeDataSend.
                    setConnectionSendDataAddNewUpCompanyProxy(context,SiteUrl,itemDataProxy.getModInt().getId1(), itemDataProxy.getModInt().getId2(),
                            itemDataProxy.getModInt().getId3(), itemDataProxy.getModInt().getId4(), itemDataProxy.getModInt().getId5(),
                            itemDataProxy.getModStr().getName1(), itemDataProxy.getModStr().getName2(), itemDataProxy.getModStr().getName3(),
                            itemDataProxy.getModStr().getName4(), itemDataProxy.getModStr().getName5());
                }
            }

        }catch (Exception e){e.printStackTrace();}
    }



    /**
     * Builds the form fields for one drug update; numeric ids are sent as decimal strings and the
     * names are passed through unchanged. Key 70587 tags the request so the shared callback can
     * tell this reply from the other three kinds.
     */
    private static void setConnectionSendDataUpdateDrugProxy(Context context,String SiteUrl,int Id,int ScientificId,
                                                             int ProxyId,int CompanyId,int UserId, String ForeName,
                                                             String SecondName,String ThirdName,String TypeDataSend){

        if(!CheckAllApp.checkInternet(context))
            return;

        HashMap<String, String> postData = new HashMap<>();
        postData.put("id",String.valueOf(Id));
        postData.put("userId",String.valueOf(UserId));
        postData.put("scientificId",String.valueOf(ScientificId));
        postData.put("proxyId",String.valueOf(ProxyId));
        postData.put("companyId",String.valueOf(CompanyId));

        postData.put("foreName",ForeName);
        postData.put("secondName",SecondName);
        postData.put("thirdName",ThirdName);
        postData.put("typeDataSend",TypeDataSend);


        // The lambda captures Id, ProxyId and UserId, so the reply can later be matched to the row
        // that sent it. The URL is the checked site URL followed by the script path.
        final SetAsyncDataServiceContextByHashMap asyncServiceContextByHashMap =
                new SetAsyncDataServiceContextByHashMap(context, modelAsyncData -> setDataAsyncAllDataProxy(context,
                        modelAsyncData,Id,ProxyId,UserId),
                        new ModelAsyncData(70587,
                                CheckAllApp.checkStr(SiteUrl)+"checkUserProxy/updateDrugByAdminOverProxy.php",
                                postData));
        // The call returns right after the request starts. The local row keeps its pending state
        // until a matching reply is parsed, so a lost reply leaves it queued for a later call.
        asyncServiceContextByHashMap.execute();
    }


    /**
     * Same as the update sender but without typeDataSend, with key 80587 and the new-drug script.
     */
    private static void setConnectionSendDataAddNewDrugProxy(Context context,String SiteUrl,int Id,int ScientificId,
                                                             int ProxyId,int CompanyId,int UserId, String ForeName,
                                                             String SecondName,String ThirdName){

        if(!CheckAllApp.checkInternet(context))
            return;

        HashMap<String, String> postData = new HashMap<>();
        postData.put("id",String.valueOf(Id));
        postData.put("userId",String.valueOf(UserId));
        postData.put("scientificId",String.valueOf(ScientificId));
        postData.put("proxyId",String.valueOf(ProxyId));
        postData.put("companyId",String.valueOf(CompanyId));

        postData.put("foreName",ForeName);
        postData.put("secondName",SecondName);
        postData.put("thirdName",ThirdName);

        final SetAsyncDataServiceContextByHashMap asyncServiceContextByHashMap =
                new SetAsyncDataServiceContextByHashMap(context, modelAsyncData -> setDataAsyncAllDataProxy(context,
                        modelAsyncData,Id,ProxyId,UserId),
                        new ModelAsyncData(80587,
                                CheckAllApp.checkStr(SiteUrl)+"checkUserProxy/addNewDrugByAdminOverProxy.php",
                                postData));
        asyncServiceContextByHashMap.execute();
    }


    /**
     * Sends drugId rather than scientificId and no companyId, with key 90587.
     */
    private static void setConnectionSendDataAddNewScientificProxy(Context context,String SiteUrl,int Id,int DrugId,int ProxyId,
                                                                  int UserId, String ForeName, String SecondName,String ThirdName){

        if(!CheckAllApp.checkInternet(context))
            return;

        HashMap<String, String> postData = new HashMap<>();
        postData.put("id",String.valueOf(Id));
        postData.put("userId",String.valueOf(UserId));
        postData.put("drugId",String.valueOf(DrugId));
        postData.put("proxyId",String.valueOf(ProxyId));

        postData.put("foreName",ForeName);
        postData.put("secondName",SecondName);
        postData.put("thirdName",ThirdName);

        final SetAsyncDataServiceContextByHashMap asyncServiceContextByHashMap =
                new SetAsyncDataServiceContextByHashMap(context, modelAsyncData -> setDataAsyncAllDataProxy(context,
                        modelAsyncData,Id,ProxyId,UserId),
                        new ModelAsyncData(90587,
                                CheckAllApp.checkStr(SiteUrl)+"checkUserProxy/addNewScientificByAdminOverProxy.php",
                                postData));
        asyncServiceContextByHashMap.execute();
    }


    /**
     * The widest request: it adds fourthName and typeDataSend to the id fields, with key 100587.
     */
    private static void setConnectionSendDataAddNewUpCompanyProxy(Context context,String SiteUrl,int Id,int DrugId,int ProxyId,
                                                                  int CompanyId,int UserId, String ForeName, String SecondName,
                                                                  String ThirdName,String FourthName,String TypeDataSend){

        if(!CheckAllApp.checkInternet(context))
            return;

        HashMap<String, String> postData = new HashMap<>();
        postData.put("id",String.valueOf(Id));
        postData.put("userId",String.valueOf(UserId));
        postData.put("drugId",String.valueOf(DrugId));
        postData.put("proxyId",String.valueOf(ProxyId));
        postData.put("companyId",String.valueOf(CompanyId));

        postData.put("foreName",ForeName);
        postData.put("secondName",SecondName);
        postData.put("thirdName",ThirdName);
        postData.put("fourthName",FourthName);
        postData.put("typeDataSend",TypeDataSend);

        final SetAsyncDataServiceContextByHashMap asyncServiceContextByHashMap =
                new SetAsyncDataServiceContextByHashMap(context, modelAsyncData -> setDataAsyncAllDataProxy(context,
                        modelAsyncData,Id,ProxyId,UserId),
                        new ModelAsyncData(100587,
                                CheckAllApp.checkStr(SiteUrl)+"checkUserProxy/addNewCompanyByAdminOverProxy.php",
                                postData));
        asyncServiceContextByHashMap.execute();
    }



    /**
     * Shared callback for the four senders. Key ids 70587, 80587, 90587 and 100587 select the
     * update, new-drug, new-scientific and company parsers; any other positive key does nothing.
     */
    private static void setDataAsyncAllDataProxy(Context context, ModelAsyncData modelAsyncData,
                                                 int Id,int ProxyId,int UserId) {

        if(context==null)
            return;
        if(modelAsyncData==null)
            return;
        if(modelAsyncData.getKeyId()<=0)
            return;


        if(modelAsyncData.getKeyId()==70587){
            // Only asyncId 2 with a body accepted by checkResultRequest reaches the parser. Any
            // other state is ignored, and the row stays as it was.
            if(modelAsyncData.getAsyncId()==2)
                if(CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON()))
                    getResultDataUpdateDrug(context,modelAsyncData.getStrJSON(),Id,ProxyId,UserId);
        }else if(modelAsyncData.getKeyId()==80587){
            if(modelAsyncData.getAsyncId()==2)
                if(CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON()))
                    getResultDataAddNewDrug(context,modelAsyncData.getStrJSON(),Id,ProxyId,UserId);
        }else if(modelAsyncData.getKeyId()==90587){
            if(modelAsyncData.getAsyncId()==2)
                if(CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON()))
                    getResultDataAddNewScientific(context,modelAsyncData.getStrJSON(),Id,ProxyId,UserId);
        }else if(modelAsyncData.getKeyId()==100587){
            if(modelAsyncData.getAsyncId()==2)
                if(CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON()))
                    getResultDataAddNewUpCompany(context,modelAsyncData.getStrJSON(),Id,ProxyId,UserId);
        }
    }

    /**
     * Expects an object whose "result" array holds exactly one entry echoing the sent ids. For
     * example, {"result":[{"id":12,"proxyId":3,"userId":7,"resultData":"EXIST"}]} for row 12, sent
     * by user 7 under proxy 3, marks row 12 syncOk.
     */
    private static void getResultDataUpdateDrug(Context context,String response,int Id,
                                                int ProxyId,int UserId) {

        try{

            final JSONObject info = new JSONObject(response);
            final JSONArray arr = info.getJSONArray("result");

            // An empty array or more than one entry is treated as unusable, and no row changes.
            if(arr.length()!=1)
                return;

            final JSONObject obj = arr.getJSONObject(0);

            // The id, proxyId and userId checks stop a reply meant for another row or user from
            // changing this row.
            if(obj.getInt("id")!=Id)
                return;

            if(obj.getInt("proxyId")!=ProxyId)
                return;

            if(obj.getInt("userId")!=UserId)
                return;

            // A result string that fails checkBooStr is dropped before the switch.
            if(!CheckAllApp.checkBooStr(obj.getString("resultData")))
                return;

            // "OK" and "EXIST" both count as done; "NOT" sets the row back to syncSendAva so a
            // later call sends it again. Any other string leaves the row unchanged. A missing key
            // throws JSONException, which is printed, and the row is not changed.
            switch (obj.getString("resultData")){
                case "OK":
                case "EXIST":
                    CheckSQLiteProxy.updateTabUpdateDrugSendByProxy(context,Id,ConfigSQLiteProxy.syncOk);
                    break;
                case "NOT":
                    CheckSQLiteProxy.updateTabUpdateDrugSendByProxy(context,Id,ConfigSQLiteProxy.syncSendAva);
                    break;
            }

        }catch (JSONException e){e.printStackTrace();}
    }


    /**
     * Same checks and outcomes as the update parser, but it writes to the new-drug table.
     */
    private static void getResultDataAddNewDrug(Context context,String response,int Id,
                                                int ProxyId,int UserId) {

        try{

            final JSONObject info = new JSONObject(response);
            final JSONArray arr = info.getJSONArray("result");

            if(arr.length()!=1)
                return;

            final JSONObject obj = arr.getJSONObject(0);

            if(obj.getInt("id")!=Id)
                return;

            if(obj.getInt("proxyId")!=ProxyId)
                return;

            if(obj.getInt("userId")!=UserId)
                return;

            if(!CheckAllApp.checkBooStr(obj.getString("resultData")))
                return;

            switch (obj.getString("resultData")){
                case "OK":
                case "EXIST":
                    CheckSQLiteProxy.updateTabAddNewDrugSendByProxy(context,Id,ConfigSQLiteProxy.syncOk);
                    break;
                case "NOT":
                    CheckSQLiteProxy.updateTabAddNewDrugSendByProxy(context,Id,ConfigSQLiteProxy.syncSendAva);
                    break;
            }

        }catch (JSONException e){e.printStackTrace();}
    }



    /**
     * Same checks and outcomes, but it writes to the new-scientific table.
     */
    private static void getResultDataAddNewScientific(Context context,String response,int Id,
                                                      int ProxyId,int UserId) {

        try{

            final JSONObject info = new JSONObject(response);
            final JSONArray arr = info.getJSONArray("result");

            if(arr.length()!=1)
                return;

            final JSONObject obj = arr.getJSONObject(0);

            if(obj.getInt("id")!=Id)
                return;

            if(obj.getInt("proxyId")!=ProxyId)
                return;

            if(obj.getInt("userId")!=UserId)
                return;

            if(!CheckAllApp.checkBooStr(obj.getString("resultData")))
                return;

            switch (obj.getString("resultData")){
                case "OK":
                case "EXIST":
                    CheckSQLiteProxy.updateTabAddNewScientificSendByProxy(context,Id,ConfigSQLiteProxy.syncOk);
                    break;
                case "NOT":
                    CheckSQLiteProxy.updateTabAddNewScientificSendByProxy(context,Id,ConfigSQLiteProxy.syncSendAva);
                    break;
            }

        }catch (JSONException e){e.printStackTrace();}
    }


    /**
     * Same checks and outcomes, but it writes to the company table.
     */
    private static void getResultDataAddNewUpCompany(Context context,String response,int Id,
                                                     int ProxyId,int UserId) {

        try{

            final JSONObject info = new JSONObject(response);
            final JSONArray arr = info.getJSONArray("result");

            if(arr.length()!=1)
                return;

            final JSONObject obj = arr.getJSONObject(0);

            if(obj.getInt("id")!=Id)
                return;

            if(obj.getInt("proxyId")!=ProxyId)
                return;

            if(obj.getInt("userId")!=UserId)
                return;

            if(!CheckAllApp.checkBooStr(obj.getString("resultData")))
                return;

            switch (obj.getString("resultData")){
                case "OK":
                case "EXIST":
                    CheckSQLiteProxy.updateTabAddNewUpCompanySendByProxy(context,Id,ConfigSQLiteProxy.syncOk);
                    break;
                case "NOT":
                    CheckSQLiteProxy.updateTabAddNewUpCompanySendByProxy(context,Id,ConfigSQLiteProxy.syncSendAva);
                    break;
            }

        }catch (JSONException e){e.printStackTrace();}
    }

}
