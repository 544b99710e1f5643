/*
 * Defines the local SQLite database that holds contribution records. It has three user tables (an
 * update record, a new proxy record and a new drug record) and three admin tables with the same
 * kind of columns, no autoincrement key, and the added columns userName, typeCheckAdmin, varDate
 * and varTime. The nested DBCon helper builds all six tables when the database is first opened.
 * When the version constant rises above the one stored on the device, it drops all six and builds
 * them again empty. The outer class owns one helper and exposes the table, database and column
 * name strings, so queries elsewhere in the package use exactly the names the CREATE statements
 * declare.
 */
package net.telvivik.pharmadirectory.contribute_user;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Each instance builds its own DBCon, so two instances open two helpers on the same database file;
 * the database itself is only opened when a readable or writable database is requested from dbCon.
 */
class DBSQLiteConUser {
    final DBCon dbCon;

    DBSQLiteConUser(Context context) {
        this.dbCon = new DBCon(context);
    }

    /**
     * The framework runs onCreate or onUpgrade lazily, on the first getReadableDatabase or
     * getWritableDatabase call, not when this helper is constructed.
     */
    static class DBCon extends SQLiteOpenHelper {
        private static final String dataBaseContributeUser = "dataBaseContributeUser";
        /**
         * Raising this value makes SQLiteOpenHelper call onUpgrade on devices holding a lower
         * version, which wipes every table; lowering it reaches the default onDowngrade, which
         * throws. Any change to a table or column name below also needs this raised, because
         * onCreate only runs on a database that does not yet exist.
         */
        private static final int dataBaseContributeVersionUser = 15;
        // user tables
        private static final String tableUpdataAddConUser = "tableUpdataAddConUser";
        private static final String tableAddNewConProxyUser = "tableAddNewConProxyUser";
        private static final String tableAddNewConDrugUser = "tableAddNewConDrugUser";

        // admin tables
        private static final String tableUpdataAddConAdmin = "tableUpdataAddConAdmin";
        /**
         * Admin-side table names; each pairs with the user table of similar shape above, e.g.
         * tableAddNewConDrugAdmin with tableAddNewConDrugUser.
         */
        private static final String tableAddNewConProxyAdmin = "tableAddNewConProxyAdmin";
        private static final String tableAddNewConDrugAdmin = "tableAddNewConDrugAdmin";

        /**
         * A null cursor factory gives the default cursors; the name given here is the database
         * file name inside the app's databases directory.
         */
        DBCon(Context context) {
            super(context, dataBaseContributeUser, null, dataBaseContributeVersionUser);
        }

        /**
         * One constant names a column in every table that has it: userId and adminId occur in all
         * six tables, while keyId occurs only in tableUpdataAddConUser and tableAddNewConDrugUser.
         */
        private static final String keyId = "keyId";
        private static final String keyProxyId = "keyProxyId";
        private static final String conId = "conId";
        private static final String conProxyId = "conProxyId";
        private static final String userId = "userId";
        private static final String adminId = "adminId";
        private static final String drugId = "drugId";
        private static final String scientificId = "scientificId";
        private static final String proxyId = "proxyId";
        private static final String companyId = "companyId";
        private static final String syncSend = "syncSend";
        private static final String syncProxySend = "syncProxySend";
        private static final String typeContribute = "typeContribute";
        private static final String typeProxyContribute = "typeProxyContribute";
        private static final String foreName = "foreName";
        private static final String secondName = "secondName";
        private static final String thirdName = "thirdName";
        private static final String fourthName = "fourthName";
        /**
         * wietProxyId is declared varchar(255) in both drug tables, so its values are stored and
         * compared as text, unlike the INTEGER proxyId.
         */
        private static final String wietProxyId = "wietProxyId";
        private static final String proxyNameAr = "proxyNameAr";
        private static final String proxyNameEn = "proxyNameEn";
        private static final String proxyShartNameAr = "proxyShartNameAr";
        private static final String userName = "userName";
        private static final String typeProxyUser = "typeProxyUser";
        private static final String typeStatus = "typeStatus";
        private static final String typeProxyStatus = "typeProxyStatus";
        private static final String typeCheckAdmin = "typeCheckAdmin";
        private static final String varDate = "varDate";
        private static final String varTime = "varTime";

        // create user tables
        private static final String CREATE_UPDATA_ADD_CON_USER_TABLET = "CREATE TABLE IF NOT EXISTS " + tableUpdataAddConUser +
                " (" +
                keyId + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, " +
                conId + " INTEGER, " +
                userId + " INTEGER, " +
                adminId + " INTEGER, " +
                drugId + " INTEGER, " +
                scientificId + " INTEGER, " +
                proxyId + " INTEGER, " +
                companyId + " INTEGER, " +
                syncSend + " INTEGER, " +
                typeContribute + " varchar(255), " +
                foreName + " text, " +
                secondName + " text, " +
                thirdName + " text, " +
                fourthName + " text, " +
                typeStatus + " varchar(255) " +
                " );";
        /**
         * The proxy user table is keyed by keyProxyId instead of keyId and uses syncProxySend,
         * typeProxyContribute and typeProxyStatus where the other user tables use syncSend,
         * typeContribute and typeStatus. AUTOINCREMENT keeps SQLite from reusing a deleted row's
         * key, so new keys only grow.
         */
        private static final String CREATE_ADD_NEW_CON_PROXY_USER_TABLET = "CREATE TABLE IF NOT EXISTS " + tableAddNewConProxyUser +
                " (" +
                keyProxyId + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, " +
                conProxyId + " INTEGER, " +
                userId + " INTEGER, " +
                adminId + " INTEGER, " +
                proxyId + " INTEGER, " +
                syncProxySend + " INTEGER, " +
                typeProxyContribute + " varchar(255), " +
                proxyNameAr + " varchar(255), " +
                proxyNameEn + " varchar(255), " +
                proxyShartNameAr + " varchar(255), " +
                typeProxyUser + " varchar(255), " +
                typeProxyStatus + " varchar(255) " +
                " );";
        /**
         * The drug user table has its own keyId plus keyProxyId as a plain INTEGER; no foreign key
         * is declared, so the schema does not tie a drug row to any row of the proxy table.
         */
        private static final String CREATE_ADD_NEW_CON_DRUG_USER_TABLET = "CREATE TABLE IF NOT EXISTS " + tableAddNewConDrugUser +
                " (" +
                keyId + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, " +
                keyProxyId + " INTEGER, " +
                conId + " INTEGER, " +
                conProxyId + " INTEGER, " +
                userId + " INTEGER, " +
                adminId + " INTEGER, " +
                drugId + " INTEGER, " +
                scientificId + " INTEGER, " +
                proxyId + " INTEGER, " +
                companyId + " INTEGER, " +
                syncSend + " INTEGER, " +
                typeContribute + " varchar(255), " +
                foreName + " varchar(255), " +
                secondName + " varchar(255), " +
                thirdName + " varchar(255), " +
                wietProxyId + " varchar(255), " +
                typeStatus + " varchar(255) " +
                " );";

        // create table == admin
        private static final String CREATE_UPDATA_ADD_CON_ADMIN_TABLET = "CREATE TABLE IF NOT EXISTS " + tableUpdataAddConAdmin +
                " (" +
                conId + " INTEGER, " +
                userId + " INTEGER, " +
                adminId + " INTEGER, " +
                drugId + " INTEGER, " +
                scientificId + " INTEGER, " +
                proxyId + " INTEGER, " +
                companyId + " INTEGER, " +
                syncSend + " INTEGER, " +
                typeContribute + " varchar(255), " +
                foreName + " text, " +
                secondName + " text, " +
                thirdName + " text, " +
                fourthName + " text, " +
                userName + " varchar(255), " +
                typeStatus + " varchar(255), " +
                typeCheckAdmin + " varchar(255), " +
                varDate + " varchar(255), " +
                varTime + " varchar(255) " +
                " );";
        /**
         * Unlike its user counterpart, this table has neither keyProxyId nor typeProxyUser. With
         * no key column, rows are told apart only by SQLite's implicit rowid, and identical rows
         * can be stored more than once.
         */
        private static final String CREATE_ADD_NEW_CON_PROXY_ADMIN_TABLET = "CREATE TABLE IF NOT EXISTS " + tableAddNewConProxyAdmin +
                " (" +
                conProxyId + " INTEGER, " +
                userId + " INTEGER, " +
                adminId + " INTEGER, " +
                proxyId + " INTEGER, " +
                syncProxySend + " INTEGER, " +
                typeProxyContribute + " varchar(255), " +
                proxyNameAr + " varchar(255), " +
                proxyNameEn + " varchar(255), " +
                proxyShartNameAr + " varchar(255), " +
                userName + " varchar(255), " +
                typeProxyStatus + " varchar(255), " +
                typeCheckAdmin + " varchar(255), " +
                varDate + " varchar(255), " +
                varTime + " varchar(255) " +
                " );";
        /**
         * Holds the user drug columns minus keyId and keyProxyId, plus userName, typeCheckAdmin,
         * varDate and varTime; varDate and varTime are text, so ordering by them compares strings
         * character by character.
         */
        private static final String CREATE_ADD_NEW_CON_DRUG_ADMIN_TABLET = "CREATE TABLE IF NOT EXISTS " + tableAddNewConDrugAdmin +
                " (" +
                conId + " INTEGER, " +
                conProxyId + " INTEGER, " +
                userId + " INTEGER, " +
                adminId + " INTEGER, " +
                drugId + " INTEGER, " +
                scientificId + " INTEGER, " +
                proxyId + " INTEGER, " +
                companyId + " INTEGER, " +
                syncSend + " INTEGER, " +
                typeContribute + " varchar(255), " +
                foreName + " varchar(255), " +
                secondName + " varchar(255), " +
                thirdName + " varchar(255), " +
                userName + " varchar(255), " +
                wietProxyId + " varchar(255), " +
                typeStatus + " varchar(255), " +
                typeCheckAdmin + " varchar(255), " +
                varDate + " varchar(255), " +
                varTime + " varchar(255) " +
                " );";
        // drop user tables
        private static final String DROP_UPDATA_ADD_CON_USER_TABLET = "DROP TABLE IF EXISTS " + tableUpdataAddConUser;
        /**
         * IF EXISTS lets onUpgrade run even when one of these tables is absent, so a partly built
         * database still upgrades without an error.
         */
        private static final String DROP_ADD_NEW_CON_PROXY_USER_TABLET = "DROP TABLE IF EXISTS " + tableAddNewConProxyUser;
        private static final String DROP_ADD_NEW_CON_DRUG_USER_TABLET = "DROP TABLE IF EXISTS " + tableAddNewConDrugUser;

        private static final String DROP_UPDATA_ADD_CON_ADMIN_TABLET = "DROP TABLE IF EXISTS " + tableUpdataAddConAdmin;
        private static final String DROP_ADD_NEW_CON_PROXY_ADMIN_TABLET = "DROP TABLE IF EXISTS " + tableAddNewConProxyAdmin;
        private static final String DROP_ADD_NEW_CON_DRUG_ADMIN_TABLET = "DROP TABLE IF EXISTS " + tableAddNewConDrugAdmin;

        /**
         * Runs only when the database has no schema yet; the six tables declare no constraints on
         * one another, so their creation order does not matter.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(CREATE_UPDATA_ADD_CON_USER_TABLET);
            db.execSQL(CREATE_ADD_NEW_CON_PROXY_USER_TABLET);
            db.execSQL(CREATE_ADD_NEW_CON_DRUG_USER_TABLET);

            db.execSQL(CREATE_UPDATA_ADD_CON_ADMIN_TABLET);
            db.execSQL(CREATE_ADD_NEW_CON_PROXY_ADMIN_TABLET);
            db.execSQL(CREATE_ADD_NEW_CON_DRUG_ADMIN_TABLET);
        }

        /**
         * The old and new version numbers are ignored: every upgrade, e.g. from 14 to 15 or from 3
         * to 15, drops all six tables with their rows and rebuilds them empty.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL(DROP_UPDATA_ADD_CON_USER_TABLET);
            db.execSQL(DROP_ADD_NEW_CON_PROXY_USER_TABLET);
            db.execSQL(DROP_ADD_NEW_CON_DRUG_USER_TABLET);

            db.execSQL(DROP_UPDATA_ADD_CON_ADMIN_TABLET);
            db.execSQL(DROP_ADD_NEW_CON_PROXY_ADMIN_TABLET);
            db.execSQL(DROP_ADD_NEW_CON_DRUG_ADMIN_TABLET);
            // Rebuilding must follow the drops; because the CREATE statements use IF NOT EXISTS,
            // calling onCreate first would keep the old schema, and the drops would then leave no
            // tables at all.
            onCreate(db);
        }
    }

    /**
     * Each table getter returns exactly one of the six constant names, so callers never hold their
     * own copies of the strings.
     */
    String getTableAddNewConDrugAdmin() {
        return DBCon.tableAddNewConDrugAdmin;
    }

    String getTableUpdataAddConUser() {
        return DBCon.tableUpdataAddConUser;
    }

    String getTableAddNewConProxyUser() {
        return DBCon.tableAddNewConProxyUser;
    }

    String getTableAddNewConDrugUser() {
        return DBCon.tableAddNewConDrugUser;
    }

    String getTableUpdataAddConAdmin() {
        return DBCon.tableUpdataAddConAdmin;
    }

    String getTableAddNewConProxyAdmin() {
        return DBCon.tableAddNewConProxyAdmin;
    }

    /**
     * Returns the database file name handed to the helper, not a table name.
     */
    String getDataBaseSQLiteConUser() {
        return DBCon.dataBaseContributeUser;
    }

    /**
     * A column name applies to any table that holds that column, so the caller must pair it with a
     * matching table; getKeyId, for instance, fits tableUpdataAddConUser and
     * tableAddNewConDrugUser but no admin table.
     */
    public String getKeyId() {
        return DBCon.keyId;
    }

    /**
     * keyProxyId is the key of tableAddNewConProxyUser and an ordinary INTEGER column of
     * tableAddNewConDrugUser.
     */
    String getKeyProxyId() {
        return DBCon.keyProxyId;
    }

    public String getConId() {
        return DBCon.conId;
    }

    String getConProxyId() {
        return DBCon.conProxyId;
    }

    public String getUserId() {
        return DBCon.userId;
    }

    public String getAdminId() {
        return DBCon.adminId;
    }

    public String getDrugId() {
        return DBCon.drugId;
    }

    public String getScientificId() {
        return DBCon.scientificId;
    }

    public String getProxyId() {
        return DBCon.proxyId;
    }

    public String getCompanyId() {
        return DBCon.companyId;
    }

    /**
     * syncSend exists in both update tables and both drug tables; the two proxy tables use
     * syncProxySend instead.
     */
    public String getSyncSend() {
        return DBCon.syncSend;
    }

    String getSyncProxySend() {
        return DBCon.syncProxySend;
    }

    String getTypeContribute() {
        return DBCon.typeContribute;
    }

    String getTypeProxyContribute() {
        return DBCon.typeProxyContribute;
    }

    public String getForeName() {
        return DBCon.foreName;
    }

    public String getSecondName() {
        return DBCon.secondName;
    }

    public String getThirdName() {
        return DBCon.thirdName;
    }

    /**
     * fourthName exists only in the two update tables; the drug tables stop at thirdName.
     */
    public String getFourthName() {
        return DBCon.fourthName;
    }

    String getWietProxyId() {
        return DBCon.wietProxyId;
    }

    public String getProxyNameAr() {
        return DBCon.proxyNameAr;
    }

    public String getProxyNameEn() {
        return DBCon.proxyNameEn;
    }

    String getProxyShartNameAr() {
        return DBCon.proxyShartNameAr;
    }

    /**
     * userName, like typeCheckAdmin, varDate and varTime, exists only in the admin tables, so
     * using it against a user table makes SQLite report no such column.
     */
    public String getUserName() {
        return DBCon.userName;
    }

    /**
     * typeProxyUser exists only in tableAddNewConProxyUser; the admin proxy table has no such
     * column.
     */
    String getTypeProxyUser() {
        return DBCon.typeProxyUser;
    }

    String getTypeStatus() {
        return DBCon.typeStatus;
    }

    String getTypeProxyStatus() {
        return DBCon.typeProxyStatus;
    }

    String getTypeCheckAdmin() {
        return DBCon.typeCheckAdmin;
    }

    public String getVarDate() {
        return DBCon.varDate;
    }

    public String getVarTime() {
        return DBCon.varTime;
    }
}
