/*
 * Records a view or click of an active paid ad. It counts the view locally and sends a statistics
 * request that runs in the background and is never read back. setAdsPaidActiveViewClick applies a
 * chain of checks first. The ad must be active with a positive id, flagView must be set and the
 * action must be "viewAd" or "clickAd". The current device, user and paid account must not be the
 * ad's own, and the device must be online. Only then does it add the view through AdsStatusActive
 * and post the statistics with the device's location when one is usable.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.content.Context;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;
import net.telvivik.pharmadirectory.check.CheckUserContext;
import net.telvivik.pharmadirectory.check.phone_identifier.CheckPhoneIdentifier;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceDoInBackOnlyByHashMap;
import net.telvivik.pharmadirectory.maps.CheckMaps;
import net.telvivik.pharmadirectory.maps.ModelMap;
import net.telvivik.pharmadirectory.paid_services.CheckPaidUserContext;

class CheckAdsPaidActive {

    static void setAdsPaidActiveViewClick(Context context, ModelAdMain modelAdMain, int shapeMediaAdminId, String statusViewClick, boolean flagView) {
        if (checkDataAdsPaidActiveAll(context, modelAdMain, statusViewClick, flagView)) {
            // The local view count is updated before the request is sent and does not depend on
            // the request succeeding.
            AdsStatusActive.addNumberViews(modelAdMain, shapeMediaAdminId);
            setAddActionAdActiveStatisticsViewClick(context, modelAdMain.getAdsId(), shapeMediaAdminId, statusViewClick);
        }
    }

    private static void setAddActionAdActiveStatisticsViewClick(Context context, int adsId, int shapeMediaAdminId, String statusViewClick) {
        final ModelMap modelMap = CheckMaps.getModelMaps(context);
        // Coordinates are sent only when both are strictly greater than 0.0, so a latitude of
        // -12.5 or a missing map model both send 0 and 0.
        if (modelMap == null || !(modelMap.getLongitude() > 0.0) || !(modelMap.getLatitude() > 0.0))
            setHashMapAddActionAdActiveStatisticsViewClick(context, adsId, shapeMediaAdminId, 0, 0, statusViewClick);
        else
            setHashMapAddActionAdActiveStatisticsViewClick(context, adsId, shapeMediaAdminId, modelMap.getLatitude(), modelMap.getLongitude(), statusViewClick);
    }

    private static void setHashMapAddActionAdActiveStatisticsViewClick(Context context, int adsId, int shapeMediaAdminId, double Latitude, double Longitude, String statusViewClick) {
        HashMap<String, String> query = new HashMap<>();
        query.put("adsId", String.valueOf(adsId));
        query.put("shapeMediaAdminId", String.valueOf(shapeMediaAdminId));
        query.put("identifierId", String.valueOf(CheckPhoneIdentifier.setIdentifierId(context)));
        query.put("userId", String.valueOf(CheckUserContext.userId(context)));
        query.put("paidId", String.valueOf(CheckPaidUserContext.setPaidId(context)));
        query.put("mapLat", String.valueOf(Latitude));
        query.put("mapLong", String.valueOf(Longitude));
        query.put("statusViewClick", CheckAllApp.checkStrTrim(statusViewClick));
        // This service gets no callback, so the server reply is not processed here.
        new SetAsyncDataServiceDoInBackOnlyByHashMap(new ModelAsyncData(new CheckVersionApp(context).
                setSitUrl() + "adsPaid/ads/addActionAdActiveStatisticsViewClick.php", query)).execute();
    }

    private static boolean checkDataAdsPaidActiveAll(Context context, ModelAdMain modelAdMain, String statusViewClick, boolean flagView) {
        // The && chain stops at the first false value. The context null check therefore comes
        // before any call that uses the context, and the internet check runs only when every data
        // check has passed.
        return context != null && CheckAdsPaid.checkModelAdMainStatusActive(modelAdMain) && modelAdMain.getAdsId() > 0 &&
                flagView && checkAdActiveStatusViewClick(statusViewClick) &&
                checkAdActiveIdentifierId(context, modelAdMain.getIdentifierId()) &&
                checkAdActiveUserId(context, modelAdMain.getUserId()) && checkAdActivePaidServices(context, modelAdMain.getPaidId()) &&
                CheckAllApp.checkInternet(context);
    }

    private static boolean checkAdActiveStatusViewClick(String statusViewClick) {
        return CheckAllApp.checkBooStr(statusViewClick) && (statusViewClick.equals("viewAd") || statusViewClick.equals("clickAd"));
    }

    private static boolean checkAdActiveIdentifierId(Context context, int identifierId) {
        // Returns true when the device has identifier 0 or an identifier different from the ad's.
        // With device 7 and ad identifierId 7 it returns false, so the view is not recorded. The
        // user and paid-id checks below follow the same rule.
        return CheckPhoneIdentifier.setIdentifierId(context) == 0 || CheckPhoneIdentifier.setIdentifierId(context) != identifierId;
    }

    private static boolean checkAdActiveUserId(Context context, int userId) {
        return CheckUserContext.userId(context) == 0 || CheckUserContext.userId(context) != userId;
    }

    private static boolean checkAdActivePaidServices(Context context, int paidId) {
        return CheckPaidUserContext.setPaidId(context) == 0 || CheckPaidUserContext.setPaidId(context) != paidId;
    }
}
