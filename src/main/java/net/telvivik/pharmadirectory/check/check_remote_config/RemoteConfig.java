/*
 * String keys shared by this package: Remote Config parameter names read by CheckDateRemoteConfig,
 * placeholder values that mark an absent notification, table and column names matching
 * SQLiteRemoteConfig, the expected package name, and a fixed version code.
 */
package net.telvivik.pharmadirectory.check.check_remote_config;

public class RemoteConfig {

    static final String
            watching = "watching",
            doneWatch = "doneWatch",
            checkHttp = "http",
            appId = "appId",
            appRunVersionCodeId = "appRunVersionCodeId",
            appVersionDateYearId = "appVersionDateYearId",
            appVersionDateMonthId = "appVersionDateMonthId",
            appVersionDateDayId = "appVersionDateDayId",
            notWebSiteUrlApp = "notWebSiteUrlApp",
            webSiteUrlApp = "webSiteUrlApp",
            rowSharedAppRunVersionCodeId = "rowSharedAppRunVersionCodeId",
            rowSharedAppVersionDateId = "rowSharedAppVersionDateId",
            strSharedAppWebSiteUrl = "strSharedAppWebSiteUrl",
            remoteConfigDataApShared = "remoteConfigDataApShared";


    /**
     * If a fetched field equals one of these placeholders, checkParamsNotificationsAppRemote
     * treats it as no notification and nothing is stored.
     */
    static final String notNotificationsAppId = "notNotificationsAppId";
    static final String notTitleNotificationsApp = "notTitleNotificationsApp";
    static final String notPostNotificationsApp = "notPostNotificationsApp";

    static final String notificationsAppId = "notificationsAppId";
    static final String titleNotificationsApp = "titleNotificationsApp";
    static final String postNotificationsApp = "postNotificationsApp";

    /**
     * The same text as SQLiteRemoteConfig's private table and column constants. Changing one
     * without the other breaks queries built from these names.
     */
    static final String tableNotificationsAppRemote = "tableNotificationsAppRemote";

    static final String remoteConfigAppId = "remoteConfigAppId";

    static final String statusNotificationsApp = "statusNotificationsApp";
    static final String numberOfViews = "numberOfViews";

    /**
     * checkAppPack compares against this value and reports true on a mismatch.
     */
    public static final String packagePharmadirectory =  "net.telvivik.pharmadirectory";

    public static final int VERSION_APP_CODE = 61;
}
