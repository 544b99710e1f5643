/*
 * Maintains local contribution tables in the SQLite database whose name DBSQLiteConUser supplies:
 * it empties the three user tables or the three admin tables, lists a user's proxies and counts
 * rows. Each database method builds its own DBSQLiteConUser, opens a handle, runs its statements,
 * and closes the handle and db.dbCon before returning, so no connection is kept between calls.
 * String switches turn contribution-type codes into follow-on codes or localized status labels.
 * For null, empty or unknown input they return an empty string, and the id pickers return 0.
 * Pending-row counts are saved in the "sharedRowCon" preferences file under three keys and read
 * back with 0 as the default.
 */
package net.telvivik.pharmadirectory.contribute_user;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;

/**
 * Holds only static helpers and no fields, so callers use it without creating an instance.
 */
public class CheckSQLiteConAll {

    /**
     * Empties the user update/add table. It first creates the table with its full schema if the
     * database lacks it, so the DELETE cannot fail on a missing table.
     */
    private static void deleteTableUpdataAddConUser(Context context) {
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        // Opens the database file by name through the Context, not through db.dbCon, in private
        // mode so only this app can read it.
        SQLiteDatabase dbCar = context.openOrCreateDatabase(db.getDataBaseSQLiteConUser(), context.MODE_PRIVATE, null);
        dbCar.execSQL(" CREATE TABLE IF NOT EXISTS " + db.getTableUpdataAddConUser() + "(" +
                db.getKeyId() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, " +
                db.getConId() + " INTEGER, " +
                db.getUserId() + " INTEGER, " +
                db.getAdminId() + " INTEGER, " +
                db.getDrugId() + " INTEGER, " +
                db.getScientificId() + " INTEGER, " +
                db.getProxyId() + " INTEGER, " +
                db.getCompanyId() + " INTEGER, " +
                db.getSyncSend() + " INTEGER, " +
                db.getTypeContribute() + " varchar(255), " +
                db.getForeName() + " text, " +
                db.getSecondName() + " text, " +
                db.getThirdName() + " text, " +
                db.getFourthName() + " text, " +
                db.getTypeStatus() + " varchar(255)  );");

        // A DELETE with no WHERE removes every row but keeps the table. SQLite keeps the
        // AUTOINCREMENT counter, so new keyId values continue after the old ones instead of
        // starting again at 1.
        dbCar.execSQL(" DELETE FROM " + db.getTableUpdataAddConUser());
        // Both the direct handle and the helper's connection are closed, because this method
        // opened each of them.
        dbCar.close();
        db.dbCon.close();
    }

    /**
     * Same create-if-missing-then-clear sequence as the update table, for the user's new-proxy
     * table, whose own key column is keyProxyId.
     */
    private static void deleteTableAddNewConProxyUser(Context context) {
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dbCar = context.openOrCreateDatabase(db.getDataBaseSQLiteConUser(), context.MODE_PRIVATE, null);
        dbCar.execSQL(" CREATE TABLE IF NOT EXISTS " + db.getTableAddNewConProxyUser() + "(" +
                db.getKeyProxyId() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, " +
                db.getConProxyId() + " INTEGER, " +
                db.getUserId() + " INTEGER, " +
                db.getAdminId() + " INTEGER, " +
                db.getProxyId() + " INTEGER, " +
                db.getSyncProxySend() + " INTEGER, " +
                db.getTypeProxyContribute() + " varchar(255), " +
                db.getProxyNameAr() + " varchar(255), " +
                db.getProxyNameEn() + " varchar(255), " +
                db.getProxyShartNameAr() + " varchar(255), " +
                db.getTypeProxyUser() + " varchar(255), " +
                db.getTypeProxyStatus() + " varchar(255)  );");

        dbCar.execSQL(" DELETE FROM " + db.getTableAddNewConProxyUser());
        dbCar.close();
        db.dbCon.close();
    }

    /**
     * Clears the user's new-drug table. Its schema also holds keyProxyId, conProxyId and
     * wietProxyId, next to its own keyId primary key.
     */
    private static void deleteTableAddNewConDrugUser(Context context) {
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dbCar = context.openOrCreateDatabase(db.getDataBaseSQLiteConUser(), context.MODE_PRIVATE, null);
        dbCar.execSQL(" CREATE TABLE IF NOT EXISTS " + db.getTableAddNewConDrugUser() + "(" +
                db.getKeyId() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, " +
                db.getKeyProxyId() + " INTEGER, " +
                db.getConId() + " INTEGER, " +
                db.getConProxyId() + " INTEGER, " +
                db.getUserId() + " INTEGER, " +
                db.getAdminId() + " INTEGER, " +
                db.getDrugId() + " INTEGER, " +
                db.getScientificId() + " INTEGER, " +
                db.getProxyId() + " INTEGER, " +
                db.getCompanyId() + " INTEGER, " +
                db.getSyncSend() + " INTEGER, " +
                db.getTypeContribute() + " text, " +
                db.getForeName() + " varchar(255), " +
                db.getSecondName() + " varchar(255), " +
                db.getThirdName() + " varchar(255), " +
                db.getWietProxyId() + " varchar(255), " +
                db.getTypeStatus() + " varchar(255)  );");

        dbCar.execSQL(" DELETE FROM " + db.getTableAddNewConDrugUser());
        dbCar.close();
        db.dbCon.close();
    }

    /**
     * Clears the three user tables in a fixed order. Each call opens and closes its own connection
     * and there is no shared transaction, so if a later call throws, the earlier tables are
     * already empty.
     */
    static void deleteAllConUser(Context context) {
        deleteTableUpdataAddConUser(context);
        deleteTableAddNewConProxyUser(context);
        deleteTableAddNewConDrugUser(context);
    }

    /**
     * The admin tables have no keyId primary key. The admin count queries below select conId or
     * conProxyId instead. Each admin row also stores a user name, an admin check type, and a date
     * and a time as text.
     */
    private static void deleteTableUpdataAddConAdmin(Context context) {
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dbCar = context.openOrCreateDatabase(db.getDataBaseSQLiteConUser(), context.MODE_PRIVATE, null);
        dbCar.execSQL(" CREATE TABLE IF NOT EXISTS " + db.getTableUpdataAddConAdmin() + "(" +
                db.getConId() + " INTEGER, " +
                db.getUserId() + " INTEGER, " +
                db.getAdminId() + " INTEGER, " +
                db.getDrugId() + " INTEGER, " +
                db.getScientificId() + " INTEGER, " +
                db.getProxyId() + " INTEGER, " +
                db.getCompanyId() + " INTEGER, " +
                db.getSyncSend() + " INTEGER, " +
                db.getTypeContribute() + " varchar(255), " +
                db.getForeName() + " text, " +
                db.getSecondName() + " text, " +
                db.getThirdName() + " text, " +
                db.getFourthName() + " text, " +
                db.getUserName() + " varchar(255), " +
                db.getTypeStatus() + " varchar(255), " +
                db.getTypeCheckAdmin() + " varchar(255), " +
                db.getVarDate() + " varchar(255), " +
                db.getVarTime() + " varchar(255)  );");
        dbCar.execSQL(" DELETE FROM " + db.getTableUpdataAddConAdmin());
        dbCar.close();
        db.dbCon.close();
    }

    /**
     * Create-if-missing-then-clear for the admin copy of the new-proxy table. It adds userName,
     * typeCheckAdmin, varDate and varTime to the proxy columns.
     */
    private static void deleteTableAddNewConProxyAdmin(Context context) {
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dbCar = context.openOrCreateDatabase(db.getDataBaseSQLiteConUser(), context.MODE_PRIVATE, null);
        dbCar.execSQL(" CREATE TABLE IF NOT EXISTS " + db.getTableAddNewConProxyAdmin() + "(" +
                db.getConProxyId() + " INTEGER, " +
                db.getUserId() + " INTEGER, " +
                db.getAdminId() + " INTEGER, " +
                db.getProxyId() + " INTEGER, " +
                db.getSyncProxySend() + " INTEGER, " +
                db.getTypeProxyContribute() + " varchar(255), " +
                db.getProxyNameAr() + " varchar(255), " +
                db.getProxyNameEn() + " varchar(255), " +
                db.getProxyShartNameAr() + " varchar(255), " +
                db.getUserName() + " varchar(255), " +
                db.getTypeProxyStatus() + " varchar(255), " +
                db.getTypeCheckAdmin() + " varchar(255), " +
                db.getVarDate() + " varchar(255), " +
                db.getVarTime() + " varchar(255)  );");

        dbCar.execSQL(" DELETE FROM " + db.getTableAddNewConProxyAdmin());
        dbCar.close();
        db.dbCon.close();
    }

    /**
     * Create-if-missing-then-clear for the admin copy of the new-drug table, with the same
     * admin-only columns as the other admin tables.
     */
    private static void deleteTableAddNewConDrugAdmin(Context context) {
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dbCar = context.openOrCreateDatabase(db.getDataBaseSQLiteConUser(), context.MODE_PRIVATE, null);
        dbCar.execSQL(" CREATE TABLE IF NOT EXISTS " + db.getTableAddNewConDrugAdmin() + "(" +
                db.getConId() + " INTEGER, " +
                db.getConProxyId() + " INTEGER, " +
                db.getUserId() + " INTEGER, " +
                db.getAdminId() + " INTEGER, " +
                db.getDrugId() + " INTEGER, " +
                db.getScientificId() + " INTEGER, " +
                db.getProxyId() + " INTEGER, " +
                db.getCompanyId() + " INTEGER, " +
                db.getSyncSend() + " INTEGER, " +
                db.getTypeContribute() + " text, " +
                db.getForeName() + " varchar(255), " +
                db.getSecondName() + " varchar(255), " +
                db.getThirdName() + " varchar(255), " +
                db.getUserName() + " varchar(255), " +
                db.getWietProxyId() + " varchar(255), " +
                db.getTypeStatus() + " varchar(255), " +
                db.getTypeCheckAdmin() + " varchar(255), " +
                db.getVarDate() + " varchar(255), " +
                db.getVarTime() + " varchar(255)  );");

        dbCar.execSQL(" DELETE FROM " + db.getTableAddNewConDrugAdmin());
        dbCar.close();
        db.dbCon.close();
    }

    /**
     * Clears the three admin tables in the same order as the user clear, with the same lack of a
     * shared transaction.
     */
    static void deleteAllConAdmin(Context context) {
        deleteTableUpdataAddConAdmin(context);
        deleteTableAddNewConProxyAdmin(context);
        deleteTableAddNewConDrugAdmin(context);
    }

    /**
     * Lists the proxies one user added that have syncProxySend equal to 6, newest first. Each
     * proxy comes back as its key id plus its Arabic and English names.
     */
    static ArrayList<ModelGeneral> showAllProxyNameArEnUserOnly(Context context, int userId) {
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        ArrayList<ModelGeneral> modelGeneralArrayList = new ArrayList<>();
        // Unlike the clear methods, this reads through the helper's connection. The table must
        // already exist or rawQuery throws.
        SQLiteDatabase dbSC = db.dbCon.getReadableDatabase();

        // Table and column names are written literally here. They must match what the
        // DBSQLiteConUser getters return, or the query finds nothing to read. For userId 7 the SQL
        // ends "WHERE `userId` = 7 AND `syncProxySend` = 6 ORDER BY `keyProxyId` DESC".
        final String selectQuery = " SELECT * FROM  `tableAddNewConProxyUser` " +
                " WHERE `userId`  = " + userId + " AND `syncProxySend` = 6 " +
                "  ORDER BY `keyProxyId` DESC  ";
        // Selection arguments are null because userId is already concatenated into the SQL as an
        // int.
        Cursor cursor = dbSC.rawQuery(selectQuery, null);
        // On an empty result, moveToFirst leaves the cursor after the last row, so the loop body
        // never runs and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // getColumnIndexOrThrow throws IllegalArgumentException if a named column is absent,
            // which stops the loop before the cursor is closed.
            modelGeneralArrayList.add(
                    new ModelGeneral(new ModelInt(
                            cursor.getInt(cursor.getColumnIndexOrThrow("keyProxyId")))
                            , new ModelStr(cursor.getString(cursor.getColumnIndexOrThrow("proxyNameAr"))
                            , cursor.getString(cursor.getColumnIndexOrThrow("proxyNameEn")))));

            cursor.moveToNext();
        }
        // Closes the cursor before the database and the database before the helper, the reverse of
        // the order they were opened in.
        cursor.close();
        dbSC.close();
        db.dbCon.close();
        return modelGeneralArrayList;
    }

    /**
     * Turns the way a proxy was chosen into how the drug name is added. "selectedProxyAppId" gives
     * "addDrugNameByProxyId", "addNewProxyUser" gives "addDrugNameByNewProxy", and anything else,
     * null or empty gives "".
     */
    static String typeAddProxy(String typeAddNewProxy) {
        String typyProxy = "";
        if (typeAddNewProxy != null && !typeAddNewProxy.isEmpty()) {
            switch (typeAddNewProxy) {
                case "selectedProxyAppId":
                    typyProxy = "addDrugNameByProxyId";
                    break;
                case "addNewProxyUser":
                    typyProxy = "addDrugNameByNewProxy";
                    break;
            }
        }
        return typyProxy;
    }

    /**
     * Second step after typeAddProxy. Feeding it typeAddProxy's result gives the same answer as
     * typeDrugWietYesNoProxyId on the original code. For example, "addNewProxyUser" becomes
     * "addDrugNameByNewProxy" and then "wietYesProxyId".
     */
    static String typyNewDrugWietYesNoProxyIdAdmin(String typeDrugNameBy) {
        String typyProxy = "";
        if (typeDrugNameBy != null && !typeDrugNameBy.isEmpty()) {
            switch (typeDrugNameBy) {
                case "addDrugNameByNewProxy":
                    // wait for new proxyId ...
                    typyProxy = "wietYesProxyId";
                    break;
                case "addDrugNameByProxyId":
                    typyProxy = "wietNoProxyId";
                    break;
            }
        }
        return typyProxy;
    }

    /**
     * Maps the proxy choice straight to a wait code. Choosing an existing proxy needs no wait
     * ("wietNoProxyId"), while a new proxy does ("wietYesProxyId"). Unknown, null or empty input
     * gives "".
     */
    static String typeDrugWietYesNoProxyId(String typeAddProxy) {
        String typyProxy = "";
        if (typeAddProxy != null && !typeAddProxy.isEmpty()) {
            switch (typeAddProxy) {
                case "selectedProxyAppId":
                    typyProxy = "wietNoProxyId";
                    break;
                case "addNewProxyUser":
                    typyProxy = "wietYesProxyId";
                    break;
            }
        }
        return typyProxy;
    }

    /**
     * Converts a stored contribution status into its localized label from string resources. Only
     * "wait", "accept" and "cancel" are recognized, and any other value gives "".
     */
    static String typyStatus(Context context, String typyStatus) {
        String typeStatus = "";
        if (typyStatus != null && !typyStatus.isEmpty()) {
            switch (typyStatus) {
                case "wait":
                    typeStatus = context.getString(R.string.con_wait);
                    break;
                case "accept":
                    typeStatus = context.getString(R.string.con_acc);
                    break;
                case "cancel":
                    typeStatus = context.getString(R.string.con_cancel);
                    break;
            }
        }
        return typeStatus;
    }

    /**
     * Admin-side counterpart of typyStatus, keyed on the "...Admin" status codes. Unrecognized,
     * null or empty values give "".
     */
    static String typyAdminStatus(Context context, String typyAdminStatus) {
        String typeStatus = "";
        if (typyAdminStatus != null && !typyAdminStatus.isEmpty()) {
            switch (typyAdminStatus) {
                case "waitAdmin":
                    typeStatus = context.getString(R.string.ad_wait_admin);
                    break;
                case "acceptAdmin":
                    typeStatus = context.getString(R.string.done_accept_admin);
                    break;
                case "cancelAdmin":
                    typeStatus = context.getString(R.string.ad_cancel_admin);
                    break;
            }
        }
        return typeStatus;
    }

    /**
     * Passes keyProxyId through only when the proxy was newly added by the user, and returns 0
     * otherwise. For example, keyProxyId 12 with "addNewProxyUser" gives 12, and with
     * "selectedProxyAppId" gives 0.
     */
    static int typeKeyProxyId(int keyProxyId, String typeAddProxy) {
        int newKeyProxyId = 0;
        if (typeAddProxy != null && !typeAddProxy.isEmpty()) {
            switch (typeAddProxy) {
                case "addNewProxyUser":
                    newKeyProxyId = keyProxyId;
                    break;
            }
        }
        return newKeyProxyId;
    }

    /**
     * Mirror of typeKeyProxyId: proxyId is passed through only for "selectedProxyAppId". For one
     * type code, at most one of the two methods returns a nonzero id. With proxyId 40 and
     * "selectedProxyAppId" the result is 40, while typeKeyProxyId gives 0.
     */
    static int typeDirProxyId(int proxyId, String typeAddProxy) {
        int newProxyId = 0;
        if (typeAddProxy != null && !typeAddProxy.isEmpty()) {
            switch (typeAddProxy) {
                case "selectedProxyAppId":
                    newProxyId = proxyId;
                    break;
            }
        }
        return newProxyId;
    }

    /**
     * Delegates to CheckSQLiteUser for drugs, so callers in other packages can reach that check
     * through this public class.
     */
    public static int checkTypeConDrugUser(Context context, int userId, int objectId, String typyCon) {
        return CheckSQLiteUser.checkDrugTypeContribute(context, userId, objectId, typyCon);
    }

    /**
     * Same delegation as the drug check, for scientific names.
     */
    public static int checkTypeConScientificUser(Context context, int userId, int objectId, String typyCon) {
        return CheckSQLiteUser.checkScientificTypeContribute(context, userId, objectId, typyCon);
    }

    /**
     * Same delegation as the drug check, for companies.
     */
    public static int checkTypeConCompanyIdUser(Context context, int userId, int objectId, String typyCon) {
        return CheckSQLiteUser.checkCompanyTypeContribute(context, userId, objectId, typyCon);
    }

    /**
     * Counts the rows one user has in the update table. getCount on the cursor gives the number of
     * rows the SELECT matched, and a user with no rows gets 0.
     */
    public static int setRowConUpByIdUser(Context context, int userId) {
        int rowCon;
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dbSC = db.dbCon.getReadableDatabase();

        final String selectQuery = " SELECT `keyId` FROM  `tableUpdataAddConUser` " +
                " WHERE `userId` = " + userId + " ";
        Cursor cursor = dbSC.rawQuery(selectQuery, null);
        rowCon = cursor.getCount();
        cursor.close();
        dbSC.close();
        db.dbCon.close();
        return rowCon;
    }

    /**
     * Counts one user's rows in the new-drug table, selecting only keyId because just the row
     * count is used.
     */
    public static int setRowConAddNewByIdUser(Context context, int userId) {
        int rowCon;
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dbSC = db.dbCon.getReadableDatabase();

        final String selectQuery = " SELECT `keyId` FROM  `tableAddNewConDrugUser` " +
                " WHERE `userId` = " + userId + "  ";
        Cursor cursor = dbSC.rawQuery(selectQuery, null);
        rowCon = cursor.getCount();
        cursor.close();
        dbSC.close();
        db.dbCon.close();
        return rowCon;
    }

    /**
     * Counts one user's rows in the new-proxy table, using keyProxyId, its key column.
     */
    public static int setRowConAddNewProxyByIdUser(Context context, int userId) {
        int rowCon;
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dbSC = db.dbCon.getReadableDatabase();

        final String selectQuery = " SELECT `keyProxyId` FROM  `tableAddNewConProxyUser`  " +
                " WHERE `userId` = " + userId + " ";
        Cursor cursor = dbSC.rawQuery(selectQuery, null);
        rowCon = cursor.getCount();
        cursor.close();
        dbSC.close();
        db.dbCon.close();
        return rowCon;
    }

    /**
     * Counts every row in the admin update table, with no user or status filter.
     */
    static int rowUpAddDrugFreeAdmin(Context context) {
        int rowCon;
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dbSC = db.dbCon.getReadableDatabase();

        final String selectQuery = " SELECT `conId` FROM  `tableUpdataAddConAdmin`  ";
        Cursor cursor = dbSC.rawQuery(selectQuery, null);
        rowCon = cursor.getCount();
        cursor.close();
        dbSC.close();
        db.dbCon.close();
        return rowCon;
    }

    /**
     * Counts every row in the admin new-proxy table, with no filter.
     */
    static int rowNewProxyFreeAdmin(Context context) {
        int rowCon;
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dbSC = db.dbCon.getReadableDatabase();

        final String selectQuery = " SELECT `conProxyId` FROM `tableAddNewConProxyAdmin` ";
        Cursor cursor = dbSC.rawQuery(selectQuery, null);
        rowCon = cursor.getCount();
        cursor.close();
        dbSC.close();
        db.dbCon.close();
        return rowCon;
    }

    /**
     * Counts every row in the admin new-drug table, with no filter.
     */
    static int rowNewDrugFreeAdmin(Context context) {
        int rowCon;
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dbSC = db.dbCon.getReadableDatabase();

        final String selectQuery = " SELECT `conId` FROM `tableAddNewConDrugAdmin`  ";
        Cursor cursor = dbSC.rawQuery(selectQuery, null);
        rowCon = cursor.getCount();
        cursor.close();
        dbSC.close();
        db.dbCon.close();
        return rowCon;
    }

    /**
     * Counts admin update rows whose syncSend column equals the text 'wait'.
     */
    public static int setRowUpDrug(Context context) {
        int rowCon;
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dbSC = db.dbCon.getReadableDatabase();

        final String selectQuery = " SELECT `conId` FROM   `tableUpdataAddConAdmin` WHERE `syncSend` = 'wait' ";
        Cursor cursor = dbSC.rawQuery(selectQuery, null);
        rowCon = cursor.getCount();
        cursor.close();
        dbSC.close();
        db.dbCon.close();
        return rowCon;
    }

    /**
     * Counts admin new-drug rows whose syncSend column equals the text 'wait'.
     */
    public static int setRowNewDrug(Context context) {
        int rowCon;
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dbSC = db.dbCon.getReadableDatabase();

        final String selectQuery = " SELECT `conId` FROM   `tableAddNewConDrugAdmin` WHERE `syncSend` = 'wait' ";
        Cursor cursor = dbSC.rawQuery(selectQuery, null);
        rowCon = cursor.getCount();
        cursor.close();
        dbSC.close();
        db.dbCon.close();
        return rowCon;
    }

    /**
     * Counts admin new-proxy rows whose typeProxyStatus is 'wait', meaning proxies whose status is
     * still wait.
     */
    public static int setRowNewProxy(Context context) {
        int rowCon;
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dbSC = db.dbCon.getReadableDatabase();

        final String selectQuery = " SELECT `conProxyId` FROM   `tableAddNewConProxyAdmin`  WHERE `typeProxyStatus` = 'wait' ";
        Cursor cursor = dbSC.rawQuery(selectQuery, null);
        rowCon = cursor.getCount();
        cursor.close();
        dbSC.close();
        db.dbCon.close();
        return rowCon;
    }

    /**
     * Stores the update-drug count under "rowUpdateDrug". apply() changes the in-memory value at
     * once and writes to disk in the background, so an immediate read sees the new number.
     */
    public static void updateSharedAddUpDrug(Context context, int countCon) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("sharedRowCon", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("rowUpdateDrug", countCon);
        editor.apply();
    }

    /**
     * Returns the last stored update-drug count, or 0 if none has been saved yet.
     */
    public static int sizeSharedUpdateDrug(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("sharedRowCon", Context.MODE_PRIVATE);
        return sharedPref.getInt("rowUpdateDrug", 0);
    }

    /**
     * Stores the new-proxy count under "rowNewProxy" in the same shared file, with the same
     * apply() behavior.
     */
    public static void updateSharedAddNewProxy(Context context, int countCon) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("sharedRowCon", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("rowNewProxy", countCon);
        editor.apply();
    }

    /**
     * Reads "rowNewProxy" back, defaulting to 0 before any count has been stored.
     */
    public static int sizeSharedAddNewProxy(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("sharedRowCon", Context.MODE_PRIVATE);
        return sharedPref.getInt("rowNewProxy", 0);
    }

    /**
     * Stores the new-drug count under "rowNewDrug". All three counts share one preferences file
     * but use separate keys.
     */
    public static void updateSharedAddNewDrug(Context context, int countCon) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("sharedRowCon", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("rowNewDrug", countCon);
        editor.apply();
    }

    /**
     * Reads "rowNewDrug" back, defaulting to 0 before any count has been stored.
     */
    public static int sizeSharedAddNewDrug(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("sharedRowCon", Context.MODE_PRIVATE);
        return sharedPref.getInt("rowNewDrug", 0);
    }

}
