/*
 * Keeps drug prices and bonuses in an on-device SQLite database with two tables. The "last" table
 * gets an auto-incrementing keyId and a syncSend column; the "fires" table has neither. Both
 * tables are created by the nested helper, which the constructor builds. The getter methods return
 * the same name strings the schema uses, so callers can build queries that match it. Moving to a
 * different schema version drops both tables and recreates them empty.
 */
package net.telvivik.pharmadirectory.price_drug;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class SQLitePriceDrug {

    /**
     * Building the helper does not open the file; onCreate runs when a database is first requested
     * from it.
     */
    final DBPrice dbPrice;

    SQLitePriceDrug(Context context) {
        dbPrice = new DBPrice(context);
    }

    /**
     * Each getter returns a literal that must match the private constant of the same name in
     * DBPrice. If only one side changes, queries will name a table or column the schema lacks.
     */
    String getDataBaseSQLitePriceDrug() {
        return "dataBaseSQLitePriceDrug";
    }

    String getTablePriceLastDrug() {
        return "tablePriceLastDrug";
    }

    String getTablePriceFiresDrug() {
        return "tablePriceFiresDrug";
    }

    public String getKeyId() {
        return "keyId";
    }

    String getProductId() {
        return "productId";
    }

    public String getUserId() {
        return "userId";
    }

    public String getProxyId() {
        return "proxyId";
    }

    public String getSyncSend() {
        return "syncSend";
    }

    String getRefreshData() {
        return "refreshData";
    }

    public String getPrice() {
        return "price";
    }

    public String getCashBonus() {
        return "cashBonus";
    }

    public String getDeferredBonus() {
        return "deferredBonus";
    }

    public String getPriceRiyalType() {
        return "priceRiyalType";
    }

    /**
     * Owns the schema: the database name and version passed to the superclass decide whether
     * onCreate or onUpgrade runs when the database is opened.
     */
    static class DBPrice extends SQLiteOpenHelper {

        private static final String dataBaseSQLitePriceDrug = "dataBaseSQLitePriceDrug";
        private static final String tablePriceLastDrug = "tablePriceLastDrug";
        private static final String tablePriceFiresDrug = "tablePriceFiresDrug";

        private static final String keyId = "keyId";
        private static final String productId = "productId";
        private static final String userId = "userId";
        private static final String proxyId = "proxyId";
        private static final String syncSend = "syncSend";
        private static final String refreshData = "refreshData";
        private static final String price = "price";
        private static final String cashBonus = "cashBonus";
        private static final String deferredBonus = "deferredBonus";
        private static final String priceRiyalType = "priceRiyalType";

        /**
         * Raising this number makes onUpgrade run on existing installs, and that deletes every
         * stored row.
         */
        private static final int dataBaseSQLitePriceDrugVersion = 2;

        /**
         * keyId is the row identity that callers and the send screens look up. Price and the
         * bonuses are stored as text, while the ids and flags are stored as integers.
         */
        private static final String CREATE_PRICE_LAST_DRUG_TABLE = "CREATE TABLE IF NOT EXISTS " + tablePriceLastDrug
                + " (" + keyId + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, " + productId + " INTEGER, "
                + userId + " INTEGER, " + proxyId + " INTEGER, " + syncSend + " INTEGER, " + refreshData + " INTEGER, "
                + price + " varchar(255), " + cashBonus + " varchar(255), " + deferredBonus
                + " varchar(255), " + priceRiyalType + " varchar(255) );";

        /**
         * No key column here, so nothing stops two rows from having the same productId and userId.
         */
        private static final String CREATE_PRICE_FIRES_DRUG_TABLE = "CREATE TABLE IF NOT EXISTS " + tablePriceFiresDrug
                + " (" + productId + " INTEGER, " + userId + " INTEGER, " + proxyId + " INTEGER, "
                + refreshData + " INTEGER, " + price + " varchar(255), " + cashBonus + " varchar(255), "
                + deferredBonus + " varchar(255), " + priceRiyalType + " varchar(255) );";

        private static final String DROP_PRICE_LAST_DRUG_TABLE = "DROP TABLE IF EXISTS " + tablePriceLastDrug;
        private static final String DROP_PRICE_FIRES_DRUG_TABLE = "DROP TABLE IF EXISTS " + tablePriceFiresDrug;

        DBPrice(Context context) {
            super(context, dataBaseSQLitePriceDrug, null, dataBaseSQLitePriceDrugVersion);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // IF NOT EXISTS lets onUpgrade call onCreate again after dropping the tables, without
            // an error if a table survived.
            db.execSQL(CREATE_PRICE_FIRES_DRUG_TABLE);
            db.execSQL(CREATE_PRICE_LAST_DRUG_TABLE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // The tables are dropped rather than migrated, so all rows in both tables are
            // discarded before onCreate rebuilds the empty schema.
            db.execSQL(DROP_PRICE_FIRES_DRUG_TABLE);
            db.execSQL(DROP_PRICE_LAST_DRUG_TABLE);
            onCreate(db);
        }
    }
}
