/*
 * Uploads a user's locally stored contributions (drug updates, newly added drugs and new proxies)
 * to a server, then writes each server verdict back into the local SQLite rows. getCheckConUser is
 * the entry point. Once local data and a network are present, checkConUserFiers runs a proxy
 * preparation step, picks one pending category in a fixed order (updates, then new drugs, then new
 * proxies) and starts one AsyncTask per pending row. Each task posts its row's fields to a PHP
 * endpoint under the given base URL, and in onPostExecute hands the reply to a matching getResult
 * method. That method accepts the reply only when it echoes the same key and user id, maps its
 * resultData word to a sync status, and updates the local row only if exactly one matches. It then
 * sends CONTRIBUTE_UI_UPDATE_BROADCAST, and proxy verdicts cascade to the drug rows tied to that
 * proxy.
 */
package net.telvivik.pharmadirectory.contribute_user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckContributeSendData {
    /**
     * Action of the broadcast sent after every local row change; it carries no extras, so a
     * receiver has to re-read the database to see what changed.
     */
    private static final String CONTRIBUTE_UI_UPDATE_BROADCAST = "net.telvivik.pharmadirectory.ui_update_broadcast";

    /**
     * Does nothing unless three checks pass in order: the local contribution check with the
     * active-user flag and user id, then network availability, then the dispatch itself; a false
     * from either check ends the run silently.
     */
    public static void getCheckConUser(Context mContext,String setSitUrl) {
        if (CheckRowSQLiteDataContUser.checkSQLiteDataContUser(mContext,new CheckUser(mContext).checkUserActive(),new CheckUser(mContext).userId())) {
            // Stops the run when no active network is reported, so no row is sent and none is
            // changed.
            if (checkConInternet(mContext)) {
                checkConUserFiers(mContext, new CheckUser(mContext).userId(),setSitUrl);
            }
        }
    }

    /**
     * Each call sends at most one category. When rows of several kinds are pending, the next call
     * is what sends the new drugs, and only then the proxies.
     */
    private static void checkConUserFiers(Context mContext, int userId,String setSitUrl) {
        try {
            DBSQLiteConUser dbUser =new DBSQLiteConUser(mContext);
                // Runs before any count is taken, so whatever this step changes is already visible
                // to the three checks below.
                updateWietProxyAddDrugFires(mContext,userId);
                // The else-if chain gives updates priority: new drugs are sent only when no update
                // rows are pending, and proxies only when neither updates nor new drugs are
                // pending.
                if (CheckSQLiteUser.checkRowNumUpdateUserDrug(mContext,userId)>0){
                    setCheckDataUpdateUserDrug(mContext,userId,setSitUrl);
                }else if(CheckSQLiteUser.checkRowNumAddNewUserDrug(mContext,userId)>0){
                    setCheckDataAddNewNotProxyUserDrug(mContext,userId,setSitUrl);
                }else if (CheckSQLiteUser.setRowAddConProxy(mContext,userId)>0){
                    setCheckDataAddNewUserProxy(mContext,userId,setSitUrl);
                }
            // Any exception in the dispatch is printed and swallowed, so a failing query ends this
            // run without reaching the caller.
            dbUser.dbCon.close();
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Sends one request per pending update row. The count is re-checked here because this method
     * opens its own database helper rather than trusting the caller's check.
     */
    private static void setCheckDataUpdateUserDrug(Context mContext, int userId,String setSitUrl) {
        try {
            DBSQLiteConUser dbUser =new DBSQLiteConUser(mContext);
            if (CheckSQLiteUser.checkRowNumUpdateUserDrug(mContext,userId)>0){
                // An empty list starts no task, even when the count above was positive.
                ArrayList<ModelConAll> upAddUsDrugArrayList= CheckSQLiteUser.listUpdateAddDataDrugByUserIdServicesOnly(mContext,userId);
                if (upAddUsDrugArrayList.size()>0){
                    for (ModelConAll mCon:upAddUsDrugArrayList){
                        // The model's fields map to constructor parameters by position. getId1 to
                        // getId7 become keyId, userId, adminId, drugId, scientificId, proxyId and
                        // companyId as decimal strings, and getName1 to getName5 become
                        // typeContribute and the four name fields.
                        SetUpdateAddDrugByUser upAddDrugByUser = new SetUpdateAddDrugByUser(mContext,setSitUrl,
                                String.valueOf(mCon.getModConInt().getId1()),String.valueOf(mCon.getModConInt().getId2()),
                                String.valueOf(mCon.getModConInt().getId3()),String.valueOf(mCon.getModConInt().getId4()),
                                String.valueOf(mCon.getModConInt().getId5()),String.valueOf(mCon.getModConInt().getId6()),
                                String.valueOf(mCon.getModConInt().getId7()),mCon.getModConStr().getName1(),mCon.getModConStr().getName2(),
                                mCon.getModConStr().getName3(),mCon.getModConStr().getName4(),mCon.getModConStr().getName5());
                        // AsyncTask.execute queues each task on the shared serial executor, so
                        // requests run one after another in list order while this loop returns at
                        // once.
                        upAddDrugByUser.execute();
                    }
                }
            }
            dbUser.dbCon.close();
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Same pattern as the update path, but for drug rows that were added as new and are not
     * waiting on a proxy.
     */
    private static void setCheckDataAddNewNotProxyUserDrug(Context mContext, int userId,String setSitUrl) {
        try {
            DBSQLiteConUser dbUser =new DBSQLiteConUser(mContext);
            if (CheckSQLiteUser.checkRowNumAddNewUserDrug(mContext,userId)>0){
                ArrayList<ModelConAll> upAddUsDrugArrayList= CheckSQLiteUser.listAddNewDrugByUserIdServicesOnly(mContext,userId);
                if (upAddUsDrugArrayList.size()>0){
                    for (ModelConAll mCon:upAddUsDrugArrayList){
                        // Here getId1 to getId7 become keyId, keyProxyId, conProxyId, userId,
                        // scientificId, proxyId and companyId, and getName1 to getName4 become
                        // typeContribute, foreName, secondName and thirdName. For example, an id
                        // of 0 is sent as the string "0".
                        SetNewAddDrugByUser newAddDrugByUser = new SetNewAddDrugByUser(mContext,setSitUrl,
                                String.valueOf(mCon.getModConInt().getId1()),String.valueOf(mCon.getModConInt().getId2()),
                                String.valueOf(mCon.getModConInt().getId3()),String.valueOf(mCon.getModConInt().getId4()),
                                String.valueOf(mCon.getModConInt().getId5()),String.valueOf(mCon.getModConInt().getId6()),
                                String.valueOf(mCon.getModConInt().getId7()),mCon.getModConStr().getName1(),mCon.getModConStr().getName2(),
                                mCon.getModConStr().getName3(),mCon.getModConStr().getName4());
                        newAddDrugByUser.execute();
                    }
                }
            }
            dbUser.dbCon.close();
        }catch (Exception e){e.printStackTrace();}
    }
    /**
     * Sends one request per pending new proxy row. It is reached only when no drug update or new
     * drug row is pending.
     */
    private static void setCheckDataAddNewUserProxy(Context mContext, int userId,String setSitUrl) {
        try {
            DBSQLiteConUser dbUser =new DBSQLiteConUser(mContext);
            if (CheckSQLiteUser.setRowAddConProxy(mContext,userId)>0){
                ArrayList<ModelConAll> upAddUsProxyArrayList= CheckSQLiteUser.listAddNewProxyByUserIdServicesOnly(mContext,userId);
                if (upAddUsProxyArrayList.size()>0){
                    for (ModelConAll mCon:upAddUsProxyArrayList){
                        // getId1 to getId5 become keyProxyId, conProxyId, userId, adminId and
                        // proxyId, and getName1 to getName3 become typeProxyContribute,
                        // proxyNameAr and proxyNameEn.
                        SetAddNewProxyByUser contributeProxy = new SetAddNewProxyByUser(mContext,setSitUrl,
                                String.valueOf(mCon.getModConInt().getId1()),String.valueOf(mCon.getModConInt().getId2()),
                                String.valueOf(mCon.getModConInt().getId3()),String.valueOf(mCon.getModConInt().getId4()),
                                String.valueOf(mCon.getModConInt().getId5()),mCon.getModConStr().getName1(),
                                mCon.getModConStr().getName2(),mCon.getModConStr().getName3());
                        contributeProxy.execute();
                    }
                }
            }
            dbUser.dbCon.close();
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Preparation step run on every dispatch; the follow-up update runs only when the first query
     * reports at least one row for this user.
     */
    private static void updateWietProxyAddDrugFires(Context mContext,int userId){
        try {
            DBSQLiteConUser dbUser =new DBSQLiteConUser(mContext);
            if (CheckSQLiteUser.setRowSendUserConProxy(mContext,userId)>0){
                CheckSQLiteUser.updateFiresSendProxy(mContext,userId);
            }
            dbUser.dbCon.close();
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Handles the reply to an update request; keyId and userId are the strings that were sent, so
     * the reply can be matched to its request.
     */
    private static void getResultUpdateAddDrugByUser(final Context context, String result,String keyId,String userId) {
        try {
            JSONObject obj = new JSONObject(result);
            // The "result" key carries either the word FAIL or an array. Only a literal FAIL is
            // rejected here, and reading a non-array value as an array below throws a
            // JSONException, which is caught.
            if (!obj.getString("result").equals("FAIL")){
                DBSQLiteConUser dbUser =new DBSQLiteConUser(context);
                // Only a reply with exactly one element is processed; an empty or longer array
                // leaves the local data unchanged.
                if (obj.getJSONArray("result").length()==1) {
                    JSONObject jsonData = obj.getJSONArray("result").getJSONObject(0);
                    // Both ids must be positive and equal to the numbers that
                    // SetAllMethodApp.retSetNumber derives from the sent strings, so a reply
                    // cannot update a different row. For example, a task sent with keyId "12"
                    // accepts only a reply whose keyId is 12, provided retSetNumber("12") yields
                    // 12.
                    if (jsonData.getInt("keyId")> 0 && jsonData.getInt("keyId") == SetAllMethodApp.retSetNumber(keyId)) {
                        if (jsonData.getInt("userId")> 0 && jsonData.getInt("userId") == SetAllMethodApp.retSetNumber(userId)) {
                            // -1 marks an unrecognised resultData word; it falls to the default
                            // branch below, and the row is left as it was with no broadcast.
                            int typeSt=-1;
                            switch (jsonData.getString("resultData")) {
                                case "OK":
                                    typeSt=0;
                                    break;
                                case "EXIST":
                                    typeSt=1;
                                    break;
                                case "EXIST_CON":
                                    typeSt=2;
                                    break;
                                case "EXIST_CON_YOUR":
                                    typeSt=3;
                                    break;
                                case "NOT":
                                    typeSt=4;
                                    break;
                                 default:
                                        break;
                            }
                            // Each case writes a status only when exactly one local update row
                            // matches keyId and userId, so zero or duplicate matches are skipped.
                            // The broadcast follows the write so the UI reads the new status.
                            switch (typeSt) {
                                case 0:
                                    if (CheckSQLiteUser.checkRowNumUpKeyUserId(context,jsonData.getInt("keyId"),jsonData.getInt("userId"))==1){
                                        CheckSQLiteUser.updateDrugUpAddByResultJson(context,jsonData.getInt("keyId"), jsonData.getInt("userId"),ConfigCon.syncOk);
                                        context.sendBroadcast(new Intent(CONTRIBUTE_UI_UPDATE_BROADCAST));
                                    }
                                    break;
                                case 1:
                                    if (CheckSQLiteUser.checkRowNumUpKeyUserId(context,jsonData.getInt("keyId"),jsonData.getInt("userId"))==1){
                                        CheckSQLiteUser.updateDrugUpAddByResultJson(context,jsonData.getInt("keyId"), jsonData.getInt("userId"),ConfigCon.syncExist);
                                        context.sendBroadcast(new Intent(CONTRIBUTE_UI_UPDATE_BROADCAST));
                                    }
                                    break;
                                case 2:
                                    if (CheckSQLiteUser.checkRowNumUpKeyUserId(context,jsonData.getInt("keyId"),jsonData.getInt("userId"))==1){
                                        CheckSQLiteUser.updateDrugUpAddByResultJson(context,jsonData.getInt("keyId"), jsonData.getInt("userId"),ConfigCon.syncExistCon);
                                        context.sendBroadcast(new Intent(CONTRIBUTE_UI_UPDATE_BROADCAST));
                                    }
                                    break;
                                case 3:
                                    if (CheckSQLiteUser.checkRowNumUpKeyUserId(context,jsonData.getInt("keyId"),jsonData.getInt("userId"))==1){
                                        // EXIST_CON_YOUR is stored as the plain number 4, not
                                        // through a ConfigCon constant. The new-drug handler
                                        // stores 4 for the same word, so the two paths agree.
                                        CheckSQLiteUser.updateDrugUpAddByResultJson(context,jsonData.getInt("keyId"), jsonData.getInt("userId"),4);
                                        context.sendBroadcast(new Intent(CONTRIBUTE_UI_UPDATE_BROADCAST));
                                    }
                                    break;
                                case 4:
                                    if (CheckSQLiteUser.checkRowNumUpKeyUserId(context,jsonData.getInt("keyId"),jsonData.getInt("userId"))==1){
                                        CheckSQLiteUser.updateDrugUpAddByResultJson(context,jsonData.getInt("keyId"), jsonData.getInt("userId"),ConfigCon.syncNo);
                                        context.sendBroadcast(new Intent(CONTRIBUTE_UI_UPDATE_BROADCAST));
                                    }
                                    break;
                                 default:
                                        break;
                            }
                        }
                    }
                }
                dbUser.dbCon.close();
            }
        } catch (JSONException e) {e.printStackTrace();}
    }

    /**
     * Handles the reply to a new-drug request with the same checks as the update handler, but
     * writes through the add-new queries, and its OK case stores server ids.
     */
    private static void getResultNewAddDrugByUser(final Context context, String result,String keyId,String userId) {
        try {
            JSONObject obj = new JSONObject(result);
            if (!obj.getString("result").equals("FAIL")){
                DBSQLiteConUser dbUser =new DBSQLiteConUser(context);
                if (obj.getJSONArray("result").length()==1) {
                    JSONObject jsonData = obj.getJSONArray("result").getJSONObject(0);
                    if (jsonData.getInt("keyId")> 0 && jsonData.getInt("keyId") == SetAllMethodApp.retSetNumber(keyId)) {
                        if (jsonData.getInt("userId")> 0 && jsonData.getInt("userId") == SetAllMethodApp.retSetNumber(userId)) {
                            // The numbers given to each word are local to this method.
                            // EXIST_CON_YOUR is 2 here and EXIST_CON is 3, the reverse of the
                            // update handler, but each word still ends up with the same stored
                            // status in both.
                            int typeSt=-1;
                            switch (jsonData.getString("resultData")) {
                                case "OK":
                                    typeSt=0;
                                    break;
                                case "EXIST":
                                    typeSt=1;
                                    break;
                                case "EXIST_CON_YOUR":
                                    typeSt=2;
                                    break;
                                case "EXIST_CON":
                                    typeSt=3;
                                    break;
                                case "NOT":
                                    typeSt=4;
                                    break;
                                default:
                                    break;
                            }
                            switch (typeSt) {
                                case 0:
                                    if (CheckSQLiteUser.checkRowNumAddNewKeyUserId(context,jsonData.getInt("keyId"),jsonData.getInt("userId"))==1){
                                        // On OK, six integers are read from the reply (keyId,
                                        // keyProxyId, conId, conProxyId, userId, proxyId). If any
                                        // one is missing, a JSONException skips both the write and
                                        // the broadcast.
                                        CheckSQLiteUser.checkAddNewDrug(context,jsonData.getInt("keyId"), jsonData.getInt("keyProxyId"),jsonData.getInt("conId"),
                                                jsonData.getInt("conProxyId"),jsonData.getInt("userId"),jsonData.getInt("proxyId"));
                                        context.sendBroadcast(new Intent(CONTRIBUTE_UI_UPDATE_BROADCAST));
                                    }
                                    break;
                                case 1:
                                    if (CheckSQLiteUser.checkRowNumAddNewKeyUserId(context,jsonData.getInt("keyId"),jsonData.getInt("userId"))==1){
                                        CheckSQLiteUser.existAddNewDrugAddNameByResultJson(context,jsonData.getInt("keyId"), jsonData.getInt("userId"),ConfigCon.syncExist);
                                        context.sendBroadcast(new Intent(CONTRIBUTE_UI_UPDATE_BROADCAST));
                                    }
                                    break;
                                case 2:
                                    if (CheckSQLiteUser.checkRowNumAddNewKeyUserId(context,jsonData.getInt("keyId"),jsonData.getInt("userId"))==1){
                                        CheckSQLiteUser.existAddNewDrugAddNameByResultJson(context,jsonData.getInt("keyId"), jsonData.getInt("userId"),4);
                                        context.sendBroadcast(new Intent(CONTRIBUTE_UI_UPDATE_BROADCAST));
                                    }
                                    break;
                                case 3:
                                    if (CheckSQLiteUser.checkRowNumAddNewKeyUserId(context,jsonData.getInt("keyId"),jsonData.getInt("userId"))==1){
                                        CheckSQLiteUser.existAddNewDrugAddNameByResultJson(context,jsonData.getInt("keyId"), jsonData.getInt("userId"),ConfigCon.syncExistCon);
                                        context.sendBroadcast(new Intent(CONTRIBUTE_UI_UPDATE_BROADCAST));
                                    }
                                    break;
                                case 4:
                                    if (CheckSQLiteUser.checkRowNumAddNewKeyUserId(context,jsonData.getInt("keyId"),jsonData.getInt("userId"))==1){
                                        // NOT takes its own query with no status argument, unlike
                                        // the other verdicts, which share
                                        // existAddNewDrugAddNameByResultJson.
                                        CheckSQLiteUser.notAddNewDrugAddNameByResultJson(context,jsonData.getInt("keyId"), jsonData.getInt("userId"));
                                        context.sendBroadcast(new Intent(CONTRIBUTE_UI_UPDATE_BROADCAST));
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
                dbUser.dbCon.close();
            }
        } catch (JSONException e) {e.printStackTrace();}
    }

    /**
     * Handles the reply to a new-proxy request. It matches on keyProxyId instead of keyId and
     * recognises only OK, EXIST and NOT.
     */
    private static void getResultAddNewProxyByUser(final Context context, String result,String keyProxyId,String userId) {
        try {
            JSONObject obj = new JSONObject(result);
            if (!obj.getString("result").equals("FAIL")){
                DBSQLiteConUser dbUser =new DBSQLiteConUser(context);
                if (obj.getJSONArray("result").length()==1) {
                    JSONObject jsonData = obj.getJSONArray("result").getJSONObject(0);
                    // The reply's keyProxyId must be positive and equal to the number derived from
                    // the sent keyProxyId, just as the drug handlers check keyId.
                    if (jsonData.getInt("keyProxyId")> 0 && jsonData.getInt("keyProxyId") == SetAllMethodApp.retSetNumber(keyProxyId)) {
                        if (jsonData.getInt("userId")> 0 && jsonData.getInt("userId") == SetAllMethodApp.retSetNumber(userId)) {
                            int typeSt=-1;
                            switch (jsonData.getString("resultData")) {
                                case "OK":
                                    typeSt=0;
                                    break;
                                case "EXIST":
                                    typeSt=1;
                                    break;
                                case "NOT":
                                    typeSt=2;
                                    break;
                                default:
                                    break;
                            }
                            switch (typeSt) {
                                case 0:
                                    // A proxy verdict is applied in two steps. The proxy row is
                                    // written first, the UI is notified, and then
                                    // setUpdateDrugRoleOkNewProxy updates the drug rows tied to
                                    // that proxy under the same sync status.
                                    if (CheckSQLiteUser.checkRowNumProxyKeyUserId(context,jsonData.getInt("keyProxyId"),jsonData.getInt("userId"))==1){
                                        CheckSQLiteUser.updateAddNewProxyByResultJson(context,jsonData.getInt("keyProxyId"),jsonData.getInt("conProxyId"),jsonData.getInt("userId"));
                                        context.sendBroadcast(new Intent(CONTRIBUTE_UI_UPDATE_BROADCAST));
                                        // With OK, the server's conProxyId is passed on and
                                        // proxyId is given as 0, because the OK branch of the
                                        // follow-up uses only conProxyId.
                                        setUpdateDrugRoleOkNewProxy(context,jsonData.getInt("keyProxyId"),jsonData.getInt("conProxyId"),jsonData.getInt("userId"),0,ConfigCon.syncOk);
                                    }
                                    break;
                                case 1:
                                    if (CheckSQLiteUser.checkRowNumProxyKeyUserId(context,jsonData.getInt("keyProxyId"),jsonData.getInt("userId"))==1){
                                        CheckSQLiteUser.updateExistAddNewProxyByResultJson(context,jsonData.getInt("keyProxyId"),jsonData.getInt("proxyId"),jsonData.getInt("userId"));
                                        context.sendBroadcast(new Intent(CONTRIBUTE_UI_UPDATE_BROADCAST));
                                        // With EXIST, the server's proxyId replaces the local
                                        // proxy in both steps. conProxyId is still read for the
                                        // call, so a reply without it throws after the proxy row
                                        // is already written, and the drug rows stay as they were.
                                        setUpdateDrugRoleOkNewProxy(context,jsonData.getInt("keyProxyId"),jsonData.getInt("conProxyId"),jsonData.getInt("userId"),jsonData.getInt("proxyId"),ConfigCon.syncExist);
                                    }
                                    break;
                                case 2:
                                    if (CheckSQLiteUser.checkRowNumProxyKeyUserId(context,jsonData.getInt("keyProxyId"),jsonData.getInt("userId"))==1){
                                        CheckSQLiteUser.updateNotAddNewProxyByResultJson(context,jsonData.getInt("keyProxyId"),jsonData.getInt("userId"));
                                        context.sendBroadcast(new Intent(CONTRIBUTE_UI_UPDATE_BROADCAST));
                                        // The NOT reply must still contain conProxyId and proxyId,
                                        // because both are read to build this call even though the
                                        // NOT branch of the follow-up uses neither.
                                        setUpdateDrugRoleOkNewProxy(context,jsonData.getInt("keyProxyId"),jsonData.getInt("conProxyId"),jsonData.getInt("userId"),jsonData.getInt("proxyId"),ConfigCon.syncNo);
                                    }
                                    break;
                                 default:
                                        break;
                            }
                        }
                    }
                }
                dbUser.dbCon.close();
            }
        } catch (JSONException e) {e.printStackTrace();}
    }

    /**
     * Cascades a proxy verdict to drug rows. typeEnd is both passed to the row check and used to
     * pick the query, so the caller's sync constant decides the branch.
     */
    private static void setUpdateDrugRoleOkNewProxy(Context mContext, int keyProxyId, int conProxyId, int userId,int proxyId,int typeEnd) {
        try {
            DBSQLiteConUser dbUser =new DBSQLiteConUser(mContext);
            // Proceeds only when exactly one row matches the proxy key, user and status; otherwise
            // no drug row changes and no broadcast is sent.
            if (CheckSQLiteUser.checkRowUpProxyKeyUserId(mContext,keyProxyId,userId,typeEnd)==1){
                // The ConfigCon values work as case labels only because they are compile-time
                // constants. A typeEnd other than the three handled changes nothing.
                switch (typeEnd) {
                    case ConfigCon.syncOk:
                        CheckSQLiteUser.updateAddNewDrugProxyByOKResultJson(mContext,keyProxyId,conProxyId,userId);
                        mContext.sendBroadcast(new Intent(CONTRIBUTE_UI_UPDATE_BROADCAST));
                        break;
                    case ConfigCon.syncExist:
                        CheckSQLiteUser.updateAddNewDrugProxyByExistResultJson(mContext,keyProxyId, proxyId,userId);
                        mContext.sendBroadcast(new Intent(CONTRIBUTE_UI_UPDATE_BROADCAST));
                        break;
                    case ConfigCon.syncNo:
                        CheckSQLiteUser.updateAddNewDrugProxyByNotResultJson(mContext,keyProxyId,userId);
                        mContext.sendBroadcast(new Intent(CONTRIBUTE_UI_UPDATE_BROADCAST));
                        break;
                     default:
                            break;
                }
            }
            dbUser.dbCon.close();
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Nested static task, so it holds no reference to an outer instance. The Context is kept only
     * through the WeakReference, which matches the lint warning suppressed here.
     */
    @SuppressLint("StaticFieldLeak")
    static class SetUpdateAddDrugByUser extends AsyncTask<Void, Void,String> {
        /**
         * Weak hold on the caller's Context, so a pending request does not keep that Context
         * alive; it is read again only when the reply arrives.
         */
        private final WeakReference<Context> reference;
        final String setSitUrl;
        final String keyId;
        final String userId;
        final String adminId;
        final String drugId;
        final String scientificId;
        final String proxyId;
        final String companyId;
        final String typeContribute;
        final String foreName;
        final String secondName;
        final String thirdName;
        final String fourthName;
        /**
         * Every value is a string, because each one becomes a form field of the POST request.
         */
        SetUpdateAddDrugByUser(Context mContext, String setSitUrl,String keyId, String userId,String adminId,String drugId,String scientificId, String proxyId,
                               String companyId, String typeContribute, String foreName, String secondName,String thirdName, String fourthName) {
            reference = new WeakReference<>(mContext);
            this.setSitUrl=setSitUrl;
            this.keyId=keyId;
            this.userId=userId;
            this.adminId=adminId;
            this.drugId=drugId;
            this.scientificId=scientificId;
            this.proxyId= proxyId;
            this.companyId= companyId;
            this.typeContribute=typeContribute;
            this.foreName= foreName;
            this.secondName= secondName;
            this.thirdName=thirdName;
            this.fourthName=fourthName;
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Runs on a background thread; each field is sent under a key of the same name, and a
            // null field is stored as a null map value.
            final HashMap<String, String> params = new HashMap<>();
            params.put("keyId", keyId);
            params.put("userId", userId);
            params.put("adminId", adminId);
            params.put("drugId", drugId);
            params.put("scientificId", scientificId);
            params.put("proxyId", proxyId);
            params.put("companyId", companyId);
            params.put("typeContribute", typeContribute);
            params.put("foreName", foreName);
            params.put("secondName", secondName);
            params.put("thirdName", thirdName);
            params.put("fourthName", fourthName);
            // The endpoint path is appended directly to setSitUrl, so the base has to end with a
            // path separator for the URL to be well formed.
            return new RequestHandler().sendPostRequestException(setSitUrl + "contributeUser/addUpdateDrugByUser.php", params);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // If the Context has been collected, the reply is dropped and the local row keeps its
            // pending state for a later run to pick up.
            if (reference.get() == null) {
                return;
            }
            // Runs on the main thread, so the local database writes and broadcasts that follow
            // also happen on the main thread, and only when SetAllMethodApp.checkResultRequest
            // accepts the reply.
            if (SetAllMethodApp.checkResultRequest(s)){
                getResultUpdateAddDrugByUser(reference.get(),s,keyId,userId);
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    static class SetNewAddDrugByUser extends AsyncTask<Void, Void,String> {
        private final WeakReference<Context> reference;
        final String setSitUrl;
        final String keyId;
        final String keyProxyId;
        final String conProxyId;
        final String userId;
        final String scientificId;
        final String proxyId;
        final String companyId;
        final String typeContribute;
        final String foreName;
        final String secondName;
        final String thirdName;
        SetNewAddDrugByUser(Context mContext, String setSitUrl,String keyId, String keyProxyId,String conProxyId,String userId,String scientificId, String proxyId,
                               String companyId, String typeContribute, String foreName, String secondName,String thirdName) {
            reference = new WeakReference<>(mContext);
            this.setSitUrl=setSitUrl;
            this.keyId=keyId;
            this.keyProxyId=keyProxyId;
            this.conProxyId=conProxyId;
            this.userId=userId;
            this.scientificId=scientificId;
            this.proxyId= proxyId;
            this.companyId= companyId;
            this.typeContribute=typeContribute;
            this.foreName= foreName;
            this.secondName= secondName;
            this.thirdName=thirdName;
        }

        @Override
        protected String doInBackground(Void... voids) {
            final HashMap<String, String> params = new HashMap<>();
            params.put("keyId", keyId);
            params.put("keyProxyId", keyProxyId);
            params.put("conProxyId", conProxyId);
            params.put("userId", userId);
            params.put("scientificId", scientificId);
            params.put("proxyId", proxyId);
            params.put("companyId", companyId);
            params.put("typeContribute", typeContribute);
            params.put("foreName", foreName);
            params.put("secondName", secondName);
            params.put("thirdName", thirdName);
            // Posts to the new-drug endpoint. Only keyId and userId are passed on to the handler,
            // which reads the proxy ids from the reply rather than from these fields.
            return new RequestHandler().sendPostRequestException(setSitUrl + "contributeUser/addNewDrugByUser.php", params);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (reference.get() == null) {
                return;
            }
            if (SetAllMethodApp.checkResultRequest(s)){
                getResultNewAddDrugByUser(reference.get(),s,keyId,userId);
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    static class SetAddNewProxyByUser extends AsyncTask<Void, Void,String> {
        private final WeakReference<Context> reference;
        final String setSitUrl;
        final String keyProxyId;
        final String conProxyId;
        final String userId;
        final String adminId;
        final String proxyId;
        final String typeProxyContribute;
        final String proxyNameAr;
        final String proxyNameEn;
        SetAddNewProxyByUser(Context mContext, String setSitUrl,String keyProxyId, String conProxyId,String userId,String adminId,String proxyId, String typeProxyContribute,
                             String proxyNameAr, String proxyNameEn) {
            reference = new WeakReference<>(mContext);
            this.setSitUrl=setSitUrl;
            this.keyProxyId=keyProxyId;
            this.conProxyId=conProxyId;
            this.userId=userId;
            this.adminId=adminId;
            this.proxyId= proxyId;
            this.typeProxyContribute= typeProxyContribute;
            this.proxyNameAr=proxyNameAr;
            this.proxyNameEn=proxyNameEn;
        }

        @Override
        protected String doInBackground(Void... voids) {
            final HashMap<String, String> params = new HashMap<>();
            params.put("keyProxyId", keyProxyId);
            params.put("conProxyId", conProxyId);
            params.put("userId", userId);
            params.put("adminId", adminId);
            params.put("proxyId", proxyId);
            params.put("typeProxyContribute", typeProxyContribute);
            params.put("proxyNameAr", proxyNameAr);
            params.put("proxyNameEn", proxyNameEn);
            // Posts the proxy fields, including both language names, to the new-proxy endpoint
            // under the same base URL.
            return new RequestHandler().sendPostRequestException(setSitUrl + "contributeUser/addNewProxyByUser.php", params);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (reference.get() == null) {
                return;
            }
            if (SetAllMethodApp.checkResultRequest(s)){
                // keyProxyId is passed where the drug handlers take keyId, because the proxy
                // handler matches on it.
                getResultAddNewProxyByUser(reference.get(),s,keyProxyId,userId);
            }
        }
    }
    
    /**
     * Network check used to gate uploads, based on the possibly null active network info from
     * ConnectivityManager.
     */
    private static boolean checkConInternet(Context mContext){
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // Returns true whenever any active network exists, without checking that it is connected,
        // so a request can still fail; that failure is handled by the reply checks.
        return activeNetwork != null ;
    }
}
