/*
 * Wraps the site URL, package name and network state that other screens rely on, and posts notice
 * updates to the server. Every URL is built from the remote-config base returned by setSitUrl.
 */
package net.telvivik.pharmadirectory;

import android.content.Context;

import java.util.HashMap;

import net.telvivik.pharmadirectory.check.CheckData;
import net.telvivik.pharmadirectory.check.check_remote_config.CheckDateRemoteConfig;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceDoInBackOnlyByHashMap;

public class CheckVersionApp {

    private final Context context;

    public CheckVersionApp(Context context) {
        this.context = context;
    }

    public String setSitUrl() {
        // The base is read from remote config on every call. Callers append a path such as
        // "image/".
        return CheckDateRemoteConfig.getSetUrl(context);
    }

    /**
     * The package name without dots, sent as the "namePac=" value (as ContactDirectoryTeam does).
     */
    public String setPacUrl() {
        return CheckData.getPacNonDotApp();
    }

    public void setUpdateNoticeProxy(String userId, String proxyUserId, String typeNotice, String numNotice) {
        HashMap<String, String> list = new HashMap<>();
        list.put("UserId", userId);
        list.put("ProxyUserId", proxyUserId);
        list.put("typeNotice", typeNotice);
        list.put("numNotice", numNotice);
        // Sends the four values under these exact keys to updateNoticeProxyCol.php. execute() then
        // runs the request in the background, so this method returns before the server answers.
        SetAsyncDataServiceDoInBackOnlyByHashMap connect = new SetAsyncDataServiceDoInBackOnlyByHashMap(new ModelAsyncData(setSitUrl() + "noticeuser/updateNoticeProxyCol.php", list));
        connect.execute();
    }

    /**
     * True when a network is active; callers show their own offline state.
     */
    public boolean checkConnection() {
        return CheckAllApp.checkInternet(context);
    }

}
