/*
 * Defines the local SQLite schema for user data and exposes its database, table and column names
 * as strings to other code in the package. DBUser, a SQLiteOpenHelper, creates two tables: one
 * with the profile columns and one with saved login entries (email, phone, password, status).
 * Callers build a SQLiteUser with a Context and open the database through the dbUser helper. The
 * schema is created on first open and rebuilt whenever the version number rises.
 */
package net.telvivik.pharmadirectory.setting.data_user;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class SQLiteUser {
    /**
     * Package-visible so that sibling classes can call getReadableDatabase or getWritableDatabase
     * on it. Constructing the helper alone does not open or create the database file.
     */
    final DBUser dbUser;

    SQLiteUser(Context context) {
        dbUser = new DBUser(context);
    }

    /**
     * Each getter returns a literal that must equal the matching DBUser constant. The two are not
     * linked, so renaming a column needs both edits, or queries built from these names will hit
     * unknown columns.
     */
    String getDataBaseSQLiteUser() {
        return "dataBaseSQLiteUser";
    }

    String getTableSQLiteUser() {
        return "tableSQLiteUser";
    }

    String getTableSaveSQLiteUser() {
        return "tableSaveSQLiteUser";
    }

    String getStatusSave() {
        return "statusSave";
    }

    /**
     * Some getters are public and others package-private, but all return plain column names with
     * no table prefix.
     */
    public String getFiresUserName() {
        return "firesUserName";
    }

    public String getLastUserName() {
        return "lastUserName";
    }

    String getEmailUser() {
        return "emailUser";
    }

    public String getPhoneUser() {
        return "phoneUser";
    }

    String getPassword() {
        return "password";
    }

    String getDateBirth() {
        return "dateBirth";
    }

    public String getQualification() {
        return "qualification";
    }

    String getResidence() {
        return "residence";
    }

    String getYourCountry() {
        return "yourCountry";
    }

    public String getProvince() {
        return "province";
    }

    public String getFunction() {
        return "function";
    }

    public String getGender() {
        return "gender";
    }

    public String getProxyUserId() {
        return "proxyUserId";
    }

    String getUserAuthId() {
        return "userAuthId";
    }

    public String getImgUser() {
        return "imgUser";
    }

    String getAboutUser() {
        return "aboutUser";
    }

    String getUserId() {
        return "userId";
    }

    String getDateUser() {
        return "dateUser";
    }

    String getTimeUser() {
        return "timeUser";
    }

    String getEmailPhonEnabled() {
        return "emailPhonEnabled";
    }

    public String getRole() {
        return "role";
    }

    public String getRoleProxy() {
        return "roleProxy";
    }

    String getBranchProxyId() {
        return "branchProxyId";
    }

    public String getBranchProxyName() {
        return "branchProxyName";
    }

    String getFunctionProxyId() {
        return "functionProxyId";
    }

    public String getFunctionProxyName() {
        return "functionProxyName";
    }

    String getLocalNotifications() {
        return "localNotifications";
    }

    /**
     * Nested static helper whose private constructor is reachable only from the outer class, so
     * each SQLiteUser owns exactly one DBUser.
     */
    static class DBUser extends SQLiteOpenHelper {

        // For General User
        private static final String dataBaseSQLiteUser = "dataBaseSQLiteUser";
        /**
         * Raising this number makes onUpgrade run the next time an existing database is opened,
         * and onUpgrade drops both tables. For example, moving from 3 to 4 erases every stored
         * profile and saved login.
         */
        private static final int dataBaseSQLiteUserVersion = 3;
        private static final String tableSQLiteUser = "tableSQLiteUser";
        private static final String userId = "userId";
        private static final String firesUserName = "firesUserName";
        private static final String lastUserName = "lastUserName";
        private static final String emailUser = "emailUser";
        private static final String phoneUser = "phoneUser";
        private static final String password = "password";
        private static final String dateBirth = "dateBirth";
        private static final String qualification = "qualification";
        private static final String residence = "residence";
        private static final String yourCountry = "yourCountry";
        private static final String province = "province";
        private static final String function = "function";
        private static final String gender = "gender";
        private static final String proxyUserId = "proxyUserId";
        private static final String userAuthId = "userAuthId";
        private static final String imgUser = "imgUser";
        private static final String aboutUser = "aboutUser";
        private static final String dateUser = "dateUser";
        private static final String timeUser = "timeUser";
        private static final String emailPhonEnabled = "emailPhonEnabled";
        private static final String role = "role";
        private static final String roleProxy = "roleProxy";
        private static final String branchProxyId = "branchProxyId";
        private static final String branchProxyName = "branchProxyName";
        private static final String functionProxyId = "functionProxyId";
        private static final String functionProxyName = "functionProxyName";
        private static final String localNotifications = "localNotifications";

        // Table for save user email and password
        private static final String tableSaveSQLiteUser = "tableSaveSQLiteUser";
        private static final String statusSave = "statusSave";

        /**
         * Here userId is a plain INTEGER with no key or uniqueness, so the table itself does not
         * stop several rows from sharing the same id.
         */
        private static final String CREATE_TABLE_SQL_USER =
                "CREATE TABLE IF NOT EXISTS " + tableSQLiteUser + " (" +
                        userId + " INTEGER, " +
                        userAuthId + " text, " +
                        firesUserName + " varchar(255), " +
                        lastUserName + " varchar(255), " +
                        emailUser + " varchar(255), " +
                        phoneUser + " varchar(255), " +
                        password + " text, " +
                        dateBirth + " varchar(255), " +
                        qualification + " text, " +
                        residence + " varchar(255), " +
                        yourCountry + " varchar(255), " +
                        province + " varchar(255), " +
                        function + " text, " +
                        gender + " varchar(255), " +
                        proxyUserId + " INTEGER, " +
                        imgUser + " text, " +
                        aboutUser + " text, " +
                        dateUser + " varchar(255), " +
                        timeUser + " varchar(255), " +
                        role + " varchar(255), " +
                        emailPhonEnabled + " varchar(255), " +
                        roleProxy + " varchar(255), " +

                        branchProxyId + " varchar(255), " +
                        branchProxyName + " varchar(255), " +
                        functionProxyId + " varchar(255), " +
                        functionProxyName + " varchar(255), " +
                        localNotifications + " text " +
                        ");";

        /**
         * userId autoincrements, so an insert that omits it gets the next id. AUTOINCREMENT also
         * keeps the ids of deleted rows from being reused.
         */
        private static final String CREATE_TABLE_SAVE_SQL_USER =
                "CREATE TABLE IF NOT EXISTS " + tableSaveSQLiteUser + " (" +
                        userId + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, " +
                        userAuthId + " text, " +
                        emailUser + " varchar(255), " +
                        phoneUser + " varchar(255), " +
                        password + " text, " +
                        statusSave + " varchar(255) " +
                        ");";

        private static final String DROP_TABLE_SQL_USER =
                "DROP TABLE IF EXISTS " + tableSQLiteUser;
        private static final String DROP_TABLE_SAVE_SQL_USER =
                "DROP TABLE IF EXISTS " + tableSaveSQLiteUser;

        /**
         * Passing null for the cursor factory uses the default cursor. The name and version given
         * here decide which file is opened and whether onUpgrade runs.
         */
        private DBUser(Context context) {
            super(context, dataBaseSQLiteUser, null, dataBaseSQLiteUserVersion);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // IF NOT EXISTS on both statements lets onUpgrade call this again right after its
            // drops, and keeps a rerun from failing on an existing table.
            db.execSQL(CREATE_TABLE_SQL_USER);
            db.execSQL(CREATE_TABLE_SAVE_SQL_USER);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // There is no migration: any version increase discards all rows of both tables before
            // recreating them. Downgrades are not handled here, so SQLiteOpenHelper's default of
            // failing on a lower version applies.
            db.execSQL(DROP_TABLE_SQL_USER);
            db.execSQL(DROP_TABLE_SAVE_SQL_USER);
            onCreate(db);
        }
    }
}
