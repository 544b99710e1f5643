/*
 * Pushes locally stored drug price rows that are still waiting to be synced to a remote script,
 * then records the server's verdict back into SQLite. checkDataPriceSQLiteWaitFace reads the
 * user's admin and proxy roles and ids. SetSQLitePriceDrug picks the admin branch or the
 * user-plus-proxy branch, and each branch collects the pending rows and sends them one request per
 * row. Replies come back through setDataAsyncPrice to resultSetDataPrice, which turns the server's
 * response word into a code, stores a new sync state for that row and may notify the
 * InterfaceSendRowSQLite listener. The activity is shared by every step and is checked again
 * before each one.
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
import net.telvivik.pharmadirectory.data_drug.CheckSQLiteSend;
import net.telvivik.pharmadirectory.models.ModelPrice;
import net.telvivik.pharmadirectory.price_drug.ConfigPrice;
import net.telvivik.pharmadirectory.price_drug.SetSQLitePriceDrug;

import org.json.JSONException;
import org.json.JSONObject;

public class SendSQLitePriceFace  {

    /**
     * Used as the SQLite context, as the async task context and to build the site URL, and checked
     * before each step runs.
     */
    private final Activity activity;
    /**
     * Receives the key id of a price row after a server reply has changed that row's local state.
     */
    private final InterfaceSendRowSQLite interfaceSendRowSQLite;

    public SendSQLitePriceFace(Activity activity, InterfaceSendRowSQLite interfaceSendRowSQLite) {
        this.activity = activity;
        this.interfaceSendRowSQLite = interfaceSendRowSQLite;
    }

    /**
     * Role flags and ids are read fresh on every call, so a role change takes effect on the next
     * pass.
     */
    public void checkDataPriceSQLiteWaitFace() {
        if (CheckAllApp.checkActivity(activity))
            setDataPriceSQLiteWaitAdminOrProxy(CheckUserActivity.roleAdminOver(activity), CheckUserActivity.roleProxyAdminOver(activity),
                    CheckUserActivity.userId(activity), CheckUserActivity.proxyUserId(activity));
    }

    private void setDataPriceSQLiteWaitAdminOrProxy(boolean boolRoleAdmin, boolean boolRoleProxyAdmin, int userId, int proxyUserId) {
        // Only 1 (admin branch) and 2 (proxy branch) lead anywhere; zero, negative or any other
        // value sends nothing.
        int valChecker = SetSQLitePriceDrug.setRowDrugPriceAdminOrProxyUserId(activity, boolRoleAdmin, boolRoleProxyAdmin, userId, proxyUserId);
        if (valChecker > 0)
            switch (valChecker) {
                case 1:
                    // When this check is true, drug rows are handed to SendSQLiteDrugAdminMain
                    // instead, and no price rows are sent in this call.
                    if (CheckSQLiteSend.checkRowDataDrugAdminUserId(activity, boolRoleAdmin, userId))
                        SendSQLiteDrugAdminMain.setCheckSQLiteDrugAdmin(activity, userId);
                    else
                        checkDataPriceSQLiteByUserAdminOverFace(userId, new CheckVersionApp(activity).setSitUrl());
                    break;
                case 2:
                    checkDataPriceSQLiteByUserProxyAdminOverFace(userId, proxyUserId, new CheckVersionApp(activity).setSitUrl());
                    break;
            }
    }

    /**
     * Four gates run in order: a last price id, a global pending count, a pending count for this
     * user, then the row list. Any zero stops the pass without a message.
     */
    private void checkDataPriceSQLiteByUserAdminOverFace(int userId, String setSitUrl) {
        if (SetSQLitePriceDrug.rowLastPriceId(activity) > 0) {
            if (SetSQLitePriceDrug.rowPriceDrugSyncSendAll(activity) > 0) {
                if (SetSQLitePriceDrug.rowPriceDrugSyncSendUserId(activity, userId) > 0) {
                    // There is no batching: each row gets its own request and is handled on its
                    // own when its reply arrives.
                    ArrayList<ModelPrice> list = SetSQLitePriceDrug.listDataPriceLastSyncSendByUserId(activity, userId);
                    if (list.size() > 0)
                        for (ModelPrice modelPrice : list)
                            setConnectionSendDataPrice(modelPrice.getKeyId(), modelPrice.getProductId(),
                                    modelPrice.getUserId(), modelPrice.getProxyId(),
                                    modelPrice.getRefreshData(), modelPrice.getPrice(), modelPrice.getCashBonus(), modelPrice.getDeferredBonus(),
                                    modelPrice.getPriceRiyalType(), setSitUrl);
                }
            }
        }
    }

    /**
     * Same flow as the admin branch, but the counts and the list are filtered by the user and
     * proxy pair.
     */
    private void checkDataPriceSQLiteByUserProxyAdminOverFace(int userId, int proxyUserId, String setSitUrl) {
        if (SetSQLitePriceDrug.rowLastPriceId(activity) > 0) {
            if (SetSQLitePriceDrug.rowPriceDrugSyncSendAll(activity) > 0) {
                if (SetSQLitePriceDrug.rowPriceDrugSyncSendUserProxyId(activity, userId, proxyUserId) > 0) {
                    ArrayList<ModelPrice> list = SetSQLitePriceDrug.listDataPriceLastSyncSendByUserProxyId(activity, userId, proxyUserId);
                    if (list.size() > 0)
                        for (ModelPrice modelPrice : list)
                            setConnectionSendDataPrice(modelPrice.getKeyId(), modelPrice.getProductId(),
                                    modelPrice.getUserId(), modelPrice.getProxyId(),
                                    modelPrice.getRefreshData(), modelPrice.getPrice(), modelPrice.getCashBonus(), modelPrice.getDeferredBonus(),
                                    modelPrice.getPriceRiyalType(), setSitUrl);
                }
            }
        }
    }

    /**
     * Rows with a non-positive priceId or productId, and all rows while there is no internet, are
     * skipped without a change, so their local state stays as stored.
     */
    private void setConnectionSendDataPrice(int priceId, int productId, int userId, int proxyId, int refreshData,
                                            String price, String cashBonus,
                                            String deferredBonus, String riyalType, String setSitUrl) {
        if (CheckAllApp.checkActivity(activity))
            if (priceId > 0 && productId > 0)
                if (CheckAllApp.checkInternet(activity)) {
                    // The map keys become the request field names, so renaming one changes what
                    // the endpoint receives.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("keyId", String.valueOf(priceId));
                    map.put("productId", String.valueOf(productId));
                    map.put("userId", String.valueOf(userId));
                    map.put("proxyId", String.valueOf(proxyId));
                    // The model's refreshData value goes out under the key refreshDataType.
                    map.put("refreshDataType", String.valueOf(refreshData));
                    map.put("price", price);
                    map.put("cashBonus", cashBonus);
                    map.put("deferredBonus", deferredBonus);
                    map.put("priceRiyalType", riyalType);
                    // The key 61587 is matched again in setDataAsyncPrice, so the two must stay
                    // equal. The relative path has no leading slash, so the site URL must end with
                    // one.
                    new SetAsyncDataServiceByHashMap(activity, asyncData -> setDataAsyncPrice(asyncData),
                            new ModelAsyncData(61587,
                                    CheckAllApp.checkStr(setSitUrl) + "pricingDrugProduct/updateDrugPriceProduct.php", map)
                    ).execute();
                }
    }


/**************************************************************************************************************************************
 ************************************************* Async Task *************************************************************************
 **************************************************************************************************************************************/


    private void setDataAsyncPrice(ModelAsyncData asyncData) {
        // A null result or a result carrying any other key is ignored.
        if (CheckAllApp.checkActivity(activity) && asyncData != null)
            if (asyncData.getKeyId() == 61587) {
                // Only an async id of 2 is processed, and its JSON string must pass
                // checkResultRequest before parsing.
                if (asyncData.getAsyncId() == 2)
                    if (CheckAllApp.checkResultRequest(asyncData.getStrJSON()))
                        resultSetDataPrice(asyncData.getStrJSON());
            }
    }

    private void resultSetDataPrice(String strJSON) {
        try {
            if (CheckAllApp.checkActivity(activity))
                if (CheckAllApp.checkResultRequest(strJSON)) {
                    // -1 is a sentinel: an unknown strResponse leaves it at -1, which matches no
                    // case in the second switch, so the row is not updated and no listener call is
                    // made.
                    int valDataPrice = -1;
                    JSONObject jsonObject = new JSONObject(strJSON);
                    // Only a result array with exactly one element is handled; an empty or
                    // multi-element array changes nothing.
                    if (jsonObject.getJSONArray("result").length() == 1) {
                        JSONObject jsonRes = jsonObject.getJSONArray("result").getJSONObject(0);
                        if (jsonRes.getInt("keyId") > 0 && jsonRes.getInt("productId") > 0)
                            if (SetSQLitePriceDrug.rowPriceDrugSyncSend(activity, jsonRes.getInt("keyId"), jsonRes.getInt("productId")) == 1)
                                if (CheckAllApp.checkBooStr(jsonRes.getString("strResponse"))) {
                                    switch (CheckAllApp.checkStr(jsonRes.getString("strResponse"))) {
                                        case "OK":
                                            // تمت عملية الارسال او التعديل بنجاح
                                            valDataPrice = 0;
                                            break;
                                        case "existing":
                                            // الواحد مضاف مسبقا
                                            valDataPrice = 1;
                                            break;
                                        case "notUserPermission":
                                            //صلاحيات المستخدمة منتهية
                                            valDataPrice = 2;
                                            break;
                                        case "notExisting":
                                            // لا يوجد منتج تم اضافته مسبقا
                                            valDataPrice = 3;
                                            break;
                                        case "selectPriceRiyalType":
                                            // لا يمكن للمستخدمة تعديل او اضافة نوع الريال ب سیار او يمن
                                            valDataPrice = 4;
                                            break;
                                        case "NOT":
                                            // لا يوجد بيانات للمستخدم
                                            valDataPrice = 5;
                                            break;
                                    }

                                    // For example, "existing" gives 1 and the row is marked
                                    // syncOk. "notUserPermission" gives 2 and the row is set back
                                    // to syncSendAva. Both paths then offer the row to the
                                    // listener.
                                    switch (valDataPrice) {
                                        case 0:
                                        case 1:
                                            SetSQLitePriceDrug.updateLastSyncSendPrice(activity, jsonRes.getInt("keyId"), jsonRes.getInt("productId"), ConfigPrice.syncOk);
                                            setInterfaceSendPrice(jsonRes.getInt("keyId"), jsonRes.getInt("productId"));
                                            break;
                                        case 2:
                                        case 3:
                                        case 4:
                                        case 5:
                                            SetSQLitePriceDrug.updateLastSyncSendPrice(activity, jsonRes.getInt("keyId"), jsonRes.getInt("productId"), ConfigPrice.syncSendAva);
                                            setInterfaceSendPrice(jsonRes.getInt("keyId"), jsonRes.getInt("productId"));
                                            break;
                                    }
                                }
                    }
                }
        } catch (JSONException e) {
            // A missing key or wrong type in the JSON is only printed; the row keeps its previous
            // sync state.
            e.printStackTrace();
        }
    }

    /**
     * Notifies the listener only when rowPriceDrugNotSyncSend returns exactly 1 for the pair after
     * the update, passing the tag "resultDataPriceNotifyItem" and the price id.
     */
    private void setInterfaceSendPrice(int priceId, int productId) {
        if (CheckAllApp.checkActivity(activity) && priceId > 0 && productId > 0)
            if (SetSQLitePriceDrug.rowPriceDrugNotSyncSend(activity, priceId, productId) == 1) {
                interfaceSendRowSQLite.setWaitSend("resultDataPriceNotifyItem", priceId);
            }
    }

}
