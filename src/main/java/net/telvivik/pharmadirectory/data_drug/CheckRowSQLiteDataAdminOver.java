/*
 * Decides from the local SQLite drug database whether locally edited rows should be sent to the
 * server, and cleans those tables first. checkSQLiteDataAdminOver is the entry point: it counts
 * rows in five edit tables (scientific, proxy, company, drug, last price). It then drops rows
 * whose userId differs from the logged-in user, or wipes every edit table when no valid user key
 * is given. Otherwise it moves waiting rows back into the send state and asks SetAllMethodApp
 * whether a connection exists. Every helper opens its own DBSQLiteDrug, runs one query or update,
 * and closes the cursor, database and helper before returning, so calls share no connection or
 * state. Where scientific, proxy or company rows are removed, drug rows that point at them are
 * reset first, and the drug table is handled after them.
 */
package net.telvivik.pharmadirectory.data_drug;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import net.telvivik.pharmadirectory.SetAllMethodApp;

/**
 * Holds only static methods and no fields, so it keeps nothing between calls; each method takes
 * the Context it needs to open the database.
 */
public class CheckRowSQLiteDataAdminOver {

  // Rows of other users are dropped; pending rows of this user need a connection to be sent
  public static boolean checkSQLiteDataAdminOver (Context context, boolean setKey, int setUserLogin ) {
    // The outcome hangs on this total. With edit rows present, a valid user gets either other
    // users' rows dropped or a send check, and a missing key or non-positive user wipes all edit
    // tables. With no edit rows, the result depends only on the downloaded tables. Example: with
    // rows for userId 7 and 9 and setUserLogin 7, the first call deletes the userId 9 rows and
    // returns false; a later call sees only userId 7 rows.
    if ( checkSetRowAllId(context) > 0 ) {
      if ( setKey && setUserLogin > 0 ) {
        // Cleaning and sending never happen in the same call: once foreign rows are found they are
        // removed and false is returned. A send can be allowed only on a later call, when every
        // remaining row belongs to setUserLogin.
        if ( checkSetNotUserId(context, setUserLogin) > 0){
          deleteRowNotUserId( context, setUserLogin );
          return false;
        } else {
          // Only rows already flagged syncSend 1 count here; if this user's rows are all in other
          // states, the result is false without a connectivity check.
          if ( checkSetAllTabRowSyncSend(context) > 0 ) {
            // Waiting rows move to the send state only when the scientific, proxy or company table
            // holds rows with syncSend 3; the drug and price tables are not part of that count.
            if ( rowUpdateAllTabToNoWietDrug(context) > 0 ) {
              setUpdateAllTabToNoWietDrug(context);
            }
            // The result now depends only on connectivity as reported by
            // SetAllMethodApp.checkInternet; the rows flagged for sending are left as they are.
            return SetAllMethodApp.checkInternet(context);
          } else {
            return false;
          }
        }
      } else {
        // Reached when setKey is false or setUserLogin is zero or negative while edit rows exist;
        // every edit and price table is emptied and the method returns false.
        deleteAllDataSqliteByAdmin(context);
        return false;
      }
    } else {
      // With no local edit rows, true means at least one of the four downloaded tables holds rows.
      return checkRowNumAllId(context);
    }
  }


  /**
   * Sums the row counts of the five edit tables. Each addend opens and closes its own connection,
   * so this costs five separate queries, and a total of zero means every one of those tables is
   * empty.
   */
  public static int checkSetRowAllId (Context context) {
    return  setRowScientific( context ) +
            setRowProxy( context ) +
            setRowCompany( context ) +
            setRowDrug( context ) +
            setCheckRowPriceDrug( context );
  }



  /**
   * Counts rows in the same five tables whose userId differs from setUserLogin; rows with a NULL
   * userId are not counted, since a != comparison with NULL is never true in SQLite.
   */
  private static int checkSetNotUserId (Context contex, int setUserLogin) {
   return setRowScientificNotUserId(contex , setUserLogin) +
           setRowProxyNotUserId(contex , setUserLogin) +
           setRowCompanyNotUserId(contex , setUserLogin) +
           setRowDrugNotUserId(contex , setUserLogin) +
           setCheckRowPriceDrugNotUserId(contex , setUserLogin);
  }



  /**
   * Counts rows flagged syncSend = 1 in the five edit tables; selecting `id` instead of `keyId` in
   * the price table does not change the count.
   */
  private static int checkSetAllTabRowSyncSend (Context context) {
    return setRowScientificSyncSend( context ) +
            setRowProxySyncSend( context ) +
            setRowCompanySyncSend( context ) +
            setRowDrugSyncSend( context ) +
            setCheckRowPriceDrugSyncSend( context );
  }

  /**
   * Checks the downloaded tables in the order drug, scientific, proxy, company; the short-circuit
   * || stops at the first non-empty one, so later tables are not queried.
   */
  private static boolean checkRowNumAllId (Context context) {
    if ( setRowNumDrug( context ) > 0 || setRowNumScientific( context ) > 0 ||
            setRowNumProxy( context ) > 0 || setRowNumCompany( context ) > 0  ) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Each table is counted again before it is touched, so a table with no foreign rows costs one
   * query and no writes.
   */
  private static void deleteRowNotUserId ( final Context contex, int setUserLogin ) {
    if ( setRowScientificNotUserId(contex , setUserLogin) > 0 ) {
      // Drug rows must be reset before the scientific rows go, because
      // updateRowDrugScientificNotUserId reads the keyIds to reset from the very rows the next
      // call deletes; reversed, its cursor would be empty and no drug row would be reset.
      updateRowDrugScientificNotUserId( contex, setUserLogin );
      deleteRowScientificNotUserId( contex, setUserLogin );
    }

    if ( setRowProxyNotUserId(contex , setUserLogin) > 0 ) {
      // Same order as above: the proxy keyIds are read and matching drug rows reset before those
      // proxy rows are deleted.
      updateRowDrugProxyNotUserId( contex, setUserLogin );
      deleteRowProxyNotUserId( contex, setUserLogin );
    }

    if ( setRowCompanyNotUserId(contex , setUserLogin) > 0 ) {
      // Company rows follow the same read-then-delete order, matched through the production
      // columns of the drug table.
      updateRowDrugCompanyNotUserId( contex, setUserLogin );
      deleteRowCompanyNotUserId( contex, setUserLogin );
    }

    // Drug rows of other users are deleted only after the three reset passes above have run over
    // the whole drug table.
    if (setRowDrugNotUserId(contex , setUserLogin) > 0 ) {
      deleteRowAddDrugNotUserId( contex, setUserLogin );
    }

    // No other table is updated from price rows, so they are removed without a reset step.
    if ( setCheckRowPriceDrugNotUserId(contex , setUserLogin) > 0 ) {
      deleteRowListPriceNotUserId( contex, setUserLogin );
    }
  }

  /**
   * Counts by fetching every matching keyId and reading Cursor.getCount, which steps through the
   * whole result; every counting method below uses the same open, query, count, close pattern.
   */
  public static int setRowScientificSyncSend (Context context) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getReadableDatabase();
    Cursor cr = db.rawQuery(
            " SELECT `keyId`" +
                    " FROM  `tableAddUpdateScientific` " +
                    " WHERE  `syncSend`  = 1  ", null);
    int num = cr.getCount();
    cr.close();
    // Both the database and its helper are closed, so the next method starts from a fresh
    // connection through its own DBSQLiteDrug.
    db.close();
    dbSQLiteDrug.dbDrug.close();
    return num;
  }
  public static int setRowProxySyncSend (Context context) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getReadableDatabase();
    Cursor cr = db.rawQuery(
            " SELECT `keyId`" +
                    " FROM  `tableAddUpdateProxy` " +
                    " WHERE  `syncSend`  = 1  ", null);
    int num = cr.getCount();
    cr.close();
    db.close();
    dbSQLiteDrug.dbDrug.close();
    return num;
  }
  public static int setRowCompanySyncSend (Context context) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getReadableDatabase();
    Cursor cr = db.rawQuery(
            " SELECT `keyId`" +
                    " FROM  `tableAddUpdateCompany` " +
                    " WHERE  `syncSend`  = 1  ", null);
    int num = cr.getCount();
    cr.close();
    db.close();
    dbSQLiteDrug.dbDrug.close();
    return num;
  }
  public static int setRowDrugSyncSend (Context context) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getReadableDatabase();
    Cursor cr = db.rawQuery(
            " SELECT `keyId`" +
                    " FROM  `tableAddUpdateDrug` " +
                    " WHERE  `syncSend`  = 1  ", null);
    int num = cr.getCount();
    cr.close();
    db.close();
    dbSQLiteDrug.dbDrug.close();
    return num;
  }
  /**
   * The price table is counted on `id`; the columns created in deleteTablePriceLastDrug include no
   * keyId.
   */
  public static int setCheckRowPriceDrugSyncSend (Context context) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getReadableDatabase();
    Cursor cr = db.rawQuery(
            " SELECT `id`" +
                    " FROM  `tablePriceLastDrug` " +
                    " WHERE  `syncSend`  = 1  ", null);
    int num = cr.getCount();
    cr.close();
    db.close();
    dbSQLiteDrug.dbDrug.close();
    return num;
  }

  /**
   * Order matters for the drug table. The proxy, scientific and company clears each reset drug
   * rows still flagged as waiting on them, and only then is tableAddUpdateDrug emptied. The price
   * tables have no such link and are cleared first.
   */
  private static void deleteAllDataSqliteByAdmin(Context context ) {
    deleteTablePriceFiresDrug( context );
    deleteTablePriceLastDrug( context );
    deleteTableAddUpdateProxy( context );
    deleteTableAddUpdateScientific( context );
    deleteTableAddUpdateCompany( context );
    deleteTableAddUpdateDrug( context );
  }


  /**
   * Counts every row of the scientific edit table regardless of user or syncSend; an empty table
   * gives 0.
   */
  public static int setRowScientific(Context context) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getReadableDatabase();
    Cursor cr = db.rawQuery(" SELECT `keyId`" +
            " FROM  `tableAddUpdateScientific` ", null);
    int num = cr.getCount();
    cr.close();
    db.close();
    dbSQLiteDrug.dbDrug.close();
    return num;
  }
  public static int setRowProxy(Context context) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getReadableDatabase();
    Cursor cr = db.rawQuery(" SELECT `keyId`" +
            " FROM  `tableAddUpdateProxy` ", null);
    int num = cr.getCount();
    cr.close();
    db.close();
    dbSQLiteDrug.dbDrug.close();
    return num;
  }
  public static int setRowCompany(Context context) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getReadableDatabase();
    Cursor cr = db.rawQuery(" SELECT `keyId`" +
            " FROM  `tableAddUpdateCompany` ", null);
    int num = cr.getCount();
    cr.close();
    db.close();
    dbSQLiteDrug.dbDrug.close();
    return num;
  }
  public static int setRowDrug(Context context) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getReadableDatabase();
    Cursor cr = db.rawQuery(" SELECT `keyId`" +
            " FROM  `tableAddUpdateDrug` ", null);
    int num = cr.getCount();
    cr.close();
    db.close();
    dbSQLiteDrug.dbDrug.close();
    return num;
  }
  /**
   * Counts every row of tablePriceLastDrug; tablePriceFiresDrug is not part of this total.
   */
  public static int setCheckRowPriceDrug(Context context) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getReadableDatabase();
    Cursor cr = db.rawQuery(" SELECT `id`" +
            " FROM  `tablePriceLastDrug` ", null);
    int num = cr.getCount();
    cr.close();
    db.close();
    dbSQLiteDrug.dbDrug.close();
    return num;
  }

  /**
   * The user id is joined into the SQL text as a number; a NULL userId never matches the != test
   * and so is not counted.
   */
  public static int setRowScientificNotUserId (Context contex, int setUserId) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(contex);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getReadableDatabase();
    Cursor cr = db.rawQuery(
            " SELECT `userId`" +
                    " FROM  `tableAddUpdateScientific` " +
                    " WHERE `userId`  != " + setUserId + "  ", null);
    int num = cr.getCount();
    cr.close();
    db.close();
    dbSQLiteDrug.dbDrug.close();
    return num;
  }
  public static int setRowProxyNotUserId (Context contex, int setUserId) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(contex);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getReadableDatabase();
    Cursor cr = db.rawQuery(
            " SELECT `userId`" +
                    " FROM  `tableAddUpdateProxy` " +
                    " WHERE `userId`  != " + setUserId + "  ", null);
    int num = cr.getCount();
    cr.close();
    db.close();
    dbSQLiteDrug.dbDrug.close();
    return num;
  }
  public static int setRowCompanyNotUserId (Context contex, int setUserId) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(contex);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getReadableDatabase();
    Cursor cr = db.rawQuery(
            " SELECT `userId`" +
                    " FROM  `tableAddUpdateCompany` " +
                    " WHERE `userId`  != " + setUserId + "  ", null);
    int num = cr.getCount();
    cr.close();
    db.close();
    dbSQLiteDrug.dbDrug.close();
    return num;
  }
  public static int setRowDrugNotUserId (Context contex, int setUserId) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(contex);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getReadableDatabase();
    Cursor cr = db.rawQuery(
            " SELECT `userId`" +
                    " FROM  `tableAddUpdateDrug` " +
                    " WHERE `userId`  != " + setUserId + "  ", null);
    int num = cr.getCount();
    cr.close();
    db.close();
    dbSQLiteDrug.dbDrug.close();
    return num;
  }
  /**
   * Counts foreign price rows by userId, which tablePriceLastDrug stores as an INTEGER column.
   */
  public static int setCheckRowPriceDrugNotUserId (Context contex, int setUserId) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(contex);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getReadableDatabase();
    Cursor cr = db.rawQuery(
            " SELECT `userId`" +
                    " FROM  `tablePriceLastDrug` " +
                    " WHERE `userId`  != " + setUserId + "  ", null);
    int num = cr.getCount();
    cr.close();
    db.close();
    dbSQLiteDrug.dbDrug.close();
    return num;
  }


  /**
   * Reads the foreign scientific rows in keyId order and calls upDrugItemDeleteScientific for each
   * one; that call opens its own writable connection to the same database while this cursor is
   * still open.
   */
  public static void updateRowDrugScientificNotUserId (Context context, int setUserLogin) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getReadableDatabase();
    Cursor cr = db.rawQuery(
            " SELECT `keyId`, `userId`" +
                    " FROM  `tableAddUpdateScientific` " +
                    " WHERE `userId`  != " + setUserLogin + "  " +
                    " ORDER BY `keyId` ASC  ", null);


    // On an empty result, moveToFirst leaves the cursor after the last row, so the loop body never
    // runs and no drug row is touched.
    cr.moveToFirst();
    while (!cr.isAfterLast()) {

      // The column index is looked up on every pass; keyId is the local autoincrement key, not the
      // idScien value stored in the row.
      int keyId = cr.getInt(cr.getColumnIndex("keyId"));

      // The drug table is matched on idScien = keyId, so a drug row is linked to a scientific edit
      // through that local key while its wiet flag is set.
      upDrugItemDeleteScientific( context, keyId );

      cr.moveToNext();
    }
    cr.close();
    db.close();
    dbSQLiteDrug.dbDrug.close();
  }
  public static void updateRowDrugProxyNotUserId (Context context, int setUserLogin) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getReadableDatabase();
    Cursor cr = db.rawQuery(
            " SELECT `keyId`, `userId`" +
                    " FROM  `tableAddUpdateProxy` " +
                    " WHERE `userId`  != " + setUserLogin + "  " +
                    " ORDER BY `keyId` ASC  ", null);


    cr.moveToFirst();
    while (!cr.isAfterLast()) {

      int keyId = cr.getInt(cr.getColumnIndex("keyId"));

      // Same per-row reset for proxies, matching drug rows on proxyId = keyId.
      upDrugItemDeleteProxy( context, keyId );

      cr.moveToNext();
    }
    cr.close();
    db.close();
    dbSQLiteDrug.dbDrug.close();
  }
  public static void updateRowDrugCompanyNotUserId (Context context, int setUserLogin) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getReadableDatabase();
    Cursor cr = db.rawQuery(
            " SELECT `keyId`, `userId`" +
                    " FROM  `tableAddUpdateCompany` " +
                    " WHERE `userId`  != " + setUserLogin + "  " +
                    " ORDER BY `keyId` ASC  ", null);


    cr.moveToFirst();
    while (!cr.isAfterLast()) {

      int keyId = cr.getInt(cr.getColumnIndex("keyId"));

      // For companies, the drug-table columns matched are idproduct and wietProductionId.
      upDrugItemDeleteProduction( context, keyId );

      cr.moveToNext();
    }
    cr.close();
    db.close();
    dbSQLiteDrug.dbDrug.close();
  }

  /**
   * The delete binds setUserId as the string form of the int; because the userId column is
   * INTEGER, SQLite converts that text to a number before comparing.
   */
  private static void deleteRowScientificNotUserId ( Context context, int setUserId ) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
    // Opened writable here, unlike the counting methods, because rows are removed.
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getWritableDatabase();

    // Define 'where' part of query.
    String selection = dbSQLiteDrug.getUserId() + " !=? ";
    // Specify arguments in placeholder order.
    String[] selectionArgs = { String.valueOf(setUserId) };
    // Issue SQL statement.
    db.delete(dbSQLiteDrug.getTableAddUpdateScientific(), selection, selectionArgs);

    db.close();
    dbSQLiteDrug.dbDrug.close();
  }
  private static void deleteRowProxyNotUserId ( Context context, int setUserId ) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getWritableDatabase();

    // Define 'where' part of query.
    String selection = dbSQLiteDrug.getUserId() + " !=? ";
    // Specify arguments in placeholder order.
    String[] selectionArgs = { String.valueOf(setUserId) };
    // Issue SQL statement.
    db.delete(dbSQLiteDrug.getTableAddUpdateProxy(), selection, selectionArgs);

    db.close();
    dbSQLiteDrug.dbDrug.close();
  }
  private static void deleteRowCompanyNotUserId ( Context context, int setUserId ) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getWritableDatabase();

    // Define 'where' part of query.
    String selection = dbSQLiteDrug.getUserId() + " !=? ";
    // Specify arguments in placeholder order.
    String[] selectionArgs = { String.valueOf(setUserId) };
    // Issue SQL statement.
    db.delete(dbSQLiteDrug.getTableAddUpdateCompany(), selection, selectionArgs);

    db.close();
    dbSQLiteDrug.dbDrug.close();
  }
  /**
   * Removes other users' rows from the drug edit table; deleteRowNotUserId calls it only after its
   * three reset passes.
   */
  private static void deleteRowAddDrugNotUserId ( Context context, int setUserId ) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getWritableDatabase();

    // Define 'where' part of query.
    String selection = dbSQLiteDrug.getUserId() + " !=? ";
    // Specify arguments in placeholder order.
    String[] selectionArgs = { String.valueOf(setUserId) };
    // Issue SQL statement.
    db.delete(dbSQLiteDrug.getTableAddUpdateDrug(), selection, selectionArgs);

    db.close();
    dbSQLiteDrug.dbDrug.close();
  }
  /**
   * Removes other users' rows from tablePriceLastDrug; tablePriceFiresDrug is left untouched.
   */
  private static void deleteRowListPriceNotUserId ( Context context, int setUserId ) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getWritableDatabase();

    // Define 'where' part of query.
    String selection = dbSQLiteDrug.getUserId() + " !=? ";
    // Specify arguments in placeholder order.
    String[] selectionArgs = { String.valueOf(setUserId) };
    // Issue SQL statement.
    db.delete(dbSQLiteDrug.getTablePriceLastDrug(), selection, selectionArgs);

    db.close();
    dbSQLiteDrug.dbDrug.close();
  }




  /**
   * Resets one link: a drug row whose idScien equals keyId and whose flag reads
   * wietYesScientificId gets idScien set to 10 and the flag set to wietNoScientificId. Rows whose
   * flag is already cleared no longer match, so a second run changes nothing.
   */
  public static void upDrugItemDeleteScientific (Context context, int keyId) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getWritableDatabase();
    ContentValues values = new ContentValues();
    values.put( dbSQLiteDrug.getIdScien(),  10/*new value*/ );
    values.put( dbSQLiteDrug.getWietScientificId(),  "wietNoScientificId"/*new value*/ );

    // Which rows to update
    String selection = dbSQLiteDrug.getIdScien()+ " = ? AND " +
            dbSQLiteDrug.getWietScientificId()+ " = ? ";

    // Both parts of the WHERE must match, so a drug row holding the same number without the
    // waiting flag keeps its value.
    String[] selectionArgs = { String.valueOf(keyId), "wietYesScientificId" };

    db.update(
            dbSQLiteDrug.getTableAddUpdateDrug(),
            values,
            selection,
            selectionArgs);

    db.close();
    dbSQLiteDrug.dbDrug.close();
  }

  /**
   * Same reset on the proxy link: proxyId = keyId with flag wietYesProxyId becomes proxyId 10 with
   * flag wietNoProxyId.
   */
  public static void upDrugItemDeleteProxy (Context context, int keyId) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getWritableDatabase();
    ContentValues values = new ContentValues();
    values.put( dbSQLiteDrug.getProxyId(),  10/*new value*/ );
    values.put( dbSQLiteDrug.getWietProxyId(),  "wietNoProxyId"/*new value*/ );

    // Which rows to update
    String selection = dbSQLiteDrug.getProxyId()+ " = ? AND " +
            dbSQLiteDrug.getWietProxyId()+ " = ? ";

    String[] selectionArgs = { String.valueOf(keyId), "wietYesProxyId" };

    db.update(
            dbSQLiteDrug.getTableAddUpdateDrug(),
            values,
            selection,
            selectionArgs);

    db.close();
    dbSQLiteDrug.dbDrug.close();
  }

  /**
   * Same reset on the company link, through idproduct and wietProductionId.
   */
  public static void upDrugItemDeleteProduction (Context context, int keyId) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getWritableDatabase();
    ContentValues values = new ContentValues();
    values.put( dbSQLiteDrug.getIdproduct(),  10/*new value*/ );
    values.put( dbSQLiteDrug.getWietProductionId(),  "wietNoProductionId"/*new value*/ );

    // Which rows to update
    String selection = dbSQLiteDrug.getIdproduct()+ " = ? AND " +
            dbSQLiteDrug.getWietProductionId()+ " = ? ";

    String[] selectionArgs = { String.valueOf(keyId), "wietYesProductionId" };

    db.update(
            dbSQLiteDrug.getTableAddUpdateDrug(),
            values,
            selection,
            selectionArgs);

    db.close();
    dbSQLiteDrug.dbDrug.close();
  }







  // Row counts of the downloaded tables
  public static int setRowNumDrug(Context context) {
    // Each of these counts selects the column its table is keyed by here (id, idScien, proxyId,
    // idproduct); only the number of rows is used.
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getReadableDatabase();
    Cursor cr = db.rawQuery(" SELECT `id`" +
            " FROM  `tableNumDrug`   ", null);
    int num = cr.getCount();
    cr.close();
    db.close();
    dbSQLiteDrug.dbDrug.close();
    return num;
  }
  public static int setRowNumScientific(Context context) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getReadableDatabase();
    Cursor cr = db.rawQuery(" SELECT `idScien`" +
            " FROM  `tableNumScientific`  ", null);
    int num = cr.getCount();
    cr.close();
    db.close();
    dbSQLiteDrug.dbDrug.close();
    return num;
  }
  public static int setRowNumProxy(Context context) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getReadableDatabase();
    Cursor cr = db.rawQuery(" SELECT `proxyId`" +
            " FROM  `tableNumProxy` ", null);
    int num = cr.getCount();
    cr.close();
    db.close();
    dbSQLiteDrug.dbDrug.close();
    return num;
  }
  public static int setRowNumCompany(Context context) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getReadableDatabase();
    Cursor cr = db.rawQuery(" SELECT `idproduct`" +
            " FROM  `tableNumCompany` ", null);
    int num = cr.getCount();
    cr.close();
    db.close();
    dbSQLiteDrug.dbDrug.close();
    return num;
  }








  // Each table is created if missing, then cleared
  public static void deleteTablePriceFiresDrug(Context context) {
    // The helper instance only supplies names here; Context.openOrCreateDatabase opens the
    // database directly by file name in private mode and creates the file if it does not exist.
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);

    SQLiteDatabase db = context.openOrCreateDatabase(
            dbSQLiteDrug.getDataBaseSQLiteDrug(), Context.MODE_PRIVATE, null);

    // CREATE TABLE IF NOT EXISTS gives the DELETE below a table to act on, so clearing works even
    // when the table was never made.
    db.execSQL(" CREATE TABLE IF NOT EXISTS " + dbSQLiteDrug.getTablePriceFiresDrug() + "(" +
            dbSQLiteDrug.getId() + " INTEGER, " +
            dbSQLiteDrug.getDrugName_en() + " text, " +
            dbSQLiteDrug.getDrugName_ar() + " text, " +
            dbSQLiteDrug.getPack() + " text, " +
            dbSQLiteDrug.getUnit() + " text, " +
            dbSQLiteDrug.getPrice() + " text, " +
            dbSQLiteDrug.getCashBonus() + " text, " +
            dbSQLiteDrug.getYupBonus() + " text, " +
            dbSQLiteDrug.getSpare2() + " text, " +
            dbSQLiteDrug.getProxyId() + " INTEGER, " +
            dbSQLiteDrug.getProxyName_ar() + " text, " +
            dbSQLiteDrug.getUserId() + " INTEGER );");

    // DELETE without a WHERE clause empties the table but keeps its schema.
    db.execSQL(" DELETE FROM " + dbSQLiteDrug.getTablePriceFiresDrug());

    db.close();
    dbSQLiteDrug.dbDrug.close();
  }

  public static void deleteTablePriceLastDrug(Context context) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);

    SQLiteDatabase db = context.openOrCreateDatabase(
            dbSQLiteDrug.getDataBaseSQLiteDrug(), Context.MODE_PRIVATE, null);

    // This schema has a syncSend column that tablePriceFiresDrug lacks; the counting methods
    // filter on it.
    db.execSQL(" CREATE TABLE IF NOT EXISTS " + dbSQLiteDrug.getTablePriceLastDrug() + "(" +
            dbSQLiteDrug.getId() + " INTEGER, " +
            dbSQLiteDrug.getDrugName_en() + " text, " +
            dbSQLiteDrug.getDrugName_ar() + " text, " +
            dbSQLiteDrug.getPrice() + " text, " +
            dbSQLiteDrug.getCashBonus() + " text, " +
            dbSQLiteDrug.getYupBonus() + " text, " +
            dbSQLiteDrug.getSpare2() + " text, " +
            dbSQLiteDrug.getProxyId() + " INTEGER, " +
            dbSQLiteDrug.getProxyName_ar() + " text, " +
            dbSQLiteDrug.getUserId() + " INTEGER, " +
            dbSQLiteDrug.getSyncSend() + " INTEGER );");

    db.execSQL(" DELETE FROM " + dbSQLiteDrug.getTablePriceLastDrug());

    db.close();
    dbSQLiteDrug.dbDrug.close();
  }

  public static void deleteTableAddUpdateProxy(Context context) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);

    // Drug rows still flagged wietYesProxyId are reset first, on a separate connection that is
    // closed before openOrCreateDatabase opens another one below.
    upRowDrugBeforDeleteTabProxy (context);

    SQLiteDatabase db = context.openOrCreateDatabase(
            dbSQLiteDrug.getDataBaseSQLiteDrug(), Context.MODE_PRIVATE, null);

    // keyId is an AUTOINCREMENT key, so keys removed by the DELETE are not handed out again; drug
    // rows that stored them as links were reset just above.
    db.execSQL(" CREATE TABLE IF NOT EXISTS " + dbSQLiteDrug.getTableAddUpdateProxy() + "(" +
            dbSQLiteDrug.getKeyId() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, " +
            dbSQLiteDrug.getProxyId() + " INTEGER, " +
            dbSQLiteDrug.getUserId() + " INTEGER, " +
            dbSQLiteDrug.getProxyName_ar() + " text, " +
            dbSQLiteDrug.getProxyName_en() + " text, " +
            dbSQLiteDrug.getShortProxyName_ar() + " text, " +
            dbSQLiteDrug.getShortProxyName_en() + " text, " +
            dbSQLiteDrug.getTypeDataSend() + " text, " +
            dbSQLiteDrug.getSyncSend() + " INTEGER );");

    db.execSQL(" DELETE FROM " + dbSQLiteDrug.getTableAddUpdateProxy());

    db.close();
    dbSQLiteDrug.dbDrug.close();
  }


  public static void deleteTableAddUpdateScientific(Context context) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);

    // Scientific links in the drug table are reset before this table is emptied, in the same way
    // as for proxies.
    upRowDrugBeforDeleteTabScientific (context);

    SQLiteDatabase db = context.openOrCreateDatabase(
            dbSQLiteDrug.getDataBaseSQLiteDrug(), Context.MODE_PRIVATE, null);

    db.execSQL(" CREATE TABLE IF NOT EXISTS " + dbSQLiteDrug.getTableAddUpdateScientific() + "(" +
            dbSQLiteDrug.getKeyId() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, " +
            dbSQLiteDrug.getIdScien() + " INTEGER, " +
            dbSQLiteDrug.getUserId() + " INTEGER, " +
            dbSQLiteDrug.getScientificName_en() + " text, " +
            dbSQLiteDrug.getScientificName_ar() + " text, " +
            dbSQLiteDrug.getTheUse_en() + " text, " +
            dbSQLiteDrug.getTheUse_ar() + " text, " +
            dbSQLiteDrug.getTypeDataSend() + " text, " +
            dbSQLiteDrug.getSyncSend() + " INTEGER );");

    db.execSQL(" DELETE FROM " + dbSQLiteDrug.getTableAddUpdateScientific());

    db.close();
    dbSQLiteDrug.dbDrug.close();
  }


  public static void deleteTableAddUpdateCompany(Context context) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);

    // Company links, held in the production columns of the drug table, are reset before this table
    // is emptied.
    upRowDrugBeforDeleteTabProduction (context);

    SQLiteDatabase db = context.openOrCreateDatabase(
            dbSQLiteDrug.getDataBaseSQLiteDrug(), Context.MODE_PRIVATE, null);

    db.execSQL(" CREATE TABLE IF NOT EXISTS " + dbSQLiteDrug.getTableAddUpdateCompany() + "(" +
            dbSQLiteDrug.getKeyId() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, " +
            dbSQLiteDrug.getIdproduct() + " INTEGER, " +
            dbSQLiteDrug.getUserId() + " INTEGER, " +
            dbSQLiteDrug.getCompanyName_en() + " text, " +
            dbSQLiteDrug.getCompanyName_ar() + " text, " +
            dbSQLiteDrug.getCountry_en() + " text, " +
            dbSQLiteDrug.getCountry_ar() + " text, " +
            dbSQLiteDrug.getTypeDataSend() + " text, " +
            dbSQLiteDrug.getSyncSend() + " INTEGER );");

    db.execSQL(" DELETE FROM " + dbSQLiteDrug.getTableAddUpdateCompany());

    db.close();
    dbSQLiteDrug.dbDrug.close();
  }

  /**
   * Unlike the three tables above, the drug table has no reset step, because none of the methods
   * here updates another table from its rows.
   */
  public static void deleteTableAddUpdateDrug(Context context) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);

    SQLiteDatabase db = context.openOrCreateDatabase(
            dbSQLiteDrug.getDataBaseSQLiteDrug(), Context.MODE_PRIVATE, null);

    // The three wiet text columns hold the link flags that the reset methods read and write;
    // idScien, proxyId and idproduct hold the linked keyId while the matching flag is set, and 10
    // after a reset.
    db.execSQL(" CREATE TABLE IF NOT EXISTS " + dbSQLiteDrug.getTableAddUpdateDrug() + "(" +
            dbSQLiteDrug.getKeyId() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, " +
            dbSQLiteDrug.getId() + " INTEGER, " +
            dbSQLiteDrug.getIdScien() + " INTEGER, " +
            dbSQLiteDrug.getProxyId() + " INTEGER, " +
            dbSQLiteDrug.getIdproduct() + " INTEGER, " +

            dbSQLiteDrug.getUserId() + " INTEGER, " +
            dbSQLiteDrug.getDrugName_en() + " text, " +
            dbSQLiteDrug.getDrugName_ar() + " text, " +
            dbSQLiteDrug.getPack() + " text, " +

            dbSQLiteDrug.getUnit() + " text, " +
            dbSQLiteDrug.getPrice() + " text, " +
            dbSQLiteDrug.getCashBonus() + " text, " +
            dbSQLiteDrug.getYupBonus() + " text, " +

            dbSQLiteDrug.getSpare1() + " text, " +
            dbSQLiteDrug.getSpare2() + " text, " +
            dbSQLiteDrug.getSpare3() + " text, " +

            dbSQLiteDrug.getWietScientificId() + " text, " +
            dbSQLiteDrug.getWietProxyId() + " text, " +
            dbSQLiteDrug.getWietProductionId() + " text, " +

            dbSQLiteDrug.getTypeDataSend() + " text, " +
            dbSQLiteDrug.getSyncSend() + " INTEGER );");

    db.execSQL(" DELETE FROM " + dbSQLiteDrug.getTableAddUpdateDrug());

    db.close();
    dbSQLiteDrug.dbDrug.close();
  }


  // Drug rows still waiting on an entry of the cleared table are reset
  private static void upRowDrugBeforDeleteTabScientific (Context context) {
    // Unlike upDrugItemDeleteScientific, this matches on the flag alone, so every drug row still
    // flagged wietYesScientificId is reset whatever key it holds.
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getWritableDatabase();

    // New values
    ContentValues values = new ContentValues();
    // Uses the same 10 and flag value as the per-key reset, so both paths leave a drug row in the
    // same state.
    values.put(dbSQLiteDrug.getIdScien(), 10);
    values.put( dbSQLiteDrug.getWietScientificId(),  "wietNoScientificId"/*new value*/ );

    // Which rows to update
    String selection = dbSQLiteDrug.getWietScientificId()+ " = ? ";
    String[] selectionArgs = { "wietYesScientificId" };

    db.update(
            dbSQLiteDrug.getTableAddUpdateDrug(),
            values,
            selection,
            selectionArgs);

    db.close();
    dbSQLiteDrug.dbDrug.close();
  }
  private static void upRowDrugBeforDeleteTabProduction (Context context) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getWritableDatabase();

    // New values
    ContentValues values = new ContentValues();
    values.put( dbSQLiteDrug.getIdproduct(),  10/*new value*/ );
    values.put( dbSQLiteDrug.getWietProductionId(),  "wietNoProductionId"/*new value*/ );

    // Which rows to update
    String selection = dbSQLiteDrug.getWietProductionId()+ " = ? ";
    String[] selectionArgs = { "wietYesProductionId" };

    db.update(
            dbSQLiteDrug.getTableAddUpdateDrug(),
            values,
            selection,
            selectionArgs);

    db.close();
    dbSQLiteDrug.dbDrug.close();
  }
  private static void upRowDrugBeforDeleteTabProxy (Context context) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getWritableDatabase();

    // New values
    ContentValues values = new ContentValues();
    values.put( dbSQLiteDrug.getProxyId(),  10/*new value*/ );
    values.put( dbSQLiteDrug.getWietProxyId(),  "wietNoProxyId"/*new value*/ );

    // Which rows to update
    String selection = dbSQLiteDrug.getWietProxyId()+ " = ? ";
    String[] selectionArgs = { "wietYesProxyId" };

    db.update(
            dbSQLiteDrug.getTableAddUpdateDrug(),
            values,
            selection,
            selectionArgs);

    db.close();
    dbSQLiteDrug.dbDrug.close();
  }


  // Rows waiting with syncSend 3 are set back to 1
  public static int rowUpdateAllTabToNoWietDrug(Context context) {
    // Returns the number of scientific, proxy and company rows with syncSend 3. It serves only as
    // a gate, since setUpdateAllTabToNoWietDrug counts again table by table.
    return  rowUpdateWaitScientificToSyncSend( context ) +
            rowUpdateWaitProxyToSyncSend( context ) +
            rowUpdateWaitCompanyToSyncSend( context );
  }
  /**
   * Each table is updated only when its own count is positive, so a table with no waiting rows
   * gets no write.
   */
  public static void setUpdateAllTabToNoWietDrug(Context context) {
    if (rowUpdateWaitScientificToSyncSend( context ) > 0 ) {
      updateDrugToSendScientific( context );
    }
    if (rowUpdateWaitProxyToSyncSend( context ) > 0 ) {
      updateDrugToSendProxy( context );
    }
    if (rowUpdateWaitCompanyToSyncSend( context ) > 0 ) {
      updateDrugToSendCompany( context );
    }
  }


  /**
   * The counts test the literal 3, while the updates below select by
   * ConfigDrug.syncWietAddOrUpDrug; both must name the same state for the counted rows to be the
   * ones moved.
   */
  public static int rowUpdateWaitScientificToSyncSend(Context context) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getReadableDatabase();
    Cursor cr = db.rawQuery(
            " SELECT `keyId`" +
                    " FROM  `tableAddUpdateScientific` " +
                    " WHERE `syncSend`  = 3  ", null);
    int num = cr.getCount();
    cr.close();
    db.close();
    dbSQLiteDrug.dbDrug.close();
    return num;
  }
  public static int rowUpdateWaitProxyToSyncSend(Context context) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getReadableDatabase();
    Cursor cr = db.rawQuery(
            " SELECT `keyId`" +
                    " FROM  `tableAddUpdateProxy` " +
                    " WHERE `syncSend`  = 3  ", null);
    int num = cr.getCount();
    cr.close();
    db.close();
    dbSQLiteDrug.dbDrug.close();
    return num;
  }
  public static int rowUpdateWaitCompanyToSyncSend(Context context) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getReadableDatabase();
    Cursor cr = db.rawQuery(
            " SELECT `keyId`" +
                    " FROM  `tableAddUpdateCompany` " +
                    " WHERE `syncSend`  = 3  ", null);
    int num = cr.getCount();
    cr.close();
    db.close();
    dbSQLiteDrug.dbDrug.close();
    return num;
  }



  /**
   * Moves every scientific row whose syncSend equals ConfigDrug.syncWietAddOrUpDrug to
   * ConfigDrug.syncSendFires in one UPDATE; the constant is bound as a string and converted for
   * comparison with the INTEGER column.
   */
  public static void updateDrugToSendScientific (Context context) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getWritableDatabase();
    // New value for one column
    ContentValues values = new ContentValues();
    values.put( dbSQLiteDrug.getSyncSend(),  ConfigDrug.syncSendFires/*new value*/ );

    // Which rows to update
    String selection = dbSQLiteDrug.getSyncSend()+ " = ? ";

    String[] selectionArgs = { String.valueOf(ConfigDrug.syncWietAddOrUpDrug) };

    db.update(
            dbSQLiteDrug.getTableAddUpdateScientific(),
            values,
            selection,
            selectionArgs);

    db.close();
    dbSQLiteDrug.dbDrug.close();
  }

  /**
   * Same move for the proxy edit table.
   */
  public static void updateDrugToSendProxy (Context context) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getWritableDatabase();
    // New value for one column
    ContentValues values = new ContentValues();
    values.put( dbSQLiteDrug.getSyncSend(),  ConfigDrug.syncSendFires/*new value*/ );

    // Which rows to update
    String selection = dbSQLiteDrug.getSyncSend()+ " = ? ";
    String[] selectionArgs = { String.valueOf(ConfigDrug.syncWietAddOrUpDrug) };

    db.update(
            dbSQLiteDrug.getTableAddUpdateProxy(),
            values,
            selection,
            selectionArgs);

    db.close();
    dbSQLiteDrug.dbDrug.close();
  }

  /**
   * Same move for the company edit table.
   */
  public static void updateDrugToSendCompany (Context context) {
    DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(context);
    SQLiteDatabase db = dbSQLiteDrug.dbDrug.getWritableDatabase();
    // New value for one column
    ContentValues values = new ContentValues();
    values.put( dbSQLiteDrug.getSyncSend(),  ConfigDrug.syncSendFires/*new value*/ );

    // Which rows to update
    String selection = dbSQLiteDrug.getSyncSend()+ " = ? ";
    String[] selectionArgs = { String.valueOf(ConfigDrug.syncWietAddOrUpDrug) };

    db.update(
            dbSQLiteDrug.getTableAddUpdateCompany(),
            values,
            selection,
            selectionArgs);

    db.close();
    dbSQLiteDrug.dbDrug.close();
  }
}
