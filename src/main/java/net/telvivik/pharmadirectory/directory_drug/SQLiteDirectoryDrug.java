/*
 * Defines the local SQLite store for the drug directory as four tables: drugs, scientific names,
 * proxies and companies. The drug table links to the other three through the shared scientificId,
 * proxyId and companyId columns. The outer class exposes table and column names through getters
 * for code that builds queries. The nested SQLiteOpenHelper creates the tables from its own
 * private copies of the same names, so the two sets must be kept identical by hand.
 */
package net.telvivik.pharmadirectory.directory_drug;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class SQLiteDirectoryDrug {

    /**
     * Package-visible so callers can open databases through it; SQLiteOpenHelper creates or
     * upgrades the file only when a database is first requested, not at construction.
     */
    final DBDrugDirectory dbDrugDirectory;

    SQLiteDirectoryDrug(Context context) {
        this.dbDrugDirectory = new DBDrugDirectory(context);
    }

    // ************* table directory drug  *******************

    String getTableDrug() {
        // Must equal DBDrugDirectory.tableDrug; a mismatch would make queries name a table that
        // onCreate never made.
        return "tableDrug";
    }

    public String getId() {
        return "id";
    }

    public String getScientificId() {
        return "scientificId";
    }

    public String getProxyId() {
        return "proxyId";
    }

    public String getCompanyId() {
        return "companyId";
    }

    public String getDrugNameEn() {
        return "drugNameEn";
    }

    public String getDrugNameAr() {
        return "drugNameAr";
    }

    public String getPack() {
        return "pack";
    }

    public String getUnit() {
        return "unit";
    }

    public String getPrice() {
        return "price";
    }

    public String getCashBonus() {
        return "cashBonus";
    }

    public String getYupBonus() {
        return "yupBonus";
    }

    public String getSpare1() {
        return "spare1";
    }

    public String getSpare2() {
        return "spare2";
    }

    public String getSpare3() {
        return "spare3";
    }


    // ************* table drug scientific  *******************

    String getTableScientific() {
        // Lookup table keyed by scientificId, the same column name tableDrug uses for its link.
        return "tableScientific";
    }

    public String getScientificNameEn() {
        return "scientificNameEn";
    }

    public String getScientificNameAr() {
        return "scientificNameAr";
    }

    String getIndicationsEn() {
        return "indicationsEn";
    }

    String getIndicationsAr() {
        return "indicationsAr";
    }


    // ************* table drug proxy  *******************

    String getTableProxy() {
        // Lookup table keyed by proxyId, the column tableDrug uses to link each drug to a proxy.
        return "tableProxy";
    }

    public String getProxyNameEn() {
        return "proxyNameEn";
    }

    public String getProxyNameAr() {
        return "proxyNameAr";
    }

    String getSummaryProxyNameEn() {
        return "summaryProxyNameEn";
    }

    String getSummaryProxyNameAr() {
        return "summaryProxyNameAr";
    }


    // ************* table drug company  *******************

    String getTableCompany() {
        // Lookup table keyed by companyId, the column tableDrug uses to link each drug to a
        // company.
        return "tableCompany";
    }

    public String getCompanyNameEn() {
        return "companyNameEn";
    }

    public String getCompanyNameAr() {
        return "companyNameAr";
    }

    public String getCountryEn() {
        return "countryEn";
    }

    public String getCountryAr() {
        return "countryAr";
    }


    // ****************** SQLITE ***************************

    static class DBDrugDirectory extends SQLiteOpenHelper {

        /**
         * Name of the database file the helper opens, or creates in the app's database directory.
         */
        private static final String dataBaseSQLiteDirectory = "dataBaseSQLiteDirectory";
        /**
         * Raising this makes SQLiteOpenHelper call onUpgrade on the next open, which discards
         * every stored row.
         */
        private static final int versionDataSQLiteDirectory = 1;   // The next time you change table add 1

        private static final String tableDrug = "tableDrug";
        private static final String id = "id";
        private static final String scientificId = "scientificId";
        private static final String proxyId = "proxyId";
        private static final String companyId = "companyId";
        private static final String drugNameEn = "drugNameEn";
        private static final String drugNameAr = "drugNameAr";
        private static final String pack = "pack";
        private static final String unit = "unit";
        private static final String price = "price";
        private static final String cashBonus = "cashBonus";
        private static final String yupBonus = "yupBonus";
        private static final String spare1 = "spare1";
        private static final String spare2 = "spare2";
        private static final String spare3 = "spare3";

        private static final String tableScientific = "tableScientific";
        private static final String scientificNameEn = "scientificNameEn";
        private static final String scientificNameAr = "scientificNameAr";
        private static final String indicationsEn = "indicationsEn";
        private static final String indicationsAr = "indicationsAr";

        private static final String tableProxy = "tableProxy";
        private static final String proxyNameEn = "proxyNameEn";
        private static final String proxyNameAr = "proxyNameAr";
        private static final String summaryProxyNameEn = "summaryProxyNameEn";
        private static final String summaryProxyNameAr = "summaryProxyNameAr";

        private static final String tableCompany = "tableCompany";
        private static final String companyNameEn = "companyNameEn";
        private static final String companyNameAr = "companyNameAr";
        private static final String countryEn = "countryEn";
        private static final String countryAr = "countryAr";


        /**
         * No column is a primary key or unique, so inserting the same drug twice keeps both rows.
         * In SQLite, varchar(255) only gives a column text affinity and does not limit length.
         */
        private static final String CREATE_DRUG_TABLE = "CREATE TABLE IF NOT EXISTS " + tableDrug + " (" + id + " INTEGER, " + scientificId + " INTEGER, " +
                proxyId + " INTEGER, " + companyId + " INTEGER, " + drugNameEn + " text, " + drugNameAr + " text, " +
                pack + " text, " + unit + " varchar(255), " + price + " varchar(255), " + cashBonus + " varchar(255), " + yupBonus + " varchar(255), " + spare1 + " varchar(255), " + spare2 + " varchar(255), " + spare3 + " text  );";
        private static final String DROP_DRUG_TABLE = "DROP TABLE IF EXISTS " + tableDrug;

        /**
         * The id column here and in the proxy and company tables carries no foreign-key
         * constraint, so drug rows may point at ids with no matching lookup row.
         */
        private static final String CREATE_SCIENTIFIC_TABLE = "CREATE TABLE IF NOT EXISTS " + tableScientific + " (" + scientificId + " INTEGER, " + scientificNameEn + " text, " + scientificNameAr + " text, " +
                indicationsEn + " text, " + indicationsAr + " text  );";
        private static final String DROP_SCIENTIFIC_TABLE = "DROP TABLE IF EXISTS " + tableScientific;

        private static final String CREATE_PROXY_TABLE = "CREATE TABLE IF NOT EXISTS " + tableProxy + " (" + proxyId + " INTEGER, " + proxyNameEn + " text, " + proxyNameAr + " text, " +
                summaryProxyNameEn + " text, " + summaryProxyNameAr + " text  );";
        private static final String DROP_PROXY_TABLE = "DROP TABLE IF EXISTS " + tableProxy;

        private static final String CREATE_COMPANY_TABLE = "CREATE TABLE IF NOT EXISTS " + tableCompany + " (" + companyId + " INTEGER, " + companyNameEn + " text, " + companyNameAr + " text, " +
                countryEn + " text, " + countryAr + " text  );";
        private static final String DROP_COMPANY_TABLE = "DROP TABLE IF EXISTS " + tableCompany;

        /**
         * A null cursor factory means the default cursors are used.
         */
        private DBDrugDirectory(Context context) {
            super(context, dataBaseSQLiteDirectory, null, versionDataSQLiteDirectory);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs only when the database file does not yet exist; IF NOT EXISTS also keeps the
            // call from onUpgrade harmless. Table order does not matter, since no table references
            // another by constraint.
            db.execSQL(CREATE_DRUG_TABLE);
            db.execSQL(CREATE_SCIENTIFIC_TABLE);
            db.execSQL(CREATE_PROXY_TABLE);
            db.execSQL(CREATE_COMPANY_TABLE);
        }


        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Ignores oldVersion and newVersion: every upgrade drops all four tables and rebuilds
            // them empty through onCreate, so data must be reloaded afterwards.
            db.execSQL(DROP_DRUG_TABLE);
            db.execSQL(DROP_SCIENTIFIC_TABLE);
            db.execSQL(DROP_PROXY_TABLE);
            db.execSQL(DROP_COMPANY_TABLE);
            onCreate(db);
        }

    }

}
