/*
 * Manages the device's local add/update tables for scientific names, proxies, companies and drugs
 * on behalf of an admin user. It counts pending rows by user and syncSend state, deletes rows of
 * other users, reads pending rows into ModelDataDrug lists, and rewrites syncSend and the drug
 * rows' links after rows are handled. The only shared state is the SQLite database, and every
 * method opens its own DBSQLiteDrug and closes it before returning. A drug row waiting on a
 * scientific, proxy or company row is matched by that row's local keyId plus a wietYes marker.
 * Such drug rows are reset or relinked before the referenced row is deleted, and they reach
 * checkAllAddUpdateDrug only once all three markers read wietNo.
 */
package net.telvivik.pharmadirectory.data_drug;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * All members are static and the class has no fields, so nothing is cached between calls and every
 * answer comes from a fresh query.
 */
public class CheckSQLiteSend {

    // ********************* check items table send data drug at sqlite for the admin user   *************** //

     public static boolean checkRowDataDrugAdminUserId(Context context,boolean userAdmin, int userId){

        // Decides whether there is pending admin data for userId, removing other users' rows along
        // the way. When any add table has rows, the result is true only if userId owns at least
        // one of them and at least one of those has syncSend 1; each check that fails first
        // deletes the other users' matching rows. When all add tables are empty, it reports
        // whether any tableNum table has rows. A null context returns false before any database
        // work.
        if(context == null){return false;}

        // Needs both admin and a positive userId; otherwise every add table is cleared and false
        // is returned, so a non-admin session never keeps pending admin rows. A userId of 0 or
        // below counts as no user here.
        if(userAdmin && userId > 0){

            // Total rows over the four add tables, e.g. 2 scientific + 0 proxy + 1 company + 3
            // drug = 6, so this branch runs if any single table is non-empty. The count helpers
            // have no catch, so a query error propagates out of this method.
            if(checkSetRowAllId(context) > 0){
                // True when userId owns rows in any add table; when false,
                // checkDeleteRowDataNotUserId has already removed the other users' rows.
                if(checkAllRowAndDeleteRowUserId(context, userId)){
                    // Reached only after the ownership check; it narrows to userId's syncSend 1
                    // rows, and on zero it deletes other users' rows carrying
                    // ConfigDrug.syncSendFires and returns false.
                    return checkAllAndDeleteRowSyncSendUserId(context, userId);
                }else{return false;}
            }else{
                // No pending add rows, so the answer comes from the tableNum tables; true here
                // does not mean anything is waiting to be sent.
                return checkRowNumAllId(context);
            }

        }else{deleteAllDataSqliteByAdmin(context); return false;}
    }

    // ********************* to check here is data in add drug sqlite  *************** //
     static int checkSetRowAllId(Context context){
         // Sums four row counts, each from its own query and connection. Used only as a
         // greater-than-zero test by checkRowDataDrugAdminUserId.
         return setRowScientific(context) + setRowProxy(context) + setRowCompany(context) + setRowDrug(context);
     }

    // **************** to delete all data Sqlite if there is data
     public static void deleteAllDataSqliteByAdmin(Context context){
        // Clears all four add tables; reached for a non-admin caller or a non-positive userId.
        if(context == null){return;}

         // An exception from one table stops the rest: the catch prints it and the tables not yet
         // reached keep their rows.
         try {

             // Proxy, scientific and company are cleared before drugs, and each of them first
             // resets the drug rows waiting on it; the drug table is emptied last.
             checkRowDeleteTableAddUpdateProxy(context);
             checkRowDeleteTableAddUpdateScientific(context);
             checkRowDeleteTableAddUpdateCompany(context);
             checkRowDeleteTableAddUpdateDrug(context);

         } catch (Exception e) {
             e.printStackTrace();
         }
     }

    // ********************* check rows of the user with syncSend 1, else delete those of other users   *************** //
     private static boolean checkAllAndDeleteRowSyncSendUserId(Context context, int userId){
        // Counts userId's rows with syncSend 1 across all four tables; any positive total means
        // this user has something to send.
        if(setAllRowSyncSendUserId(context, userId) > 0){
            return true;
        } else {
            // Nothing of userId's is pending, so other users' rows in the send state are removed
            // before false is reported.
            deleteRowDataByAdminSyncSendNotUserId(context, userId); return false;
        }
    }

    // ********************* Delete rows of other users with syncSend 1   *************** //
    private static void deleteRowDataByAdminSyncSendNotUserId(Context context, int userId){
        // Removes, table by table, other users' rows whose syncSend equals
        // ConfigDrug.syncSendFires. For a userId of 0 or below each count helper returns 0, so no
        // branch runs and nothing changes.
        if(context == null){return;}

        try {

            // Only when another user has scientific rows with syncSend 1 is the drug table touched
            // and are those rows deleted.
            if(setRowScientificSyncSendNotUserId(context, userId) > 0){

                // Drug rows waiting on those scientific rows are released before the rows
                // disappear; after the delete the lookup by keyId would find nothing, and the drug
                // rows would keep wietYesScientificId, which keeps them out of
                // checkAllAddUpdateDrug.
                updateRowDrugScientificSyncSendNotUserId(context, userId);
                deleteRowScientificSyncSendNotUserId(context,userId);

            }// end set scientific old
            if(setRowProxySyncSendNotUserId(context, userId) > 0){

                // Same release-then-delete order for proxy rows, using proxyId and wietProxyId in
                // the drug table.
                updateRowDrugProxySyncSendNotUserId(context, userId);
                deleteRowProxySyncSendNotUserId(context,userId);

            }// end set proxy old
            if(setRowCompanySyncSendNotUserId(context, userId) > 0){

                // Same order for company rows, using idproduct and wietProductionId in the drug
                // table.
                updateRowDrugCompanySyncSendNotUserId(context, userId);
                deleteRowCompanySyncSendNotUserId(context,userId);

            }// end set company old
            // Drug rows come last, after the three resets above have already rewritten some of
            // them; only other users' drug rows in the send state are deleted.
            if(setRowDrugSyncSendNotUserId(context, userId) > 0){

                deleteRowAddDrugSyncSendNotUserId(context,userId);

            }// end set drug old

        } catch (Exception e) {
            // One failing step prints its stack trace and skips the tables not yet processed.
            e.printStackTrace();
        }

    }

    // ********************* to get data drug from sqlite to check if there data befor or not  *************** //
     static int setRowScientific(Context context){
        // Counts rows by fetching keyId of every row and taking Cursor.getCount. The helper,
        // database and cursor are opened here and closed before returning, so nothing stays open
        // between calls; every count method below follows this shape.
        DBSQLiteDrug database = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = database.dbDrug.getReadableDatabase();
        Cursor cursor =  sqLiteDatabase.rawQuery(" SELECT `keyId` FROM  `tableAddUpdateScientific` ", null);
        int row = cursor.getCount();
        cursor.close();
        sqLiteDatabase.close();
        database.dbDrug.close();        return row;
    }
     /**
      * Row count of the proxy add table, built the same way.
      */
     static int setRowProxy(Context context){
            DBSQLiteDrug database = new DBSQLiteDrug(context);
             SQLiteDatabase sqLiteDatabase = database.dbDrug.getReadableDatabase();
             Cursor cursor = sqLiteDatabase.rawQuery(" SELECT `keyId` FROM  `tableAddUpdateProxy` ", null);
             int row = cursor.getCount();
             cursor.close();
             sqLiteDatabase.close();
             database.dbDrug.close();            return row;
    }
     /**
      * Row count of the company add table, built the same way.
      */
     static int setRowCompany(Context context){
            DBSQLiteDrug database = new DBSQLiteDrug(context);
             SQLiteDatabase sqLiteDatabase = database.dbDrug.getReadableDatabase();
             Cursor cursor =  sqLiteDatabase.rawQuery(" SELECT `keyId` FROM  `tableAddUpdateCompany` ", null);
             int row = cursor.getCount();
             cursor.close();
             sqLiteDatabase.close();
             database.dbDrug.close();            return row;
    }
     /**
      * Public row count of the drug add table; there is no null check here, and
      * checkRowDeleteTableAddUpdateDrug checks the context before calling it.
      */
     public static int setRowDrug(Context context){
            DBSQLiteDrug database = new DBSQLiteDrug(context);
             SQLiteDatabase sqLiteDatabase = database.dbDrug.getReadableDatabase();
             Cursor cursor = sqLiteDatabase.rawQuery(" SELECT `keyId` FROM  `tableAddUpdateDrug` ", null);
             int row = cursor.getCount();
             cursor.close();
             sqLiteDatabase.close();
             database.dbDrug.close();            return row;
    }

    // ********************* to check here is data in add drug sqlite for the user  *************** //
    private static boolean checkAllRowAndDeleteRowUserId(Context context , int userId){
        // If userId owns any row in any add table everything is kept; otherwise rows of all other
        // users are removed.
        if(setRowAllDataAdminByUserId(context, userId) > 0){
            return true;
        } else {
            // Deletes other users' rows whatever their syncSend, unlike the syncSend-filtered path
            // used later.
            checkDeleteRowDataNotUserId(context, userId); return false;
        }
    }
    private static int setRowAllDataAdminByUserId(Context context, int userId){
        // Four separate queries summed, e.g. 0 + 1 + 0 + 0 = 1 is already enough for the caller to
        // return true.
        return setRowScientificUserId(context, userId) + setRowProxyUserId(context, userId) + setRowCompanyUserId(context, userId) + setRowDrugUserId(context, userId);
    }

    // ********************* to delete data of other users  *************** //

    private static void checkDeleteRowDataNotUserId(Context context ,int userId){
        // Same table order and release-before-delete rule as
        // deleteRowDataByAdminSyncSendNotUserId, but without a syncSend filter and without a
        // catch, so an exception from the reset steps propagates to checkRowDataDrugAdminUserId.
        if(context == null){return;}

        if(setRowScientificNotUserId(context, userId) > 0){

            // Releases drug rows waiting on each scientific row about to be deleted, matched by
            // that row's keyId.
            updateRowDrugScientificNotUserId(context,userId);
            deleteRowScientificNotUserId(context,userId);

        }// end set scientific old

        if(setRowProxyNotUserId(context, userId) > 0){

            // Proxy release before the proxy rows are deleted.
            updateRowDrugProxyNotUserId(context,userId);
            deleteRowProxyNotUserId(context,userId);

        }// end set proxy old

        if(setRowCompanyNotUserId(context, userId) > 0){

            // Company release before the company rows are deleted.
            updateRowDrugCompanyNotUserId(context,userId);
            deleteRowCompanyNotUserId(context,userId);

        }// end set company old

        // Checked last, so the three reset steps above have already run over the drug table.
        if(setRowDrugNotUserId(context, userId) > 0){

            deleteRowAddDrugNotUserId(context,userId);

        }// end set drug old

    }



    private static int setRowScientificUserId(Context context,int userId){
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
        // userId is an int, so the concatenated SQL holds only a number; a userId with no rows
        // gives a count of 0.
        Cursor cursor = sqLiteDatabase.rawQuery(" SELECT `userId` FROM  `tableAddUpdateScientific`  WHERE `userId`  = "
                       + userId + "  ", null);
               int row = cursor.getCount();
               cursor.close();
               sqLiteDatabase.close();
               dbsqLiteDrug.dbDrug.close();            return row;
    }
    /**
     * Same per-user count for the proxy add table.
     */
    private static int setRowProxyUserId(Context context,int userId){
            DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
            SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
            Cursor cursor = sqLiteDatabase.rawQuery(" SELECT `userId` FROM  `tableAddUpdateProxy`  WHERE `userId`  = "
                    + userId + "  ", null);
            int row = cursor.getCount();
            cursor.close();
            sqLiteDatabase.close();
            dbsqLiteDrug.dbDrug.close();            return row;
    }
    /**
     * Same per-user count for the company add table.
     */
    private static int setRowCompanyUserId(Context context,int userId){
            DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
            SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
            Cursor cursor = sqLiteDatabase.rawQuery(" SELECT `userId` FROM  `tableAddUpdateCompany`  WHERE `userId`  = "
                    + userId + "  ", null);
            int row = cursor.getCount();
            cursor.close();
            sqLiteDatabase.close();
            dbsqLiteDrug.dbDrug.close();            return row;
    }
    /**
     * Same per-user count for the drug add table.
     */
    private static int setRowDrugUserId(Context context,int userId){
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(" SELECT `userId` FROM  `tableAddUpdateDrug`  WHERE `userId`  = "
                        + userId + "  ", null);
        int row = cursor.getCount();
        cursor.close();
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();            return row;
    }

    // ********************* to get data NOT UserId  *************** //
    private static int setRowScientificNotUserId(Context context, int userId){
        // Counts rows whose userId differs from the given one; rows with a NULL userId are not
        // counted, because a comparison with NULL is never true in SQL.
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(" SELECT `userId` FROM  `tableAddUpdateScientific`  WHERE `userId`  != "
                + userId + "  ", null);
        int row = cursor.getCount();
        cursor.close();
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();
        return row;
    }
    /**
     * Same other-user count for the proxy add table.
     */
    private static int setRowProxyNotUserId(Context context,int userId){
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(" SELECT `userId` FROM  `tableAddUpdateProxy`  WHERE `userId`  != "
                + userId + "  ", null);
        int row = cursor.getCount();
        cursor.close();
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();
        return row;
    }
    /**
     * Same other-user count for the company add table.
     */
    private static int setRowCompanyNotUserId(Context context,int userId){
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(" SELECT `userId` FROM  `tableAddUpdateCompany`  WHERE `userId`  != "
                + userId + "  ", null);
        int row = cursor.getCount();
        cursor.close();
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();
        return row;
    }
    /**
     * Same other-user count for the drug add table.
     */
    private static int setRowDrugNotUserId(Context context,int userId){
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(" SELECT `userId` FROM  `tableAddUpdateDrug`  WHERE `userId`  != "
                + userId + "  ", null);
        int row = cursor.getCount();
        cursor.close();
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();        return row;
    }

    // ********************* to check and delete all add tables in the sqlite  *************** //
    private static void checkRowDeleteTableAddUpdateDrug(Context context){
        // Counts first and deletes only when rows exist, so an empty drug table is left untouched.
        if(context == null)return;
        if(setRowDrug(context) > 0){
            deleteTableAddUpdateDrug(context);
        }
    }
    private static void checkRowDeleteTableAddUpdateScientific(Context context){
        if(context == null)return;
        // Deleting the scientific table also resets drug rows waiting on any scientific row; see
        // deleteTableAddUpdateScientific.
        if(setRowScientific(context) > 0){
            deleteTableAddUpdateScientific(context);
        }
    }
    private static void checkRowDeleteTableAddUpdateProxy(Context context){
        if(context == null)return;
        // Deleting the proxy table also resets drug rows waiting on any proxy row.
        if(setRowProxy(context) > 0){
            deleteTableAddUpdateProxy(context);
        }
    }
    private static void checkRowDeleteTableAddUpdateCompany(Context context){
        if(context == null)return;
        // Deleting the company table also resets drug rows waiting on any production row.
        if(setRowCompany(context) > 0){
            deleteTableAddUpdateCompany(context);
        }
    }
    // ************* to count drug rows with syncSend 1 not waiting for scientific, proxy or company *************** //
     public static int rowAllAddUpdateDrugAndSyncSend(Context context){
         // Unlike most counters here, a null context returns 0, and any exception is printed and
         // also yields 0.
         if(context == null)return 0;
         try {

             DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
             SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
             // Counts drug rows of every user that are ready to go: syncSend 1 and all three wait
             // columns holding the wietNo markers. Example: a row with syncSend 1 but wietProxyId
             // set to wietYesProxyId is not counted until upDrugToProxyNoBySendId or a reset
             // clears it.
             Cursor cursor = sqLiteDatabase.rawQuery(
                             " SELECT `keyId` " +
                             "FROM  `tableAddUpdateDrug` "+
                             " WHERE `syncSend`  = "+ 1 +
                             " AND  `wietScientificId`  = 'wietNoScientificId'"+
                             " AND  `wietProxyId`  = 'wietNoProxyId'"+
                             " AND  `wietProductionId`  = 'wietNoProductionId'"+
                             "  ", null);
             int row = cursor.getCount();
             cursor.close();
             sqLiteDatabase.close();
             dbsqLiteDrug.dbDrug.close();            return row;
         } catch (Exception e) {
             e.printStackTrace();
             return 0;
         }
     }
    // count scientific rows waiting with syncSend 3
    private static int rowWietDrugScientific(Context context){

        // Counts scientific rows with syncSend 3 across all users; returns 0 on a null context or
        // on error.
        if(context == null)return 0;

        try {

            DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
            SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
            Cursor cursor = sqLiteDatabase.rawQuery(
                    " SELECT `keyId` " +
                    "FROM  `tableAddUpdateScientific` "+
                    " WHERE `syncSend`  = 3 " +
                     " ", null);
            int row = cursor.getCount();
            cursor.close();
            sqLiteDatabase.close();
            dbsqLiteDrug.dbDrug.close();            return row;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }
    // count proxy rows waiting with syncSend 3
    private static int rowWietDrugProxy(Context context){

        // Counts proxy rows with syncSend 3 across all users, with the same null and error
        // handling.
        if(context == null)return 0;

        try {

            DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
            SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
            Cursor cursor = sqLiteDatabase.rawQuery(
                    " SELECT `keyId` " +
                    "FROM  `tableAddUpdateProxy` "+
                    " WHERE `syncSend`  = 3 "+
                    "  ", null);
            int row = cursor.getCount();
            cursor.close();
            sqLiteDatabase.close();
            dbsqLiteDrug.dbDrug.close();            return row;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }
    // count company rows waiting with syncSend 3
    private static int rowWietDrugCompany(Context context){

        // Counts company rows with syncSend 3 across all users, with the same null and error
        // handling.
        if(context == null)return 0;

        try {

            DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
            SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
            Cursor cursor = sqLiteDatabase.rawQuery(
                    " SELECT `keyId` " +
                    "FROM  `tableAddUpdateCompany` "+
                    " WHERE `syncSend`  = 3 "+
                    "   ", null);
            int row = cursor.getCount();
            cursor.close();
            sqLiteDatabase.close();
            dbsqLiteDrug.dbDrug.close();            return row;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }
    // ************ to up date all tables drug *************//
     public static int rowUpdateAllTabToNoWietDrug(Context context){
        // Total syncSend 3 rows over scientific, proxy and company, e.g. 1 + 0 + 2 = 3; drug rows
        // are not part of this count.
        return rowUpdateWaitScientificToSyncSend(context) + rowUpdateWaitProxyToSyncSend(context) + rowUpdateWaitCompanyToSyncSend(context) ;
    }
    public static void setUpdateAllTabToNoWietDrug(Context context){

        // Each table is rewritten only when it holds syncSend 3 rows. The guard counts the literal
        // 3, while the update selects rows by ConfigDrug.syncWietAddOrUpDrug and writes
        // ConfigDrug.syncSendFires.
        if(rowUpdateWaitScientificToSyncSend(context) > 0)
            updateDrugToSendScientific(context);

        if(rowUpdateWaitProxyToSyncSend(context) > 0)
            updateDrugToSendProxy(context);

        if(rowUpdateWaitCompanyToSyncSend(context) > 0)
            updateDrugToSendCompany(context);


    }
    /**
     * Same query as rowWietDrugScientific but with no null guard or catch, so errors reach the
     * caller.
     */
    private static int rowUpdateWaitScientificToSyncSend(Context context) {
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
        Cursor cursor =  sqLiteDatabase.rawQuery(
                " SELECT `keyId` " +
                        "FROM  `tableAddUpdateScientific` "+
                        " WHERE `syncSend`  = 3 "+
                        " ", null);
        int row = cursor.getCount();
        cursor.close();
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();        return row;
    }
    /**
     * Proxy variant with the same query and the same lack of guard.
     */
    private static int rowUpdateWaitProxyToSyncSend(Context context) {
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
        Cursor cursor =  sqLiteDatabase.rawQuery(
                " SELECT `keyId` " +
                        "FROM  `tableAddUpdateProxy` "+
                        " WHERE `syncSend`  = 3 "+
                        " ", null);
        int row = cursor.getCount();
        cursor.close();
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();        return row;
    }
    /**
     * Company variant with the same query and the same lack of guard.
     */
    private static int rowUpdateWaitCompanyToSyncSend(Context context) {
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
        Cursor cursor =  sqLiteDatabase.rawQuery(
                " SELECT `keyId` " +
                        "FROM  `tableAddUpdateCompany` "+
                        " WHERE `syncSend`  = 3 "+
                        " ", null);
        int row = cursor.getCount();
        cursor.close();
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();        return row;
    }


    // ************* to count rows of the user with syncSend 1 *************** //
    private static int setAllRowSyncSendUserId(Context context , int userId){
        // Four counts of userId's rows with syncSend 1; each returns 0 for a null context or a
        // userId of 0 or below, so the sum is then 0.
        return setRowScientificSyncSendUserId(context, userId) + setRowProxySyncSendUserId(context, userId) + setRowCompanySyncSendUserId(context, userId) + setRowDrugSyncSendUserId(context, userId);
    }
    // ************* to count rows waiting to send and rows of the user with syncSend 1 *************** //
     static int setRowAllAddAndUpdateAndSyncSendAndWiet(Context context , int userId){

        // Mixes scopes. The first four terms count rows of every user: drug rows ready to send
        // plus syncSend 3 rows. The last three count only userId's syncSend 1 rows, and userId's
        // own drug rows are not counted by user here. Example: 2 ready drugs + 1 waiting
        // scientific + 0 + 0 + 3 + 0 + 0 = 6.
        return rowAllAddUpdateDrugAndSyncSend(context) + rowWietDrugScientific(context) + rowWietDrugProxy(context) + rowWietDrugCompany(context) + setRowScientificSyncSendUserId(context, userId) + setRowProxySyncSendUserId(context, userId) + setRowCompanySyncSendUserId(context, userId);

    }
    public static int setRowScientificSyncSendUserId(Context context,int userId){

        // Returns 0 before opening the database when context is null or userId is not positive.
        if(context == null || userId <= 0)return 0;

        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
        Cursor cursor =  sqLiteDatabase.rawQuery(" SELECT `keyId` FROM  `tableAddUpdateScientific`  WHERE `userId`  = "
                + userId + " AND `syncSend`  = 1"+"  ", null);
        int row = cursor.getCount();
        cursor.close();
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();        return row;
    }
    public static int setRowProxySyncSendUserId(Context context,int userId){

        // Same guard and same count for the proxy add table.
        if(context == null || userId <= 0)return 0;

        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
        Cursor cursor =  sqLiteDatabase.rawQuery(" SELECT `keyId` FROM  `tableAddUpdateProxy`  WHERE `userId`  = "
                + userId + " AND `syncSend`  = 1"+"  ", null);
        int row = cursor.getCount();
        cursor.close();
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();        return row;
    }
    public static int setRowCompanySyncSendUserId(Context context,int userId){

        // Same guard and same count for the company add table.
        if(context == null || userId <= 0)return 0;

        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
        Cursor cursor =  sqLiteDatabase.rawQuery(" SELECT `keyId` FROM  `tableAddUpdateCompany`  WHERE `userId`  = "
                + userId + " AND `syncSend`  = 1"+"  ", null);
        int row = cursor.getCount();
        cursor.close();
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();        return row;
    }
    private static int setRowDrugSyncSendUserId(Context context,int userId){

        // Same guard and same count for the drug add table.
        if(context == null || userId <= 0)return 0;

        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
        Cursor cursor =  sqLiteDatabase.rawQuery(" SELECT `keyId` FROM  `tableAddUpdateDrug`  WHERE `userId`  = "
                + userId + " AND `syncSend`  = 1"+"  ", null);
        int row = cursor.getCount();
        cursor.close();
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();        return row;
    }
    // ************* to count scientific rows of other users with syncSend 1 *************** //
    private static int setRowScientificSyncSendNotUserId(Context context, int userId){

        // Counts other users' rows with syncSend 1. It returns 0 for a userId of 0 or below, which
        // in turn stops every delete path that relies on this count.
        if(context == null || userId <= 0)return 0;

        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
        Cursor cursor =  sqLiteDatabase.rawQuery(" SELECT `keyId` FROM  `tableAddUpdateScientific`  WHERE `userId`  != "
                + userId + " AND `syncSend`  = 1"+"  ", null);
        int row = cursor.getCount();
        cursor.close();
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();        return row;
    }
    // ************* to count proxy rows of other users with syncSend 1 *************** //
    private static int setRowProxySyncSendNotUserId(Context context,int userId){

        // Proxy variant of the other-user syncSend 1 count.
        if(context == null || userId <= 0)return 0;

        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
        Cursor cursor =  sqLiteDatabase.rawQuery(" SELECT `keyId` FROM  `tableAddUpdateProxy`  WHERE `userId`  != "
                + userId + " AND `syncSend`  = 1"+"  ", null);
        int row = cursor.getCount();
        cursor.close();
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();        return row;
    }
    // ************* to count company rows of other users with syncSend 1 *************** //
    private static int setRowCompanySyncSendNotUserId(Context context,int userId){

        // Company variant of the other-user syncSend 1 count.
        if(context == null || userId <= 0)return 0;

        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
        Cursor cursor =  sqLiteDatabase.rawQuery(" SELECT `keyId` FROM  `tableAddUpdateCompany`  WHERE `userId`  != "
                + userId + " AND `syncSend`  = 1"+"  ", null);
        int row = cursor.getCount();
        cursor.close();
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();        return row;
    }
    // ************* to count drug rows of other users with syncSend 1 *************** //
    private static int setRowDrugSyncSendNotUserId(Context context,int userId){

        // Drug variant of the other-user syncSend 1 count.
        if(context == null || userId <= 0)return 0;

        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
        Cursor cursor =  sqLiteDatabase.rawQuery(" SELECT `keyId` FROM  `tableAddUpdateDrug`  WHERE `userId`  != "
                + userId + " AND `syncSend`  = 1"+"  ", null);
        int row = cursor.getCount();
        cursor.close();
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();        return row;
    }


    // ************* to delete scientific rows of other users *************** //
    private static void deleteRowScientificNotUserId(Context context,int userId){
        try {
            // The guards sit inside the try, so they share the catch. The method returns without
            // work for a null context, a non-positive userId, or when no other user has rows.
            if(context == null || userId <= 0)return;

            // The count avoids opening a writable connection when there is nothing to delete.
            if(setRowScientificNotUserId(context, userId) <= 0)return;

            DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
            SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getWritableDatabase();
            // The column name comes from DBSQLiteDrug and the user id is a bound argument; rows
            // with a NULL userId survive the != test.
            String whereClause = dbsqLiteDrug.getUserId() + " !=? ";
            String[] whereArgs = new String[]{String.valueOf(userId)};
            sqLiteDatabase.delete(dbsqLiteDrug.getTableAddUpdateScientific(), whereClause, whereArgs);
            sqLiteDatabase.close();
            dbsqLiteDrug.dbDrug.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    // ************* to delete proxy rows of other users *************** //
    private static void deleteRowProxyNotUserId(Context context,int userId){
        try {
            if(context == null || userId <= 0)return;

            // Proxy variant: skips the writable connection when no other user's proxy rows exist.
            if(setRowProxyNotUserId(context, userId) <= 0)return;

            DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
            SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getWritableDatabase();
            String whereClause = dbsqLiteDrug.getUserId() + " !=? ";
            String[] whereArgs = new String[]{String.valueOf(userId)};
            sqLiteDatabase.delete(dbsqLiteDrug.getTableAddUpdateProxy(), whereClause, whereArgs);
            sqLiteDatabase.close();
            dbsqLiteDrug.dbDrug.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // ************* to delete company rows of other users *************** //
    private static void deleteRowCompanyNotUserId(Context context,int userId){
        try {
            if(context == null || userId <= 0)return;

            // Company variant: skips the writable connection when no other user's company rows
            // exist.
            if(setRowCompanyNotUserId(context, userId) <= 0)return;

            DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
            SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getWritableDatabase();
            String whereClause = dbsqLiteDrug.getUserId() + " !=? ";
            String[] whereArgs = new String[]{String.valueOf(userId)};
            sqLiteDatabase.delete(dbsqLiteDrug.getTableAddUpdateCompany(), whereClause, whereArgs);
            sqLiteDatabase.close();
            dbsqLiteDrug.dbDrug.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // ************* to delete drug rows of other users
    private static void deleteRowAddDrugNotUserId(Context context,int userId){
        try {
            if(context == null || userId <= 0)return;

            // Drug variant: removes every drug row of other users, whatever the state of their
            // wait markers.
            if(setRowDrugNotUserId(context, userId) <= 0)return;

            DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
            SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getWritableDatabase();
            String whereClause = dbsqLiteDrug.getUserId() + " !=? ";
            String[] whereArgs = new String[]{String.valueOf(userId)};
            sqLiteDatabase.delete(dbsqLiteDrug.getTableAddUpdateDrug(), whereClause, whereArgs);
            sqLiteDatabase.close();
            dbsqLiteDrug.dbDrug.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ************* to delete scientific rows of other users with syncSend 1 *************** //
    private static void deleteRowScientificSyncSendNotUserId(Context context,int userId){
        try {
            if(context == null || userId <= 0)return;

            // Counted with the literal syncSend 1, while the delete below binds
            // ConfigDrug.syncSendFires.
            if(setRowScientificSyncSendNotUserId(context, userId) <= 0)return;

            DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
            SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getWritableDatabase();
            // Both conditions bind: the row belongs to another user and its syncSend equals
            // ConfigDrug.syncSendFires, so other users' rows in any other sync state stay.
            String whereClause = dbsqLiteDrug.getUserId() + " !=? AND " + dbsqLiteDrug.getSyncSend() + " =? ";
            String[] whereArgs = new String[]{String.valueOf(userId), String.valueOf(ConfigDrug.syncSendFires)};
            sqLiteDatabase.delete(dbsqLiteDrug.getTableAddUpdateScientific(), whereClause, whereArgs);
            sqLiteDatabase.close();
            dbsqLiteDrug.dbDrug.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    // ************* to delete proxy rows of other users with syncSend 1 *************** //
    private static void deleteRowProxySyncSendNotUserId(Context context,int userId){
        try {
            if(context == null || userId <= 0)return;

            // Proxy variant of the filtered delete.
            if(setRowProxySyncSendNotUserId(context, userId) <= 0)return;

            DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
            SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getWritableDatabase();
            String whereClause = dbsqLiteDrug.getUserId() + " !=? AND " + dbsqLiteDrug.getSyncSend() + " =? ";
            String[] whereArgs = new String[]{String.valueOf(userId), String.valueOf(ConfigDrug.syncSendFires)};
            sqLiteDatabase.delete(dbsqLiteDrug.getTableAddUpdateProxy(), whereClause, whereArgs);
            sqLiteDatabase.close();
            dbsqLiteDrug.dbDrug.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // ************* to delete company rows of other users with syncSend 1 *************** //
    private static void deleteRowCompanySyncSendNotUserId(Context context,int userId){
        try {
            if(context == null || userId <= 0)return;

            // Company variant of the filtered delete.
            if(setRowCompanySyncSendNotUserId(context, userId) <= 0)return;

            DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
            SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getWritableDatabase();
            String whereClause = dbsqLiteDrug.getUserId() + " !=? AND " + dbsqLiteDrug.getSyncSend() + " =? ";
            String[] whereArgs = new String[]{String.valueOf(userId), String.valueOf(ConfigDrug.syncSendFires)};
            sqLiteDatabase.delete(dbsqLiteDrug.getTableAddUpdateCompany(), whereClause, whereArgs);
            sqLiteDatabase.close();
            dbsqLiteDrug.dbDrug.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // ************* to delete drug rows of other users with syncSend 1 *************** //
    private static void deleteRowAddDrugSyncSendNotUserId(Context context,int userId){
        try {
            if(context == null || userId <= 0) return;

            // Drug variant of the filtered delete; it runs after the three resets in
            // deleteRowDataByAdminSyncSendNotUserId.
            if(setRowDrugSyncSendNotUserId(context, userId) <= 0)return;

            DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
            SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getWritableDatabase();
            String whereClause = dbsqLiteDrug.getUserId() + " !=? AND " + dbsqLiteDrug.getSyncSend() + " =? ";
            String[] whereArgs = new String[]{String.valueOf(userId), String.valueOf(ConfigDrug.syncSendFires)};
            sqLiteDatabase.delete(dbsqLiteDrug.getTableAddUpdateDrug(), whereClause, whereArgs);
            sqLiteDatabase.close();
            dbsqLiteDrug.dbDrug.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // ************* get scientific rows with syncSend 1 *************** //
    public static ArrayList<ModelDataDrug> checkAllAddUpdateScientificSyncSendUserId(Context context,int userId){

        ArrayList<ModelDataDrug> arrayList = new ArrayList<>();

        // Returns the empty list on a null context or a non-positive userId. userId only gates the
        // call; the query returns syncSend 1 rows of every user.
        if(context == null || userId <= 0) return arrayList;

        try {

            DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
            SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
            // Newest rows first, by descending keyId.
            Cursor cursor = sqLiteDatabase.rawQuery(" SELECT * FROM  `tableAddUpdateScientific` " +
                    " WHERE `syncSend`  = 1" + " " +
                    " ORDER BY `keyId` DESC " +
                    " ", null);
            // On an empty result isAfterLast is already true, so the loop body never runs and the
            // list stays empty.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                // The constructors take values by position: ModDaInt gets keyId, idScien, userId
                // and syncSend, and ModDaStr gets the English and Arabic names, the uses and
                // typeDataSend. Changing the order here changes which field each value lands in.
                arrayList.add( new ModelDataDrug(
                        new ModDaInt(
                                cursor.getInt(cursor.getColumnIndexOrThrow("keyId")),
                                cursor.getInt(cursor.getColumnIndexOrThrow("idScien")),
                                cursor.getInt(cursor.getColumnIndexOrThrow("userId")),
                                cursor.getInt(cursor.getColumnIndexOrThrow("syncSend"))
                        ),new ModDaStr(
                        cursor.getString(cursor.getColumnIndexOrThrow("scientificName_en")),
                        cursor.getString(cursor.getColumnIndexOrThrow("scientificName_ar")),
                        cursor.getString(cursor.getColumnIndexOrThrow("theUse_en")),
                        cursor.getString(cursor.getColumnIndexOrThrow("theUse_ar")),
                        cursor.getString(cursor.getColumnIndexOrThrow("typeDataSend"))
                )
                ));

                cursor.moveToNext();
            }//end while scientific
            cursor.close();
            sqLiteDatabase.close();
            dbsqLiteDrug.dbDrug.close();

        } catch (Exception e) {
            // A missing column throws from getColumnIndexOrThrow; the trace is printed and the
            // rows read up to that point are returned.
            e.printStackTrace();
        }

        return arrayList;
    }

    // ************* get proxy rows with syncSend 1 *************** //
    public static ArrayList<ModelDataDrug> checkAllAddUpdateProxySyncSendUserId(Context context,int userId){

        ArrayList<ModelDataDrug> arrayList = new ArrayList<>();

        // Same gating as the scientific reader; userId does not filter the query.
        if(context == null || userId <= 0 )return arrayList;

        try {
            DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
            SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
            // Oldest first here, by ascending keyId, while the scientific and company readers
            // return newest first.
            Cursor cursor = sqLiteDatabase.rawQuery(" SELECT * FROM  `tableAddUpdateProxy` " +
                    " WHERE `syncSend`  = 1" + " " +
                            " ORDER BY `keyId` ASC " +
                            " ", null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                // The proxy strings go in Arabic-first order for both full and short names, the
                // reverse of the scientific and company readers, and ModDaStr receives them in
                // that position.
                arrayList.add( new ModelDataDrug(
                        new ModDaInt(
                                cursor.getInt(cursor.getColumnIndexOrThrow("keyId")),
                                cursor.getInt(cursor.getColumnIndexOrThrow("proxyId")),
                                cursor.getInt(cursor.getColumnIndexOrThrow("userId")),
                                cursor.getInt(cursor.getColumnIndexOrThrow("syncSend"))
                        ),new ModDaStr(
                        cursor.getString(cursor.getColumnIndexOrThrow("proxyName_ar")),
                        cursor.getString(cursor.getColumnIndexOrThrow("proxyName_en")),
                        cursor.getString(cursor.getColumnIndexOrThrow("shortProxyName_ar")),
                        cursor.getString(cursor.getColumnIndexOrThrow("shortProxyName_en")),
                        cursor.getString(cursor.getColumnIndexOrThrow("typeDataSend"))
                )
                ));

                cursor.moveToNext();
            }//end while proxy
            cursor.close();
            sqLiteDatabase.close();
            dbsqLiteDrug.dbDrug.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return arrayList;
    }

    // ************* get company rows with syncSend 1 *************** //
    public static ArrayList<ModelDataDrug> checkAllAddUpdateCompanySyncSendUserId(Context context ,int userId){

        ArrayList<ModelDataDrug> arrayList = new ArrayList<>();

        // Same gating as the other readers; the query returns syncSend 1 company rows of every
        // user.
        if(context == null || userId <= 0)return arrayList;

        try {
            DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
            SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
            Cursor cursor = sqLiteDatabase.rawQuery(" SELECT * FROM  `tableAddUpdateCompany` " +
                    " WHERE `syncSend`  = 1" + " " +
                            " ORDER BY `keyId` DESC " +
                            " ", null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                // The company id comes from the idproduct column, in the same ModDaInt slot that
                // idScien and proxyId take in the other readers.
                arrayList.add( new ModelDataDrug(
                        new ModDaInt(
                                cursor.getInt(cursor.getColumnIndexOrThrow("keyId")),
                                cursor.getInt(cursor.getColumnIndexOrThrow("idproduct")),
                                cursor.getInt(cursor.getColumnIndexOrThrow("userId")),
                                cursor.getInt(cursor.getColumnIndexOrThrow("syncSend"))
                        ),new ModDaStr(
                        cursor.getString(cursor.getColumnIndexOrThrow("companyName_en")),
                        cursor.getString(cursor.getColumnIndexOrThrow("companyName_ar")),
                        cursor.getString(cursor.getColumnIndexOrThrow("country_en")),
                        cursor.getString(cursor.getColumnIndexOrThrow("country_ar")),
                        cursor.getString(cursor.getColumnIndexOrThrow("typeDataSend"))
                )
                ));

                cursor.moveToNext();
            }//end while company
            cursor.close();
            sqLiteDatabase.close();
            dbsqLiteDrug.dbDrug.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return arrayList;
    }

    // ************* get Drug rows with syncSend 1 not waiting for Scientific, Proxy or Production *************** //
    public static ArrayList<ModelDataDrug> checkAllAddUpdateDrug(Context context){

        ArrayList<ModelDataDrug> arrayList = new ArrayList<>();
        // There is no userId parameter, so every user's ready drug rows are returned.
        if(context == null) {return arrayList;}

        try {

            DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
            SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
            // Same filter as rowAllAddUpdateDrugAndSyncSend, so with no error in between that
            // count equals this list's size.
            Cursor cursor = sqLiteDatabase.rawQuery(" SELECT * FROM  `tableAddUpdateDrug` " +
                    " WHERE `syncSend`  = "+1 +
                    " AND  `wietScientificId`  = 'wietNoScientificId'"+
                    " AND  `wietProxyId`  = 'wietNoProxyId'"+
                    " AND  `wietProductionId`  = 'wietNoProductionId'"+
                    " ORDER BY `keyId` DESC " +
                    " ", null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                // The drug ModDaInt takes seven ints, keyId first and syncSend last, and ModDaStr
                // takes fourteen strings ending with the three wait markers and typeDataSend.
                arrayList.add( new ModelDataDrug(
                        new ModDaInt(
                                cursor.getInt(cursor.getColumnIndexOrThrow("keyId")),
                                cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                                cursor.getInt(cursor.getColumnIndexOrThrow("idScien")),
                                cursor.getInt(cursor.getColumnIndexOrThrow("proxyId")),
                                cursor.getInt(cursor.getColumnIndexOrThrow("idproduct")),
                                cursor.getInt(cursor.getColumnIndexOrThrow("userId")),
                                cursor.getInt(cursor.getColumnIndexOrThrow("syncSend"))
                        ),new ModDaStr(
                        cursor.getString(cursor.getColumnIndexOrThrow("drugName_en")),
                        cursor.getString(cursor.getColumnIndexOrThrow("drugName_ar")),
                        cursor.getString(cursor.getColumnIndexOrThrow("pack")),
                        cursor.getString(cursor.getColumnIndexOrThrow("unit")),
                        cursor.getString(cursor.getColumnIndexOrThrow("price")),
                        cursor.getString(cursor.getColumnIndexOrThrow("cashBonus")),
                        cursor.getString(cursor.getColumnIndexOrThrow("yupBonus")),
                        cursor.getString(cursor.getColumnIndexOrThrow("spare1")),
                        cursor.getString(cursor.getColumnIndexOrThrow("spare2")),
                        cursor.getString(cursor.getColumnIndexOrThrow("spare3")),
                        cursor.getString(cursor.getColumnIndexOrThrow("wietScientificId")),
                        cursor.getString(cursor.getColumnIndexOrThrow("wietProxyId")),
                        cursor.getString(cursor.getColumnIndexOrThrow("wietProductionId")),
                        cursor.getString(cursor.getColumnIndexOrThrow("typeDataSend"))
                )
                ));

                cursor.moveToNext();
            }// end while Drug
            cursor.close();
            sqLiteDatabase.close();
            dbsqLiteDrug.dbDrug.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return arrayList;
    }



    // ************* count Scientific, Proxy, Company rows with syncSend 3
    public static int rowWaitScientificToSyncSendFires(Context context){
        // Public counterpart of rowUpdateWaitScientificToSyncSend, again with no null guard or
        // catch.
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
        Cursor cursor =  sqLiteDatabase.rawQuery(
                " SELECT `keyId` " +
                        "FROM  `tableAddUpdateScientific` "+
                        " WHERE `syncSend`  = 3 "+
                        " ", null);
        int row = cursor.getCount();
        cursor.close();
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();        return row;
    }
    /**
     * Public syncSend 3 count for proxies.
     */
    public static int rowWaitProxyToSyncSendFires(Context context){
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
        Cursor cursor =  sqLiteDatabase.rawQuery(
                " SELECT `keyId` " +
                        "FROM  `tableAddUpdateProxy` "+
                        " WHERE `syncSend`  = 3 "+
                        " ", null);
        int row = cursor.getCount();
        cursor.close();
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();        return row;
    }
    /**
     * Public syncSend 3 count for companies.
     */
    public static int rowWaitCompanyToSyncSendFires(Context context){
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
        Cursor cursor =  sqLiteDatabase.rawQuery(
                " SELECT `keyId` " +
                        "FROM  `tableAddUpdateCompany` "+
                        " WHERE `syncSend`  = 3 "+
                        " ", null);
        int row = cursor.getCount();
        cursor.close();
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();        return row;
    }



    // ************* to UPDATE Scientific, Proxy, Company rows from SyncSend 3 back to 1 *************** //
    public static void updateDrugToSendScientific(Context context){
        // Moves every scientific row whose syncSend equals ConfigDrug.syncWietAddOrUpDrug to
        // ConfigDrug.syncSendFires in one UPDATE across all users; when no row matches, nothing
        // changes.
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(dbsqLiteDrug.getSyncSend(),ConfigDrug.syncSendFires);
        String where = dbsqLiteDrug.getSyncSend() + " = ? ";
        String [] whereArgs ={String.valueOf(ConfigDrug.syncWietAddOrUpDrug)};
        sqLiteDatabase.update(dbsqLiteDrug.getTableAddUpdateScientific(), cv, where , whereArgs);
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();
    }
    public static void updateDrugToSendProxy(Context context){
        // Same single UPDATE for the proxy add table.
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(dbsqLiteDrug.getSyncSend(),ConfigDrug.syncSendFires);
        String where = dbsqLiteDrug.getSyncSend() + " = ? ";
        String [] whereArgs ={String.valueOf(ConfigDrug.syncWietAddOrUpDrug)};
        sqLiteDatabase.update(dbsqLiteDrug.getTableAddUpdateProxy(), cv, where , whereArgs);
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();
    }
    public static void updateDrugToSendCompany(Context context){
        // Same single UPDATE for the company add table.
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(dbsqLiteDrug.getSyncSend(),ConfigDrug.syncSendFires);
        String where = dbsqLiteDrug.getSyncSend() + " = ? ";
        String [] whereArgs ={String.valueOf(ConfigDrug.syncWietAddOrUpDrug)};
        sqLiteDatabase.update(dbsqLiteDrug.getTableAddUpdateCompany(), cv, where , whereArgs);
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();
    }

    // ************* to UPDATE syncSend of a DRUG row by keyId   *************//
    public static void updateLastSendDrug(Context context, int keyId, int updSyncSend){
        // Sets syncSend of the drug row with this keyId to updSyncSend. keyId is the AUTOINCREMENT
        // primary key, so at most one row changes, and an unknown keyId changes none.
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(dbsqLiteDrug.getSyncSend(),updSyncSend);
        String where = dbsqLiteDrug.getKeyId() + " = ? ";
        String [] whereArgs ={String.valueOf(keyId)};
        sqLiteDatabase.update(dbsqLiteDrug.getTableAddUpdateDrug(), cv, where , whereArgs);
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();
    }
    // ************* to UPDATE syncSend of a scientific row by keyId  *************//
    public static void updateLastSendScientific(Context context, int keyId, int updSyncSend){
        // Same by-keyId syncSend update for one scientific row.
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(dbsqLiteDrug.getSyncSend(),updSyncSend);
        String where = dbsqLiteDrug.getKeyId() + " = ? ";
        String [] whereArgs ={String.valueOf(keyId)};
        sqLiteDatabase.update(dbsqLiteDrug.getTableAddUpdateScientific(), cv, where , whereArgs);
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();
    }
    /**
     * Relinks drug rows once a scientific row has a new id. Example: a drug row with idScien 7 and
     * wietYesScientificId, called with idSend 7 and scienNoId 152, becomes idScien 152 with
     * wietNoScientificId. If its proxy and production markers are also wietNo and syncSend is 1,
     * it then shows up in checkAllAddUpdateDrug.
     */
    public static void upDrugToScientificNoBySendId(Context context, int idSend, int scienNoId){
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(dbsqLiteDrug.getIdScien(),scienNoId);
        cv.put(dbsqLiteDrug.getWietScientificId(),"wietNoScientificId");
        String where = dbsqLiteDrug.getIdScien() + " = ? AND " + dbsqLiteDrug.getWietScientificId() + " = ? ";
        // Requiring the wietYes marker keeps already-linked rows whose idScien happens to equal
        // idSend from being rewritten.
        String [] whereArgs ={String.valueOf(idSend) , "wietYesScientificId"};
        sqLiteDatabase.update(dbsqLiteDrug.getTableAddUpdateDrug(), cv, where , whereArgs);
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();
    }

    // ************* to UPDATE syncSend of a PROXY row by keyId   *************//
    public static void updateLastSendProxy(Context context, int keyId, int updSyncSend){
        // Same by-keyId syncSend update for one proxy row.
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(dbsqLiteDrug.getSyncSend(),updSyncSend);
        String where = dbsqLiteDrug.getKeyId() + " = ? ";
        String [] whereArgs ={String.valueOf(keyId)};
        sqLiteDatabase.update(dbsqLiteDrug.getTableAddUpdateProxy(), cv, where , whereArgs);
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();
    }
    /**
     * Proxy form of the same relink, on proxyId and wietProxyId, with the same wietYes
     * requirement.
     */
    public static void upDrugToProxyNoBySendId(Context context, int idSend, int proxyNoId){
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(dbsqLiteDrug.getProxyId(),proxyNoId);
        cv.put(dbsqLiteDrug.getWietProxyId(),"wietNoProxyId");
        String where = dbsqLiteDrug.getProxyId() + " = ? AND " + dbsqLiteDrug.getWietProxyId() + " = ? ";
        String [] whereArgs ={String.valueOf(idSend) , "wietYesProxyId"};
        sqLiteDatabase.update(dbsqLiteDrug.getTableAddUpdateDrug(), cv, where , whereArgs);
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();
    }

    // ************* to UPDATE Company  *************//
    public static void updateLastSendCompany(Context context, int keyId, int updSyncSend){
        // Sets syncSend of one company row by keyId; when no row matches, nothing changes.
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(dbsqLiteDrug.getSyncSend(),updSyncSend);
        String where = dbsqLiteDrug.getKeyId() + " = ? ";
        String [] whereArgs = {
                String.valueOf(keyId)
        };
        sqLiteDatabase.update(dbsqLiteDrug.getTableAddUpdateCompany(), cv, where , whereArgs);
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();
    }
    /**
     * Production form of the relink, on idproduct and wietProductionId; a drug row counts as ready
     * only once this marker and the other two read wietNo.
     */
    public static void upDrugToProductionNoBySendId(Context context, int idSend, int productionNoId){
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(dbsqLiteDrug.getIdproduct(),productionNoId);
        cv.put(dbsqLiteDrug.getWietProductionId(),"wietNoProductionId");
        String where = dbsqLiteDrug.getIdproduct() + " = ? AND " + dbsqLiteDrug.getWietProductionId() + " = ? ";
        String [] whereArgs ={String.valueOf(idSend) , "wietYesProductionId"};
        sqLiteDatabase.update(dbsqLiteDrug.getTableAddUpdateDrug(), cv, where , whereArgs);
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();
    }

    // ************* check if any of the num tables has rows    *************//
    private static boolean checkRowNumAllId(Context context){
        // Short-circuits: the drug num table is checked first, and later tables are not queried
        // once one of them has rows.
        return setRowNumDrug(context) > 0 || setRowNumScientific(context) > 0 || setRowNumProxy(context) > 0 || setRowNumCompany(context) > 0;
    }

    // ************* reset drug rows waiting for scientific, proxy or company rows of other users *************//
    private static void updateRowDrugScientificNotUserId(Context context, int userId){
        // For every scientific add row of another user, releases the drug rows that wait on its
        // keyId. There is no syncSend filter, matching the unfiltered delete that follows in
        // checkDeleteRowDataNotUserId.
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
        // Ascending keyId. Each row leads to its own update call, and each call opens a separate
        // DBSQLiteDrug while this read cursor is still open.
        Cursor cursor = sqLiteDatabase.rawQuery(" SELECT `keyId`, `userId` FROM  `tableAddUpdateScientific`  WHERE `userId`  != "
                + userId + "  ORDER BY `keyId` ASC  ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            upDrugItemDeleteScientific(context, cursor.getInt(cursor.getColumnIndexOrThrow("keyId")));
            cursor.moveToNext();
        }
        cursor.close();
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();
    }
    /**
     * Proxy form of the release loop over other users' rows.
     */
    private static void updateRowDrugProxyNotUserId(Context context, int userId){
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(" SELECT `keyId`, `userId` FROM  `tableAddUpdateProxy`  WHERE `userId`  != "
                + userId + "  ORDER BY `keyId` ASC  ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            upDrugItemDeleteProxy(context, cursor.getInt(cursor.getColumnIndexOrThrow("keyId")));
            cursor.moveToNext();
        }
        cursor.close();
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();
    }
    /**
     * Company form; it calls the production release, because drug rows link to companies through
     * idproduct.
     */
    private static void updateRowDrugCompanyNotUserId(Context context, int userId){
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(" SELECT `keyId`, `userId` FROM  `tableAddUpdateCompany`  WHERE `userId`  != "
                + userId + "  ORDER BY `keyId` ASC  ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            upDrugItemDeleteProduction(context, cursor.getInt(cursor.getColumnIndexOrThrow("keyId")));
            cursor.moveToNext();
        }
        cursor.close();
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();
    }

    // ************* same as above, only rows with syncSend 1 *************//
    private static void updateRowDrugScientificSyncSendNotUserId(Context context, int userId){
        // Like updateRowDrugScientificNotUserId, but it loops only over other users' rows with
        // syncSend 1.
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(" SELECT `keyId`, `userId` FROM  `tableAddUpdateScientific`  WHERE `userId`  != "
                + userId + " AND `syncSend`  = 1    ORDER BY `keyId` ASC  ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            upDrugItemDeleteScientific(context, cursor.getInt(cursor.getColumnIndexOrThrow("keyId")));
            cursor.moveToNext();
        }
        cursor.close();
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();
    }
    /**
     * Proxy form, limited to syncSend 1.
     */
    private static void updateRowDrugProxySyncSendNotUserId(Context context, int userId){
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(" SELECT `keyId`, `userId` FROM  `tableAddUpdateProxy`  WHERE `userId`  != "
                + userId + " AND `syncSend`  = 1  ORDER BY `keyId` ASC  ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            upDrugItemDeleteProxy(context, cursor.getInt(cursor.getColumnIndexOrThrow("keyId")));
            cursor.moveToNext();
        }
        cursor.close();
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();
    }
    /**
     * Company form, limited to syncSend 1.
     */
    private static void updateRowDrugCompanySyncSendNotUserId(Context context, int userId){
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(" SELECT `keyId`, `userId` FROM  `tableAddUpdateCompany`  WHERE `userId`  != "
                + userId + " AND `syncSend`  = 1  ORDER BY `keyId` ASC  ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            upDrugItemDeleteProduction(context, cursor.getInt(cursor.getColumnIndexOrThrow("keyId")));
            cursor.moveToNext();
        }
        cursor.close();
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();
    }

    // ************* reset drug rows that wait for the given local keyId *************//
    private static void upDrugItemDeleteScientific(Context context, int keyId){
        // Releases drug rows that wait on the scientific row with this keyId. Only rows whose
        // idScien equals keyId and that hold wietYesScientificId change: they get idScien 10 and
        // wietNoScientificId, and they return to the ready-drug queries once the other markers are
        // also wietNo.
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(dbsqLiteDrug.getIdScien(),10);
        cv.put(dbsqLiteDrug.getWietScientificId(),"wietNoScientificId");
        // Matching on both columns leaves alone drug rows already linked to a real scientific id
        // that equals this keyId.
        String where = dbsqLiteDrug.getIdScien() + " = ? AND " + dbsqLiteDrug.getWietScientificId() + " = ? ";
        String [] whereArgs ={String.valueOf(keyId) , "wietYesScientificId"};
        sqLiteDatabase.update(dbsqLiteDrug.getTableAddUpdateDrug(), cv, where , whereArgs);
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();
    }
    private static void upDrugItemDeleteProxy(Context context, int keyId){
        // Proxy form of the release: proxyId becomes 10 and the marker becomes wietNoProxyId.
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(dbsqLiteDrug.getProxyId(),10);
        cv.put(dbsqLiteDrug.getWietProxyId(),"wietNoProxyId");
        String where = dbsqLiteDrug.getProxyId() + " = ? AND " + dbsqLiteDrug.getWietProxyId() + " = ? ";
        String [] whereArgs ={String.valueOf(keyId) , "wietYesProxyId"};
        sqLiteDatabase.update(dbsqLiteDrug.getTableAddUpdateDrug(), cv, where , whereArgs);
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();
    }
    private static void upDrugItemDeleteProduction(Context context, int keyId){
        // Production form of the release: idproduct becomes 10 and the marker becomes
        // wietNoProductionId.
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(dbsqLiteDrug.getIdproduct(),10);
        cv.put(dbsqLiteDrug.getWietProductionId(),"wietNoProductionId");
        String where = dbsqLiteDrug.getIdproduct() + " = ? AND " + dbsqLiteDrug.getWietProductionId() + " = ? ";
        String [] whereArgs ={String.valueOf(keyId) , "wietYesProductionId"};
        sqLiteDatabase.update(dbsqLiteDrug.getTableAddUpdateDrug(), cv, where , whereArgs);
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();
    }

    // ************* count rows of the num tables *************//
    private static int setRowNumDrug(Context context){
        // Counts the rows of tableNumDrug by fetching every id; used only inside checkRowNumAllId.
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(" SELECT `id` FROM  `tableNumDrug`   ", null);
        int row = cursor.getCount();
        cursor.close();
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();        return row;
    }
    private static int setRowNumScientific(Context context){
        // tableNumScientific counts by idScien.
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(" SELECT `idScien` FROM  `tableNumScientific`  ", null);
        int row = cursor.getCount();
        cursor.close();
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();        return row;
    }
    private static int setRowNumProxy(Context context){
        // tableNumProxy counts by proxyId.
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(" SELECT `proxyId` FROM  `tableNumProxy` ", null);
        int row = cursor.getCount();
        cursor.close();
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();        return row;
    }
    private static int setRowNumCompany(Context context){
        // tableNumCompany counts by idproduct.
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(" SELECT `idproduct` FROM  `tableNumCompany` ", null);
        int row = cursor.getCount();
        cursor.close();
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();        return row;
    }

    // ************* Delete ALL SQLite table like add scientific, proxy       *************//
      private static void deleteTableAddUpdateProxy(Context context){
        // Resets the drug rows that wait on proxies, then empties the proxy add table for all
        // users.
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        // Runs before the delete, so no drug row keeps wietYesProxyId pointing at a proxy row that
        // is about to vanish.
        upRowDrugBeforDeleteTabProxy(context);
        // Opens the database file by name through the Context instead of through the DBSQLiteDrug
        // helper, in private mode, creating the file if it is absent.
        SQLiteDatabase sqLiteDatabase = context.openOrCreateDatabase(dbsqLiteDrug.getDataBaseSQLiteDrug(),Context.MODE_PRIVATE,null);
        // CREATE TABLE IF NOT EXISTS makes sure the table exists so DELETE FROM cannot fail on a
        // missing table; on an existing table it changes nothing, even if its columns differ from
        // this list.
        sqLiteDatabase.execSQL(" CREATE TABLE IF NOT EXISTS " + dbsqLiteDrug.getTableAddUpdateProxy() + "("
                + dbsqLiteDrug.getKeyId() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, "
                + dbsqLiteDrug.getProxyId() + " INTEGER, "
                + dbsqLiteDrug.getUserId() + " INTEGER, "
                + dbsqLiteDrug.getProxyName_ar() + " text, "
                + dbsqLiteDrug.getProxyName_en() + " text, "
                + dbsqLiteDrug.getShortProxyName_ar() + " text, "
                + dbsqLiteDrug.getShortProxyName_en() + " text, "
                + dbsqLiteDrug.getTypeDataSend() + " text, "
                + dbsqLiteDrug.getSyncSend() + " INTEGER );");
        // Removes every row. With AUTOINCREMENT, SQLite keeps its sequence, so new keyId values
        // continue above the old ones instead of restarting.
        sqLiteDatabase.execSQL(" DELETE FROM " + dbsqLiteDrug.getTableAddUpdateProxy());
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();
    }
     private static void deleteTableAddUpdateScientific(Context context){
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
         // Scientific-waiting drug rows are reset first, as for proxies.
         upRowDrugBeforDeleteTabScientific(context);
        SQLiteDatabase sqLiteDatabase = context.openOrCreateDatabase(dbsqLiteDrug.getDataBaseSQLiteDrug(),Context.MODE_PRIVATE,null);
        sqLiteDatabase.execSQL(" CREATE TABLE IF NOT EXISTS " + dbsqLiteDrug.getTableAddUpdateScientific() + "("
                + dbsqLiteDrug.getKeyId() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, "
                + dbsqLiteDrug.getIdScien() + " INTEGER, "
                + dbsqLiteDrug.getUserId() + " INTEGER, "
                + dbsqLiteDrug.getScientificName_en() + " text, "
                + dbsqLiteDrug.getScientificName_ar() + " text, "
                + dbsqLiteDrug.getTheUse_en() + " text, "
                + dbsqLiteDrug.getTheUse_ar() + " text, "
                + dbsqLiteDrug.getTypeDataSend() + " text, "
                + dbsqLiteDrug.getSyncSend() + " INTEGER );");
        sqLiteDatabase.execSQL(" DELETE FROM " + dbsqLiteDrug.getTableAddUpdateScientific());
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();
    }
    private static void deleteTableAddUpdateCompany(Context context){
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        // Production-waiting drug rows are reset first, before the company rows go.
        upRowDrugBeforDeleteTabProduction(context);
        SQLiteDatabase sqLiteDatabase = context.openOrCreateDatabase(dbsqLiteDrug.getDataBaseSQLiteDrug(),Context.MODE_PRIVATE,null);
        sqLiteDatabase.execSQL(" CREATE TABLE IF NOT EXISTS " + dbsqLiteDrug.getTableAddUpdateCompany() + "("
                + dbsqLiteDrug.getKeyId() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, "
                + dbsqLiteDrug.getIdproduct() + " INTEGER, "
                + dbsqLiteDrug.getUserId() + " INTEGER, "
                + dbsqLiteDrug.getCompanyName_en() + " text, "
                + dbsqLiteDrug.getCompanyName_ar() + " text, "
                + dbsqLiteDrug.getCountry_en() + " text, "
                + dbsqLiteDrug.getCountry_ar() + " text, "
                + dbsqLiteDrug.getTypeDataSend() + " text, "
                + dbsqLiteDrug.getSyncSend() + " INTEGER );");
        sqLiteDatabase.execSQL(" DELETE FROM " + dbsqLiteDrug.getTableAddUpdateCompany());
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();
    }
    private static void deleteTableAddUpdateDrug(Context context){
        // No reset step is needed here, because no other add table in this code points at drug
        // rows; the table is created if missing and then emptied.
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = context.openOrCreateDatabase(dbsqLiteDrug.getDataBaseSQLiteDrug(),Context.MODE_PRIVATE,null);
        sqLiteDatabase.execSQL(" CREATE TABLE IF NOT EXISTS " + dbsqLiteDrug.getTableAddUpdateDrug() + "("
                + dbsqLiteDrug.getKeyId() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, "
                + dbsqLiteDrug.getId() + " INTEGER, "
                + dbsqLiteDrug.getIdScien() + " INTEGER, "
                + dbsqLiteDrug.getProxyId() + " INTEGER, "
                + dbsqLiteDrug.getIdproduct() + " INTEGER, "
                + dbsqLiteDrug.getUserId() + " INTEGER, "

                + dbsqLiteDrug.getDrugName_en() + " text, "
                + dbsqLiteDrug.getDrugName_ar() + " text, "
                + dbsqLiteDrug.getPack() + " text, "
                + dbsqLiteDrug.getUnit() + " text, "
                + dbsqLiteDrug.getPrice() + " text, "

                + dbsqLiteDrug.getCashBonus() + " text, "
                + dbsqLiteDrug.getYupBonus() + " text, "

                + dbsqLiteDrug.getSpare1() + " text, "
                + dbsqLiteDrug.getSpare2() + " text, "
                + dbsqLiteDrug.getSpare3() + " text, "

                + dbsqLiteDrug.getWietScientificId() + " text, "
                + dbsqLiteDrug.getWietProxyId() + " text, "
                + dbsqLiteDrug.getWietProductionId() + " text, "

                + dbsqLiteDrug.getTypeDataSend() + " text, "

                + dbsqLiteDrug.getSyncSend() + " INTEGER );");

        sqLiteDatabase.execSQL(" DELETE FROM " + dbsqLiteDrug.getTableAddUpdateDrug());
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();
    }

    // reset drug rows waiting for a scientific before the table is deleted
    private static void upRowDrugBeforDeleteTabScientific(Context context){
        // Unlike upDrugItemDeleteScientific, this ignores idScien and releases every drug row
        // still holding wietYesScientificId, since the whole scientific table is about to be
        // emptied.
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(dbsqLiteDrug.getIdScien(),10);
        cv.put(dbsqLiteDrug.getWietScientificId(),"wietNoScientificId");
        String where = dbsqLiteDrug.getWietScientificId() + " = ? ";
        String [] whereArgs = {
                "wietYesScientificId"
        };
        sqLiteDatabase.update(dbsqLiteDrug.getTableAddUpdateDrug(), cv, where , whereArgs);
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();
    }
    // reset drug rows waiting for a production company before the table is deleted
    private static void upRowDrugBeforDeleteTabProduction(Context context){
        // Releases every drug row still holding wietYesProductionId before the company table is
        // emptied.
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(dbsqLiteDrug.getIdproduct(),10);
        cv.put(dbsqLiteDrug.getWietProductionId(),"wietNoProductionId");
        String where = dbsqLiteDrug.getWietProductionId() + " = ? ";
        String [] whereArgs = {
                "wietYesProductionId"
        };
        sqLiteDatabase.update(dbsqLiteDrug.getTableAddUpdateDrug(), cv, where , whereArgs);
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();
    }
    // reset drug rows waiting for a proxy before the table is deleted
    private static void upRowDrugBeforDeleteTabProxy(Context context){
        // Releases every drug row still holding wietYesProxyId before the proxy table is emptied.
        DBSQLiteDrug dbsqLiteDrug = new DBSQLiteDrug(context);
        SQLiteDatabase sqLiteDatabase = dbsqLiteDrug.dbDrug.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(dbsqLiteDrug.getProxyId(),10);
        cv.put(dbsqLiteDrug.getWietProxyId(),"wietNoProxyId");
        String where = dbsqLiteDrug.getWietProxyId() + " = ? ";
        String [] whereArgs = {
                "wietYesProxyId"
        };
        sqLiteDatabase.update(dbsqLiteDrug.getTableAddUpdateDrug(), cv, where , whereArgs);
        sqLiteDatabase.close();
        dbsqLiteDrug.dbDrug.close();
    }

}
