/*
 * Keeps a local SQLite store of pending drug, price, scientific-name and company changes in step
 * with the given roleId and proxyId. It counts rows in five change tables, removes rows stored
 * under any other user id, clears every table when the session is offline or the ids are rejected,
 * and reports whether rows flagged syncSend = 1 are waiting while a network connection is
 * available. Each helper builds its own DBSQLiteDrugProxy, opens a database, runs one query or
 * delete and closes everything before returning. No connection, cursor or field is shared between
 * calls, so the public methods can be called in any order. The table-clearing methods create their
 * table if it is missing before deleting, so the DELETE has a table to run against.
 */
package net.telvivik.pharmadirectory.setting.company.sqlite_proxy;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import net.telvivik.pharmadirectory.SetAllMethodApp;

/**
 * Only static helpers and no fields, so every count reflects the database at the moment the query
 * runs.
 */
public class CheckRowSQLiteDataProxy {


    /**
     * Returns true only when the session passes the id checks, no row belongs to another user id,
     * at least one row has syncSend = 1 and the internet check succeeds. Example: online, roleId
     * 5, proxyId 3, with four rows of which one has userId 7. That row is deleted and false comes
     * back without probing the network. On a later call no foreign rows are found, and if two rows
     * have syncSend = 1 the result of checkInternet is returned.
     */
    public static boolean checkSQLiteDataRoleProxyUserId(Context context, boolean isOnline,
                                                         int roleId, int proxyId
                                                         ) {
        // Stays false on every path except the pending-send branch, so a false result does not by
        // itself mean the device is offline.
        boolean hasInternet = false;

        // With zero rows in the five counted tables nothing is deleted. The first-price table is
        // not part of this sum, so its rows are left untouched when the other five tables are
        // empty.
        if (CheckRowSQLiteDataProxy.checkSetRowAllId(context) > 0) {
            // A session that is offline, has a roleId or proxyId of zero or less, or has proxyId
            // equal to 10 takes the else branch and loses all local data in the six tables.
            if (isOnline
                    && roleId > 0
                    && proxyId > 0
                    && proxyId != 10) {


                // Rows owned by other user ids are removed first and the call ends there,
                // returning false. The sync check only runs on a later call, once no row with a
                // different non-null userId remains.
                if (CheckRowSQLiteDataProxy.checkSetNotUserId(context, roleId)
                        > 0) {
                    deleteRowNotUserId(context, roleId);

                } else {

                    // The network is probed only when at least one row across the five tables
                    // still has syncSend = 1. With nothing pending the method returns false
                    // without a network check.
                    if (CheckRowSQLiteDataProxy.checkSetAllTabRowSyncSend(context) > 0) {
                        hasInternet = SetAllMethodApp.checkInternet(context);
                    }

                }


            } else {


                // Clears six tables, including the first-price table that the row count above
                // leaves out.
                deleteAllDataSqliteByProxy(context);

            }

        }

        return hasInternet;
    }


    //_________________________TabId__________________________________________
    public static int checkSetRowAllId(Context context) {

        // Sum of the row counts of the five change tables. Each term opens and closes its own
        // connection, so one call performs five separate opens. Example: 2 price rows, 0 updates,
        // 3 new drugs, 1 scientific and 0 companies give 6.
        return CheckRowSQLiteDataProxy.rowLastPriceId(context)
                + CheckRowSQLiteDataProxy.rowUpdateDrugId(context)
                + CheckRowSQLiteDataProxy.rowAddNewDrugId(context)
                + CheckRowSQLiteDataProxy.rowAddNewScientificId(context)

                + CheckRowSQLiteDataProxy.rowAddUpdateCompanyId(context);

    }


    //_________________________TabNotRoleId__________________________________________
    private static int checkSetNotUserId(Context context, int roleId) {

        // Counts rows whose userId differs from roleId across the same five tables. Rows with a
        // null userId are never counted, because SQL inequality with NULL is not true.
        return CheckRowSQLiteDataProxy.rowLastPriceNotUserId(context, roleId)
                + CheckRowSQLiteDataProxy.rowUpdateDrugNotUserId(context, roleId)
                + CheckRowSQLiteDataProxy.rowAddNewDrugNotUserId(context, roleId)

                + CheckRowSQLiteDataProxy.rowAddNewScientificNotUserId(context, roleId)
                + CheckRowSQLiteDataProxy.rowAddUpdateCompanyNotUserId(context, roleId);

    }


    //_________________________TabSysSend__________________________________________
    private static int checkSetAllTabRowSyncSend(Context context) {

        // Counts rows with syncSend = 1 in all five tables, including the last-price table that
        // rowAddOrUpAllDrugByProxySyncSend leaves out.
        return CheckRowSQLiteDataProxy
                .rowPriceDrugSyncSendByProxy(context)
                + CheckRowSQLiteDataProxy
                .rowUpdateDrugSyncSendByProxy(context)
                + CheckRowSQLiteDataProxy
                .rowAddNewDrugSyncSendByProxy(context)
                + CheckRowSQLiteDataProxy
                .rowAddNewScientificSyncSendByProxy(context)
                + CheckRowSQLiteDataProxy
                .rowAddUpdateCompanySyncSendByProxy(context)

                ;

    }


    //_________________________deleteRowNotIdRole__________________________________________
    private static void deleteRowNotUserId(Context context, int roleId) {


        // Each table is recounted before deleting, so a writable database is opened only for
        // tables that actually hold rows of another user id.
        if (CheckRowSQLiteDataProxy.rowLastPriceNotUserId(context, roleId)> 0) {
            deleteRowListPriceNotUserId(context, roleId);
        }

        if (CheckRowSQLiteDataProxy.rowUpdateDrugNotUserId(context, roleId) > 0) {
            deleteRowUpdateDrugNotUserId(context, roleId);
        }

        if (CheckRowSQLiteDataProxy.rowAddNewDrugNotUserId(context, roleId) > 0) {
            deleteRowAddNewDrugNotUserId(context, roleId);
        }

        if (CheckRowSQLiteDataProxy.rowAddNewScientificNotUserId(context, roleId) > 0) {
            deleteRowAddNewScientificNotUserId(context, roleId);
        }

        if (CheckRowSQLiteDataProxy.rowAddUpdateCompanyNotUserId(context, roleId) > 0) {
            deleteRowAddUpdateCompanyNotUserId(context, roleId);
        }


    }


    //_________________________rowId__________________________________________
    private static int rowLastPriceId(Context context) {


        // A fresh helper is made on each call, and its connection is closed again before
        // returning.
        DBSQLiteDrugProxy dbSQLiteDrugProxy = new DBSQLiteDrugProxy(context);

        SQLiteDatabase db = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();

        // Only the row count is used. getCount counts every returned row even when the selected
        // column is null, so the column chosen does not change the result.
        Cursor cursor = db.rawQuery(" SELECT `id`" +
                " FROM  `tablePriceLastDrugByProxy` ", null);
        int countTabSys = cursor.getCount();
        cursor.close();
        // Closes the database handle and then the helper that produced it, leaving no connection
        // open after the count.
        db.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return countTabSys;
    }

    private static int rowUpdateDrugId(Context context) {


        DBSQLiteDrugProxy dbSQLiteDrugProxy = new DBSQLiteDrugProxy(context);

        SQLiteDatabase db = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `id`" +
                " FROM  `tableUpdateDrugByProxy` ", null);
        int countTabSys = cursor.getCount();
        cursor.close();
        db.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return countTabSys;
    }

    private static int rowAddNewDrugId(Context context) {


        DBSQLiteDrugProxy dbSQLiteDrugProxy = new DBSQLiteDrugProxy(context);

        SQLiteDatabase db = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `id`" +
                " FROM  `tableAddNewDrugByProxy` ", null);
        int countTabSys = cursor.getCount();
        cursor.close();
        db.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return countTabSys;
    }

    private static int rowAddNewScientificId(Context context) {


        DBSQLiteDrugProxy dbSQLiteDrugProxy = new DBSQLiteDrugProxy(context);

        SQLiteDatabase db = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();

        // The scientific table is counted through idScien, the autoincrement key declared for it
        // in deleteTableAddNewScientificByProxy.
        Cursor cursor = db.rawQuery(" SELECT `idScien`" +
                " FROM  `tableAddNewScientificByProxy` ", null);
        int countTabSys = cursor.getCount();
        cursor.close();
        db.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return countTabSys;
    }

    private static int rowAddUpdateCompanyId(Context context) {

        DBSQLiteDrugProxy dbSQLiteDrugProxy = new DBSQLiteDrugProxy(context);

        SQLiteDatabase db = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();

        // Counted through keyId, the autoincrement key declared in
        // deleteTableAddUpdateCompanyByProxy.
        Cursor cursor = db.rawQuery(" SELECT `keyId`" +
                " FROM  `tableAddUpdateCompanyByProxy` ", null);
        int countTabSys = cursor.getCount();
        cursor.close();
        db.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return countTabSys;
    }


    //_________________________rowRoleId__________________________________________
    private static int rowLastPriceNotUserId(Context context, int roleId) {

        DBSQLiteDrugProxy dbSQLiteDrugProxy = new DBSQLiteDrugProxy(context);

        SQLiteDatabase db = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();

        // roleId is concatenated into the SQL as an int literal. For roleId 5 the query ends with
        // WHERE `userId` != 5.
        Cursor cursor = db.rawQuery(" SELECT `userId`" +
                " FROM  `tablePriceLastDrugByProxy` " +
                " WHERE `userId` " +
                " != " + roleId + "  ", null);
        int countTabSys = cursor.getCount();
        cursor.close();
        db.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return countTabSys;
    }

    private static int rowUpdateDrugNotUserId(Context context, int roleId) {

        DBSQLiteDrugProxy dbSQLiteDrugProxy = new DBSQLiteDrugProxy(context);

        SQLiteDatabase db = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `userId`" +
                " FROM  `tableUpdateDrugByProxy` " +
                " WHERE `userId` " +
                " != " + roleId + "  ", null);
        int countTabSys = cursor.getCount();
        cursor.close();
        db.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return countTabSys;
    }

    private static int rowAddNewDrugNotUserId(Context context, int roleId) {

        DBSQLiteDrugProxy dbSQLiteDrugProxy = new DBSQLiteDrugProxy(context);

        SQLiteDatabase db = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `userId`" +
                " FROM  `tableAddNewDrugByProxy` " +
                " WHERE `userId` " +
                " != " + roleId + "  ", null);
        int countTabSys = cursor.getCount();
        cursor.close();
        db.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return countTabSys;
    }

    private static int rowAddNewScientificNotUserId(Context context, int roleId) {

        DBSQLiteDrugProxy dbSQLiteDrugProxy = new DBSQLiteDrugProxy(context);

        SQLiteDatabase db = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `userId`" +
                " FROM  `tableAddNewScientificByProxy` " +
                " WHERE `userId` " +
                " != " + roleId + "  ", null);
        int countTabSys = cursor.getCount();
        cursor.close();
        db.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return countTabSys;
    }

    private static int rowAddUpdateCompanyNotUserId(Context context, int roleId) {

        DBSQLiteDrugProxy dbSQLiteDrugProxy = new DBSQLiteDrugProxy(context);

        SQLiteDatabase db = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `userId`" +
                " FROM  `tableAddUpdateCompanyByProxy` " +
                " WHERE `userId` " +
                " != " + roleId + "  ", null);
        int countTabSys = cursor.getCount();
        cursor.close();
        db.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return countTabSys;
    }


    //_________________________Rows_Not_IdRole__________________________________________
    private static void deleteRowListPriceNotUserId(Context context, int roleId) {

        // Deletion opens a writable database, unlike the read-only count queries that decide
        // whether this method runs.
        DBSQLiteDrugProxy dbSQLiteDrugProxy = new DBSQLiteDrugProxy(context);

        SQLiteDatabase sqLiteDatabase = dbSQLiteDrugProxy.dbDrugProxy.getWritableDatabase();

        // roleId is bound as a single string argument for the one placeholder in the where clause.
        String[] args = {String.valueOf(roleId)};

        // The column name comes from the helper's getter, while the count queries use the literal
        // `userId`. Both must name the same column, or counts and deletes will disagree.
        String whereClause = dbSQLiteDrugProxy.getUserId() + " !=? ";

        // Removes every row whose userId differs from roleId. As in the count query, rows with a
        // null userId are kept.
        sqLiteDatabase.delete(dbSQLiteDrugProxy.getTablePriceLastDrugByProxy(), whereClause, args);

        sqLiteDatabase.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

    }

    private static void deleteRowUpdateDrugNotUserId(Context context, int roleId) {

        DBSQLiteDrugProxy dbSQLiteDrugProxy = new DBSQLiteDrugProxy(context);

        SQLiteDatabase sqLiteDatabase = dbSQLiteDrugProxy.dbDrugProxy.getWritableDatabase();

        String[] args = {String.valueOf(roleId)};

        String whereClause = dbSQLiteDrugProxy.getUserId() + " !=? ";

        sqLiteDatabase.delete(dbSQLiteDrugProxy.getTableUpdateDrugByProxy(), whereClause, args);

        sqLiteDatabase.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

    }

    private static void deleteRowAddNewDrugNotUserId(Context context, int roleId) {

        DBSQLiteDrugProxy dbSQLiteDrugProxy = new DBSQLiteDrugProxy(context);

        SQLiteDatabase sqLiteDatabase = dbSQLiteDrugProxy.dbDrugProxy.getWritableDatabase();

        String[] args = {String.valueOf(roleId)};

        String whereClause = dbSQLiteDrugProxy.getUserId() + " !=? ";

        sqLiteDatabase.delete(dbSQLiteDrugProxy.getTableAddNewDrugByProxy(), whereClause, args);

        sqLiteDatabase.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

    }

    private static void deleteRowAddNewScientificNotUserId(Context context, int roleId) {

        DBSQLiteDrugProxy dbSQLiteDrugProxy = new DBSQLiteDrugProxy(context);

        SQLiteDatabase sqLiteDatabase = dbSQLiteDrugProxy.dbDrugProxy.getWritableDatabase();

        String[] args = {String.valueOf(roleId)};

        String whereClause = dbSQLiteDrugProxy.getUserId() + " !=? ";

        sqLiteDatabase.delete(dbSQLiteDrugProxy.getTableAddNewScientificByProxy(), whereClause, args);

        sqLiteDatabase.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

    }

    private static void deleteRowAddUpdateCompanyNotUserId(Context context, int roleId) {

        DBSQLiteDrugProxy dbSQLiteDrugProxy = new DBSQLiteDrugProxy(context);

        SQLiteDatabase sqLiteDatabase = dbSQLiteDrugProxy.dbDrugProxy.getWritableDatabase();

        String[] args = {String.valueOf(roleId)};

        String whereClause = dbSQLiteDrugProxy.getUserId() + " !=? ";

        sqLiteDatabase.delete(dbSQLiteDrugProxy.getTableAddUpdateCompanyByProxy(), whereClause, args);

        sqLiteDatabase.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

    }


    //_________________________deleteAllDataSqliteByProxy__________________________________________

    private static void deleteAllDataSqliteByProxy(Context context) {


        // Each call works on its own table with its own connection, so the order of these six
        // clears does not matter.
        deleteTablePriceFiresDrugByProxy(context);

        deleteTablePriceLastDrugByProxy(context);

        deleteTableAddNewScientificByProxy(context);

        deleteTableAddUpdateCompanyByProxy(context);

        deleteTableUpdateDrugByProxy(context);

        deleteTableAddNewDrugByProxy(context);


    }


    //_________________________rowSyncSendByProxy__________________________________________
    public static int rowPriceDrugSyncSendByProxy(Context context) {


        DBSQLiteDrugProxy dbSQLiteDrugProxy = new DBSQLiteDrugProxy(context);

        SQLiteDatabase db = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();

        // The literal 1 is concatenated into the text, giving WHERE `syncSend` = 1. Only rows with
        // exactly that value count as pending.
        Cursor cursor = db.rawQuery(" SELECT `id`" +
                " FROM  `tablePriceLastDrugByProxy` " +
                " WHERE `syncSend` " +
                " = " + 1 + "  ", null);

        int countTabPrice = cursor.getCount();
        cursor.close();
        db.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return countTabPrice;
    }

    public static int rowUpdateDrugSyncSendByProxy(Context context) {


        DBSQLiteDrugProxy dbSQLiteDrugProxy = new DBSQLiteDrugProxy(context);

        SQLiteDatabase db = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `id`" +
                " FROM  `tableUpdateDrugByProxy` " +
                " WHERE `syncSend` " +
                " = " + 1 + "  ", null);

        int countTabPrice = cursor.getCount();
        cursor.close();
        db.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return countTabPrice;
    }

    public static int rowAddNewDrugSyncSendByProxy(Context context) {


        DBSQLiteDrugProxy dbSQLiteDrugProxy = new DBSQLiteDrugProxy(context);

        SQLiteDatabase db = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `id`" +
                " FROM  `tableAddNewDrugByProxy` " +
                " WHERE `syncSend` " +
                " = " + 1 + "  ", null);

        int countTabPrice = cursor.getCount();
        cursor.close();
        db.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return countTabPrice;
    }

    public static int rowAddNewScientificSyncSendByProxy(Context context) {


        DBSQLiteDrugProxy dbSQLiteDrugProxy = new DBSQLiteDrugProxy(context);

        SQLiteDatabase db = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();

        // The scientific table is counted by idScien here too, matching rowAddNewScientificId.
        Cursor cursor = db.rawQuery(" SELECT `idScien`" +
                " FROM  `tableAddNewScientificByProxy` " +
                " WHERE `syncSend` " +
                " = " + 1 + "  ", null);

        int countTabPrice = cursor.getCount();
        cursor.close();
        db.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return countTabPrice;

    }

    public static int rowAddUpdateCompanySyncSendByProxy(Context context) {


        DBSQLiteDrugProxy dbSQLiteDrugProxy = new DBSQLiteDrugProxy(context);

        SQLiteDatabase db = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();

        // Pending company rows are counted through keyId, as in rowAddUpdateCompanyId.
        Cursor cursor = db.rawQuery(" SELECT `keyId`" +
                " FROM  `tableAddUpdateCompanyByProxy` " +
                " WHERE `syncSend` " +
                " = " + 1 + "  ", null);

        int countTabPrice = cursor.getCount();
        cursor.close();
        db.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return countTabPrice;

    }


    public static int rowAddOrUpAllDrugByProxySyncSend(Context context) {


        // Pending sends in the four change tables only. Price rows flagged syncSend = 1 do not
        // raise this total, unlike checkSetAllTabRowSyncSend.
        return rowUpdateDrugSyncSendByProxy(context)
                + rowAddNewDrugSyncSendByProxy(context)
                + rowAddNewScientificSyncSendByProxy(context)
                + rowAddUpdateCompanySyncSendByProxy(context)
                ;
    }


    //_________________________deleteTablePriceFiresDrugByProxy__________________________________________

    public static void deleteTablePriceFiresDrugByProxy(Context context) {

        // The helper is used here for its database, table and column names. The database itself is
        // opened directly through Context, not through the helper's connection.
        DBSQLiteDrugProxy dbSQLiteDrugProxy = new DBSQLiteDrugProxy(context);

        // openOrCreateDatabase creates the database file if it is missing and opens it in private
        // mode.
        SQLiteDatabase db = context.openOrCreateDatabase(dbSQLiteDrugProxy.getDataBaseSQLiteDrugByProxy(), Context.MODE_PRIVATE, null);
        // Creating the table if it is missing means the DELETE below always has a table to run on.
        // When the table already exists, this column list is ignored and an existing schema is not
        // changed.
        String tabPolicy = " CREATE TABLE IF NOT EXISTS " + dbSQLiteDrugProxy.getTablePriceFiresDrugByProxy() +
                "(" + dbSQLiteDrugProxy.getId() + " INTEGER, " +
                dbSQLiteDrugProxy.getProxyId() + " INTEGER, " +
                dbSQLiteDrugProxy.getUserId() + " INTEGER, " +
                dbSQLiteDrugProxy.getDrugName_en() + " text, " +
                dbSQLiteDrugProxy.getDrugName_ar() + " text, " +
                dbSQLiteDrugProxy.getPack() + " text, " +
                dbSQLiteDrugProxy.getUnit() + " text, " +
                dbSQLiteDrugProxy.getPrice() + " text, " +
                dbSQLiteDrugProxy.getCashBonus() + " text, " +
                dbSQLiteDrugProxy.getYupBonus() + " text, " +
                dbSQLiteDrugProxy.getSpare2() + " text, " +
                dbSQLiteDrugProxy.getProxyName_ar() + " text " +
                ");";
        db.execSQL(tabPolicy);

        // DELETE without a WHERE clause removes all rows but keeps the table and its schema.
        String delete = " DELETE FROM " + dbSQLiteDrugProxy.getTablePriceFiresDrugByProxy();
        db.execSQL(delete);

        db.close();
        // The helper's connection is closed as well, so no handle stays open after the clear.
        dbSQLiteDrugProxy.dbDrugProxy.close();

    }

    //_________________________deleteTablePriceLastDrugByProxy__________________________________________

    public static void deleteTablePriceLastDrugByProxy(Context context) {

        DBSQLiteDrugProxy dbSQLiteDrugProxy = new DBSQLiteDrugProxy(context);

        SQLiteDatabase db = context.openOrCreateDatabase(dbSQLiteDrugProxy.getDataBaseSQLiteDrugByProxy(), Context.MODE_PRIVATE, null);
        // Unlike the first-price schema above, this one has syncSend, the column that
        // rowPriceDrugSyncSendByProxy filters on.
        String tabPolicy = " CREATE TABLE IF NOT EXISTS " + dbSQLiteDrugProxy.getTablePriceLastDrugByProxy() +
                "(" + dbSQLiteDrugProxy.getId() + " INTEGER, " +
                dbSQLiteDrugProxy.getProxyId() + " INTEGER, " +
                dbSQLiteDrugProxy.getUserId() + " INTEGER, " +
                dbSQLiteDrugProxy.getSyncSend() + " INTEGER, " +
                dbSQLiteDrugProxy.getDrugName_en() + " text, " +
                dbSQLiteDrugProxy.getDrugName_ar() + " text, " +
                dbSQLiteDrugProxy.getPrice() + " text, " +
                dbSQLiteDrugProxy.getCashBonus() + " text, " +
                dbSQLiteDrugProxy.getYupBonus() + " text, " +
                dbSQLiteDrugProxy.getSpare2() + " text, " +
                dbSQLiteDrugProxy.getProxyName_ar() + " text " +
                ");";
        db.execSQL(tabPolicy);

        String delete = " DELETE FROM " + dbSQLiteDrugProxy.getTablePriceLastDrugByProxy();
        db.execSQL(delete);

        db.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

    }


    //_________________________deleteTableAddNewScientificByProxy__________________________________________
    public static void deleteTableAddNewScientificByProxy(Context context) {

        DBSQLiteDrugProxy dbSQLiteDrugProxy = new DBSQLiteDrugProxy(context);

        SQLiteDatabase db = context.openOrCreateDatabase(dbSQLiteDrugProxy.getDataBaseSQLiteDrugByProxy(), Context.MODE_PRIVATE, null);
        // idScien is the autoincrement key in this table, which is why the scientific count
        // queries select it.
        String tabPolicy = " CREATE TABLE IF NOT EXISTS " + dbSQLiteDrugProxy.getTableAddNewScientificByProxy() +
                "(" + dbSQLiteDrugProxy.getIdScien() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, " +
                dbSQLiteDrugProxy.getId() + " INTEGER, " +
                dbSQLiteDrugProxy.getProxyId() + " INTEGER, " +
                dbSQLiteDrugProxy.getUserId() + " INTEGER, " +
                dbSQLiteDrugProxy.getSyncSend() + " INTEGER, " +
                dbSQLiteDrugProxy.getScientificName_en() + " text, " +
                dbSQLiteDrugProxy.getScientificName_ar() + " text, " +
                dbSQLiteDrugProxy.getTheUse_en() + " text, " +
                dbSQLiteDrugProxy.getTheUse_ar() + " text, " +
                dbSQLiteDrugProxy.getTypeDataSend() + " text " +
                ");";
        db.execSQL(tabPolicy);

        String delete = " DELETE FROM " + dbSQLiteDrugProxy.getTableAddNewScientificByProxy();
        db.execSQL(delete);

        db.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

    }


    //_________________________deleteTableAddUpdateCompanyByProxy__________________________________________
    public static void deleteTableAddUpdateCompanyByProxy(Context context) {

        DBSQLiteDrugProxy dbSQLiteDrugProxy = new DBSQLiteDrugProxy(context);

        SQLiteDatabase db = context.openOrCreateDatabase(dbSQLiteDrugProxy.getDataBaseSQLiteDrugByProxy(), Context.MODE_PRIVATE, null);
        // keyId is the autoincrement key here. id and idproduct are plain INTEGER columns, so
        // their values can repeat.
        String tabPolicy = " CREATE TABLE IF NOT EXISTS " + dbSQLiteDrugProxy.getTableAddUpdateCompanyByProxy() +
                "(" + dbSQLiteDrugProxy.getKeyId() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, " +
                dbSQLiteDrugProxy.getId() + " INTEGER, " +
                dbSQLiteDrugProxy.getProxyId() + " INTEGER, " +
                dbSQLiteDrugProxy.getIdproduct() + " INTEGER, " +
                dbSQLiteDrugProxy.getUserId() + " INTEGER, " +
                dbSQLiteDrugProxy.getSyncSend() + " INTEGER, " +
                dbSQLiteDrugProxy.getCompanyName_en() + " text, " +
                dbSQLiteDrugProxy.getCompanyName_ar() + " text, " +
                dbSQLiteDrugProxy.getCountry_en() + " text, " +
                dbSQLiteDrugProxy.getCountry_ar() + " text, " +
                dbSQLiteDrugProxy.getTypeDataSend() + " text " +
                ");";
        db.execSQL(tabPolicy);

        String deteleteTab = " DELETE FROM " + dbSQLiteDrugProxy.getTableAddUpdateCompanyByProxy();
        db.execSQL(deteleteTab);

        db.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

    }


    //_________________________deleteTableUpdateDrugByProxy__________________________________________
    public static void deleteTableUpdateDrugByProxy(Context context) {

        DBSQLiteDrugProxy dbSQLiteDrugProxy = new DBSQLiteDrugProxy(context);

        SQLiteDatabase db = context.openOrCreateDatabase(dbSQLiteDrugProxy.getDataBaseSQLiteDrugByProxy(), Context.MODE_PRIVATE, null);
        // This table has no autoincrement key and id is a plain INTEGER, so duplicate ids are
        // allowed and the count is of rows, not distinct ids.
        String tabPolicy = " CREATE TABLE IF NOT EXISTS " + dbSQLiteDrugProxy.getTableUpdateDrugByProxy() +
                "(" + dbSQLiteDrugProxy.getId() + " INTEGER, " +
                dbSQLiteDrugProxy.getIdScien() + " INTEGER, " +
                dbSQLiteDrugProxy.getProxyId() + " INTEGER, " +
                dbSQLiteDrugProxy.getIdproduct() + " INTEGER, " +
                dbSQLiteDrugProxy.getUserId() + " INTEGER, " +
                dbSQLiteDrugProxy.getSyncSend() + " INTEGER, " +
                dbSQLiteDrugProxy.getDrugName_en() + " text, " +
                dbSQLiteDrugProxy.getDrugName_ar() + " text, " +
                dbSQLiteDrugProxy.getPack() + " text, " +
                dbSQLiteDrugProxy.getTypeDataSend() + " text " +
                ");";
        db.execSQL(tabPolicy);

        String deteleteTab = " DELETE FROM " + dbSQLiteDrugProxy.getTableUpdateDrugByProxy();
        db.execSQL(deteleteTab);

        db.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

    }


    //_________________________deleteTableAddNewDrugByProxy__________________________________________
    public static void deleteTableAddNewDrugByProxy(Context context) {

        DBSQLiteDrugProxy dbSQLiteDrugProxy = new DBSQLiteDrugProxy(context);

        SQLiteDatabase db = context.openOrCreateDatabase(dbSQLiteDrugProxy.getDataBaseSQLiteDrugByProxy(), Context.MODE_PRIVATE, null);
        // In this table id is the autoincrement key, unlike tableUpdateDrugByProxy, where id has
        // no key constraint.
        String tabPolicy = " CREATE TABLE IF NOT EXISTS " + dbSQLiteDrugProxy.getTableAddNewDrugByProxy() +
                "(" + dbSQLiteDrugProxy.getId() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, " +
                dbSQLiteDrugProxy.getIdScien() + " INTEGER, " +
                dbSQLiteDrugProxy.getProxyId() + " INTEGER, " +
                dbSQLiteDrugProxy.getIdproduct() + " INTEGER, " +
                dbSQLiteDrugProxy.getUserId() + " INTEGER, " +
                dbSQLiteDrugProxy.getSyncSend() + " INTEGER, " +
                dbSQLiteDrugProxy.getDrugName_en() + " text, " +
                dbSQLiteDrugProxy.getDrugName_ar() + " text, " +
                dbSQLiteDrugProxy.getPack() + " text " +
                ");";
        db.execSQL(tabPolicy);

        String delete = " DELETE FROM " + dbSQLiteDrugProxy.getTableAddNewDrugByProxy();
        db.execSQL(delete);
        db.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();
    }





    //_________________________deleteAllDataSqliteNotDeleteTabPrice__________________________________________
    public static void deleteAllDataSqliteNotDeleteTabPrice(Context context) {



        // Clears the four change tables and leaves both price tables intact. Each table is counted
        // first, so an empty table skips the create-and-delete step.
        if (CheckRowSQLiteDataProxy.rowUpdateDrugId(context) > 0) {
            deleteTableUpdateDrugByProxy(context);
        }

        // New-drug rows are cleared only when at least one is present, using the same
        // create-then-delete path as the full wipe.
        if (CheckRowSQLiteDataProxy.rowAddNewDrugId(context) > 0) {
            deleteTableAddNewDrugByProxy(context);
        }

        // Scientific rows are checked and cleared independently, so one empty table does not stop
        // the others from being cleared.
        if (CheckRowSQLiteDataProxy.rowAddNewScientificId(context) > 0) {
            deleteTableAddNewScientificByProxy(context);
        }

        // Company rows are the last of the four tables handled. No count is returned, so callers
        // must recount to confirm the tables are empty.
        if (CheckRowSQLiteDataProxy.rowAddUpdateCompanyId(context) > 0) {
            deleteTableAddUpdateCompanyByProxy(context);
        }



    }






}
