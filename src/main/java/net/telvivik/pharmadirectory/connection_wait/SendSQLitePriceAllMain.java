/*
 * Sends drug prices recorded on the device to the server and marks each price row by the server's
 * answer. setCheckSQLiteDrugPrice chooses a path from Type: 1 filters the price table by user, 2
 * by user and proxy. Before sending, both paths clear local tables when nothing matches, and this
 * cleanup happens before the internet check. Each waiting price goes out as its own asynchronous
 * request with key 60587. setDataAsyncPrice hands a good reply to resultSetDataPrice, which marks
 * the row by the keyId and productId the reply names.
 */
package net.telvivik.pharmadirectory.connection_wait;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceContextByHashMap;
import net.telvivik.pharmadirectory.models.ModelPrice;
import net.telvivik.pharmadirectory.price_drug.ConfigPrice;
import net.telvivik.pharmadirectory.price_drug.SetSQLitePriceDrug;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields and only static methods; every call gets its context and ids as parameters.
 */
class SendSQLitePriceAllMain {

    /*
    Type = 0 بدون اذن
    Type = 1 باذن الادمن
    Type = 2 باذن شركة البروكسي
     */

    static void setCheckSQLiteDrugPrice(final Context context, final int UserId,
                                        final int ProxyId, final int Type){

        if(context==null)
            return;

        if(UserId<=0)
            return;

        // Type 0 stops here and sends nothing. A Type above 2 passes this check but matches
        // neither branch below, so it also sends nothing.
        if(Type<=0)
            return;

        // The site URL is looked up only inside a matching branch, so an unmatched Type never
        // reads it.
        if(Type==1){
            final CheckVersionApp CheckVersion = new CheckVersionApp(context);
            final String SiteUrl = CheckVersion.setSitUrl();

            checkDataPriceSQLiteByUserAdminOver(context,UserId,SiteUrl);
        }else if(Type==2){
            final CheckVersionApp CheckVersion = new CheckVersionApp(context);
            final String SiteUrl = CheckVersion.setSitUrl();

            checkDataPriceSQLiteByUserProxyAdminOver(context,UserId,ProxyId,SiteUrl);
        }
    }


    /**
     * Runs four checks in order, and each one cleans up and returns when it fails. No price row at
     * all, or none for this user, clears the table; no pending rows overall, or none for this
     * user, deletes pending rows of other users. Only when all four pass are this user's pending
     * rows sent.
     */
    private static void checkDataPriceSQLiteByUserAdminOver(Context context, int UserId,String SiteUrl) {
        if(context==null)
            return;

        // إذا فارغة لا يوجد بيانات حتى ترسل
        if(SetSQLitePriceDrug.rowLastPriceId(context)<=0){
            SetSQLitePriceDrug.checkRowDeleteTablePriceLastDrug(context);
            return;
        }

        if(SetSQLitePriceDrug.rowLastPriceUserId(context,UserId)<=0){
            SetSQLitePriceDrug.checkRowDeleteTablePriceLastDrug(context);
            return;
        }

        // التأكد من ان كافة الاسعار يتم ارسالها حسب الشركة وتكون بانتظار ارسال المعلومة
        if(SetSQLitePriceDrug.rowPriceDrugSyncSendAll(context)<=0){
            SetSQLitePriceDrug.deleteRowListPriceSyncSendNotUserId(context,UserId);
            return;
        }

        if(SetSQLitePriceDrug.rowPriceDrugSyncSendUserId(context,UserId)<=0){
            SetSQLitePriceDrug.deleteRowListPriceSyncSendNotUserId(context,UserId);
            return;
        }

        // Placed after the cleanup steps, so local tables are still pruned while offline.
        if(!CheckAllApp.checkInternet(context))
            return;

        final ArrayList<ModelPrice> listDataPrice = SetSQLitePriceDrug.listDataPriceLastSyncSendByUserId(context,UserId);

        if(listDataPrice.size()<=0)
            return;

        // One request per row. Rows are not marked as sent here, so they stay pending until a
        // reply updates them.
        for (ModelPrice modelPrice : listDataPrice){

            setConnectionSendDataPrice(context,modelPrice.getKeyId(), modelPrice.getProductId(),
                    modelPrice.getUserId(), modelPrice.getProxyId(),
                    modelPrice.getRefreshData(), modelPrice.getPrice(),
                    modelPrice.getCashBonus(), modelPrice.getDeferredBonus(),
                    modelPrice.getPriceRiyalType(),SiteUrl);
        }
    }


    /**
     * Same sequence as the user-only path, but the row count, the cleanup and the list are all
     * filtered by user and proxy together.
     */
    private static void checkDataPriceSQLiteByUserProxyAdminOver(Context context, int UserId,
                                                                 int ProxyId,String SiteUrl) {

        if(context==null)
            return;

        // إذا فارغة لا يوجد بيانات حتى ترسل
        if(SetSQLitePriceDrug.rowLastPriceId(context)<=0){
            SetSQLitePriceDrug.checkRowDeleteTablePriceLastDrug(context);
            return;
        }

        if(SetSQLitePriceDrug.rowLastPriceUserProxyId(context,UserId,ProxyId)<=0){
            SetSQLitePriceDrug.checkRowDeleteTablePriceLastDrug(context);
            return;
        }

        // التأكد من ان كافة الاسعار يتم ارسالها حسب الشركة وتكون بانتظار ارسال المعلومة
        if(SetSQLitePriceDrug.rowPriceDrugSyncSendAll(context)<=0){
            SetSQLitePriceDrug.deleteRowListPriceSyncSendNotUserProxyId(context,UserId,ProxyId);
            return;
        }

        if(SetSQLitePriceDrug.rowPriceDrugSyncSendUserProxyId(context,UserId,ProxyId)<=0){
            SetSQLitePriceDrug.deleteRowListPriceSyncSendNotUserProxyId(context,UserId,ProxyId);
            return;
        }

        if(!CheckAllApp.checkInternet(context))
            return;

        final ArrayList<ModelPrice> listDataPrice =
                SetSQLitePriceDrug.listDataPriceLastSyncSendByUserProxyId(context,UserId,ProxyId);

        if(listDataPrice.size()<=0)
            return;

        for (ModelPrice modelPrice : listDataPrice){

            setConnectionSendDataPrice(context,modelPrice.getKeyId(), modelPrice.getProductId(),
                    modelPrice.getUserId(), modelPrice.getProxyId(),
                    modelPrice.getRefreshData(), modelPrice.getPrice(),
                    modelPrice.getCashBonus(), modelPrice.getDeferredBonus(),
                    modelPrice.getPriceRiyalType(),SiteUrl);
        }

    }

    /**
     * Rows with a keyId or productId of zero or below are skipped without a request and stay
     * pending. The callback captures no ids, because the reply itself names the row it concerns.
     */
    private static void setConnectionSendDataPrice(Context context, int KeyId,int ProductId,int UserId,
                                                   int ProxyId,int RefreshDataType,String Price, String CashBonus,
                                                   String DeferredBonus, String PriceRiyalType, String SiteUrl){

        if(!CheckAllApp.checkInternet(context))
            return;

        if(KeyId<=0)
            return;

        if(ProductId<=0)
            return;

        HashMap<String, String> postData = new HashMap<>();
        postData.put("keyId",String.valueOf(KeyId));
        postData.put("productId",String.valueOf(ProductId));
        postData.put("userId",String.valueOf(UserId));
        postData.put("proxyId",String.valueOf(ProxyId));
        postData.put("refreshDataType",String.valueOf(RefreshDataType));
        postData.put("price",Price);
        postData.put("cashBonus",CashBonus);
        postData.put("deferredBonus",DeferredBonus);
        postData.put("priceRiyalType",PriceRiyalType);


        final SetAsyncDataServiceContextByHashMap asyncServiceContextByHashMap =
                new SetAsyncDataServiceContextByHashMap(context,
                        modelAsyncData -> setDataAsyncPrice(context,modelAsyncData),
                        new ModelAsyncData(60587,
                                CheckAllApp.checkStr(SiteUrl)+"pricingDrugProduct/updateDrugPriceProduct.php",
                                postData));
        asyncServiceContextByHashMap.execute();
    }


    /**
     * Acts only on replies tagged 60587 with asyncId 2 and a body that passes checkResultRequest.
     */
    private static void setDataAsyncPrice(Context context, ModelAsyncData modelAsyncData) {

        if(context==null)
            return;
        if(modelAsyncData==null)
            return;
        if(modelAsyncData.getKeyId()!=60587)
            return;

        if(modelAsyncData.getAsyncId()==2)
            if(CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON()))
                resultSetDataPrice(context,modelAsyncData.getStrJSON());
    }


    /**
     * Rechecks the response even though the caller already did. It then requires exactly one
     * result entry with positive keyId and productId.
     */
    private static void resultSetDataPrice(Context context,String response) {

        try{

            if(context==null)
                return;

            if(!CheckAllApp.checkResultRequest(response))
                return;

            final JSONObject info = new JSONObject(response);
            final JSONArray arr = info.getJSONArray("result");

            if(arr.length()!=1)
                return;

            final JSONObject obj = arr.getJSONObject(0);
            if(obj.getInt("keyId")<=0)
                return;
            if(obj.getInt("productId")<=0)
                return;
            // The keyId/productId pair must match exactly one row, as counted by
            // rowPriceDrugSyncSend. A count of 0 or 2 or more leaves every row unchanged.
            if(SetSQLitePriceDrug.rowPriceDrugSyncSend(context,obj.getInt("keyId"),
                    obj.getInt("productId"))!=1)
                return;

            if(!CheckAllApp.checkBooStr(obj.getString("strResponse")))
                return;


            // "OK" and "existing" mark the row syncOk. "selectPriceRiyalType", "notExisting",
            // "notUserPermission" and "NOT" set it to syncSendAva so it is sent again later. Any
            // other string leaves the row as it is.
            switch (CheckAllApp.checkStr(obj.getString("strResponse"))){
                case "OK":
                case "existing":
                    SetSQLitePriceDrug.updateLastSyncSendPrice(context,obj.getInt("keyId"),
                            obj.getInt("productId"),ConfigPrice.syncOk);
                    break;
                case "selectPriceRiyalType":
                case "notExisting":
                case "notUserPermission":
                case "NOT":
                    SetSQLitePriceDrug.updateLastSyncSendPrice(context,obj.getInt("keyId"),
                            obj.getInt("productId"),ConfigPrice.syncSendAva);
                    break;
            }

        }catch (JSONException e){e.printStackTrace();}
    }

}
