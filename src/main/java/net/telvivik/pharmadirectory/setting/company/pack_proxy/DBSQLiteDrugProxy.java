/*
 * Keeps a local SQLite database of four tables that stage drug, scientific-name and company
 * records along with proxy, user and sync columns. The outer class exposes each table, column and
 * database name as a string getter and owns one DBDrugProxy helper, which builds the schema. Each
 * getter's literal equals the matching constant inside DBDrugProxy, so a rename must be made in
 * both places or queries built from the getters will name columns that do not exist. Opening the
 * database, creating it and upgrading it all run through the single helper created in the outer
 * constructor.
 */
package net.telvivik.pharmadirectory.setting.company.pack_proxy;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class DBSQLiteDrugProxy {

    /**
     * These getters hold no state and return fixed literals, so callers can build queries from
     * them without reaching into the nested class's private constants.
     */
    public  String getId ()  {
        return "id";
    }

    public  String getIdScien ()  {
        return "idScien";
    }

    public  String getProxyId ()  {
        return "proxyId";
    }

    public  String getUserId ()  {
        return "userId";
    }

    public  String getSyncSend ()  {
        return "syncSend";
    }

    public  String getIdproduct ()  {
        return  "idproduct";
    }

    /**
     * typeDataSend is a column of the update-drug, scientific and company tables but not of
     * tableAddNewDrugByProxy, so it cannot be used on that table.
     */
    public  String getTypeDataSend ()  {
        return  "typeDataSend";
    }

    public  String getDrugName_en ()  {
        return  "drugName_en";
    }

    public  String getDrugName_ar ()  {
        return  "drugName_ar";
    }

    public  String getPack ()  {
        return  "pack";
    }

    public  String getScientificName_en ()  {
        return  "scientificName_en";
    }
    public  String getScientificName_ar ()  {
        return  "scientificName_ar";
    }

    String getTheUse_en ()  {
        return  "theUse_en";
    }

    public  String getTheUse_ar ()  {
        return  "theUse_ar";
    }

    /**
     * keyId is a column only of tableAddUpdateCompanyByProxy, where it is the autoincrement
     * primary key.
     */
    public  String getKeyId ()  {
        return  "keyId";
    }

    public  String getCompanyName_en ()  {
        return  "companyName_en";
    }

    public  String getCompanyName_ar ()  {
        return  "companyName_ar";
    }

    public  String getCountry_en ()  {
        return  "country_en";
    }

    public  String getCountry_ar ()  {
        return  "country_ar";
    }

    /**
     * Table-name getters, package-private, matching the four names the helper creates.
     */
    String getTableAddNewDrugByProxy () {
        return "tableAddNewDrugByProxy";
    }

    String getTableAddNewScientificByProxy ()  {
        return "tableAddNewScientificByProxy";
    }

    String getTableAddUpdateCompanyByProxy ()  {
        return "tableAddUpdateCompanyByProxy";
    }

    String getTableUpdateDrugByProxy ()   {
        return "tableUpdateDrugByProxy";
    }

    /**
     * The same file name the helper passes to SQLiteOpenHelper, so it names the file on disk.
     */
    String getDataBaseSQLiteDrugByProxy ()   {
        return "dataBaseSQLiteDrugByProxy";
    }



    /**
     * Builds and upgrades the schema; SQLiteOpenHelper calls onCreate or onUpgrade the first time
     * a readable or writable database is requested, not in the constructor.
     */
    static class DBDrugProxy extends SQLiteOpenHelper {
        private final static String tableUpdateDrugByProxy = "tableUpdateDrugByProxy";
        private final static String tableAddNewDrugByProxy = "tableAddNewDrugByProxy";
        private final static String tableAddNewScientificByProxy = "tableAddNewScientificByProxy";
        private final static String tableAddUpdateCompanyByProxy = "tableAddUpdateCompanyByProxy";
        private final static String dataBaseSQLiteDrugByProxy = "dataBaseSQLiteDrugByProxy";
        /**
         * Raising this number makes every existing install run onUpgrade, which wipes all four
         * tables.
         */
        private final static int dataBaseSQLiteDrugVersionByProxy = 3;

        private final static String keyId = "keyId";
        private final static String id = "id";
        private final static String idScien = "idScien";
        private final static String proxyId = "proxyId";
        private final static String userId = "userId";
        private final static String syncSend = "syncSend";
        private final static String idproduct = "idproduct";
        private final static String typeDataSend = "typeDataSend";
        private final static String drugName_en = "drugName_en";
        private final static String drugName_ar = "drugName_ar";
        private final static String pack = "pack";
        private final static String scientificName_en = "scientificName_en";
        private final static String scientificName_ar = "scientificName_ar";
        private final static String theUse_en = "theUse_en";
        private final static String theUse_ar = "theUse_ar";
        private final static String companyName_en = "companyName_en";
        private final static String companyName_ar = "companyName_ar";
        private final static String country_en = "country_en";
        private final static String country_ar = "country_ar";

        /**
         * The only table with no primary key: id is a plain INTEGER here, so the same id can be
         * stored more than once.
         */
        private final static String CREATE_UPDATE_DRUG_BY_PROXY_TABLE =
                "CREATE TABLE IF NOT EXISTS " + tableUpdateDrugByProxy + " ("
                        + id + " INTEGER"  +", "
                        + idScien + " INTEGER" +", "
                        + proxyId + " INTEGER" +", "
                        + idproduct + " INTEGER" +", "
                        + userId + " INTEGER" +", "
                        + syncSend + " INTEGER" +", "
                        + drugName_en + " text"  +", "
                        + drugName_ar + " text"  +", "
                        + pack + " text"  +", "
                        + typeDataSend + " text"  + "  );";

        /**
         * id is the autoincrement key here, so new rows get ids from SQLite when none is supplied;
         * this table has no typeDataSend.
         */
        private final static String CREATE_ADD_NEW_DRUG_BY_PROXY_TABLE =
                "CREATE TABLE IF NOT EXISTS " + tableAddNewDrugByProxy + " ("
                        + id + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE"  +", "
                        + idScien + " INTEGER" +", "
                        + proxyId + " INTEGER" +", "
                        + idproduct + " INTEGER" +", "
                        + userId + " INTEGER" +", "
                        + syncSend + " INTEGER" +", "
                        + drugName_en + " text"  +", "
                        + drugName_ar + " text"  +", "
                        + pack + " text"  +"  );";

        /**
         * Here idScien is the key and id is an ordinary column, the reverse of the add-new-drug
         * table.
         */
        private final static String CREATE_ADD_NEW_SCIENTIFIC_BY_PROXY_TABLE =
                "CREATE TABLE IF NOT EXISTS " + tableAddNewScientificByProxy + " ("
                        + idScien + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE"  +", "
                        + id + " INTEGER" +", "
                        + proxyId + " INTEGER" +", "
                        + userId + " INTEGER" +", "
                        + syncSend + " INTEGER" +", "
                        + scientificName_en + " text"  +", "
                        + scientificName_ar + " text"  +", "
                        + theUse_en + " text"  +", "
                        + theUse_ar + " text"  +", "
                        + typeDataSend + " text"  + "  );";

        /**
         * Keyed by keyId, so id and idproduct may repeat across rows.
         */
        private final static String CREATE_ADD_UPDATE_COMPANY_BY_PROXY_TABLE =
                "CREATE TABLE IF NOT EXISTS " + tableAddUpdateCompanyByProxy + " ("
                        + keyId + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE"  +", "
                        + id + " INTEGER" +", "
                        + proxyId + " INTEGER" +", "
                        + idproduct + " INTEGER" +", "
                        + userId + " INTEGER" +", "
                        + syncSend + " INTEGER" +", "
                        + companyName_en + " text"  +", "
                        + companyName_ar + " text"  +", "
                        + country_en + " text"  +", "
                        + country_ar + " text"  +", "
                        + typeDataSend + " text"  + "  );";

        /**
         * Used only by onUpgrade; IF EXISTS keeps the drop from failing when a table is missing.
         */
        private final static String DROP_UPDATE_DRUG_BY_PROXY_TABLE =
                "DROP TABLE IF EXISTS " + tableUpdateDrugByProxy;
        private final static String DROP_ADD_NEW_DRUG_BY_PROXY_TABLE =
                "DROP TABLE IF EXISTS " + tableAddNewDrugByProxy;
        private final static String DROP_ADD_NEW_SCIENTIFIC_BY_PROXY_TABLE =
                "DROP TABLE IF EXISTS " + tableAddNewScientificByProxy;
        private final static String DROP_ADD_UPDATE_COMPANY_BY_PROXY_TABLE =
                "DROP TABLE IF EXISTS " + tableAddUpdateCompanyByProxy;

        /**
         * No cursor factory is passed (null), so the default cursors are used.
         */
        DBDrugProxy(Context context) {
            super(context, dataBaseSQLiteDrugByProxy, null, dataBaseSQLiteDrugVersionByProxy);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(CREATE_UPDATE_DRUG_BY_PROXY_TABLE);
            db.execSQL(CREATE_ADD_NEW_DRUG_BY_PROXY_TABLE);
            db.execSQL(CREATE_ADD_NEW_SCIENTIFIC_BY_PROXY_TABLE);
            db.execSQL(CREATE_ADD_UPDATE_COMPANY_BY_PROXY_TABLE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL(DROP_UPDATE_DRUG_BY_PROXY_TABLE);
            db.execSQL(DROP_ADD_NEW_DRUG_BY_PROXY_TABLE);
            db.execSQL(DROP_ADD_NEW_SCIENTIFIC_BY_PROXY_TABLE);
            db.execSQL(DROP_ADD_UPDATE_COMPANY_BY_PROXY_TABLE);
            onCreate(db);
        }
    }
    /**
     * Shared by all callers of this outer instance; they get their database from this helper.
     */
    final DBDrugProxy dbDrugProxy;
    DBSQLiteDrugProxy(Context context) {
        dbDrugProxy=new DBDrugProxy(context);
    }

}
