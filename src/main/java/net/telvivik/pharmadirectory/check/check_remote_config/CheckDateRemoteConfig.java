/*
 * Gets the app's web-site URL from Firebase Remote Config and saves an incoming notification from
 * the same fetch. getSetUrl first starts a fetch through getDataRemoteConfigUrl, which runs only
 * when CheckAllApp.checkInternet passes. On success, the listener writes the URL, version code and
 * version date into SharedAppRemoteConfig. It then hands the three notification fields to
 * checkAddNotificationsAppInsert, which stores them in SQLite only if
 * checkParamsNotificationsAppRemote accepts them. Because fetchAndActivate completes later,
 * getSetUrl reads whatever URL was already stored, and a newly fetched value shows up only on a
 * later call.
 */
package net.telvivik.pharmadirectory.check.check_remote_config;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckCrypto;
import net.telvivik.pharmadirectory.check.CheckData;

public class CheckDateRemoteConfig {

    /**
     * Returns the stored URL if it is non-empty after CheckCrypto.getDeCrypto; otherwise it falls
     * back to CheckData.getSiteWebUrlAppMain. The shared value is read and run through getDeCrypto
     * twice, once to test it and once to return it.
     */
    public static String getSetUrl(Context mContext){
        getDataRemoteConfigUrl(mContext);
        if(CheckAllApp.checkBooStr(CheckCrypto.getDeCrypto(SharedAppRemoteConfig.setStrSharedAppWebSiteUrl(mContext)))){
            return CheckAllApp.checkStr(CheckCrypto.getDeCrypto(SharedAppRemoteConfig.setStrSharedAppWebSiteUrl(mContext)));
        }else{
            return CheckAllApp.checkStr(CheckCrypto.getDeCrypto(CheckData.getSiteWebUrlAppMain()));
        }

    }

    /**
     * True when the package value from CheckData, after getDeCrypto, differs from
     * packagePharmadirectory.
     */
    public static boolean checkAppPack(){
        return !setDataPacApp().equals(RemoteConfig.packagePharmadirectory);
    }

    private static String setDataPacApp(){
        return CheckAllApp.checkStr(CheckCrypto.getDeCrypto(CheckData.getPacApp()));
    }

    public static void getDataRemoteConfigUrl(final Context mContext) {
       if(CheckAllApp.checkInternet(mContext)){
           setDataRemoteConfigUrl(mContext);
       }
    }

    private static void setDataRemoteConfigUrl(final Context mContext){

        if (mContext != null) {
            try {

                // A minimum fetch interval of 3600 seconds lets fetches within the same hour
                // return the cached values instead of new ones. Parameters missing from the server
                // fall back to the XML defaults.
                final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
                FirebaseRemoteConfigSettings mFirebaseRemoteConfigSettings = new FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(3600L).build();

                firebaseRemoteConfig.setConfigSettingsAsync(mFirebaseRemoteConfigSettings);
                firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
                firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
                    // A failed task writes nothing, so the previously stored URL and notification
                    // stay in place.
                    if(task.isSuccessful()){

                            SharedAppRemoteConfig.setSharedStrUrlAndCodeAndDateVersion(mContext,
                                    firebaseRemoteConfig.getString(RemoteConfig.webSiteUrlApp),
                                    firebaseRemoteConfig.getLong(RemoteConfig.appRunVersionCodeId),
                                    firebaseRemoteConfig.getLong(RemoteConfig.appVersionDateYearId),
                                    firebaseRemoteConfig.getLong(RemoteConfig.appVersionDateMonthId),
                                    firebaseRemoteConfig.getLong(RemoteConfig.appVersionDateDayId));


                        checkAddNotificationsAppInsert(
                                mContext,
                                firebaseRemoteConfig.getString(RemoteConfig.notificationsAppId),
                                firebaseRemoteConfig.getString(RemoteConfig.titleNotificationsApp),
                                firebaseRemoteConfig.getString(RemoteConfig.postNotificationsApp)
                        );

                    }

                });
            } catch (Exception mE) {
                // Any exception thrown while setting up the fetch is printed and swallowed, so
                // callers get no failure signal.
                mE.printStackTrace();
            }
        }
    }

    private static void checkAddNotificationsAppInsert(final Context mContext, final String sNotificationsAppId,
                                                      final String sTitleNotificationsApp, final String sPostNotificationsApp){
        try{
            if (mContext != null && checkParamsNotificationsAppRemote(sNotificationsAppId, sTitleNotificationsApp ,sPostNotificationsApp)) {

                SetSQLiteRemoteConfig.addNotificationsAppInsert(mContext, CheckAllApp.retSetNumber(sNotificationsAppId), sTitleNotificationsApp, sPostNotificationsApp);

            }
        }catch (Exception mE){
            mE.printStackTrace();
        }
    }

    /**
     * Accepts a notification only if all three strings pass checkBooStr, none equals its "not…"
     * placeholder from RemoteConfig, and the id parsed by retSetNumber is above zero. For example,
     * an id equal to notNotificationsAppId, which is the placeholder itself, is rejected.
     */
    private static boolean checkParamsNotificationsAppRemote(final String sNotificationsAppId, final String sTitleNotificationsApp, final String sPostNotificationsApp){
        return (CheckAllApp.checkBooStr(sNotificationsAppId) && CheckAllApp.checkBooStr(sTitleNotificationsApp)
                && CheckAllApp.checkBooStr(sPostNotificationsApp) && !sNotificationsAppId.equals(RemoteConfig.notNotificationsAppId)
                && !sTitleNotificationsApp.equals(RemoteConfig.notTitleNotificationsApp)
                && !sPostNotificationsApp.equals(RemoteConfig.notPostNotificationsApp)
                && CheckAllApp.retSetNumber(sNotificationsAppId) > 0 );
    }

    /**
     * Same rule for an id that is already an int: it must be positive, and only title and post are
     * checked against their placeholders.
     */
    static boolean checkParamsNotificationsAppRemote(final int iNotificationsAppId, final String sTitleNotificationsApp, final String sPostNotificationsApp){
        return (iNotificationsAppId > 0 && CheckAllApp.checkBooStr(sTitleNotificationsApp) && CheckAllApp.checkBooStr(sPostNotificationsApp) && !sTitleNotificationsApp.equals(RemoteConfig.notTitleNotificationsApp)
                && !sPostNotificationsApp.equals(RemoteConfig.notPostNotificationsApp));
    }

}
