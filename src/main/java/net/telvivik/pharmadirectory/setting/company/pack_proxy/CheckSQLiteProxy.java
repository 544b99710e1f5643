/*
 * Keeps a local SQLite queue of pending drug data in four tables: updated drugs, newly added
 * drugs, new scientific names and added or updated companies, each row carrying a userId, a
 * proxyId and a syncSend flag. Each database access builds a fresh DBSQLiteDrugProxy helper, runs
 * one query or write, and on the normal path closes the cursor, the database and the helper before
 * returning, so no connection or shared state survives between calls. Write methods stamp rows
 * with ConfigSQLiteProxy.syncSendFires, while the listWait queries and the SyncSend counts select
 * rows whose syncSend is literally 1, and the updateTab...SendByProxy methods change a row's flag
 * only while it still holds syncSendFires. checkRowDrugPriceAdminOrProxyUserId is the entry check:
 * it wipes all four tables for a user who does not qualify, and otherwise prunes rows that belong
 * to other users. The remaining counters, row readers and duplicate checks each answer one
 * question about one table.
 */
package net.telvivik.pharmadirectory.setting.company.pack_proxy;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Static-only helper with no fields; every value it returns is read straight from the proxy
 * database at call time, so two calls in a row can disagree if a write happens between them.
 */
public class CheckSQLiteProxy {

    /**
     * check rows in the proxy tables for this user;
     * if the user is not a signed-in proxy user, clear all proxy tables
     */
    public static boolean checkRowDrugPriceAdminOrProxyUserId(Context context, boolean checkSharedPref, int userId, int typeUser) {
        // A null context skips all work, including the clearing branch, and falls through to
        // false.
        if (context != null){
            // The user qualifies only if the shared-preference flag is set, userId is positive and
            // typeUser is positive and not 10; a typeUser of 10, 0 or any negative value takes the
            // same clearing path as a missing flag.
            if (checkSharedPref && userId > 0 && typeUser > 0
                    && typeUser != 10){

                // The && short-circuits: if all four tables are empty (total 0),
                // checkAllRowProxyAndDeleteRowUserId never runs and nothing is deleted. Example:
                // tables hold 5 rows in total, none for userId 7, so the second check deletes
                // those 5 rows and returns false.
                if(checkSetRowAllId(context) > 0 && checkAllRowProxyAndDeleteRowUserId(context, userId)){//check all table and delete

                    // Reached only when the user owns at least one row; the result is true when
                    // one of those rows has syncSend = 1, otherwise other users' flagged rows are
                    // removed and false comes back.
                    return checkProxyAndDeleteRowSyncSendUserId(context, userId);

                }else
                    return false;

            }else
                deleteAllDataSQLiteByProxy(context);
        }
        // False covers three cases: a null context, the clearing branch, and a qualifying user who
        // either has nothing queued or owns no rows.
        return false;
    }

    /**
     * count rows of all proxy tables
     */
    private static int checkSetRowAllId(Context context){
        // Four separate connections are opened and closed in turn. Example: 2 updated drugs, 0 new
        // drugs, 1 scientific row and 3 company rows give 6.
        return rowUpdateDrugId(context) + rowAddNewDrugId(context)
                + rowAddNewScientificId(context) + rowAddUpdateCompanyId(context);
    }

    /**
     * <p>
     *     check all rows Data Proxy By userId and delete row not this userId
     *
     * </p>
     */
    private static boolean checkAllRowProxyAndDeleteRowUserId(Context context, int userId){

        // Any positive total for this userId counts as a match, and in that case nothing is
        // deleted here.
        if(setRowAllDataProxyByUserId(context, userId) > 0){
            return true;
        }
        // Reaching this line means the user owns no row in any table, so deleting the rows whose
        // userId differs removes everything whose userId is not null.
        deleteRowNotUserId(context, userId);
        return false;
    }

    /**
     * count rows of all proxy tables by userId
     */
    private static int setRowAllDataProxyByUserId(Context context, int userId){
        // Example: userId 7 owns 1 updated drug and 2 company rows, so the sum is 3 and the caller
        // returns true.
        return rowUpdateDrugUserId(context, userId) + rowAddNewDrugUserId(context, userId)
                + rowAddNewScientificUserId(context, userId) + rowAddUpdateCompanyUserId(context, userId);
    }

    /**
     * <p>
     *     check SyncSend Of ProxyUserId and delete row syncSend not ProxyUserId
     *
     * </p>
     */
    private static boolean checkProxyAndDeleteRowSyncSendUserId(Context context, int userId){

        // Counts only rows of this user that are flagged syncSend = 1; rows of the user with any
        // other flag value do not count.
        if(setAllRowProxySyncSendUserId(context, userId) > 0){
            return true;
        }
        // When the user has nothing flagged, other users' flagged rows are dropped, while the
        // user's own unflagged rows and other users' unflagged rows stay.
        deleteRowSyncSendNotUserId(context, userId);
        return false;
    }

    /**
     * @# All is SyncSend By userId
     */
    static int setAllRowProxySyncSendUserId(Context context, int userId) {

        // Package-visible sum of the four public per-table counters below; example: 1 + 0 + 0 + 2
        // flagged rows gives 3.
        return  rowUpdateDrugSyncSendUserId(context, userId)
                + rowAddNewDrugSyncSendUserId(context, userId)
                + rowAddNewScientificSyncSendUserId(context, userId)
                + rowAddUpdateCompanySyncSendUserId(context, userId);
    }


    /**
     * delete rows of proxy tables not belonging to userId
     */
    private static void deleteRowNotUserId(Context context, int userId) {

        // Each table is checked and cleared on its own, so a table with no foreign rows is left
        // without opening a writable connection.
        if(rowUpdateDrugNotUserId(context, userId) > 0){
            deleteRowUpdateDrugNotUserId(context, userId);
        }
        if(rowAddNewDrugNotUserId(context, userId) > 0){
            deleteRowAddNewDrugNotUserId(context, userId);
        }
        if(rowAddNewScientificNotUserId(context, userId) > 0){
            deleteRowAddNewScientificNotUserId(context, userId);
        }
        if (rowAddUpdateCompanyNotUserId(context, userId) > 0){
            deleteRowAddUpdateCompanyNotUserId(context, userId);
        }
    }


    /**
     delete rows with syncSend of proxy tables not belonging to userId
     */
    private static void deleteRowSyncSendNotUserId(Context context, int userId){

        // Same per-table pattern as deleteRowNotUserId, but limited to rows flagged syncSend = 1,
        // so unflagged rows of other users survive.
        if(rowUpdateDrugSyncSendNotUserId(context, userId) > 0){
            deleteRowUpdateDrugSyncSendNotUserId(context, userId);
        }
        if(rowAddNewDrugSyncSendNotUserId(context, userId) > 0){
            deleteRowAddNewDrugSyncSendNotUserId(context, userId);
        }
        if(rowAddNewScientificSyncSendNotUserId(context, userId) > 0){
            deleteRowAddNewScientificSyncSendNotUserId(context, userId);
        }
        if (rowAddUpdateCompanySyncSendNotUserId(context, userId) > 0){
            deleteRowAddUpdateCompanySyncSendNotUserId(context, userId);
        }
    }

    /**
     * update drug before resend By Id Proxy
     */
    private static int rowUpdateDrugId(Context context){
        // This pattern repeats in every counter below: build a helper, get a readable database,
        // select one column and return Cursor.getCount(), which is the number of matching rows,
        // not a column value.
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Without a WHERE clause this counts every row in the updated-drug table, whoever owns it.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT `id` FROM  `tableUpdateDrugByProxy`  "
                ,null);
        int idDrug = cursor.getCount();
        // The cursor is closed before its database, and the helper last, so no open handle is left
        // on the file once the method returns.
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return idDrug;
    }
    /**
     * add drug before resend By Id Proxy
     */
    private static int rowAddNewDrugId(Context context){
        // Unfiltered row count of the new-drug table, used by the entry check total and by the
        // clearing wrapper.
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        Cursor cursor=databaseHive.rawQuery(
                " SELECT `id` FROM  `tableAddNewDrugByProxy`  "
                ,null);
        int idDrug = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return idDrug;
    }

    /**
     * scientific drug before resend By Id Proxy
     */
    private  static int rowAddNewScientificId(Context context){
        // This table is keyed by idScien rather than id, so that column is selected; only the row
        // count matters.
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        Cursor cursor=databaseHive.rawQuery(
                " SELECT `idScien` FROM  `tableAddNewScientificByProxy`  "
                ,null);
        int idScientific = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return idScientific;
    }

    /**
     * company drug before resend By Id Proxy
     */
    private static int rowAddUpdateCompanyId(Context context){
        // The company table is keyed by keyId; the count covers rows of every typeDataSend value.
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        Cursor cursor=databaseHive.rawQuery(
                " SELECT `keyId` FROM  `tableAddUpdateCompanyByProxy`  "
                ,null);
        int keyIdCompany = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return keyIdCompany;
    }

    /**
     * update drug before resend By userId
     */
    private static int rowUpdateDrugUserId(Context context, int userId){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // userId is an int concatenated into the SQL, so it always forms a plain numeric literal,
        // e.g. 7 gives WHERE userId = 7.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT `id` FROM  `tableUpdateDrugByProxy`  WHERE `userId`  = "+userId+"  "
                ,null);
        int idDrug = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return idDrug;
    }
    /**
     * add drug before resend By userId
     */
    private static int rowAddNewDrugUserId(Context context, int userId){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Same owner filter as the other userId counters, applied to the new-drug table.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT `id` FROM  `tableAddNewDrugByProxy`  WHERE `userId`  = "+userId+"  "
                ,null);
        int idDrug = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return idDrug;
    }

    /**
     * scientific drug before resend By userId
     */
    private  static int rowAddNewScientificUserId(Context context, int userId){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Counts scientific rows owned by the user, whatever their syncSend value.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT `idScien` FROM  `tableAddNewScientificByProxy`  WHERE `userId`  = "+userId+"  "
                ,null);
        int idScientific = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return idScientific;
    }

    /**
     * company drug before resend By userId
     */
    private static int rowAddUpdateCompanyUserId(Context context, int userId){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Counts company rows owned by the user, covering both add and update entries.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT `keyId` FROM  `tableAddUpdateCompanyByProxy`  WHERE `userId`  = "+userId+"  "
                ,null);
        int keyIdCompany = cursor.getCount();
        cursor.close();
        databaseHive.close();
            dbSQLiteDrugProxy.dbDrugProxy.close();

        return keyIdCompany;
    }

    /**
     * update drug before resend not in userId
     */
    private static int rowUpdateDrugNotUserId(Context context, int userId){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // In SQL a row with a NULL userId makes != evaluate to NULL, so such rows are neither
        // counted here nor deleted by the matching delete.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT `id` FROM  `tableUpdateDrugByProxy`  WHERE `userId`  != "+userId+"  "
                ,null);
        int idDrug = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return idDrug;
    }
    /**
     * add drug before resend not in userId
     */
    private static int rowAddNewDrugNotUserId(Context context, int userId){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Foreign-owner count for the new-drug table; zero means deleteRowAddNewDrugNotUserId is
        // skipped.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT `id` FROM  `tableAddNewDrugByProxy`  WHERE `userId`  != "+userId+"  "
                ,null);
        int idDrug = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return idDrug;
    }

    /**
     * scientific drug before resend not in userId
     */
    private  static int rowAddNewScientificNotUserId(Context context, int userId){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Foreign-owner count for the scientific table, checked before its delete.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT `idScien` FROM  `tableAddNewScientificByProxy`  WHERE `userId`  != "+userId+"  "
                ,null);
        int idScientific = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return idScientific;
    }

    /**
     * company drug before resend not in userId
     */
    private static int rowAddUpdateCompanyNotUserId(Context context, int userId){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Foreign-owner count for the company table, checked before its delete.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT `keyId` FROM  `tableAddUpdateCompanyByProxy`  WHERE `userId`  != "+userId+"  "
                ,null);
        int keyIdCompany = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return keyIdCompany;
    }

    /**
     * update drug before resend or not By userId
     */
    public static int rowUpdateDrugSyncSendUserId(Context context, int userId){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // The flag is compared with the literal 1 in SQL, while writes in this class store
        // ConfigSQLiteProxy.syncSendFires; the two are matched only through those values.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT `id` FROM  `tableUpdateDrugByProxy`  WHERE `userId`  = "+userId+"  AND  `syncSend`  = 1  "
                ,null);
        int idDrug = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return idDrug;
    }

    /**
     * add drug before resend or not By userId
     */
    public static int rowAddNewDrugSyncSendUserId(Context context, int userId){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // The WHERE text is split across two literals; the leading space in the second piece is
        // not needed because the first ends in spaces.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT `id` FROM  `tableAddNewDrugByProxy`  "
                        + "WHERE  `userId`  = "+userId+"  AND  `syncSend`  = 1  "
                ,null);
        int idDrug = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return idDrug;
    }

    /**
     * scientific drug before resend or not By userId
     */
    public static int rowAddNewScientificSyncSendUserId(Context context, int userId){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Counts the user's flagged scientific rows, one of the four parts of
        // setAllRowProxySyncSendUserId.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT `idScien` FROM  `tableAddNewScientificByProxy`  "
                        + "WHERE `userId`  = "+userId+"  AND  `syncSend`  = 1  "
                ,null);
        int idScientific = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return idScientific;
    }

    /**
     * company drug before resend or not By userId
     */
    public static int rowAddUpdateCompanySyncSendUserId(Context context, int userId){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Counts the user's flagged company rows, the last of the four parts summed above.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT `keyId` FROM  `tableAddUpdateCompanyByProxy`  "
                        + "WHERE `userId`  = "+userId+"  AND `syncSend`  = 1  "
                ,null);
        int keyIdCompany = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return keyIdCompany;
    }

    /**
     * update drug waiting to send, not in userId
     */
    private static int rowUpdateDrugSyncSendNotUserId(Context context, int userId){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Combines the foreign-owner filter with the flag filter; rows of other users with any
        // other flag value are not counted.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT `id` FROM  `tableUpdateDrugByProxy`  WHERE `userId`  != "+userId+"  AND  `syncSend`  = 1  "
                ,null);
        int idDrug = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return idDrug;
    }
    /**
     * add drug waiting to send, not in userId
     */
    private static int rowAddNewDrugSyncSendNotUserId(Context context, int userId){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Flagged rows of other users in the new-drug table, checked before the matching delete.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT `id` FROM  `tableAddNewDrugByProxy`  "
                        + "WHERE  `userId`  != "+userId+"  AND  `syncSend`  = 1  "
                ,null);
        int idDrug = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return idDrug;
    }

    /**
     * scientific drug waiting to send, not in userId
     */
    private  static int rowAddNewScientificSyncSendNotUserId(Context context, int userId){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Flagged rows of other users in the scientific table.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT `idScien` FROM  `tableAddNewScientificByProxy`  "
                        + "WHERE `userId`  != "+userId+"  AND  `syncSend`  = 1  "
                ,null);
        int idScientific = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return idScientific;
    }

    /**
     * company drug waiting to send, not in userId
     */
    private static int rowAddUpdateCompanySyncSendNotUserId(Context context, int userId){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Flagged rows of other users in the company table, with the conditions split over three
        // string pieces.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT `keyId` FROM  `tableAddUpdateCompanyByProxy`  "
                        + "WHERE `userId`  != "+userId+"  "
                        + "AND `syncSend`  = 1  "
                ,null);
        int keyIdCompany = cursor.getCount();
        cursor.close();
        databaseHive.close();
            dbSQLiteDrugProxy.dbDrugProxy.close();

        return keyIdCompany;
    }

    /**
     * insert update Drug By Proxy ( send data to userId )
     */
    static void insertUpdateDataDrugByProxy(
            Context context, int id, int idScien, int proxyId,int idproduct,
            int userId, String drugNameEn, String drugNameAr, String pack, String typeDataSend){

        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase database;
        database = dbSQLiteDrugProxy.dbDrugProxy.getWritableDatabase();

        ContentValues values = new ContentValues();
        // The caller supplies id; in the CREATE statement of deleteTableUpdateDrugByProxy this
        // column is a plain INTEGER with no key, so inserting the same id twice yields two rows.
        values.put(dbSQLiteDrugProxy.getId(), id);
        values.put(dbSQLiteDrugProxy.getIdScien(), idScien);
        values.put(dbSQLiteDrugProxy.getProxyId(), proxyId);
        values.put(dbSQLiteDrugProxy.getIdproduct(), idproduct);
        values.put(dbSQLiteDrugProxy.getUserId(), userId);
        // New rows start with the syncSendFires flag, which is the value the
        // updateTab...SendByProxy methods look for before changing it.
        values.put(dbSQLiteDrugProxy.getSyncSend(), ConfigSQLiteProxy.syncSendFires);

        values.put(dbSQLiteDrugProxy.getDrugName_en(), drugNameEn);
        values.put(dbSQLiteDrugProxy.getDrugName_ar(), drugNameAr);
        values.put(dbSQLiteDrugProxy.getPack(), pack);
        // typeDataSend is stored as given, unlike updateAddDataDrugByProxy, which always writes
        // updateDataDrug.
        values.put(dbSQLiteDrugProxy.getTypeDataSend(), typeDataSend);
        // The nullColumnHack is null, which is fine because values always holds at least the keys
        // above.
        database.insert(dbSQLiteDrugProxy.getTableUpdateDrugByProxy(), null, values);
        database.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();
    }

    /**
     * update a row of update drug by id
     */
    static void updateAddDataDrugByProxy(
            Context context,int id, int idScien, int proxyId, int idproduct,
            int userId, String drugNameEn, String drugNameAr, String pack){

        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase database;
        database = dbSQLiteDrugProxy.dbDrugProxy.getWritableDatabase();

        ContentValues values = new ContentValues();
        // id is not in values, so only the matched rows' other columns change and id stays as the
        // key of the update.
        values.put(dbSQLiteDrugProxy.getIdScien(), idScien);
        values.put(dbSQLiteDrugProxy.getProxyId(), proxyId);
        values.put(dbSQLiteDrugProxy.getIdproduct(), idproduct);
        values.put(dbSQLiteDrugProxy.getUserId(), userId);
        // Rewriting the flag to syncSendFires re-queues the row even if it had already been marked
        // as sent.
        values.put(dbSQLiteDrugProxy.getSyncSend(), ConfigSQLiteProxy.syncSendFires);

        values.put(dbSQLiteDrugProxy.getDrugName_en(), drugNameEn);
        values.put(dbSQLiteDrugProxy.getDrugName_ar(), drugNameAr);
        values.put(dbSQLiteDrugProxy.getPack(), pack);
        // typeDataSend is overwritten with updateDataDrug regardless of the value the row was
        // inserted with.
        values.put(dbSQLiteDrugProxy.getTypeDataSend(), "updateDataDrug");

        // Every row whose id matches is updated; since id is not unique in this table, duplicates
        // all receive the same values.
        String where = dbSQLiteDrugProxy.getId() + " = ? ";
        String []whereArgs = {String.valueOf(id)};
        database.update(dbSQLiteDrugProxy.getTableUpdateDrugByProxy(), values, where, whereArgs);
        database.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();
    }

    /**
     * update SyncSend if is one
     */
    public static void updateTabUpdateDrugSendByProxy(Context context, int id, int syncSend){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase database;
        database = dbSQLiteDrugProxy.dbDrugProxy.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(dbSQLiteDrugProxy.getSyncSend(), syncSend);

        // The second condition makes the change one-way: once a row's flag differs from
        // syncSendFires, later calls no longer touch it. Example: calling with syncSend 2 changes
        // it, and a second call with 3 then matches no row.
        String where = dbSQLiteDrugProxy.getId() + " = ? AND " + dbSQLiteDrugProxy.getSyncSend() + " = ? ";
        String []whereArgs = {String.valueOf(id), String.valueOf(ConfigSQLiteProxy.syncSendFires)};
        database.update(dbSQLiteDrugProxy.getTableUpdateDrugByProxy(), values, where, whereArgs);
        database.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();
    }

    /**
     * delete drug by id when sql push
     */
    static void deleteUpDrugId(Context context, int id) {

        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase database;
        database = dbSQLiteDrugProxy.dbDrugProxy.getWritableDatabase();

        // Removes every row with this id in the updated-drug table, whatever its flag or owner.
        String []whereArgs = {String.valueOf(id)};
        String where = dbSQLiteDrugProxy.getId() + " =? ";
        database.delete(dbSQLiteDrugProxy.getTableUpdateDrugByProxy() , where , whereArgs);
        database.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();
    }

    /***
     row push drug in table update drug by id & SyncSend is one
     */
    static int rowUpDrugIdByProxySendById(Context context, int id){

        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // A result above zero means the row with this id is still flagged 1; duplicates of id can
        // make the count exceed 1.
        Cursor cursor = databaseHive.rawQuery(
                " SELECT `id` FROM  `tableUpdateDrugByProxy`  "
                        + "WHERE `id`  = "+id+"  "
                        + "AND `syncSend` = 1 "
                ,null);
        int idDrug = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return idDrug;
    }

    /**
     * check if this row exist before
     */
    static int checkUpdateDrugId(Context context, int id){

        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();

        // Existence check by id only, ignoring owner and flag; duplicate ids make the count exceed
        // 1.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT `id` FROM  `tableUpdateDrugByProxy`  WHERE `id`  = "+id+"  "
                ,null);
        int idUpDrug = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return idUpDrug;
    }

    /**
     * move to one row update drug by id
     */
    static ModelDataProxy setModRowUpDrugId(Context context, int id){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        ModelDataProxy mod = null;
        Cursor cursor=databaseHive.rawQuery(
                " SELECT * FROM  `tableUpdateDrugByProxy`  WHERE `id`  = "+id+"  "
                ,null);
        // On an empty result moveToFirst leaves the cursor after the last row, so the if below is
        // skipped and null is returned.
        cursor.moveToFirst();
        if (!cursor.isAfterLast()){
            // Only the first matching row is read; ModInt receives id, idScien, proxyId,
            // idproduct, userId and syncSend in that order. getColumnIndexOrThrow throws
            // IllegalArgumentException if a column name is absent from the result.
            mod = new ModelDataProxy(new ModInt(cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getIdScien())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getProxyId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getIdproduct())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getUserId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getSyncSend())))
                    ,new ModStr(cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getDrugName_en())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getDrugName_ar())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getPack())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getTypeDataSend()))));
            cursor.moveToNext();
        }
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return mod;
    }

    /**
     * get list row of table drug update by id to push
     */
    static ArrayList<ModelDataProxy> listAllDataUpDrugId(Context context){

        ArrayList<ModelDataProxy> modelNewDrugIdProxies = new ArrayList<>();
        DBSQLiteDrugProxy dbSQLiteDrugProxy = new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();

        // Newest ids come first because of ORDER BY id DESC; an empty table gives an empty list,
        // never null.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT * FROM  `tableUpdateDrugByProxy`  "
                        + "ORDER BY `id` DESC   "
                ,null);
        cursor.moveToFirst();
        // The loop reads one full row per pass into a new model with six ints and four strings,
        // including typeDataSend.
        while (!cursor.isAfterLast()){
            modelNewDrugIdProxies.add(new ModelDataProxy(new ModInt(cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getIdScien())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getProxyId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getIdproduct())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getUserId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getSyncSend())))
                    ,new ModStr(cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getDrugName_en())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getDrugName_ar())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getPack())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getTypeDataSend())))));
            cursor.moveToNext();
        }
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return modelNewDrugIdProxies;
    }

    /**
     * count row drug same update drug id by Proxy
     */
    static int setRowUpEqDrugProxyNotId(Context context, int id, int proxyId, String drugNameEn, String drugNameAr, String pack){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Looks for another row of the same proxyId with identical English name, Arabic name and
        // pack, skipping the row with this id. The three strings are bound as parameters;
        // String.valueOf turns a null string into the text null, which then matches only rows
        // storing that text.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT *  "
                        + "FROM  `tableUpdateDrugByProxy`  "
                        + "WHERE `id`  != "+id+"  "
                        + "AND `proxyId` = "+proxyId+"  "
                        + "AND `drugName_en` = ? "
                        + "AND `drugName_ar` = ?  "
                        + "AND `pack` = ? "
                ,new String[]{String.valueOf(drugNameEn), String.valueOf(drugNameAr), String.valueOf(pack)});
        int id_same = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return id_same;
    }

    /**
     * Proxy : push list update drug pending send each url in userId
     */
    public static ArrayList<ModelDataProxy> listWaitDataUpDrugUserId(Context context, int userId) {
        ArrayList<ModelDataProxy> modelNewDrugIdProxies = new ArrayList<>();

        DBSQLiteDrugProxy dbSQLiteDrugProxy = new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Ascending id order returns the oldest flagged rows of the user first, the reverse of
        // listAllDataUpDrugId.
        Cursor cursor = databaseHive.rawQuery(
                " SELECT * FROM  `tableUpdateDrugByProxy`  "
                        + "WHERE  `userId`  = " + userId + "  "
                        + "AND  `syncSend`  = 1  ORDER BY `id` ASC    "
                , null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Unlike the single-row readers, this model gets five ints with no syncSend value,
            // since every row here was selected with syncSend = 1.
            modelNewDrugIdProxies.add(new ModelDataProxy(new ModInt(cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getIdScien())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getProxyId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getIdproduct())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getUserId())))
                    , new ModStr(cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getDrugName_en())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getDrugName_ar())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getPack())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getTypeDataSend())))));
            cursor.moveToNext();
        }
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return modelNewDrugIdProxies;
    }

    /**
     * Proxy : push list add new drug pending send each url in userId
     */
    public static ArrayList<ModelDataProxy> listWaitDataAddNewDrugUserId(Context context, int userId){
        ArrayList<ModelDataProxy> modelNewDrugIdProxies = new ArrayList<>();
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Same owner and flag filter as listWaitDataUpDrugUserId, applied to the new-drug table in
        // ascending id order.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT * FROM  `tableAddNewDrugByProxy`  "
                        + "WHERE  `userId`  = "+userId+"  "
                        + "AND `syncSend`  = 1  ORDER BY `id` ASC    "
                ,null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            // Only three strings are read because the new-drug table, as created in
            // deleteTableAddNewDrugByProxy, has no typeDataSend column.
            modelNewDrugIdProxies.add(new ModelDataProxy(new ModInt(cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getIdScien())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getProxyId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getIdproduct())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getUserId())))
                    ,new ModStr(cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getDrugName_en())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getDrugName_ar())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getPack())))));
            cursor.moveToNext();
        }
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return modelNewDrugIdProxies;
    }

    /**
     * Proxy : push list add new scientific pending send each url in userId
     */
    public static ArrayList<ModelDataProxy> listWaitDataAddNewScientificUserId(Context context, int userId){
        ArrayList<ModelDataProxy> modelNewScientificProxies = new ArrayList<>();
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Scientific rows are ordered by their own key idScien, oldest first.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT * FROM  `tableAddNewScientificByProxy`  "
                        + "WHERE `userId`  = "+userId+"  "
                        + "AND `syncSend`  = 1  "
                        + "ORDER BY `idScien` ASC    "
                ,null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            // In this table the model's first int is idScien, followed by the drug id, proxyId and
            // userId; theUse_en is not read, only theUse_ar.
            modelNewScientificProxies.add(new ModelDataProxy(new ModInt(cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getIdScien())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getProxyId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getUserId())))
                    ,new ModStr(cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getScientificName_en())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getScientificName_ar())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getTheUse_ar())))));
            cursor.moveToNext();
        }
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return modelNewScientificProxies;
    }

    /**
     * Proxy : push list add or update company arrive to send each url in userId
     */
    public static ArrayList<ModelDataProxy> listWaitDataAddNewUpCompanyUserId(Context context, int userId){
        ArrayList<ModelDataProxy> modelNewUpCompanyIdProxies = new ArrayList<>();
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Company rows are ordered by keyId ascending and cover both add and update entries of the
        // user.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT * FROM  `tableAddUpdateCompanyByProxy`  "
                        + "WHERE `userId`  = "+userId+"  "
                        + "AND `syncSend`  = 1  "
                        + "ORDER BY `keyId` ASC    "
                ,null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            // keyId comes first, then id, proxyId, idproduct and userId; the country columns are
            // read as the third and fourth strings and typeDataSend last.
            modelNewUpCompanyIdProxies.add(new ModelDataProxy(new ModInt(cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getKeyId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getProxyId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getIdproduct())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getUserId())))
                    ,new ModStr(cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getCompanyName_en())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getCompanyName_ar())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getCountry_en())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getCountry_ar())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getTypeDataSend())))));
            cursor.moveToNext();
        }
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return modelNewUpCompanyIdProxies;
    }

    /**
    # create new drug in SQLite
     */
    static void insertAddNewDrugByProxy(
            Context context, int idScien, int proxyId,int idproduct,
            int userId, String drugNameEn, String drugNameAr, String pack){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase database;
        database = dbSQLiteDrugProxy.dbDrugProxy.getWritableDatabase();
        // No id is put, so the database assigns it; in the CREATE statement of
        // deleteTableAddNewDrugByProxy id is INTEGER PRIMARY KEY AUTOINCREMENT.
        ContentValues values = new ContentValues();
        values.put(dbSQLiteDrugProxy.getIdScien(), idScien);
        values.put(dbSQLiteDrugProxy.getProxyId(), proxyId);
        values.put(dbSQLiteDrugProxy.getIdproduct(), idproduct);
        values.put(dbSQLiteDrugProxy.getUserId(), userId);
        // The new row starts flagged with syncSendFires like every other insert in this class.
        values.put(dbSQLiteDrugProxy.getSyncSend(), ConfigSQLiteProxy.syncSendFires);

        values.put(dbSQLiteDrugProxy.getDrugName_en(), drugNameEn);
        values.put(dbSQLiteDrugProxy.getDrugName_ar(), drugNameAr);
        values.put(dbSQLiteDrugProxy.getPack(), pack);
        // No typeDataSend is written because this table has no such column in the schema created
        // in this file.
        database.insert(dbSQLiteDrugProxy.getTableAddNewDrugByProxy(), null, values);
        database.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();
    }

    /**
     * update new drug By Proxy by id
     */
    static void updateAddNewDrugByProxy(
            Context context,int id, int idScien, int proxyId,int idproduct,
                int userId, String drugNameEn, String drugNameAr, String pack){

        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase database;
        database = dbSQLiteDrugProxy.dbDrugProxy.getWritableDatabase();

        ContentValues values = new ContentValues();
        // id stays out of values and only selects the row; every other column including the owner
        // is rewritten.
        values.put(dbSQLiteDrugProxy.getIdScien(), idScien);
        values.put(dbSQLiteDrugProxy.getProxyId(), proxyId);
        values.put(dbSQLiteDrugProxy.getIdproduct(), idproduct);
        values.put(dbSQLiteDrugProxy.getUserId(), userId);
        // The flag is reset to syncSendFires, so an edited row is queued again even if it had been
        // marked.
        values.put(dbSQLiteDrugProxy.getSyncSend(), ConfigSQLiteProxy.syncSendFires);

        values.put(dbSQLiteDrugProxy.getDrugName_en(), drugNameEn);
        values.put(dbSQLiteDrugProxy.getDrugName_ar(), drugNameAr);
        values.put(dbSQLiteDrugProxy.getPack(), pack);

        // id is the AUTOINCREMENT key here, so at most one row matches.
        String where = dbSQLiteDrugProxy.getId() + " = ? ";
        String []whereArgs = {String.valueOf(id)};
        database.update(dbSQLiteDrugProxy.getTableAddNewDrugByProxy(), values, where, whereArgs);
        database.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();
    }

    /**
     ## SyncSend is One in add new drug by id to sent data id when push
     */
    public static void updateTabAddNewDrugSendByProxy(Context context, int id, int syncSend){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase database;
        database = dbSQLiteDrugProxy.dbDrugProxy.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(dbSQLiteDrugProxy.getSyncSend(), syncSend);

        // Changes the flag only while it still equals syncSendFires, the same one-way rule as
        // updateTabUpdateDrugSendByProxy.
        String where = dbSQLiteDrugProxy.getId() + " = ? AND " + dbSQLiteDrugProxy.getSyncSend() + " = ? ";
        String []whereArgs = {String.valueOf(id), String.valueOf(ConfigSQLiteProxy.syncSendFires)};
        database.update(dbSQLiteDrugProxy.getTableAddNewDrugByProxy(), values, where, whereArgs);
        database.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();
    }

    /**
     * delete drug by id when sql push
     */
    static void deleteAddNewDrugId(Context context, int id) {

        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase database;
        database = dbSQLiteDrugProxy.dbDrugProxy.getWritableDatabase();

        // Deletes by the AUTOINCREMENT key, so at most one row goes.
        String []whereArgs = {String.valueOf(id)};
        String where = dbSQLiteDrugProxy.getId() + " =? ";
        database.delete(dbSQLiteDrugProxy.getTableAddNewDrugByProxy() , where , whereArgs);
        database.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();
    }

    /***
    row push drug in table add news drug by id & SyncSend is one
     */
    static int rowAddNewDrugIdByProxySendById(Context context, int id){

        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Returns 1 when the new drug with this id is still flagged 1, otherwise 0.
        Cursor cursor = databaseHive.rawQuery(
                " SELECT `id` FROM  `tableAddNewDrugByProxy`  "
                        + "WHERE `id`  = "+id+"  "
                        + "AND `syncSend` = 1 "
                ,null);
        int idDrug = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return idDrug;
    }

    /**
     count rows in add new drug by id
     */
    static int rowAddNewDrugIdByProxyById(Context context, int id){

        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Existence check by key only, so the result is 0 or 1.
        Cursor cursor = databaseHive.rawQuery(
                " SELECT `id` FROM  `tableAddNewDrugByProxy`  WHERE `id`  = "+id+"  "
                ,null);
        int idDrug = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return idDrug;
    }

    /**
     * move to one row as id drug by SQLite
     */
    static ModelDataProxy setModRowNewDrugId(Context context, int id){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        ModelDataProxy mod = null;
        // Key lookup, so at most one row is found; null means no new drug with this id.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT * FROM  `tableAddNewDrugByProxy`  WHERE `id`  = "+id+"  "
                ,null);
        cursor.moveToFirst();
        if (!cursor.isAfterLast()){
            // Reads six ints including syncSend, but only three strings since the table holds no
            // typeDataSend.
            mod = new ModelDataProxy(new ModInt(cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getIdScien())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getProxyId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getIdproduct())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getUserId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getSyncSend())))
                    ,new ModStr(cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getDrugName_en())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getDrugName_ar())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getPack()))));
            cursor.moveToNext();
        }
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return mod;
    }

    /**
     * get list row add new drug by id to push
     */
    static ArrayList<ModelDataProxy> listAllDataAddNewDrugId(Context context){

        ArrayList<ModelDataProxy> modelNewDrugIdProxies = new ArrayList<>();
        DBSQLiteDrugProxy dbSQLiteDrugProxy = new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();

        // All new drugs newest first; an empty table yields an empty list.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT * FROM  `tableAddNewDrugByProxy`  "
                        + "ORDER BY `id` DESC   "
                ,null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            modelNewDrugIdProxies.add(new ModelDataProxy(new ModInt(cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getIdScien())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getProxyId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getIdproduct())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getUserId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getSyncSend())))
                    ,new ModStr(cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getDrugName_en())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getDrugName_ar())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getPack())))));
            cursor.moveToNext();
        }
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return modelNewDrugIdProxies;
    }

    /**
     last row of add new drug by id
     */
    static  ModelDataProxy setNewModRowNewDrugIdDesc(Context context){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        ModelDataProxy mod = null;
        // With AUTOINCREMENT keys the largest id belongs to the most recently inserted row that
        // still exists; an empty table gives null.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT * "
                        + "FROM  `tableAddNewDrugByProxy`  "
                        + "ORDER BY `id` DESC LIMIT 1   "
                ,null);
        cursor.moveToFirst();
        if (!cursor.isAfterLast()){
            mod = new ModelDataProxy(new ModInt(cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getIdScien())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getProxyId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getIdproduct())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getUserId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getSyncSend())))
                    ,new ModStr(cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getDrugName_en())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getDrugName_ar())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getPack()))));
            cursor.moveToNext();
        }
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return mod;
    }

    /**
     count row same add new drug by Proxy
    */
    static int setRowAddNewEqDrugProxy(Context context, int proxyId, String drugNameEn, String drugNameAr, String typePrice){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Counts new drugs of this proxyId with identical names; the typePrice argument is matched
        // against the pack column.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT *  "
                        + "FROM  `tableAddNewDrugByProxy`  "
                        + "WHERE `proxyId`  = "+proxyId+"  "
                        + "AND `drugName_en` = ? "
                        + "AND `drugName_ar` = ?  "
                        + "AND `pack` = ? "
                ,new String[]{String.valueOf(drugNameEn), String.valueOf(drugNameAr), String.valueOf(typePrice)});
        int id_same = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return id_same;
    }

    /**
     count row same add new drug by Proxy, other than id
     */
    static int setRowAddNewEqDrugProxyNotId(Context context, int id, int proxyId, String drugNameEn, String drugNameAr, String typePrice){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Same duplicate test as setRowAddNewEqDrugProxy, but the row with this id is left out, so
        // editing a row does not count that row as its own duplicate.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT *  "
                        + "FROM  `tableAddNewDrugByProxy`  "
                        + "WHERE `id`  != "+id+"  "
                        + "AND `proxyId` = "+proxyId+"  "
                        + "AND `drugName_en` = ? "
                        + "AND `drugName_ar` = ?  "
                        + "AND `pack` = ? "
                ,new String[]{String.valueOf(drugNameEn), String.valueOf(drugNameAr), String.valueOf(typePrice)});
        int id_same = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return id_same;
    }

    /**
     * Proxy :  insert new scientific to user us
     */
    static void insertAddNewScientificByProxy(Context context, int id, int proxyId, int userId, String scientificNameEn, String scientificNameAr, String theUseAr){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase database;
        database = dbSQLiteDrugProxy.dbDrugProxy.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Here id is the drug id the scientific name belongs to, while idScien is left for the
        // database to assign.
        values.put(dbSQLiteDrugProxy.getId(), id);
        values.put(dbSQLiteDrugProxy.getProxyId(), proxyId);
        values.put(dbSQLiteDrugProxy.getUserId(), userId);
        values.put(dbSQLiteDrugProxy.getSyncSend(), ConfigSQLiteProxy.syncSendFires);

        values.put(dbSQLiteDrugProxy.getScientificName_en(), scientificNameEn);
        values.put(dbSQLiteDrugProxy.getScientificName_ar(), scientificNameAr);
        values.put(dbSQLiteDrugProxy.getTheUse_ar(), theUseAr);
        // theUse_en is always stored empty, and the list and row readers never read it back.
        values.put(dbSQLiteDrugProxy.getTheUse_en(), "");
        // typeDataSend is fixed to addNewScientific for every row inserted by this method.
        values.put(dbSQLiteDrugProxy.getTypeDataSend(), "addNewScientific");
        database.insert(dbSQLiteDrugProxy.getTableAddNewScientificByProxy(), null, values);
        database.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();
    }

    /**
     # SyncSend is One in scientific drug by id to sent data id when push
     */
    public static void updateTabAddNewScientificSendByProxy(Context context, int idScien, int syncSend){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase database;
        database = dbSQLiteDrugProxy.dbDrugProxy.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(dbSQLiteDrugProxy.getSyncSend(), syncSend);

        // Matches by idScien and changes the flag only while it equals syncSendFires, mirroring
        // the drug versions.
        String where = dbSQLiteDrugProxy.getIdScien() + " = ? AND " + dbSQLiteDrugProxy.getSyncSend() + " = ? ";
        String []whereArgs = {String.valueOf(idScien), String.valueOf(ConfigSQLiteProxy.syncSendFires)};
        database.update(dbSQLiteDrugProxy.getTableAddNewScientificByProxy(), values, where, whereArgs);
        database.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();
    }


    /**
     * update scientific By Proxy
     */
    static void updateNewScientificByProxy(
            Context context, int idScien, int id, int proxyId,
            int userId, String scientificNameEn, String scientificNameAr, String theUseAr){

        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase database;
        database = dbSQLiteDrugProxy.dbDrugProxy.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Unlike the drug and company updates, syncSend is not put, so the row keeps its current
        // flag after the edit.
        values.put(dbSQLiteDrugProxy.getProxyId(), proxyId);
        values.put(dbSQLiteDrugProxy.getUserId(), userId);

        values.put(dbSQLiteDrugProxy.getScientificName_en(), scientificNameEn);
        values.put(dbSQLiteDrugProxy.getScientificName_ar(), scientificNameAr);
        values.put(dbSQLiteDrugProxy.getTheUse_ar(), theUseAr);

        // Both idScien and the drug id must match; a row linked to a different drug id is left
        // unchanged.
        String where = dbSQLiteDrugProxy.getIdScien() + " = ? AND " + dbSQLiteDrugProxy.getId() + " = ? ";
        String []whereArgs = {String.valueOf(idScien), String.valueOf(id)};
        database.update(dbSQLiteDrugProxy.getTableAddNewScientificByProxy(), values, where, whereArgs);
        database.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();
    }

    /**
     * delete scientific
     * */
    static void deleteAddNewScientificId(Context context, int idScien) {

        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase database;
        database = dbSQLiteDrugProxy.dbDrugProxy.getWritableDatabase();

        // Deletes by the idScien key, removing at most one scientific row.
        String []whereArgs = {String.valueOf(idScien)};
        String where = dbSQLiteDrugProxy.getIdScien() + " =? ";
        database.delete(dbSQLiteDrugProxy.getTableAddNewScientificByProxy() , where , whereArgs);
        database.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();
    }

    /**
     count rows of scientific by idScien waiting to send
     */
    static int rowAddNewScientificIdSendById(Context context, int idScien){

        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Returns 1 when the scientific row is still flagged 1, otherwise 0.
        Cursor cursor = databaseHive.rawQuery(
                " SELECT `idScien` FROM  `tableAddNewScientificByProxy`  "
                        + "WHERE `idScien`  = "+idScien+"  "
                        + "AND `syncSend` = 1 "
                ,null);
        int idScientific = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return idScientific;
    }

    /**
     row add new scientific
     */
    static int checkAddNewScientificId(Context context, int idScien){

        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Existence check by the idScien key, so 0 or 1.
        Cursor cursor = databaseHive.rawQuery(
                " SELECT `idScien` FROM  `tableAddNewScientificByProxy`  "
                        + "WHERE `idScien`  = "+idScien+"  "
                ,null);
        int idScientific = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return idScientific;
    }

    /**
     count rows of new scientific by drug id
     */
    static int checkDrugIdByScientificNew(Context context, int id){

        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Counts scientific rows linked to one drug id, whatever their flag; several rows can
        // share the same drug id.
        Cursor cursor = databaseHive.rawQuery(
                " SELECT `id` FROM  `tableAddNewScientificByProxy`  "
                        + "WHERE `id`  = "+id+"  "
                ,null);
        int idDrug = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return idDrug;
    }

    /**
     count rows of new scientific by idScien and drug id waiting to send
     */
    static int checkDrugIdByScientificNew(Context context, int idScien, int id){

        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Overload that also requires the idScien key and the flag 1, so the result is 0 or 1.
        Cursor cursor = databaseHive.rawQuery(
                " SELECT `idScien`, `id`  "
                        + "FROM  `tableAddNewScientificByProxy`  "
                        + "WHERE `idScien`  = "+idScien+" AND "
                        + " `id`  = "+id+"  "
                        + "AND `syncSend` = 1 "
                ,null);
        int idDrug = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return idDrug;
    }

    /***
    # drug id of new scientific, or 0 if none
     */
    static int checkDrugIdByScientificNewById(Context context, int id){
        int scientificSQL = 0;

        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();

        // The id != 0 condition means an id of 0 always yields 0. Example: id 42 with a linked row
        // returns 42, and without one returns 0, so the result is either the argument or 0.
        Cursor cursor = databaseHive.rawQuery(" SELECT  `id`  "
                + "FROM  `tableAddNewScientificByProxy`  "
                        + "WHERE  `id` != 0 AND `id`  = "+id+" "
                ,null);
        cursor.moveToFirst();
        if (!cursor.isAfterLast()){
            scientificSQL = cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getId()));
            cursor.moveToNext();
        }
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return scientificSQL;
    }

    /***
     # drug id of company added with a new drug, or 0 if none
     */
    static int checkDrugIdByCompanyAddNewComByDrugId(Context context, int id){
        int idCompanyNum = 0;

        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();

        // Same 0-or-id result as the scientific check, but only company rows typed
        // addNewProduction count; update rows for the same drug id are ignored.
        Cursor cursor = databaseHive.rawQuery(
                " SELECT `id` FROM  `tableAddUpdateCompanyByProxy`  "
                        + "WHERE `id` != 0 "
                        + "AND `id`  = "+id+"  AND `typeDataSend` = 'addNewProduction' "
                ,null);

        cursor.moveToFirst();
        if (!cursor.isAfterLast()){
            idCompanyNum = cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getId()));
            cursor.moveToNext();
        }
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return idCompanyNum;
    }

    /***
     # move to one row from table scientific by idScien
     */
    static ModelDataProxy setModRowScientificId(Context context, int idScien){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        ModelDataProxy mod = null;
        // Lookup by the idScien key; null when no such scientific row exists.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT * FROM  `tableAddNewScientificByProxy`  WHERE `idScien`  = "+idScien+"  "
                ,null);
        cursor.moveToFirst();
        if (!cursor.isAfterLast()){
            // Five ints with idScien first and syncSend last, then the English name, Arabic name
            // and theUse_ar.
            mod = new ModelDataProxy(new ModInt(cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getIdScien())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getProxyId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getUserId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getSyncSend())))
                    ,new ModStr(cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getScientificName_en())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getScientificName_ar())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getTheUse_ar()))));
            cursor.moveToNext();
        }
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return mod;
    }

    /**
     # move to one row from table scientific by id
     */
    static ModelDataProxy setModRowScientificByDrugId(Context context, int id){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        ModelDataProxy mod = null;
        // Lookup by linked drug id; when several rows share it only the first returned is read,
        // and id 0 always gives null.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT * FROM  `tableAddNewScientificByProxy`  WHERE `id` != 0 AND  `id`  = "+id+"  "
                ,null);
        cursor.moveToFirst();
        if (!cursor.isAfterLast()){
            mod = new ModelDataProxy(new ModInt(cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getIdScien())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getProxyId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getUserId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getSyncSend())))
                    ,new ModStr(cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getScientificName_en())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getScientificName_ar())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getTheUse_ar()))));
            cursor.moveToNext();
        }
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return mod;
    }

    /**
     * list scientific save in Proxy by idScien
     */
    static ArrayList<ModelDataProxy> listAllDataAddNewScientificId(Context context){

        ArrayList<ModelDataProxy> modelNewScientificIdProxies = new ArrayList<>();
        DBSQLiteDrugProxy dbSQLiteDrugProxy = new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();

        // All scientific rows, newest idScien first, each with its syncSend value.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT * FROM  `tableAddNewScientificByProxy`  "
                        + "ORDER BY `idScien` DESC   "
                ,null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            modelNewScientificIdProxies.add(new ModelDataProxy(new ModInt(cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getIdScien())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getProxyId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getUserId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getSyncSend())))
                    ,new ModStr(cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getScientificName_en())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getScientificName_ar())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getTheUse_ar())))));
            cursor.moveToNext();
        }
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return modelNewScientificIdProxies;
    }

    /**
     * # count row equal scientific english
     */
    static int setRowAddNewEqScientificProxy(Context context, String scientificNameEn){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Empty English names are excluded, so an empty argument always gives 0; otherwise the
        // count is of rows with the same English name for any owner or proxy.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT *  "
                        + "FROM  `tableAddNewScientificByProxy`  "
                        + "WHERE  `scientificName_en` != '' "
                        + "AND `scientificName_en`  = ?  "
                ,new String[]{String.valueOf(scientificNameEn)});
        int id_same = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return id_same;
    }

    /**
     * # count row equal scientific english by Id Proxy
     */
    static int setRowAddNewEqScientificByIdProxy(Context context, int idScien, String scientificNameEn){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Same name test as setRowAddNewEqScientificProxy, leaving out the row with this idScien
        // so a row is not its own duplicate.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT *  "
                        + "FROM  `tableAddNewScientificByProxy`  "
                        + "WHERE  `idScien` != "+idScien+" "
                        + "AND  `scientificName_en` != '' "
                        + "AND  `scientificName_en`  = ?  "
                ,new String[]{String.valueOf(scientificNameEn)});
        int id_same = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return id_same;
    }

    /**
     * Adds a company row with a database-assigned keyId and the caller's typeDataSend, flagged
     * with syncSendFires.
     */
    static void insertAddCompanyByProxy(Context context, int id, int proxyId, int idproduct,
                                        int userId, String companyNameEn, String companyNameAr, String typeOwnerProxyEn, String typeOwnerProxyAr, String typeDataSend){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase database;
        database = dbSQLiteDrugProxy.dbDrugProxy.getWritableDatabase();
        ContentValues values = new ContentValues();
        // id here is the drug id the company entry refers to, and keyId is left for AUTOINCREMENT.
        values.put(dbSQLiteDrugProxy.getId(), id);
        values.put(dbSQLiteDrugProxy.getIdproduct(), idproduct);
        values.put(dbSQLiteDrugProxy.getProxyId(), proxyId);
        values.put(dbSQLiteDrugProxy.getUserId(), userId);
        values.put(dbSQLiteDrugProxy.getSyncSend(), ConfigSQLiteProxy.syncSendFires);
        values.put(dbSQLiteDrugProxy.getCompanyName_en(), companyNameEn);
        values.put(dbSQLiteDrugProxy.getCompanyName_ar(), companyNameAr);
        // The owner-type texts are stored in the country_en and country_ar columns, which the
        // readers return as the third and fourth strings.
        values.put(dbSQLiteDrugProxy.getCountry_en(), typeOwnerProxyEn);
        values.put(dbSQLiteDrugProxy.getCountry_ar(), typeOwnerProxyAr);
        // typeDataSend decides which lookups see the row: only addNewProduction rows are found by
        // the AddNewCom readers and counted by rowAddUpdateCompanyIdProxyTypeAddNewOnly.
        values.put(dbSQLiteDrugProxy.getTypeDataSend(), typeDataSend);
        database.insert(dbSQLiteDrugProxy.getTableAddUpdateCompanyByProxy(), null, values);
        database.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();
    }

    /**
     * update company by Proxy
     */
    static void updateCompanyByProxy( Context context,
            int keyId, int id, int proxyId, int idproduct,
            int userId, String companyNameEn, String companyNameAr, String typeOwnerProxyEn, String typeOwnerProxyAr){

        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase database;
        database = dbSQLiteDrugProxy.dbDrugProxy.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Unlike the drug updates, the linked drug id is rewritten here too, since the row is
        // located by keyId.
        values.put(dbSQLiteDrugProxy.getId(), id);
        values.put(dbSQLiteDrugProxy.getIdproduct(), idproduct);
        values.put(dbSQLiteDrugProxy.getProxyId(), proxyId);
        values.put(dbSQLiteDrugProxy.getUserId(), userId);
        // The flag returns to syncSendFires so the edited company is queued again; typeDataSend is
        // not in values and keeps its value.
        values.put(dbSQLiteDrugProxy.getSyncSend(), ConfigSQLiteProxy.syncSendFires);
        values.put(dbSQLiteDrugProxy.getCompanyName_en(), companyNameEn);
        values.put(dbSQLiteDrugProxy.getCompanyName_ar(), companyNameAr);
        values.put(dbSQLiteDrugProxy.getCountry_en(), typeOwnerProxyEn);
        values.put(dbSQLiteDrugProxy.getCountry_ar(), typeOwnerProxyAr);

        // keyId is the AUTOINCREMENT key, so at most one company row changes.
        String where = dbSQLiteDrugProxy.getKeyId() + " = ? ";
        String []whereArgs = {String.valueOf(keyId)};
        database.update(dbSQLiteDrugProxy.getTableAddUpdateCompanyByProxy(), values, where, whereArgs);
        database.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();
    }

    /**
     ## SyncSend is One in update company by id to sent data id when push
     */
    public static void updateTabAddNewUpCompanySendByProxy(Context context, int keyId, int syncSend){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase database;
        database = dbSQLiteDrugProxy.dbDrugProxy.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(dbSQLiteDrugProxy.getSyncSend(), syncSend);

        // Changes the flag only while it equals syncSendFires, the same one-way rule as the other
        // SendByProxy updates.
        String where = dbSQLiteDrugProxy.getKeyId() + " = ? AND " + dbSQLiteDrugProxy.getSyncSend() + " = ? ";
        String []whereArgs = {String.valueOf(keyId), String.valueOf(ConfigSQLiteProxy.syncSendFires)};
        database.update(dbSQLiteDrugProxy.getTableAddUpdateCompanyByProxy(), values, where, whereArgs);
        database.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();
    }

    /**
     # move to one row to update Company by id of company
     */
    static ModelDataProxy setModRowCompanyId(Context context, int keyId){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        ModelDataProxy mod = null;
        // Lookup by keyId, returning null when the row is gone.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT * FROM  `tableAddUpdateCompanyByProxy`  WHERE `keyId`  = "+keyId+"  "
                ,null);
        cursor.moveToFirst();
        if (!cursor.isAfterLast()){
            // Six ints with keyId first and syncSend last, then five strings ending in
            // typeDataSend.
            mod = new ModelDataProxy(new ModInt(cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getKeyId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getProxyId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getIdproduct())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getUserId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getSyncSend())))
                    ,new ModStr(cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getCompanyName_en())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getCompanyName_ar())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getCountry_en())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getCountry_ar())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getTypeDataSend()))));
            cursor.moveToNext();
        }
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return mod;
    }

    /**
     # move to one row company by id sent add new production
    */
    static ModelDataProxy setModRowCompanyAddNewComByDrugId(Context context, int id){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        ModelDataProxy mod = null;
        // Finds the company entry added together with a new drug; rows of other types for the same
        // drug id are skipped, and id 0 always gives null.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT * FROM  `tableAddUpdateCompanyByProxy`  "
                        + "WHERE  `id` != 0 "
                        + "AND `id`  = "+id+"  "
                        + "AND `typeDataSend` = 'addNewProduction' "
                ,null);
        cursor.moveToFirst();
        if (!cursor.isAfterLast()){
            // Only the first match is read if several addNewProduction rows share the drug id.
            mod = new ModelDataProxy(new ModInt(cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getKeyId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getProxyId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getIdproduct())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getUserId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getSyncSend())))
                    ,new ModStr(cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getCompanyName_en())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getCompanyName_ar())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getCountry_en())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getCountry_ar())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getTypeDataSend()))));
            cursor.moveToNext();
        }
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return mod;
    }

    /**
     delete company by keyId when sql push
     */
    static void deleteAddCompanyId(Context context, int keyId) {

        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase database;
        database = dbSQLiteDrugProxy.dbDrugProxy.getWritableDatabase();

        // Deletes by keyId, removing at most one company row.
        String []whereArgs = {String.valueOf(keyId)};
        String where = dbSQLiteDrugProxy.getKeyId() + " =? ";
        database.delete(dbSQLiteDrugProxy.getTableAddUpdateCompanyByProxy() , where , whereArgs);
        database.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();
    }

    /**
     count rows of company by keyId waiting to send
     */
    static int rowAddCompanyIdSendById(Context context, int keyId){

        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Returns 1 while the company row is still flagged 1, otherwise 0.
        Cursor cursor = databaseHive.rawQuery(
                " SELECT `keyId` FROM  `tableAddUpdateCompanyByProxy`  "
                        + "WHERE `keyId`  = "+keyId+"  "
                        + "AND `syncSend` = 1 "
                ,null);
        int idScientific = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return idScientific;
    }

    /**
     if is company exist to add company
     */
    static int checkAddCompanyId(Context context, int keyId){

        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Existence check by keyId, so 0 or 1.
        Cursor cursor = databaseHive.rawQuery(
                " SELECT `keyId` FROM  `tableAddUpdateCompanyByProxy`  "
                        + "WHERE `keyId`  = "+keyId+"  "
                ,null);
        int idScientific = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return idScientific;
    }

    /**
    count company rows added with a new drug
     */
    static int rowAddUpdateCompanyIdProxyTypeAddNewOnly(Context context){

        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Counts addNewProduction company rows linked to a non-zero drug id, across all owners and
        // flags.
        Cursor cursor = databaseHive.rawQuery(
                " SELECT `keyId` FROM  `tableAddUpdateCompanyByProxy`  "
                        + "WHERE `id` != 0  "
                        + "AND `typeDataSend` = 'addNewProduction' "
                ,null);
        int idCompanyProxyNew = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return idCompanyProxyNew;
    }

    /**
     list all rows of add or update company by keyId
     */
    static ArrayList<ModelDataProxy> listAllDataAddNewUpCompanyId(Context context){

        ArrayList<ModelDataProxy> modelNewUpCompanyIdProxies = new ArrayList<>();
        DBSQLiteDrugProxy dbSQLiteDrugProxy = new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();

        // All company rows, newest keyId first, with their flag and type.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT * FROM  `tableAddUpdateCompanyByProxy`  "
                        + "ORDER BY `keyId` DESC   "
                ,null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            modelNewUpCompanyIdProxies.add(new ModelDataProxy(new ModInt(cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getKeyId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getProxyId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getIdproduct())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getUserId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getSyncSend())))
                    ,new ModStr(cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getCompanyName_en())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getCompanyName_ar())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getCountry_en())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getCountry_ar())),
                    cursor.getString(cursor.getColumnIndexOrThrow(dbSQLiteDrugProxy.getTypeDataSend())))));
            cursor.moveToNext();
        }
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return modelNewUpCompanyIdProxies;
    }


    /**
    # Check company field ( update or new update new add company to drug )
     */
    static int checkDrugIdByCompany(Context context, int id){

        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Counts company rows for a drug id of either type and any flag.
        Cursor cursor = databaseHive.rawQuery(
                " SELECT `id` FROM  `tableAddUpdateCompanyByProxy`  "
                        + "WHERE `id`  = "+id+"  "
                ,null);
        int idDrug = cursor.getCount();
        cursor.close();
        databaseHive.close();
         dbSQLiteDrugProxy.dbDrugProxy.close();

        return idDrug;
    }

    /**
     # Check company field ( update or new update new add company to drug )
    */
    static int checkDrugIdByCompanyNew(Context context, int keyId, int id){

        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Requires keyId, the drug id and the flag 1 together, so the result is 0 or 1.
        Cursor cursor = databaseHive.rawQuery(
                " SELECT `idproduct`, `id`  "
                        + "FROM  `tableAddUpdateCompanyByProxy`  "
                        + "WHERE `keyId`  = "+keyId+" AND  `id`  = "+id+"  "
                        + "AND `syncSend` = 1 "
                ,null);
        int idDrug = cursor.getCount();
        cursor.close();
        databaseHive.close();
         dbSQLiteDrugProxy.dbDrugProxy.close();

        return idDrug;
    }

    /**
     # count row company by idproduct
     */
    static int setRowCompanyByComId(Context context, int idproduct){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Counts company rows that carry this idproduct, for any owner, type or flag.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT `idproduct` FROM  `tableAddUpdateCompanyByProxy`  "
                        + "WHERE  `idproduct` = "+idproduct+"  "
                ,null);
        int id_same = cursor.getCount();
        cursor.close();
        databaseHive.close();
         dbSQLiteDrugProxy.dbDrugProxy.close();

        return id_same;
    }

    /**
     # count row company by keyId and idproduct
     */
    static int setRowCompanyByComKeyId(Context context, int keyId, int idproduct){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Adds the keyId condition, so the result is 0 or 1 and tells whether that row holds this
        // idproduct.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT `keyId`, `idproduct` FROM  `tableAddUpdateCompanyByProxy`  "
                        + "WHERE  `idproduct` = "+idproduct+" "
                        + "AND  `keyId` = "+keyId+" "
                ,null);
        int id_same = cursor.getCount();
        cursor.close();
        databaseHive.close();
         dbSQLiteDrugProxy.dbDrugProxy.close();

        return id_same;
    }

    /**
     # if company exists before
    */
    static int setRowEqCompany(Context context, String companyNameEn, String companyNameAr, String typeOwnerProxyEn, String typeOwnerProxyAr){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // A company matches only if all four texts are equal, so the same name with different
        // owner-type texts is not a duplicate.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT *  "
                        + "FROM  `tableAddUpdateCompanyByProxy`  "
                        + "WHERE  `companyName_en` = ?  "
                        + "AND `companyName_ar` = ?  "
                        + "AND `country_en` = ?  "
                        + "AND `country_ar` = ?  "
                ,new String[]{String.valueOf(companyNameEn), String.valueOf(companyNameAr),
                        String.valueOf(typeOwnerProxyEn), String.valueOf(typeOwnerProxyAr)});
        int id_same = cursor.getCount();
        cursor.close();
        databaseHive.close();
         dbSQLiteDrugProxy.dbDrugProxy.close();

        return id_same;
    }

/**
     # if company exists before, other than keyId
     */
    static int setRowEqCompanyById(Context context, int keyId, String companyNameEn, String companyNameAr,String typeOwnerProxyEn, String typeOwnerProxyAr){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Same four-text match, leaving out the row with this keyId so an edited row is not
        // counted against itself.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT *  "
                        + "FROM  `tableAddUpdateCompanyByProxy`  "
                        + "WHERE  `keyId` != "+keyId+"  "
                        + "AND `companyName_en` = ?  "
                        + "AND `companyName_ar` = ?  "
                        + "AND `country_en` = ?  "
                        + "AND `country_ar` = ?  "
                ,new String[]{String.valueOf(companyNameEn), String.valueOf(companyNameAr),
                        String.valueOf(typeOwnerProxyEn), String.valueOf(typeOwnerProxyAr)});
        int id_same = cursor.getCount();
        cursor.close();
        databaseHive.close();
         dbSQLiteDrugProxy.dbDrugProxy.close();

        return id_same;
    }

    /**
     count rows of all proxy tables
     */
    public static int rowAddOrUpAllDrugByProxy(Context context){

        // Public total of the four unfiltered table counts, the same sum checkSetRowAllId
        // computes; 0 means the queue is empty.
        return rowUpdateDrugIdByProxy(context) + rowAddNewDrugIdByProxy(context) + rowAddNewScientificIdByProxy(context) + rowAddUpdateCompanyIdProxy(context);

    }


    /***
    count rows in table update drug
     */
    static int rowUpdateDrugIdByProxy(Context context){

        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Unfiltered count of the updated-drug table.
        Cursor cursor = databaseHive.rawQuery(
                " SELECT `id` FROM  `tableUpdateDrugByProxy` "
                ,null);
        int idDrug = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return idDrug;
    }

    /***
     count rows in table add new drug
     */
    static int rowAddNewDrugIdByProxy(Context context){

        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Unfiltered count of the new-drug table.
        Cursor cursor = databaseHive.rawQuery(
                " SELECT `id` FROM  `tableAddNewDrugByProxy` "
                ,null);
        int idDrug = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return idDrug;
    }



    /**
     * scientific drug before resend
     */
    static int rowAddNewScientificIdByProxy(Context context){
        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Unfiltered count of the scientific table.
        Cursor cursor=databaseHive.rawQuery(
                " SELECT `idScien` FROM  `tableAddNewScientificByProxy` "
                ,null);
        int idScientific = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return idScientific;
    }

    /**
     check company row
     */
    static int rowAddUpdateCompanyIdProxy(Context context){

        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase databaseHive;
        databaseHive = dbSQLiteDrugProxy.dbDrugProxy.getReadableDatabase();
        // Unfiltered count of the company table.
        Cursor cursor = databaseHive.rawQuery(
                " SELECT `keyId` FROM  `tableAddUpdateCompanyByProxy` "
                ,null);
        int idCompany = cursor.getCount();
        cursor.close();
        databaseHive.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

        return idCompany;
    }

    /**
     delete rows of update drug not belonging to userId
     */
    private static void deleteRowUpdateDrugNotUserId(Context context, int userId){
        // Counts again so the writable connection is opened only when rows will actually be
        // deleted.
        int rowUpdateDrugNotUserId = rowUpdateDrugNotUserId(context, userId);
        if(rowUpdateDrugNotUserId > 0){
            DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
            SQLiteDatabase database;
            database = dbSQLiteDrugProxy.dbDrugProxy.getWritableDatabase();

            // userId is bound as text; SQLite converts it for comparison with the INTEGER column,
            // so 7 matches the stored number 7.
            String []whereArgs = {String.valueOf(userId)};
            String where = dbSQLiteDrugProxy.getUserId() + " !=? ";
            database.delete(dbSQLiteDrugProxy.getTableUpdateDrugByProxy() , where , whereArgs);
            database.close();
            dbSQLiteDrugProxy.dbDrugProxy.close();
        }
    }

    /**
     delete rows of add new drug not belonging to userId
     */
    private static void deleteRowAddNewDrugNotUserId(Context context, int userId){
        // Same guarded delete for the new-drug table.
        int rowAddNewDrugNotUserId = rowAddNewDrugNotUserId(context, userId);
        if(rowAddNewDrugNotUserId > 0){
            DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
            SQLiteDatabase database;
            database = dbSQLiteDrugProxy.dbDrugProxy.getWritableDatabase();

            String []whereArgs = {String.valueOf(userId)};
            String where = dbSQLiteDrugProxy.getUserId() + " !=? ";
            database.delete(dbSQLiteDrugProxy.getTableAddNewDrugByProxy() , where , whereArgs);
            database.close();
            dbSQLiteDrugProxy.dbDrugProxy.close();
        }
    }

    /**
     delete rows of add new scientific not belonging to userId
     */
    private static void deleteRowAddNewScientificNotUserId(Context context, int userId){
        // Same guarded delete for the scientific table.
        int rowAddNewScientificNotUserId = rowAddNewScientificNotUserId(context, userId);
        if(rowAddNewScientificNotUserId > 0){
            DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
            SQLiteDatabase database;
            database = dbSQLiteDrugProxy.dbDrugProxy.getWritableDatabase();

            String []whereArgs = {String.valueOf(userId)};
            String where = dbSQLiteDrugProxy.getUserId() + " !=? ";
            database.delete(dbSQLiteDrugProxy.getTableAddNewScientificByProxy() , where , whereArgs);
            database.close();
            dbSQLiteDrugProxy.dbDrugProxy.close();
        }
    }

    /**
     delete rows of add or update company not belonging to userId
     */
    private static void deleteRowAddUpdateCompanyNotUserId(Context context, int userId){
        // Same guarded delete for the company table.
        int rowAddUpdateCompanyNotUserId = rowAddUpdateCompanyNotUserId(context, userId);
        if(rowAddUpdateCompanyNotUserId > 0){
            DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
            SQLiteDatabase database;
            database = dbSQLiteDrugProxy.dbDrugProxy.getWritableDatabase();

            String []whereArgs = {String.valueOf(userId)};
            String where = dbSQLiteDrugProxy.getUserId() + " !=? ";
            database.delete(dbSQLiteDrugProxy.getTableAddUpdateCompanyByProxy() , where , whereArgs);
            database.close();
             dbSQLiteDrugProxy.dbDrugProxy.close();
        }
    }

    /**
     delete rows of update drug waiting to send, not belonging to userId
     */
    private static void deleteRowUpdateDrugSyncSendNotUserId(Context context, int userId){
        // The guard counts rows flagged 1, while the delete matches rows flagged syncSendFires, so
        // the two filters agree only through those values.
        int rowUpdateDrugSyncSendNotUserId = rowUpdateDrugSyncSendNotUserId(context, userId);
        if(rowUpdateDrugSyncSendNotUserId > 0){
            DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
            SQLiteDatabase database;
            database = dbSQLiteDrugProxy.dbDrugProxy.getWritableDatabase();

            // Both placeholders are bound in order: the userId to exclude, then the flag value.
            String where = dbSQLiteDrugProxy.getUserId() + " !=? AND " + dbSQLiteDrugProxy.getSyncSend() + " =? ";
            String []whereArgs = {String.valueOf(userId), String.valueOf(ConfigSQLiteProxy.syncSendFires)};
            database.delete(dbSQLiteDrugProxy.getTableUpdateDrugByProxy() , where , whereArgs);
            database.close();
            dbSQLiteDrugProxy.dbDrugProxy.close();
        }
    }

    /**
     delete rows of add new drug waiting to send, not belonging to userId
     */
    private static void deleteRowAddNewDrugSyncSendNotUserId(Context context, int userId){
        // Guarded flagged-row delete for the new-drug table.
        int rowAddNewDrugSyncSendNotUserId = rowAddNewDrugSyncSendNotUserId(context, userId);
        if(rowAddNewDrugSyncSendNotUserId > 0){
            DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
            SQLiteDatabase database;
            database = dbSQLiteDrugProxy.dbDrugProxy.getWritableDatabase();

            String where = dbSQLiteDrugProxy.getUserId() + " !=? AND " + dbSQLiteDrugProxy.getSyncSend() + " =? ";
            String []whereArgs = {String.valueOf(userId), String.valueOf(ConfigSQLiteProxy.syncSendFires)};
            database.delete(dbSQLiteDrugProxy.getTableAddNewDrugByProxy() , where , whereArgs);
            database.close();
            dbSQLiteDrugProxy.dbDrugProxy.close();
        }
    }

    /**
     delete rows of add new scientific waiting to send, not belonging to userId
     */
    private static void deleteRowAddNewScientificSyncSendNotUserId(Context context, int userId){
        // Guarded flagged-row delete for the scientific table.
        int rowAddNewScientificSyncSendNotUserId = rowAddNewScientificSyncSendNotUserId(context, userId);
        if(rowAddNewScientificSyncSendNotUserId > 0){
            DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
            SQLiteDatabase database;
            database = dbSQLiteDrugProxy.dbDrugProxy.getWritableDatabase();

            String where = dbSQLiteDrugProxy.getUserId() + " !=? AND " + dbSQLiteDrugProxy.getSyncSend() + " =? ";
            String []whereArgs = {String.valueOf(userId), String.valueOf(ConfigSQLiteProxy.syncSendFires)};
            database.delete(dbSQLiteDrugProxy.getTableAddNewScientificByProxy() , where , whereArgs);
            database.close();
            dbSQLiteDrugProxy.dbDrugProxy.close();
        }
    }

    /**
     delete rows of add or update company waiting to send, not belonging to userId
     */
    private static void deleteRowAddUpdateCompanySyncSendNotUserId(Context context, int userId){
        // Guarded flagged-row delete for the company table.
        int mRowAddUpdateCompanySyncSendNotUserId = rowAddUpdateCompanySyncSendNotUserId(context, userId);
        if(mRowAddUpdateCompanySyncSendNotUserId > 0){
            DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
            SQLiteDatabase database;
            database = dbSQLiteDrugProxy.dbDrugProxy.getWritableDatabase();

            String where = dbSQLiteDrugProxy.getUserId() + " !=? AND " + dbSQLiteDrugProxy.getSyncSend() + " =? ";
            String []whereArgs = {String.valueOf(userId), String.valueOf(ConfigSQLiteProxy.syncSendFires)};
            database.delete(dbSQLiteDrugProxy.getTableAddUpdateCompanyByProxy() , where , whereArgs);
            database.close();
            dbSQLiteDrugProxy.dbDrugProxy.close();
        }
    }

    /**
     * clear table scientific if it has rows
     */
    private static void checkRowDeleteTableAddNewScientificByProxy(Context context) {
        // Any exception is printed and swallowed, so deleteAllDataSQLiteByProxy goes on to the
        // next table even if this one fails.
        try {
            if (context != null) {
                int rowAddNewScientificId = rowAddNewScientificId(context);
                // An empty table is left alone, avoiding opening the database by name for nothing.
                if(rowAddNewScientificId > 0){
                    deleteTableAddNewScientificByProxy(context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * clear table company if it has rows
     */
    private static void checkRowDeleteTableAddUpdateCompanyByProxy(Context context) {
        // Same guarded clear for the company table, with failures printed and swallowed.
        try {
            if (context != null) {
                int rowAddUpdateCompanyId = rowAddUpdateCompanyId(context);
                if(rowAddUpdateCompanyId > 0){
                    deleteTableAddUpdateCompanyByProxy(context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * clear table update drug if it has rows
     */
    private static void checkRowDeleteTableUpdateDrugByProxy(Context context) {
        // Same guarded clear for the updated-drug table.
        try {
            if (context != null) {
                int rowUpdateDrugId = rowUpdateDrugId(context);
                if(rowUpdateDrugId > 0){
                    deleteTableUpdateDrugByProxy(context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * clear table add new drug if it has rows
     */
    private static void checkRowDeleteTableAddNewDrugByProxy(Context context) {
        // Same guarded clear for the new-drug table.
        try {
            if (context != null) {
                int rowAddNewDrugId = rowAddNewDrugId(context);
                if(rowAddNewDrugId > 0){
                    deleteTableAddNewDrugByProxy(context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes every scientific row, creating the table first if it does not exist so the DELETE
     * cannot fail on a missing table.
     */
    private static void deleteTableAddNewScientificByProxy(Context context) {

        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase database;
        // The database is opened directly by the name from getDataBaseSQLiteDrugByProxy in private
        // mode with no cursor factory, not through dbDrugProxy.
        database = context.openOrCreateDatabase(dbSQLiteDrugProxy.getDataBaseSQLiteDrugByProxy(), Context.MODE_PRIVATE, null);

        // The schema gives idScien an AUTOINCREMENT key and keeps the drug id as a plain INTEGER
        // column.
        database.execSQL(" CREATE TABLE IF NOT EXISTS " + dbSQLiteDrugProxy.getTableAddNewScientificByProxy() + "("
                + dbSQLiteDrugProxy.getIdScien() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, "
                + dbSQLiteDrugProxy.getId() + " INTEGER, "
                + dbSQLiteDrugProxy.getProxyId() + " INTEGER, "
                + dbSQLiteDrugProxy.getUserId() + " INTEGER, "
                + dbSQLiteDrugProxy.getSyncSend() + " INTEGER, "
                + dbSQLiteDrugProxy.getScientificName_en() + " text, "
                + dbSQLiteDrugProxy.getScientificName_ar() + " text, "
                + dbSQLiteDrugProxy.getTheUse_en() + " text, "
                + dbSQLiteDrugProxy.getTheUse_ar() + " text, "
                + dbSQLiteDrugProxy.getTypeDataSend()+ " text "
                + ");");

        // DELETE keeps the table and its schema; under AUTOINCREMENT SQLite does not reset its
        // sequence, so new idScien values continue after the highest one used before.
        database.execSQL(" DELETE FROM " + dbSQLiteDrugProxy.getTableAddNewScientificByProxy());

        database.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

    }

    /**
     * Removes every company row, creating the table first if absent.
     */
    private static void deleteTableAddUpdateCompanyByProxy(Context context) {

        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase database;
        database = context.openOrCreateDatabase(dbSQLiteDrugProxy.getDataBaseSQLiteDrugByProxy(), Context.MODE_PRIVATE, null);

        // keyId is the AUTOINCREMENT key; id, proxyId, idproduct and userId are plain integers.
        database.execSQL(" CREATE TABLE IF NOT EXISTS " + dbSQLiteDrugProxy.getTableAddUpdateCompanyByProxy() + "("
                + dbSQLiteDrugProxy.getKeyId() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, "
                + dbSQLiteDrugProxy.getId() + " INTEGER, "
                + dbSQLiteDrugProxy.getProxyId() + " INTEGER, "
                + dbSQLiteDrugProxy.getIdproduct() + " INTEGER, "
                + dbSQLiteDrugProxy.getUserId() + " INTEGER, "
                + dbSQLiteDrugProxy.getSyncSend() + " INTEGER, "
                + dbSQLiteDrugProxy.getCompanyName_en() + " text, "
                + dbSQLiteDrugProxy.getCompanyName_ar() + " text, "
                + dbSQLiteDrugProxy.getCountry_en() + " text, "
                + dbSQLiteDrugProxy.getCountry_ar() + " text, "
                + dbSQLiteDrugProxy.getTypeDataSend()+ " text "
                + ");");

        // As above, the AUTOINCREMENT sequence is kept, so new keyId values do not restart at 1.
        database.execSQL(" DELETE FROM " + dbSQLiteDrugProxy.getTableAddUpdateCompanyByProxy());

        database.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

    }

    /**
     * Removes every updated-drug row, creating the table first if absent.
     */
    private static void deleteTableUpdateDrugByProxy(Context context) {

        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase database;
        database = context.openOrCreateDatabase(dbSQLiteDrugProxy.getDataBaseSQLiteDrugByProxy(), Context.MODE_PRIVATE, null);

        // In this table id is a plain INTEGER with no key, so the caller of
        // insertUpdateDataDrugByProxy supplies it and repeated ids are possible.
        database.execSQL(" CREATE TABLE IF NOT EXISTS " + dbSQLiteDrugProxy.getTableUpdateDrugByProxy() + "("
                + dbSQLiteDrugProxy.getId() + " INTEGER, "
                + dbSQLiteDrugProxy.getIdScien() + " INTEGER, "
                + dbSQLiteDrugProxy.getProxyId() + " INTEGER, "
                + dbSQLiteDrugProxy.getIdproduct() + " INTEGER, "
                + dbSQLiteDrugProxy.getUserId() + " INTEGER, "
                + dbSQLiteDrugProxy.getSyncSend() + " INTEGER, "
                + dbSQLiteDrugProxy.getDrugName_en() + " text, "
                + dbSQLiteDrugProxy.getDrugName_ar() + " text, "
                + dbSQLiteDrugProxy.getPack() + " text, "
                + dbSQLiteDrugProxy.getTypeDataSend()+ " text "
                + ");");

        // Without an AUTOINCREMENT key there is no sequence to keep; the table is simply emptied.
        database.execSQL(" DELETE FROM " + dbSQLiteDrugProxy.getTableUpdateDrugByProxy());

        database.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();
    }


    /**
     * Removes every new-drug row, creating the table first if absent.
     */
    private static void deleteTableAddNewDrugByProxy(Context context) {

        DBSQLiteDrugProxy dbSQLiteDrugProxy=new DBSQLiteDrugProxy(context);
        SQLiteDatabase database;
        database = context.openOrCreateDatabase(dbSQLiteDrugProxy.getDataBaseSQLiteDrugByProxy(), Context.MODE_PRIVATE, null);


        // id is the AUTOINCREMENT key and no typeDataSend column exists, matching what
        // insertAddNewDrugByProxy writes.
        database.execSQL(" CREATE TABLE IF NOT EXISTS " + dbSQLiteDrugProxy.getTableAddNewDrugByProxy() + "("
                + dbSQLiteDrugProxy.getId() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, "
                + dbSQLiteDrugProxy.getIdScien() + " INTEGER, "
                + dbSQLiteDrugProxy.getProxyId() + " INTEGER, "
                + dbSQLiteDrugProxy.getIdproduct() + " INTEGER, "
                + dbSQLiteDrugProxy.getUserId() + " INTEGER, "
                + dbSQLiteDrugProxy.getSyncSend() + " INTEGER, "
                + dbSQLiteDrugProxy.getDrugName_en() + " text, "
                + dbSQLiteDrugProxy.getDrugName_ar() + " text, "
                + dbSQLiteDrugProxy.getPack() + " text "
                + ");");
        // New ids keep rising after this DELETE because SQLite does not reset the AUTOINCREMENT
        // sequence, so setNewModRowNewDrugIdDesc still returns the latest insert.
        database.execSQL(" DELETE FROM " + dbSQLiteDrugProxy.getTableAddNewDrugByProxy());
        database.close();
        dbSQLiteDrugProxy.dbDrugProxy.close();

    }

    /**
     clear all proxy tables on SQLite
     */
    public static void deleteAllDataSQLiteByProxy(Context context){

        // Each table is cleared through its own guarded wrapper, so a failure or an empty table in
        // one does not stop the next.
        checkRowDeleteTableUpdateDrugByProxy(context);
        checkRowDeleteTableAddNewDrugByProxy(context);
        checkRowDeleteTableAddNewScientificByProxy(context);
        checkRowDeleteTableAddUpdateCompanyByProxy(context);
    }



}
