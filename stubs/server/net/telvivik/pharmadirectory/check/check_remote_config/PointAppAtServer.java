// Backend stand-in (test sources): points the app at the stand-in server by storing its URL the
// way a Remote Config fetch does (SharedAppRemoteConfig, file remoteConfigDataApShared, key
// strSharedAppWebSiteUrl). It sits in the app's package only to reach that package-private setter.
package net.telvivik.pharmadirectory.check.check_remote_config;

import android.content.Context;

public final class PointAppAtServer {

    /**
     * Stores url (e.g. StandInServer.url(), ending in "/") as the app's server URL. The version
     * values are given as 0, as by a config without them, so the app keeps its own built-in
     * version code (61) and the version gate decides as written.
     */
    public static void at(Context context, String url) {
        SharedAppRemoteConfig.setSharedStrUrlAndCodeAndDateVersion(context, url, 0, 0, 0, 0);
    }

    private PointAppAtServer() {
    }
}
