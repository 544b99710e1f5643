/*
 * Keeps the schema of one SQLite table of phone identifier records and gives out its database,
 * table and column names. The nested SQLiteOpenHelper creates the table on first open and drops
 * and rebuilds it on a version change. The outer class owns one helper built from the given
 * Context. Its getters return the same constants that the CREATE statement is built from, so
 * queries written with them match the schema.
 */
package net.telvivik.pharmadirectory.check.phone_identifier;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class SQLitePhoneIdentifier {

    final DBPhoneIdentifier dbPhoneIdentifier;

    SQLitePhoneIdentifier(Context context) {
        this.dbPhoneIdentifier = new DBPhoneIdentifier(context);
    }

    static class DBPhoneIdentifier extends SQLiteOpenHelper {
        private static final String dataBaseSQLitePhoneIdentifier = "dataBaseSQLitePhoneIdentifier";
        /**
         * Raising this value makes SQLiteOpenHelper call onUpgrade on existing installs, which
         * throws away every stored row.
         */
        private static final int versionDataSQLitePhoneIdentifier = 1;

        private static final String tableAdPhoneIdentifier = "tableAdPhoneIdentifier";
        private static final String identifierId = "identifierId";
        private static final String userId = "userId";
        private static final String paidId = "paidId";
        private static final String phoneIdentifierId = "phoneIdentifierId";
        private static final String identifierDate = "identifierDate";
        private static final String identifierTime = "identifierTime";

        /**
         * Builds one CREATE TABLE IF NOT EXISTS statement with three INTEGER columns and three
         * varchar(255) columns. It declares no primary key or constraint, so duplicate rows are
         * accepted.
         */
        private static final String CREATE_TABLE_AD_PHONE_IDENTIFIER = "CREATE " + "TABLE IF NOT EXISTS " + tableAdPhoneIdentifier +
                " (" + identifierId + " INTEGER, " + userId + " INTEGER, " + paidId + " INTEGER, " + phoneIdentifierId + " varchar(255), " + identifierDate + " varchar(255), " + identifierTime + " varchar(255) );";

        private static final String DROP_TABLE_AD_PHONE_IDENTIFIER = "DROP TABLE IF EXISTS " + tableAdPhoneIdentifier;

        private DBPhoneIdentifier(Context context) {
            super(context, dataBaseSQLitePhoneIdentifier, null, versionDataSQLitePhoneIdentifier);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(CREATE_TABLE_AD_PHONE_IDENTIFIER);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Drops the table before creating it again, so every upgrade loses all rows, whatever
            // the old and new version numbers are.
            db.execSQL(DROP_TABLE_AD_PHONE_IDENTIFIER);
            onCreate(db);
        }
    }

    /**
     * Package-level access to the names, so callers never spell the table or columns out
     * themselves.
     */
    String getDataBaseSQLitePhoneIdentifier() {
        return DBPhoneIdentifier.dataBaseSQLitePhoneIdentifier;
    }

    String getTableAdPhoneIdentifier() {
        return DBPhoneIdentifier.tableAdPhoneIdentifier;
    }

    String getIdentifierId() {
        return DBPhoneIdentifier.identifierId;
    }

    String getUserId() {
        return DBPhoneIdentifier.userId;
    }

    String getPaidId() {
        return DBPhoneIdentifier.paidId;
    }

    String getPhoneIdentifierId() {
        return DBPhoneIdentifier.phoneIdentifierId;
    }

    String getIdentifierDate() {
        return DBPhoneIdentifier.identifierDate;
    }

    String getIdentifierTime() {
        return DBPhoneIdentifier.identifierTime;
    }
}
