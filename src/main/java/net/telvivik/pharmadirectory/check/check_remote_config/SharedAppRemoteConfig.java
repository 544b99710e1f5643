/*
 * Keeps remote config values in the private SharedPreferences file "remoteConfigDataApShared": a
 * website URL, a run version code and a days figure. Values come in either as a JSON string
 * through setResultAppVersionCodeDateService or as separate arguments through
 * setSharedStrUrlAndCodeAndDateVersion. When all four version and date fields are positive, it
 * stores the code and what CheckDate.daysOld returns for that date. Otherwise a fallback writes
 * the fixed code 61 with 0 days, unless the stored code is already above 61. The public readers
 * return the stored values, and checkShareAndVersion applies the same fallback and reports the
 * outcome.
 */
package net.telvivik.pharmadirectory.check.check_remote_config;

import android.content.Context;
import android.content.SharedPreferences;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.Config;
import net.telvivik.pharmadirectory.check.CheckCrypto;
import net.telvivik.pharmadirectory.check.CheckDate;

import org.json.JSONException;
import org.json.JSONObject;

public class SharedAppRemoteConfig {

    /**
     * The long arguments are narrowed with (int) casts, so values outside the int range wrap. The
     * URL and the version data are handled on their own: a URL that fails its check keeps the old
     * URL while the version data is still processed.
     */
    static void setSharedStrUrlAndCodeAndDateVersion(Context appcontext, String strUrl,
                                                     long runVersionCodeId, long appVersionDateYearId, long appVersionDateMonthId, long appVersionDateDayId) {
        // strUrl 
        checkUpdateStrSharedAppWebSiteUrl(appcontext, strUrl);
        // appRunVersionCodeId
        // appVersionDateYearId
        // appVersionDateMonthId
        // appVersionDateDayId
        setSharedStrCodeVersionAndDate(appcontext,
                (int) runVersionCodeId,
                (int) appVersionDateYearId,
                (int) appVersionDateMonthId,
                (int) appVersionDateDayId);
    }

    private static void checkUpdateStrSharedAppWebSiteUrl(Context appcontext, String strUrl) {
        // A URL that fails checkResultUrl leaves any stored URL in place.
        if (checkResultUrl(strUrl)) {
            SharedPreferences.Editor editor = appcontext.getSharedPreferences("remoteConfigDataApShared", Context.MODE_PRIVATE).edit();
            editor.putString("strSharedAppWebSiteUrl", strUrl);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply();
        }
    }

    /**
     * Reads the stored URL, giving Config.DEFAULT_STR when none has been stored.
     */
    public static String setStrSharedAppWebSiteUrl(Context appcontext) {
        return appcontext.getSharedPreferences("remoteConfigDataApShared", Context.MODE_PRIVATE).getString("strSharedAppWebSiteUrl", Config.DEFAULT_STR);
    }

    private static void setSharedStrCodeVersionAndDate(Context appcontext,
                                                       int runVersionCodeId, int appVersionDateYearId, int appVersionDateMonthId, int appVersionDateDayId) {
        try {
              // All four values must be above 0; for example, a year of 0 sends control to the
              // fallback branch instead.
              if (runVersionCodeId > 0 && appVersionDateYearId >0 && appVersionDateMonthId >0 && appVersionDateDayId >0){
                  setRowCodeVersionAndDate(appcontext,
                          runVersionCodeId,  appVersionDateYearId,  appVersionDateMonthId,
                          appVersionDateDayId);
              }else {
                  checkAfterGetDataShareAndAppRunVersion(appcontext);
              }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private static void setRowCodeVersionAndDate(Context appcontext, int runVersionCodeId, int remoteDateYear, int remoteDateMonth, int remoteDateDay) {
        try {
        // The second stored value is the figure CheckDate.daysOld returns for the remote date, not
        // the raw day.
        int versionDaysOld= new CheckDate().daysOld(remoteDateYear, remoteDateMonth, remoteDateDay);
        updateSharedAppRunVersionCodeDateId(appcontext, runVersionCodeId, versionDaysOld);
        }catch (Exception ex){
          ex.printStackTrace();
        }
    }

    // checkAfterGetDataShareAndAppRunVersion 61
    private static void checkAfterGetDataShareAndAppRunVersion(Context appcontext) {
        // Stored codes of 0 (unset), 61, or anything below 61 all lead to writing 61 with 0 days,
        // so the three branches have the same effect. A stored code above 61, such as 70, is left
        // unchanged.
        try {
        if (appcontext != null) {
            if (rowSharedAppRunVersionCodeId(appcontext) == 0) {
                updateSharedAppRunVersionCodeDateId(appcontext, 61, 0);
            } else {
                if (rowSharedAppRunVersionCodeId(appcontext) == 61) {
                    updateSharedAppRunVersionCodeDateId(appcontext, 61, 0);
                } else {
                    if (61 > rowSharedAppRunVersionCodeId(appcontext)) {
                        updateSharedAppRunVersionCodeDateId(appcontext, 61, 0);
                    }
                }
            }
        }
        }catch (Exception ex){
          ex.printStackTrace();
        }
    }

    // checkShareAndVersion 61
    public static boolean checkShareAndVersion(Context appcontext) {
        // Returns false only when the stored code is above 61. Codes of 0, 61 or below 61 first
        // write 61 with 0 days and then return true. A null context or an exception also gives
        // true, and each branch reads the preference again.
        try {
            if (appcontext != null) {
                if (rowSharedAppRunVersionCodeId(appcontext) == 0) {
                    updateSharedAppRunVersionCodeDateId(appcontext, 61, 0);
                    return true;
                } else {
                    if (rowSharedAppRunVersionCodeId(appcontext) == 61) {
                        updateSharedAppRunVersionCodeDateId(appcontext, 61, 0);
                    } else {
                        if (61 > rowSharedAppRunVersionCodeId(appcontext)) {
                            updateSharedAppRunVersionCodeDateId(appcontext, 61, 0);
                        } else {
                            return false;
                        }
                    }
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return true;
    }

    // AppRunVersionCodeId
    // AppVersionDateDayId
    private static void updateSharedAppRunVersionCodeDateId(Context appcontext,
                                                            int appRunVersionCodeId, int appVersionDateDayId) {
        // The code and the days value are written through two separate editors, each applied on
        // its own.
        try {
            if (appcontext != null) {
                updateRowSharedAppRunVersionCodeId(appcontext, appRunVersionCodeId);
                updateRowSharedAppVersionDateId(appcontext, appVersionDateDayId);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }


    public static int rowSharedAppRunVersionCodeId(Context appcontext) {
        int rowSharedAppRunVersionCode= 0;
        if (appcontext != null) {
          // Gives 0 when the context is null or the key has never been written, which the fallback
          // logic reads as unset.
          rowSharedAppRunVersionCode = appcontext.getSharedPreferences("remoteConfigDataApShared", Context.MODE_PRIVATE)
                    .getInt("rowSharedAppRunVersionCodeId", 0);
        }
        return rowSharedAppRunVersionCode;
    }

    public static int rowSharedAppVersionDateId(Context appcontext) {
        int rowSharedAppRunVersionDate=0;
        if (appcontext != null) {
            // The days value from the last update, or 0 by default and after every fallback write.
            rowSharedAppRunVersionDate= appcontext.getSharedPreferences("remoteConfigDataApShared", Context.MODE_PRIVATE)
                        .getInt("rowSharedAppVersionDateId", 0);
        }
        return  rowSharedAppRunVersionDate;
    }

    private static void updateRowSharedAppRunVersionCodeId(Context appcontext, int appRunVersionCodeId) {
        if (appcontext != null) {
            SharedPreferences.Editor editor = appcontext.getSharedPreferences("remoteConfigDataApShared", Context.MODE_PRIVATE).edit();
            editor.putInt("rowSharedAppRunVersionCodeId", appRunVersionCodeId);
            editor.apply();
        }
    }


    private static void updateRowSharedAppVersionDateId(Context appcontext, int appVersionDateDayId) {
         if (appcontext != null) {
             SharedPreferences.Editor editor = appcontext.getSharedPreferences("remoteConfigDataApShared", Context.MODE_PRIVATE).edit();
            editor.putInt("rowSharedAppVersionDateId", appVersionDateDayId);
            editor.apply();
        }
    }


    // web site url
    private static boolean checkResultUrl(String strUrl) {
        // The string must pass CheckAllApp.checkBooStr, its CheckCrypto.getDeCrypto form must
        // contain "http", and neither the raw nor the decoded form may equal "notWebSiteUrlApp";
        // getDeCrypto is called twice.
        return CheckAllApp.checkBooStr(strUrl)
                && CheckCrypto.getDeCrypto(strUrl).contains("http")
                && !CheckCrypto.getDeCrypto(strUrl).equals("notWebSiteUrlApp")
                && !strUrl.equals("notWebSiteUrlApp");
    }


    // remote config
    public static void setResultAppVersionCodeDateService(Context context, String resultAppVersionCodeDate) {
        try {
            // The "NOT_DATA" marker and strings that fail checkBooStr are skipped; malformed JSON
            // throws JSONException, which is caught here, and nothing is stored.
            if (CheckAllApp.checkBooStr(resultAppVersionCodeDate))
                if (!resultAppVersionCodeDate.equals("NOT_DATA"))
                    setResultDataJSONObjectAppVersionCodeDate(context, new JSONObject(resultAppVersionCodeDate));
        } catch (JSONException je) {
            je.printStackTrace();
        }
    }

    private static void setResultDataJSONObjectAppVersionCodeDate(Context context, JSONObject jsonObject) {
        try {
            // appId must be above 0. A missing or non-integer key makes getInt throw
            // JSONException, which is caught, so either all four version fields are passed on or
            // none are.
            if (context != null && jsonObject != null)
                if (jsonObject.getInt("appId") > 0)
                    setSharedStrCodeVersionAndDate(context,
                            jsonObject.getInt("appRunVersionCodeId"),
                            jsonObject.getInt("appVersionDateYearId"),
                            jsonObject.getInt("appVersionDateMonthId"),
                            jsonObject.getInt("appVersionDateDayId")
                    );
        } catch (JSONException je) {
            je.printStackTrace();
        }
    }

}
