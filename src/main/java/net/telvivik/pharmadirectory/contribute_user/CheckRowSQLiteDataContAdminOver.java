/*
 * Decides whether the admin contribution tables in the local SQLite database hold reviewed rows
 * ready to send, and empties those tables when sending is not possible. The entry method first
 * sums the row counts of the three admin tables (update drug, new drug, new proxy), and returns
 * false at once when nothing is stored. When the gitInternet flag is true and dbLenthRows is
 * positive, it promotes pending proxy rows, then counts rows marked for sending. If any such rows
 * exist, an internet check gives the answer; in the other branch all three tables are emptied.
 * Every database method opens its own DBSQLiteConUser and closes it before returning, so no
 * connection is shared between calls.
 */
package net.telvivik.pharmadirectory.contribute_user;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import net.telvivik.pharmadirectory.SetAllMethodApp;

/**
 * Only static helpers and no fields, so nothing is kept between calls.
 */
public class CheckRowSQLiteDataContAdminOver {

    /**
     * Returns true only when all of these hold: the tables hold at least one row, gitInternet is
     * true, dbLenthRows is above zero, at least one row passes the send filters, and
     * SetAllMethodApp.checkInternet returns true. Example: counts 2, 0 and 1 total 3. With
     * gitInternet false the tables are emptied and false is returned. With gitInternet true,
     * dbLenthRows 5 and one accepted proxy row, the result is whatever checkInternet gives.
     */
    public static boolean checkSQLiteDataContAdminOver(Context context , boolean gitInternet , int dbLenthRows){
        // Zero means nothing is stored, so both the sync branch and the delete branch are skipped
        // and the method returns false.
        int allIdSqlit = checkSetRowAllId(context);
        if(allIdSqlit>0){
            // Both conditions must hold; a false flag or a dbLenthRows of zero or less sends
            // control to the delete branch instead.
            if(gitInternet  && dbLenthRows>0){
                // Counts proxy rows with a nonzero admin id, syncProxySend 6 and a check status
                // other than 'acceptAdmin'; the update below runs only when this count is
                // positive.
                int rowByDrug = setRowByDrugAcceptNewProxAdminFirs(context);
                if(rowByDrug>0){
                    // Runs before the send count below, so rows whose syncProxySend it changes are
                    // counted with their new value. The update matches on syncProxySend and admin
                    // id only, without the status condition used in the count above.
                    updateNewProxyIdByAdminFirs(context);
                }
                // Sums rows across the three tables that an admin has reviewed (nonzero admin id,
                // status not 'waitAdmin') and that carry the send flag 1.
                int allAccptRow = checkSetAllTabRowSyncSend(context);
                if(allAccptRow>0){
                    // Even with rows ready, a true result also needs the connectivity check in
                    // SetAllMethodApp to pass.
                    return SetAllMethodApp.checkInternet(context);
                } else {
                    return  false;
                }

            }
            else {
                // Rows are removed but the tables remain, because each delete helper creates its
                // table if absent before deleting; the method then falls through to return false.
                deleteAllDataSqliteByProxy(context);
            }
        }
        // Reached when no rows exist or after the delete branch, so the delete branch never
        // returns true.
        return  false;
    }


    /**
     * Sum of the three unfiltered row counts; each count opens and closes its own connection, so
     * this opens three connections in turn.
     */
    private static int checkSetRowAllId(Context context){
        int tableUpdData =     setRowAddUpDrugAdmin(context);
        int tableDrugData =    setRowAddNewDrugAdmin(context);
        int tableProxy =       setRowNewProxyAdmin(context);
        return (tableUpdData + tableDrugData + tableProxy);
    }

    /**
     * Same shape as the unfiltered sum but uses the filtered send counts; the drug table count
     * also requires wietProxyId to be 'wietNoProxyId'.
     */
    private static int checkSetAllTabRowSyncSend(Context context){
        int tableUpdData =     setRowAcceptAddUpDrugAdminSync(context);
        int tableDrugData =    setRowAcceptAddNewDrugAdminSync(context);
        int tableProxy =       setRowAcceptNewProxyAdminSync(context);
        return  (tableUpdData + tableDrugData + tableProxy);
    }


//   ============  Count rows of the contribution tables
   public static int setRowAddUpDrugAdmin(Context context){
       // Counts rows by selecting only the id column and reading Cursor.getCount, so an empty
       // table gives 0. The table must already exist, because rawQuery throws SQLiteException
       // otherwise.
       DBSQLiteConUser DBSQLite = new DBSQLiteConUser(context);
       SQLiteDatabase DBSQLiteGetT = DBSQLite.dbCon.getReadableDatabase();
       String getWhereCon = " SELECT `" + DBSQLite.getConId() + "` FROM `" + DBSQLite.getTableUpdataAddConAdmin() + "` ";
       Cursor getCursor = DBSQLiteGetT.rawQuery(getWhereCon, null);
       int rowsCount = getCursor.getCount();
       // The cursor is closed before its database, and the helper's connection last.
       getCursor.close();
       DBSQLiteGetT.close();
       DBSQLite.dbCon.close();
       return rowsCount;
   }

    /**
     * Same counting pattern as above, on the new drug table.
     */
    public static int setRowAddNewDrugAdmin(Context context){
        DBSQLiteConUser DBSQLite = new DBSQLiteConUser(context);
        SQLiteDatabase DBSQLiteGetT = DBSQLite.dbCon.getReadableDatabase();
        String getWhereCon = " SELECT `" + DBSQLite.getConId() + "` FROM `" + DBSQLite.getTableAddNewConDrugAdmin() + "` ";
        Cursor getCursor = DBSQLiteGetT.rawQuery(getWhereCon, null);
        int rowsCount = getCursor.getCount();
        getCursor.close();
        DBSQLiteGetT.close();
        DBSQLite.dbCon.close();
        return rowsCount;
    }

     /**
      * Same pattern on the new proxy table, selecting the proxy id column; the schema created
      * further down gives this table no plain contribution id column.
      */
     public static int setRowNewProxyAdmin(Context context){
        DBSQLiteConUser DBSQLite = new DBSQLiteConUser(context);
        SQLiteDatabase DBSQLiteGetT = DBSQLite.dbCon.getReadableDatabase();
        String getWhereCon = " SELECT `" + DBSQLite.getConProxyId() + "` FROM `" + DBSQLite.getTableAddNewConProxyAdmin() + "` ";
        Cursor getCursor = DBSQLiteGetT.rawQuery(getWhereCon, null);
        int rowsCount = getCursor.getCount();
        getCursor.close();
        DBSQLiteGetT.close();
        DBSQLite.dbCon.close();
        return rowsCount;
     }
//    ----------------------------------------------------------------------



//    ============  Get number row Accept or Reject Added Drug Or Proxy Admin
    public static int setRowAcceptAddUpDrugAdminSync(Context context){
        // Counts update drug rows that are both reviewed and flagged for sending: admin id
        // nonzero, syncSend 1, and status other than 'waitAdmin'. Example: the rows (admin 0, sync
        // 1), (admin 4, sync 1, 'waitAdmin') and (admin 4, sync 1, 'acceptAdmin') give 1.
        DBSQLiteConUser DBSQLite = new DBSQLiteConUser(context);
        SQLiteDatabase DBSQLiteGetT = DBSQLite.dbCon.getReadableDatabase();
        // Column and table names come from DBSQLiteConUser getters and are quoted with backticks.
        // The status values are SQL string literals, so under SQLite's default BINARY collation
        // they match case-sensitively.
        String getWhereToCon = " SELECT `" + DBSQLite.getConId() + "` " +
                " FROM   `" + DBSQLite.getTableUpdataAddConAdmin() +  "` " +
                " WHERE `" + DBSQLite.getAdminId()   +"` != 0" +
                " AND `" + DBSQLite.getSyncSend()   +"` = 1 " +
                " AND  `" + DBSQLite.getTypeCheckAdmin()   + "` != 'waitAdmin'  ";
        Cursor getCursor = DBSQLiteGetT.rawQuery(getWhereToCon, null);
        int rowsCount = getCursor.getCount();
        getCursor.close();
        DBSQLiteGetT.close();
        DBSQLite.dbCon.close();
        return rowsCount;
    }

    /**
     * Same filters as the update drug count, plus wietProxyId must equal 'wietNoProxyId'; a drug
     * row with any other wietProxyId value is left out of the send total.
     */
    public static int setRowAcceptAddNewDrugAdminSync(Context context){
        DBSQLiteConUser DBSQLite = new DBSQLiteConUser(context);
        SQLiteDatabase DBSQLiteGetT = DBSQLite.dbCon.getReadableDatabase();
        String getWhereToCon = " SELECT `" + DBSQLite.getConId() + "` " +
                " FROM   `" + DBSQLite.getTableAddNewConDrugAdmin() +  "` " +
                " WHERE `" + DBSQLite.getAdminId()   +"` != 0 " +
                " AND `" + DBSQLite.getSyncSend()    +"` = 1 " +
                " AND  `" + DBSQLite.getTypeCheckAdmin()    + "` != 'waitAdmin' " +
        " AND `" + DBSQLite.getWietProxyId()  +"` = 'wietNoProxyId' " ;
        Cursor getCursor = DBSQLiteGetT.rawQuery(getWhereToCon, null);
        int rowsCount = getCursor.getCount();
        getCursor.close();
        DBSQLiteGetT.close();
        DBSQLite.dbCon.close();
        return rowsCount;
    }

    /**
     * Proxy-table version of the send count, reading syncProxySend instead of syncSend because
     * that is the flag column this table is created with below.
     */
    public static int setRowAcceptNewProxyAdminSync(Context context){
        DBSQLiteConUser DBSQLite = new DBSQLiteConUser(context);
        SQLiteDatabase DBSQLiteGetT = DBSQLite.dbCon.getReadableDatabase();
        String getWhereToCon =  " SELECT `" + DBSQLite.getConProxyId() + "` " +
                " FROM   `" + DBSQLite.getTableAddNewConProxyAdmin() +  "` " +
                " WHERE `" + DBSQLite.getAdminId() + "` != 0 " +
                " AND `" + DBSQLite.getSyncProxySend() + "` = 1 " +
                " AND  `" + DBSQLite.getTypeCheckAdmin() + "` != 'waitAdmin' " ;
        Cursor getCursor = DBSQLiteGetT.rawQuery(getWhereToCon, null);
        int rowsCount = getCursor.getCount();
        getCursor.close();
        DBSQLiteGetT.close();
        DBSQLite.dbCon.close();
        return rowsCount;
    }
//    ----------------------------------------------------------------------



//=========================== Delete all rows of the admin contribution tables =======================
    private static void deleteAllDataSqliteByProxy(Context context){
        deleteAllConAdmin(context);
    }
    // 1/3
    public static void deleteTableUpdataAddConAdmin(Context context){
        // Opens the database file by name through Context.openOrCreateDatabase rather than through
        // the helper, which creates the file if it does not exist.
        DBSQLiteConUser DBSQLite = new DBSQLiteConUser(context);
        SQLiteDatabase contribute_user_db = context.openOrCreateDatabase(DBSQLite.getDataBaseSQLiteConUser() , Context.MODE_PRIVATE, null);
        // Creating the table first lets the DELETE below succeed on a fresh install where the
        // table was never made; an existing table keeps its schema unchanged.
        contribute_user_db.execSQL(" CREATE TABLE IF NOT EXISTS "  +  DBSQLite.getTableUpdataAddConAdmin() + "("
                                                                   +  DBSQLite.getConId()           + " INTEGER, "
                                                                   +  DBSQLite.getUserId()          + " INTEGER, "
                                                                   +  DBSQLite.getAdminId()         + " INTEGER, "
                                                                   +  DBSQLite.getDrugId()          + " INTEGER, "
                                                                   +  DBSQLite.getScientificId()    + " INTEGER, "
                                                                   +  DBSQLite.getProxyId()         + " INTEGER, "
                                                                   +  DBSQLite.getCompanyId()       + " INTEGER, "
                                                                   +  DBSQLite.getSyncSend()        + " INTEGER, "
                                                                   +  DBSQLite.getTypeContribute()  + " varchar(255), "
                                                                   +  DBSQLite.getForeName()        + " text, "
                                                                   +  DBSQLite.getSecondName()      + " text, "
                                                                   +  DBSQLite.getThirdName()       + " text, "
                                                                   +  DBSQLite.getFourthName()      + " text, "
                                                                   +  DBSQLite.getUserName()        + " varchar(255), "
                                                                   +  DBSQLite.getTypeStatus()      + " varchar(255), "
                                                                   +  DBSQLite.getTypeCheckAdmin()  + " varchar(255), "
                                                                   +  DBSQLite.getVarDate()         + " varchar(255), "
                                                                   +  DBSQLite.getVarTime()         + " varchar(255)  );");
     // Removes every row but keeps the table, so later counts read 0 instead of failing.
     contribute_user_db.execSQL(" DELETE FROM " + DBSQLite.getTableUpdataAddConAdmin());
     contribute_user_db.close();
     // Both the directly opened database and the helper's connection are closed.
     DBSQLite.dbCon.close();
    }


    // 2/3
    public static void deleteTableAddNewConProxyAdmin(Context context){
        // Same create-then-delete steps for the new proxy table, whose schema uses the proxy id
        // and syncProxySend columns.
        DBSQLiteConUser DBSQLite = new DBSQLiteConUser(context);
        SQLiteDatabase contribute_user_db = context.openOrCreateDatabase(DBSQLite.getDataBaseSQLiteConUser() , Context.MODE_PRIVATE, null);
        contribute_user_db.execSQL(" CREATE TABLE IF NOT EXISTS "  +  DBSQLite.getTableAddNewConProxyAdmin()  + "("
                                                                   +  DBSQLite.getConProxyId()             + " INTEGER, "
                                                                   +  DBSQLite.getUserId()                 + " INTEGER, "
                                                                   +  DBSQLite.getAdminId()                + " INTEGER, "
                                                                   +  DBSQLite.getProxyId()                + " INTEGER, "
                                                                   +  DBSQLite.getSyncProxySend()          + " INTEGER, "
                                                                   +  DBSQLite.getTypeProxyContribute()    + " varchar(255), "
                                                                   +  DBSQLite.getProxyNameAr()            + " varchar(255), "
                                                                   +  DBSQLite.getProxyNameEn()            + " varchar(255), "
                                                                   +  DBSQLite.getProxyShartNameAr()       + " varchar(255), "
                                                                   +  DBSQLite.getUserName()               + " varchar(255), "
                                                                   +  DBSQLite.getTypeProxyStatus()        + " varchar(255), "
                                                                   +  DBSQLite.getTypeCheckAdmin()         + " varchar(255), "
                                                                   +  DBSQLite.getVarDate()                + " varchar(255), "
                                                                   +  DBSQLite.getVarTime()                + " varchar(255)  );");
      // Clears every proxy row, including rows still waiting for admin review.
      contribute_user_db.execSQL(" DELETE FROM " + DBSQLite.getTableAddNewConProxyAdmin());
      contribute_user_db.close();
      DBSQLite.dbCon.close();
    }


    // 3/3
    public static void deleteTableAddNewConDrugAdmin(Context context){
        // Same create-then-delete steps for the new drug table, whose schema adds the proxy id
        // column and the wietProxyId column read by the drug send count.
        DBSQLiteConUser DBSQLite = new DBSQLiteConUser(context);
        SQLiteDatabase contribute_user_db = context.openOrCreateDatabase(DBSQLite.getDataBaseSQLiteConUser() , Context.MODE_PRIVATE, null);
        contribute_user_db.execSQL(" CREATE TABLE IF NOT EXISTS "  +  DBSQLite.getTableAddNewConDrugAdmin() + "("
                                                                   +  DBSQLite.getConId()                     + " INTEGER, "
                                                                   +  DBSQLite.getConProxyId()                + " INTEGER, "
                                                                   +  DBSQLite.getUserId()                    + " INTEGER, "
                                                                   +  DBSQLite.getAdminId()                   + " INTEGER, "
                                                                   +  DBSQLite.getDrugId()                    + " INTEGER, "
                                                                   +  DBSQLite.getScientificId()              + " INTEGER, "
                                                                   +  DBSQLite.getProxyId()                   + " INTEGER, "
                                                                   +  DBSQLite.getCompanyId()                 + " INTEGER, "
                                                                   +  DBSQLite.getSyncSend()                  + " INTEGER, "
                                                                   +  DBSQLite.getTypeContribute()            + " text, "
                                                                   +  DBSQLite.getForeName()                  + " varchar(255), "
                                                                   +  DBSQLite.getSecondName()                + " varchar(255), "
                                                                   +  DBSQLite.getThirdName()                 + " varchar(255), "
                                                                   +  DBSQLite.getUserName()                  + " varchar(255), "
                                                                   +  DBSQLite.getWietProxyId()               + " varchar(255), "
                                                                   +  DBSQLite.getTypeStatus()                + " varchar(255), "
                                                                   +  DBSQLite.getTypeCheckAdmin()            + " varchar(255), "
                                                                   +  DBSQLite.getVarDate()                   + " varchar(255), "
                                                                   +  DBSQLite.getVarTime()                   + " varchar(255)  );");
      // Clears every drug row whatever its wietProxyId or sync value.
      contribute_user_db.execSQL(" DELETE FROM " + DBSQLite.getTableAddNewConDrugAdmin());
      contribute_user_db.close();
      DBSQLite.dbCon.close();
    }


    // Delete all three tables
    public static void deleteAllConAdmin(Context context){
        // Runs in update, proxy, drug order. Each call opens and closes its own connection, so a
        // failure in one leaves the later tables untouched.
        deleteTableUpdataAddConAdmin(context);
        deleteTableAddNewConProxyAdmin(context);
        deleteTableAddNewConDrugAdmin(context);
    }

    //  Count new proxy rows with syncProxySend 6 that the admin has not accepted yet
    public static int setRowByDrugAcceptNewProxAdminFirs(Context context){
        // The sync value 6 is written into the SQL text, while the update below selects rows by
        // ConfigCon.syncWietAddDrug. The count runs against a readable connection only.
        DBSQLiteConUser DBSQLite = new DBSQLiteConUser(context);
        SQLiteDatabase DBSQLiteGetT = DBSQLite.dbCon.getReadableDatabase();
        String getWhereToCon =  " SELECT `" + DBSQLite.getConProxyId() + "` " +
                " FROM   `" + DBSQLite.getTableAddNewConProxyAdmin() +  "` " +
                " WHERE `" + DBSQLite.getAdminId().trim() + "` != 0 " +
                " AND `" + DBSQLite.getSyncProxySend() + "` = 6 " +
                " AND  `" + DBSQLite.getTypeCheckAdmin() + "` != 'acceptAdmin' " ;
        Cursor getCursor = DBSQLiteGetT.rawQuery(getWhereToCon, null);
        int rowsCount = getCursor.getCount();
        getCursor.close();
        DBSQLiteGetT.close();
        DBSQLite.dbCon.close();
        return rowsCount;
    }


    // Update New Proxy Contribute to 1 syncProxySend
    public static void updateNewProxyIdByAdminFirs(Context context){
        // Sets syncProxySend to ConfigCon.syncSendFires on every proxy row whose syncProxySend
        // equals ConfigCon.syncWietAddDrug and whose admin id is not zero; the check status is not
        // consulted.
        DBSQLiteConUser DBSQLite = new DBSQLiteConUser(context);
        SQLiteDatabase DBSQL = DBSQLite.dbCon.getWritableDatabase();
        ContentValues contVales = new ContentValues();
        contVales.put(DBSQLite.getSyncProxySend() ,     Integer.valueOf(ConfigCon.syncSendFires));
        // Placeholders keep the values out of the SQL text, and the two arguments bind in order to
        // the two question marks.
        String conWhereIdProxy = DBSQLite.getSyncProxySend() + " = ? AND " + DBSQLite.getAdminId() + " != ? ";
        // The arguments bind as text, but the INTEGER affinity of both columns makes SQLite
        // compare them numerically, so "0" still matches a stored 0.
        String arrConWhereIdProxy [] = {String.valueOf(ConfigCon.syncWietAddDrug) , "0"};
       // The number of rows changed that update returns is ignored; the caller decides from the
       // count taken before this call.
       DBSQL.update(DBSQLite.getTableAddNewConProxyAdmin() , contVales,  conWhereIdProxy , arrConWhereIdProxy );
       DBSQL.close();
       DBSQLite.dbCon.close();
    }




}
