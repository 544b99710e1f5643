/*
 * Owns the SQLite helper for one table of remote-config notifications. It exposes the table and
 * column names through getters so other classes in the package can build queries without reaching
 * the private constants. The database file is created when the helper first opens it.
 */
package net.telvivik.pharmadirectory.check.check_remote_config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class SQLiteRemoteConfig {

    /**
     * The private constructor can still be called from the outer class, which is the only place a
     * helper is created here.
     */
    static class DBRemoteConfig extends SQLiteOpenHelper{

        private DBRemoteConfig(final Context context) {
            super(context, dataBaseSQLiteNotificationsAppRemote, null, versionDataSQLiteNotificationsAppRemote);
        }

        @Override
        public void onCreate(final SQLiteDatabase db) {
            db.execSQL(CREATE_TABLE_NOTIFICATIONS_APP_REMOTE);
        }

        @Override
        public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
            // An upgrade drops the table and recreates it, discarding every stored notification,
            // view count and status.
            db.execSQL(DROP_TABLE_NOTIFICATIONS_APP_REMOTE);
            onCreate(db);
        }

        /**
         * Raising this version number triggers onUpgrade, and with it the data loss described
         * there.
         */
        private static final int versionDataSQLiteNotificationsAppRemote = 1;
        private static final String dataBaseSQLiteNotificationsAppRemote = "dataBaseSQLiteNotificationsAppRemote";

        /**
         * remoteConfigAppId is an AUTOINCREMENT key, so SQLite never reuses the id of a deleted
         * row. status and numberOfViews hold the flags that the fragment updates.
         */
        private static final String

                tableNotificationsAppRemote = "tableNotificationsAppRemote",

                remoteConfigAppId = "remoteConfigAppId",
                notificationsAppId = "notificationsAppId",
                titleNotificationsApp = "titleNotificationsApp",
                postNotificationsApp = "postNotificationsApp",
                statusNotificationsApp = "statusNotificationsApp",
                numberOfViews = "numberOfViews",

                CREATE_TABLE_NOTIFICATIONS_APP_REMOTE = " CREATE TABLE IF NOT EXISTS " + tableNotificationsAppRemote +
                        " (" + remoteConfigAppId + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, "
                        + notificationsAppId + " INTEGER, "
                        + titleNotificationsApp + " varchar(255), "
                        + postNotificationsApp+ " text, "
                        + statusNotificationsApp + " varchar(255), "
                        + numberOfViews + " INTEGER );",

                DROP_TABLE_NOTIFICATIONS_APP_REMOTE = " DROP TABLE IF EXISTS " + tableNotificationsAppRemote;

    }

    /**
     * Each SQLiteRemoteConfig builds its own helper from the context passed in.
     */
    final DBRemoteConfig dbRemoteConfig;

    SQLiteRemoteConfig(final Context context) {
        super();
        dbRemoteConfig = new DBRemoteConfig(context);
    }

    /**
     * These getters return fixed names, so callers refer to columns without hard-coding the
     * strings.
     */
    String getTableNotificationsAppRemote() {
        return DBRemoteConfig.tableNotificationsAppRemote;
    }

    String getRemoteConfigAppId() {
        return DBRemoteConfig.remoteConfigAppId;
    }

    String getNotificationsAppId() {
        return DBRemoteConfig.notificationsAppId;
    }

    String getTitleNotificationsApp() {
        return DBRemoteConfig.titleNotificationsApp;
    }

    String getPostNotificationsApp() {
        return DBRemoteConfig.postNotificationsApp;
    }

    String getStatusNotificationsApp() {
        return DBRemoteConfig.statusNotificationsApp;
    }

    String getNumberOfViews() {
        return DBRemoteConfig.numberOfViews;
    }


}
