/*
 * Describes one local SQLite database of six tables as SQL strings built from shared column-name
 * constants, and hands those names out through instance getters. The nested SQLiteOpenHelper runs
 * all six CREATE statements when the file is first created and, when the stored version is older
 * than the declared one, drops and recreates all six, so every row is lost on an upgrade. A name
 * from a getter is spelled exactly as in the schema, though not every column exists in every
 * table.
 */
package net.telvivik.pharmadirectory.setting.company.sqlite_proxy;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBSQLiteDrugProxy {

    /**
     * Each getter returns one of the static constants below, so every instance returns the same
     * text; they are instance methods, so a caller needs an object even though no per-object state
     * is read.
     */
    public String getDataBaseSQLiteDrugByProxy() {
        return dataBaseSQLiteDrugByProxy;
    }

    public String getTablePriceFiresDrugByProxy() {
        return tablePriceFiresDrugByProxy;
    }

    public String getTablePriceLastDrugByProxy() {
        return tablePriceLastDrugByProxy;
    }

    public String getTableUpdateDrugByProxy() {
        return tableUpdateDrugByProxy;
    }

    // table drug Add New ..................................................................

    public String getTableAddNewDrugByProxy() {
        return tableAddNewDrugByProxy;
    }

    public String getTableAddNewScientificByProxy() {
        return tableAddNewScientificByProxy;
    }

    // table drug Update way Add New Drug ..................................................................

    public String getTableAddUpdateCompanyByProxy() {
        return tableAddUpdateCompanyByProxy;
    }

    public String getPrice() {
        return price;
    }

    public String getId() {
        return id;
    }

    public String getProxyId() {
        return proxyId;
    }

    public String getUserId() {
        return userId;
    }

    public String getSpare2() {
        return spare2;
    }

    /**
     * syncSend is a column of every table except tablePriceFiresDrugByProxy, so a query naming it
     * against that table fails.
     */
    public String getSyncSend() {
        return syncSend;
    }

    public String getCashBonus() {
        return cashBonus;
    }

    public String getYupBonus() {
        return yupBonus;
    }


    public String getKeyId() {
        return keyId;
    }

    public String getCompanyName_en() {
        return companyName_en;
    }

    public String getCompanyName_ar() {
        return companyName_ar;
    }

    public String getCountry_en() {
        return country_en;
    }

    public String getCountry_ar() {
        return country_ar;
    }

    public String getDrugName_en() {
        return drugName_en;
    }

    public String getDrugName_ar() {
        return drugName_ar;
    }

    public String getProxyName_ar() {
        return proxyName_ar;
    }

    public String getPack() {
        return pack;
    }

    public String getUnit() {
        return unit;
    }

    public String getIdproduct() {
        return idproduct;
    }

    public String getIdScien() {
        return idScien;
    }

    public String getScientificName_en() {
        return scientificName_en;
    }

    public String getScientificName_ar() {
        return scientificName_ar;
    }

    public String getTheUse_en() {
        return theUse_en;
    }

    public String getTheUse_ar() {
        return theUse_ar;
    }

    public String getTypeDataSend() {
        return typeDataSend;
    }

// table drug Bring Fires ..................................................................

    private static final String tablePriceFiresDrugByProxy = "tablePriceFiresDrugByProxy";

    /**
     * These column names are shared by several tables; id, for one, appears in all six, as a plain
     * INTEGER in five and as the autoincrement key in the add-new drug table only.
     */
    private static final String id = "id";
    private static final String proxyId = "proxyId";
    private static final String userId = "userId";
    private static final String syncSend = "syncSend";
    private static final String drugName_en = "drugName_en";
    private static final String drugName_ar = "drugName_ar";
    private static final String pack = "pack";
    private static final String cashBonus = "cashBonus";
    private static final String yupBonus = "yupBonus";
    private static final String proxyName_ar = "proxyName_ar";
    private static final String spare2 = "spare2";
    private static final String unit = "unit";
    /**
     * price, cashBonus and yupBonus are declared text, so SQLite compares and sorts them as
     * strings: ORDER BY price puts "10" before "9" unless the query casts the column to a number.
     */
    private static final String price = "price";

    /**
     * No column is a primary key here, so rows with equal id values are all kept and SQLite tells
     * them apart by the hidden rowid; unit exists in this table and in no other.
     */
    private static final String CREATE_PRICE_FIRES_DRUG_BY_PROXY_TABLE = "CREATE TABLE IF NOT EXISTS " + tablePriceFiresDrugByProxy + " " +
            "(" + id + " INTEGER" + ", " + proxyId + " INTEGER" + ", " + userId + " INTEGER" + ", " + drugName_en + " text" + ", "
            + drugName_ar + " text" + ", " + pack + " text" + ", " + unit + " text" + ", " + price + " text" + ", "
            + cashBonus + " text" + ", " + yupBonus + " text" + ", " + spare2 + " text" + ", " + proxyName_ar + " text " + " );";

    private static final String DROP_PRICE_FIRES_DRUG_BY_PROXY_TABLE = "DROP TABLE IF EXISTS " + tablePriceFiresDrugByProxy;

    // table drug Last ..................................................................

    private static final String tablePriceLastDrugByProxy = "tablePriceLastDrugByProxy";

    /**
     * Like the first table it has no key, but it has syncSend and lacks pack and unit, so rows
     * cannot be copied between the two with a plain INSERT ... SELECT *.
     */
    private static final String CREATE_PRICE_LAST_DRUG_BY_PROXY_TABLE = "CREATE TABLE IF NOT EXISTS " + tablePriceLastDrugByProxy + " " +
            "(" + id + " INTEGER" + ", " + proxyId + " INTEGER" + ", " + userId + " INTEGER" + ", " + syncSend + " INTEGER" + ", "
            + drugName_en + " text" + ", " + drugName_ar + " text" + ", " + price + " text" + ", " + cashBonus + " text" + ", "
            + yupBonus + " text" + ", " + spare2 + " text" + ", " + proxyName_ar + " text" + ");";

    private static final String DROP_PRICE_LAST_DRUG_BY_PROXY_TABLE = "DROP TABLE IF EXISTS " + tablePriceLastDrugByProxy;

    // table drug Update ..................................................................
    private static final String tableUpdateDrugByProxy = "tableUpdateDrugByProxy";

    /**
     * typeDataSend is a column of the update, scientific and company tables only; the add-new drug
     * table has none.
     */
    private static final String typeDataSend = "typeDataSend";
    private static final String idScien = "idScien";
    private static final String idproduct = "idproduct";

    /**
     * Holds the same columns as the add-new drug table plus typeDataSend, but id is a plain
     * INTEGER here, so duplicate ids are accepted and an insert that omits id stores NULL.
     */
    private static final String CREATE_UPDATE_DRUG_BY_PROXY_TABLE = "CREATE TABLE IF NOT EXISTS " + tableUpdateDrugByProxy + " " +
            "(" + id + " INTEGER" + ", " + idScien + " INTEGER" + ", " + proxyId + " INTEGER" + ", " + idproduct + " INTEGER" + ", "
            + userId + " INTEGER" + ", " + syncSend + " INTEGER" + ", " + drugName_en + " text" + ", "
            + drugName_ar + " text" + ", " + pack + " text" + ", " + typeDataSend + " text " + " );";

    private static final String DROP_UPDATE_DRUG_BY_PROXY_TABLE = "DROP TABLE IF EXISTS " + tableUpdateDrugByProxy;

    // table drug Add New ..................................................................
    private static final String tableAddNewDrugByProxy = "tableAddNewDrugByProxy";

    /**
     * INTEGER PRIMARY KEY makes id the rowid, and AUTOINCREMENT keeps SQLite from reusing the id
     * of a deleted row: after ids 1 to 3 with 3 deleted, an insert without id gets 4, not 3.
     */
    private static final String CREATE_ADD_NEW_DRUG_BY_PROXY_TABLE = "CREATE TABLE IF NOT EXISTS " + tableAddNewDrugByProxy + " " +
            "(" + id + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE" +
            ", " + idScien + " INTEGER" + ", " + proxyId + " INTEGER" + ", " + idproduct + " INTEGER" + ", "
            + userId + " INTEGER" + ", " + syncSend + " INTEGER" + ", " + drugName_en + " text" + ", "
            + drugName_ar + " text" + ", " + pack + " text " + " );";

    private static final String DROP_ADD_NEW_DRUG_BY_PROXY_TABLE = "DROP TABLE IF EXISTS " + tableAddNewDrugByProxy;

    // table drug Add New Scientific ..................................................................

    private static final String tableAddNewScientificByProxy = "tableAddNewScientificByProxy";

    private static final String scientificName_en = "scientificName_en";
    private static final String scientificName_ar = "scientificName_ar";
    private static final String theUse_en = "theUse_en";
    private static final String theUse_ar = "theUse_ar";

    /**
     * Here idScien is the generated key and id is an ordinary column, the reverse of the add-new
     * drug table, so the name id is a key in one table and a plain value in the other.
     */
    private static final String CREATE_ADD_NEW_SCIENTIFIC_BY_PROXY_TABLE = "CREATE TABLE IF NOT EXISTS " + tableAddNewScientificByProxy + " " +
            "(" + idScien + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE" +
            ", " + id + " INTEGER" + ", " + proxyId + " INTEGER" + ", " + userId + " INTEGER" + ", "
            + syncSend + " INTEGER" + ", " + scientificName_en + " text" + ", " + scientificName_ar + " text" + ", " + theUse_en + " text" + ", "
            + theUse_ar + " text" + ", " + typeDataSend + " text " + " );";

    private static final String DROP_ADD_NEW_SCIENTIFIC_BY_PROXY_TABLE = "DROP TABLE IF EXISTS " + tableAddNewScientificByProxy;

    // table drug Update way Add New Drug ..................................................................
    private static final String tableAddUpdateCompanyByProxy = "tableAddUpdateCompanyByProxy";

    private static final String keyId = "keyId";
    private static final String companyName_en = "companyName_en";
    private static final String companyName_ar = "companyName_ar";
    private static final String country_en = "country_en";
    private static final String country_ar = "country_ar";

    private static final String CREATE_ADD_UPDATE_COMPANY_BY_PROXY_TABLE = "CREATE TABLE IF NOT EXISTS " + tableAddUpdateCompanyByProxy + " " +
            "(" + keyId + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE" +
            ", " + id + " INTEGER" + ", " + proxyId + " INTEGER" + ", " + idproduct + " INTEGER" + ", "
            + userId + " INTEGER" + ", " + syncSend + " INTEGER" + ", " + companyName_en + " text" + ", "
            + companyName_ar + " text" + ", " + country_en + " text" + ", " + country_ar + " text" + ", "
            + typeDataSend + " text " + " );";

    private static final String DROP_ADD_UPDATE_COMPANY_BY_PROXY_TABLE = "DROP TABLE IF EXISTS " + tableAddUpdateCompanyByProxy;

    private static final String dataBaseSQLiteDrugByProxy = "dataBaseSQLiteDrugByProxy";
    /**
     * onUpgrade runs only when this number rises above the version stored in the file; since every
     * CREATE uses IF NOT EXISTS, editing a CREATE string without raising this number leaves
     * existing databases with their old columns.
     */
    private static final int dataBaseSQLiteDrugVersionByProxy = 1;

    static class DBDrugProxy extends SQLiteOpenHelper {
        public DBDrugProxy(Context context) {
            super(context, dataBaseSQLiteDrugByProxy, null, dataBaseSQLiteDrugVersionByProxy);

        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // SQLiteOpenHelper calls onCreate inside a transaction, so if any statement throws, no
            // table is kept and creation runs again on the next open.
            db.execSQL(CREATE_PRICE_FIRES_DRUG_BY_PROXY_TABLE);
            db.execSQL(CREATE_PRICE_LAST_DRUG_BY_PROXY_TABLE);
            db.execSQL(CREATE_UPDATE_DRUG_BY_PROXY_TABLE);
            db.execSQL(CREATE_ADD_NEW_DRUG_BY_PROXY_TABLE);
            db.execSQL(CREATE_ADD_NEW_SCIENTIFIC_BY_PROXY_TABLE);
            db.execSQL(CREATE_ADD_UPDATE_COMPANY_BY_PROXY_TABLE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // All six tables are dropped before any is recreated; with no foreign keys between
            // them the drop order has no effect, and IF EXISTS lets a missing table pass.
            db.execSQL(DROP_PRICE_FIRES_DRUG_BY_PROXY_TABLE);
            db.execSQL(DROP_PRICE_LAST_DRUG_BY_PROXY_TABLE);
            db.execSQL(DROP_UPDATE_DRUG_BY_PROXY_TABLE);
            db.execSQL(DROP_ADD_NEW_DRUG_BY_PROXY_TABLE);
            db.execSQL(DROP_ADD_NEW_SCIENTIFIC_BY_PROXY_TABLE);
            db.execSQL(DROP_ADD_UPDATE_COMPANY_BY_PROXY_TABLE);

            // Reusing onCreate makes the upgraded schema identical to a fresh install, at the cost
            // of every row in all six tables.
            onCreate(db);
        }
    }

    /**
     * Each DBSQLiteDrugProxy builds its own helper over the same database file name; no file is
     * opened until a database is requested from it.
     */
    final DBDrugProxy dbDrugProxy;

    public DBSQLiteDrugProxy(Context context) {
        dbDrugProxy = new DBDrugProxy(context);
    }


}
