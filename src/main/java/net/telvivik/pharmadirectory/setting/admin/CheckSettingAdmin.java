/*
 * Routes admin setting actions from a ModelGeneral key to the screen or request that handles them,
 * with static methods only. setCheckSetting checks the admin-or-over role once, then picks a
 * helper by key. Most helpers start UpdateAllDrugByAdminAndOverOnly with the id in "idKeyIntent"
 * and a mode string in "keyTypeIntent". The others open the price update flow or the branch
 * address screen. setUpdateNoticeAdmin is called on its own and posts a notice update to the
 * server in the background.
 */
package net.telvivik.pharmadirectory.setting.admin;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceDoInBackOnlyByHashMap;
import net.telvivik.pharmadirectory.data_drug.UpdateAllDrugByAdminAndOverOnly;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.price_drug.CheckPrice;
import net.telvivik.pharmadirectory.setting.company.address_proxy.ShowAddUpdateBranchProxyByAdmin;

class CheckSettingAdmin {
    static void setCheckSetting(Activity activity, ModelGeneral model){
        // A null model or a rejected key does nothing. A user without the role gets a permission
        // message. An unknown key with the role also does nothing.
        if (model != null && CheckAllApp.checkBooStr(model.getKeyModel()))
            if (new CheckUser(activity).roleAdminOver()){
                switch (model.getKeyModel()){
                    // Every key passes getId1 as its id. The two price keys differ only in the
                    // currency type string.
                    case "priceDrugProxyNew":setUpdatePriceDrugByAdmin(activity, model.getModelInt().getId1(), "riyalNew");
                        break;
                    case "priceDrugProxyOld":setUpdatePriceDrugByAdmin(activity, model.getModelInt().getId1(), "riyalOld");
                        break;
                    case "addOrUpdateDrugProxy":setAddOrUpdateDrugProxy(activity, model.getModelInt().getId1());
                        break;
                    case "updateShowDataDrug":setUpdateDrug(activity, model.getModelInt().getId1());
                        break;
                    case "updateProxy": setUpdateProxy(activity, model.getModelInt().getId1());
                        break;
                    case "updateScientific":setUpdateScientific(activity, model.getModelInt().getId1());
                        break;
                    case "updateProduction":setUpdateProduction(activity, model.getModelInt().getId1());
                        break;
                    case "updateAddressProxy":setUpdateAddressProxy(activity, model.getModelInt().getId1());
                        break;
                }
            }else CheckAllApp.setMesToastLong(activity,R.string.not_user_permission);
    }

    private static void setUpdatePriceDrugByAdmin(Activity activity, int proxyIdD, String typeRiyal) {
        // This is the only helper that checks the role a second time and requires a positive id;
        // the launchers below pass the id through unchecked.
        if (CheckUserActivity.roleAdminOver(activity) && proxyIdD > 0) {
            CheckPrice.setCheckIntentUpdatePriceDrug(activity, proxyIdD, CheckAllApp.checkStr(typeRiyal),false);
        }
    }

    /**
     * The five launchers differ only in the keyTypeIntent value, which tells
     * UpdateAllDrugByAdminAndOverOnly which record type the id refers to.
     */
    private static void setAddOrUpdateDrugProxy(Activity activity, int proxyIdD) {
        Intent intent = new Intent(activity, UpdateAllDrugByAdminAndOverOnly.class);
        intent.putExtra("idKeyIntent", proxyIdD);
        intent.putExtra("keyTypeIntent","showDBSQLitAddByProxyIntent");
        activity.startActivity(intent);
    }

    private static void setUpdateDrug(Activity activity, int idDrug) {
        Intent intent = new Intent(activity, UpdateAllDrugByAdminAndOverOnly.class);
        intent.putExtra("idKeyIntent", idDrug);
        intent.putExtra("keyTypeIntent","updateDrugSQLAppIntent");
        activity.startActivity(intent);
    }

    private static void setUpdateProxy(Activity activity, int idProxy) {
        Intent intent = new Intent(activity, UpdateAllDrugByAdminAndOverOnly.class);
        intent.putExtra("idKeyIntent", idProxy);
        intent.putExtra("keyTypeIntent","updateProxySQLAppIntent");
        activity.startActivity(intent);
    }

    private static void setUpdateScientific(Activity activity, int idSci) {
        Intent intent = new Intent(activity, UpdateAllDrugByAdminAndOverOnly.class);
        intent.putExtra("idKeyIntent", idSci);
        intent.putExtra("keyTypeIntent","updateScientificSQLAppIntent");
        activity.startActivity(intent);
    }

    private static void setUpdateProduction(Activity activity, int idProduction) {
        Intent intent = new Intent(activity, UpdateAllDrugByAdminAndOverOnly.class);
        intent.putExtra("idKeyIntent", idProduction);
        intent.putExtra("keyTypeIntent","updateProductionSQLAppIntent");
        activity.startActivity(intent);
    }

    /**
     * Requires, in order, a usable activity, internet, the admin-or-over role and a non-empty
     * notice type; if any check fails, the method returns without a message. The post sends userId
     * and typeNotice to the path added to the setSitUrl base, and no result is read here.
     */
    static void setUpdateNoticeAdmin(Activity activity, String typeNotice) {
        if (CheckAllApp.checkActivity(activity)) {
            if (CheckAllApp.checkInternet(activity)) {
                if (new CheckUser(activity).roleAdminOver()) {
                    if (CheckAllApp.checkBooStr(typeNotice)) {
                        HashMap<String, String> postData = new HashMap<>();
                        postData.put("userId", String.valueOf(new CheckUser(activity).userId()));
                        postData.put("typeNotice", typeNotice);
                        new SetAsyncDataServiceDoInBackOnlyByHashMap(new ModelAsyncData(new CheckVersionApp(activity)
                                .setSitUrl() + "notificationsAdmin/updateNotificationsByAdmin.php", postData)).execute();
                    }
                }
            }
        }
    }

    private static void setUpdateAddressProxy(Activity activity, int idProxy) {
        if (CheckAllApp.checkInternetToast(activity)) {
            Intent intent = new Intent(activity, ShowAddUpdateBranchProxyByAdmin.class);
            // This screen reads the id from "proxyId", not from "idKeyIntent" as the other
            // launchers use.
            intent.putExtra("proxyId", idProxy);
            activity.startActivity(intent);
            // The calling activity is finished after the new screen starts, so Back does not
            // return to it.
            activity.finish();
        }
    }
}
