/*
 * Decides whether locally stored admin contributions (drug updates, new drugs and new proxies,
 * each in its own table of the user contribution database) are ready to be sent, and otherwise
 * empties those tables. The public entry point first counts every row in the three tables, then
 * promotes accepted proxy rows to a new sync state, then counts rows that pass each table's "ready
 * to send" filter. Each helper opens its own database helper, runs one query or statement and
 * closes the cursor, database and helper before returning, so no connection is shared between
 * calls. When there is no connection or no admin id, the same tables are cleared instead.
 */
package net.telvivik.pharmadirectory.contribute_user;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Holds only static methods and no state, so calls can come from any caller that has a Context.
 */
public class CheckRowSQLiteContributeAdminOver {

  /**
   * Returns true only when the device is online, adminId is positive, at least one of the three
   * tables has rows and at least one row passes a send filter. Example: online, adminId 5, tables
   * holding 2, 0 and 1 rows give 3, so the path goes on; if one update row is accepted and synced,
   * the send count is 1 and the result is true. Offline or with adminId 0 or below, all three
   * tables are emptied and false is returned.
   */
  public static boolean checkSQLiteDataContAdminOver(Context context, boolean isInternetOn, int adminId) {

    boolean isSentData = false;
    int rowNewAddId = 0;
    int rowNewAddSend = 0;

    // Both conditions must hold; either an offline device or a non-positive admin id falls to the
    // else branch and wipes local contribution data.
    if (isInternetOn && adminId > 0) {
      // Counts all rows with no filter, so an empty set of tables (sum 0) skips the proxy
      // promotion and the send check and leaves the result false.
      rowNewAddId = checkSetRowAllId(context);
      if (rowNewAddId > 0) {
        // The count is only a gate; the update below runs only when at least one proxy row is
        // accepted with sync state 6.
        int rowByDrugAcceptNewProxy = setRowByDrugAcceptNewProxyAdminFirs(context);
        if (rowByDrugAcceptNewProxy > 0)
        {
          // Runs before the send count so that proxy rows whose state changes here are already in
          // their new state when the send filters read the table.
          updateNewProxyIdByAdminFirs(context,adminId);
        }
        // Sums the three filtered counts; any row in any table is enough to report that there is
        // data to send.
        rowNewAddSend = checkSetAllTabRowSyncSend(context);
        if (rowNewAddSend > 0) /// يوجد بيانات للارسال
        {
          isSentData = true;
        }
      }
    } else {
      // Clears the three contribution tables, each only if it currently has rows.
      deleteAllDataSQLiteByContributeAdmin(context);
    }
    return isSentData;
  }

  /**
   * Returns the total number of rows in the update table, the new-drug table and the new-proxy
   * table, regardless of their state; each count opens and closes its own connection.
   */
  private static int checkSetRowAllId(Context context) {
    int rowAddUpData, rowAddNewDrug, rowAddNewProxy;
    rowAddUpData = setRowAddUpDrugAdmin(context);
    rowAddNewDrug = setRowAddNewDrugAdmin(context);
    rowAddNewProxy = setRowNewProxyAdmin(context);
    return rowAddUpData + rowAddNewDrug + rowAddNewProxy;
  }


  /**
   * Returns the combined count of rows that pass each table's send filter; the three counts are
   * independent queries and are simply added.
   */
  private static int checkSetAllTabRowSyncSend(Context context) {
    int rowUpdataAndAcceptAdmin, rowAddNewDrugByUser, rowNewProxyByUser;
    rowUpdataAndAcceptAdmin = setRowAcceptAddUpDrugAdminSync(context);
    rowAddNewDrugByUser = setRowAcceptAddNewDrugAdminSync(context);
    rowNewProxyByUser = setRowAcceptNewProxyAdminSync(context);
    return rowUpdataAndAcceptAdmin + rowAddNewDrugByUser + rowNewProxyByUser;
  }

  /**
   * Counts every row of the update-and-add table by opening a readable database and taking the
   * cursor's row count.
   */
  private static int setRowAddUpDrugAdmin(Context context) { // all add and updata Drug
    int addUpDrug;
    DBSQLiteConUser dataSQLiteAddUpDrug = new DBSQLiteConUser(context);
    SQLiteDatabase liteDatabaseAdd = dataSQLiteAddUpDrug.dbCon.getReadableDatabase();
    String sqlAddUpDrug = " SELECT `conId` FROM `tableUpdataAddConAdmin` ";
    Cursor cursorAddUpDrug = liteDatabaseAdd.rawQuery(sqlAddUpDrug, null);
    // getCount counts result rows, so a row is counted even when its conId column is null.
    addUpDrug = cursorAddUpDrug.getCount();
    // Cursor, database and helper are closed in that order before returning, so the next helper
    // method starts from a fresh connection.
    cursorAddUpDrug.close();
    liteDatabaseAdd.close();
    dataSQLiteAddUpDrug.dbCon.close();
    return addUpDrug;
  }

  /**
   * Counts every row of the new-drug table with the same open, count and close sequence as the
   * update-table count.
   */
  private static int setRowAddNewDrugAdmin(Context context) {// all add new drug
    int addNewDrug;
    DBSQLiteConUser dataSQLiteAddNewDrug = new DBSQLiteConUser(context);
    SQLiteDatabase liteDatabaseAddNewDrug = dataSQLiteAddNewDrug.dbCon.getReadableDatabase();
    String sqlAddNewDrug = " SELECT `conId` FROM `tableAddNewConDrugAdmin` ";
    Cursor cursorAddNewDrug = liteDatabaseAddNewDrug.rawQuery(sqlAddNewDrug, null);
    addNewDrug = cursorAddNewDrug.getCount();
    cursorAddNewDrug.close();
    liteDatabaseAddNewDrug.close();
    dataSQLiteAddNewDrug.dbCon.close();
    return addNewDrug;
  }

  /**
   * Counts every row of the new-proxy table; it selects conProxyId because this table is keyed by
   * that column rather than conId.
   */
  private static int setRowNewProxyAdmin(Context context) {// add new proxy

    int addNewProxy;
    DBSQLiteConUser dataSQLiteAddNewProxy = new DBSQLiteConUser(context);
    SQLiteDatabase liteDatabaseNewProxy = dataSQLiteAddNewProxy.dbCon.getReadableDatabase();
    String sqlAddNewProxy = " SELECT `conProxyId` FROM `tableAddNewConProxyAdmin` ";
    Cursor cursorNewProxy = liteDatabaseNewProxy.rawQuery(sqlAddNewProxy, null);
    addNewProxy = cursorNewProxy.getCount();
    cursorNewProxy.close();
    liteDatabaseNewProxy.close();
    dataSQLiteAddNewProxy.dbCon.close();
    return addNewProxy;

  }

  /**
   * Counts update rows that carry an admin id, have syncSend equal to 1 and are no longer waiting
   * for the admin.
   */
  private static int setRowAcceptAddUpDrugAdminSync(Context context) {///// all add and udata accept admin

    int addUpDrugAccept;
    DBSQLiteConUser dataSQLiteAddUpDrugAccept = new DBSQLiteConUser(context);
    SQLiteDatabase liteDatabaseAddAccept = dataSQLiteAddUpDrugAccept.dbCon.getReadableDatabase();
    // A row is counted only if all three conditions hold; for example a row with adminId 5 and
    // syncSend 1 but typeCheckAdmin 'waitAdmin' is skipped.
    String sqlAddUpDrugAccept = " SELECT `conId` FROM " +
      "  `tableUpdataAddConAdmin` WHERE `adminId` != 0 AND `syncSend` = 1 "
      + " AND "
      + " `typeCheckAdmin` != 'waitAdmin' ";
    Cursor cursorAddUpDrugAccept = liteDatabaseAddAccept.rawQuery(sqlAddUpDrugAccept, null);
    addUpDrugAccept = cursorAddUpDrugAccept.getCount();
    cursorAddUpDrugAccept.close();
    liteDatabaseAddAccept.close();
    dataSQLiteAddUpDrugAccept.dbCon.close();
    return addUpDrugAccept;

  }

  /**
   * Counts new-drug rows ready to send, with one extra condition compared with the update table.
   */
  private static int setRowAcceptAddNewDrugAdminSync(Context context) {//// all drug new accept
    int addNewDrugAccept;
    DBSQLiteConUser dataSQLiteAddNewDrugAccept = new DBSQLiteConUser(context);
    SQLiteDatabase liteDatabaseAddNewAccept = dataSQLiteAddNewDrugAccept.dbCon.getReadableDatabase();
    // Besides admin id, syncSend 1 and a non-waiting check state, the row's wietProxyId must equal
    // 'wietNoProxyId'; a drug row that still names a pending proxy is therefore not counted even
    // when accepted.
    String sqlAddNewDrugAccept = " SELECT `conId` FROM " +
      "  `tableAddNewConDrugAdmin` WHERE `adminId` != 0 "
      + " AND "
      + " `syncSend` = 1 "
      + " AND "
      + " `typeCheckAdmin` != 'waitAdmin' "
      + " AND "
      + " `wietProxyId` = 'wietNoProxyId' ";
    Cursor cursorAddNewDrugAccept = liteDatabaseAddNewAccept.rawQuery(sqlAddNewDrugAccept, null);
    addNewDrugAccept = cursorAddNewDrugAccept.getCount();
    cursorAddNewDrugAccept.close();
    liteDatabaseAddNewAccept.close();
    dataSQLiteAddNewDrugAccept.dbCon.close();
    return addNewDrugAccept;
  }

  /**
   * Counts new-proxy rows ready to send; the proxy table uses syncProxySend instead of syncSend as
   * its state column.
   */
  private static int setRowAcceptNewProxyAdminSync(Context context) { /// all dirs Add proxy new accept

    int newProxyAccept;
    DBSQLiteConUser dataSQLiteNewProxyAccept = new DBSQLiteConUser(context);
    SQLiteDatabase liteDatabaseNewProxyAccept = dataSQLiteNewProxyAccept.dbCon.getReadableDatabase();
    String sqlNewProxyAccept = " SELECT `conProxyId` FROM " +
      "  `tableAddNewConProxyAdmin` WHERE `adminId` != 0 "
      + " AND "
      + " `syncProxySend` = 1 "
      + " AND "
      + " `typeCheckAdmin` != 'waitAdmin' ";
    Cursor cursorNewProxyAccept = liteDatabaseNewProxyAccept.rawQuery(sqlNewProxyAccept, null);
    newProxyAccept = cursorNewProxyAccept.getCount();
    cursorNewProxyAccept.close();
    liteDatabaseNewProxyAccept.close();
    dataSQLiteNewProxyAccept.dbCon.close();
    return newProxyAccept;
  }


  /**
   * Clears the update table, then the proxy table, then the new-drug table; each step handles its
   * own exceptions, so a failure on one table does not stop the others.
   */
  public static void deleteAllDataSQLiteByContributeAdmin(Context context) {
    checkRowDeleteTableUpdataAddConAdmin(context);
    checkRowDeleteTableAddNewConProxyAdmin(context);
    checkRowDeleteTableAddNewConDrugAdmin(context);

  }

  /**
   * Empties the update table only when the count is above zero, so an empty table is left alone.
   */
  private static void checkRowDeleteTableUpdataAddConAdmin(Context context) {
    try {

      // A null context skips the work entirely instead of failing inside the database helper.
      if (context != null) {
        int row = setRowAddUpDrugAdmin(context);
        if (row > 0) {
          deleteTableUpdataAddConAdmin(context);
        }
      }
    } catch (Exception e) {
      // Any exception from counting or deleting is printed and swallowed, so the caller always
      // continues.
      e.printStackTrace();
    }
  }

  /**
   * Same check-then-clear rule for the new-proxy table.
   */
  private static void checkRowDeleteTableAddNewConProxyAdmin(Context context) {
    try {

      if (context != null) {
        int row = setRowNewProxyAdmin(context);
        if (row > 0) {
          deleteTableAddNewConProxyAdmin(context);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Same check-then-clear rule for the new-drug table.
   */
  private static void checkRowDeleteTableAddNewConDrugAdmin(Context context) {
    try {

      if (context != null) {
        int row = setRowAddNewDrugAdmin(context);
        if (row > 0) {
          deleteTableAddNewConDrugAdmin(context);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private static void deleteTableUpdataAddConAdmin(Context context) {

    //  يتم في البداية انشاء الجدول في حالة اننى لست محتاج لاستخدامه
    // ويتم مباشره جعل الجدول فارغ لكى اعيد بدأه من جديد على اضافة صفوف لكل عمليه

    DBSQLiteConUser dataSQLiteConRenew = new DBSQLiteConUser(context);
    // Opens the database file by the name the helper reports, through Context rather than the
    // helper's readable or writable database.
    SQLiteDatabase liteDatabaseConRenew = context.openOrCreateDatabase(dataSQLiteConRenew.getDataBaseSQLiteConUser(), Context.MODE_PRIVATE, null);
    // The column list is built from the helper's getters, so the table and column names here
    // follow whatever the helper defines.
    String sqlConRenew = " CREATE TABLE IF NOT EXISTS " + dataSQLiteConRenew.getTableUpdataAddConAdmin()
      + "("

      + dataSQLiteConRenew.getConId() + " INTEGER, "

      + dataSQLiteConRenew.getUserId() + " INTEGER, "

      + dataSQLiteConRenew.getAdminId() + " INTEGER, "

      + dataSQLiteConRenew.getDrugId() + " INTEGER, "

      + dataSQLiteConRenew.getScientificId() + " INTEGER, "

      + dataSQLiteConRenew.getProxyId() + " INTEGER, "

      + dataSQLiteConRenew.getCompanyId() + " INTEGER, "

      + dataSQLiteConRenew.getSyncSend() + " INTEGER, "

      + dataSQLiteConRenew.getTypeContribute() + " varchar(255), "

      + dataSQLiteConRenew.getForeName() + " text, "

      + dataSQLiteConRenew.getSecondName() + " text, "

      + dataSQLiteConRenew.getThirdName() + " text, "

      + dataSQLiteConRenew.getFourthName() + " text, "

      + dataSQLiteConRenew.getUserName() + " varchar(255), "

      + dataSQLiteConRenew.getTypeStatus() + " varchar(255), "

      + dataSQLiteConRenew.getTypeCheckAdmin() + " varchar(255), "

      + dataSQLiteConRenew.getVarDate() + " varchar(255), "
      + dataSQLiteConRenew.getVarTime() + " varchar(255) "
      + " ); ";
    // Because of IF NOT EXISTS, an existing table keeps its schema and data until the DELETE below
    // runs.
    liteDatabaseConRenew.execSQL(sqlConRenew);

    //يتم مسح البيانات الموجوده داخل الجدول
    String deleteDataConRenew =
      " DELETE FROM " + dataSQLiteConRenew.getTableUpdataAddConAdmin();
    // DELETE without WHERE removes every row but keeps the table, so later inserts need no create
    // step.
    liteDatabaseConRenew.execSQL(deleteDataConRenew);
    liteDatabaseConRenew.close();
    dataSQLiteConRenew.dbCon.close();

  }

  /**
   * Same create-if-missing then delete-all sequence, applied to the new-proxy table with its
   * proxy-specific columns.
   */
  private static void deleteTableAddNewConProxyAdmin(Context context) {

    //  يتم في البداية انشاء الجدول في حالة اننى لست محتاج لاستخدامه
    // ويتم مباشره جعل الجدول فارغ لكى اعيد بدأه من جديد على اضافة صفوف لكل عمليه

    DBSQLiteConUser dataSQLiteConProxyRenew = new DBSQLiteConUser(context);
    SQLiteDatabase liteDatabaseConProxyRenew = context.openOrCreateDatabase(dataSQLiteConProxyRenew.getDataBaseSQLiteConUser(), Context.MODE_PRIVATE, null);
    String sqlConProxyRenew = " CREATE TABLE IF NOT EXISTS " + dataSQLiteConProxyRenew.getTableAddNewConProxyAdmin()
      + "("

      + dataSQLiteConProxyRenew.getConProxyId() + " INTEGER, "

      + dataSQLiteConProxyRenew.getUserId() + " INTEGER, "

      + dataSQLiteConProxyRenew.getAdminId() + " INTEGER, "

      + dataSQLiteConProxyRenew.getProxyId() + " INTEGER, "

      + dataSQLiteConProxyRenew.getSyncProxySend() + " INTEGER, "

      + dataSQLiteConProxyRenew.getTypeProxyContribute() + " varchar(255), "

      + dataSQLiteConProxyRenew.getProxyNameAr() + " varchar(255), "

      + dataSQLiteConProxyRenew.getProxyNameEn() + " varchar(255), "

      + dataSQLiteConProxyRenew.getProxyShartNameAr() + " varchar(255), "

      + dataSQLiteConProxyRenew.getUserName() + " varchar(255), "

      + dataSQLiteConProxyRenew.getTypeProxyStatus() + " varchar(255), "

      + dataSQLiteConProxyRenew.getTypeCheckAdmin() + " varchar(255), "

      + dataSQLiteConProxyRenew.getVarDate() + " varchar(255), "
      + dataSQLiteConProxyRenew.getVarTime() + " varchar(255) "
      + " ); ";
    liteDatabaseConProxyRenew.execSQL(sqlConProxyRenew);

    //يتم مسح البيانات الموجوده داخل الجدول
    String deleteDataConProxyRenew =
      " DELETE FROM " + dataSQLiteConProxyRenew.getTableAddNewConProxyAdmin();
    liteDatabaseConProxyRenew.execSQL(deleteDataConProxyRenew);
    liteDatabaseConProxyRenew.close();
    dataSQLiteConProxyRenew.dbCon.close();

  }

  /**
   * Same create-if-missing then delete-all sequence for the new-drug table, whose schema also
   * includes conProxyId and wietProxyId.
   */
  private static void deleteTableAddNewConDrugAdmin(Context context) {

    //  يتم في البداية انشاء الجدول في حالة اننى لست محتاج لاستخدامه
    // ويتم مباشره جعل الجدول فارغ لكى اعيد بدأه من جديد على اضافة صفوف لكل عمليه

    DBSQLiteConUser dataSQLiteConDrugRenew = new DBSQLiteConUser(context);
    SQLiteDatabase liteDatabaseConDrugRenew = context.openOrCreateDatabase(dataSQLiteConDrugRenew.getDataBaseSQLiteConUser(), Context.MODE_PRIVATE, null);
    String sqlConDrugRenew = " CREATE TABLE IF NOT EXISTS " + dataSQLiteConDrugRenew.getTableAddNewConDrugAdmin()
      + "("

      + dataSQLiteConDrugRenew.getConId() + " INTEGER, "

      + dataSQLiteConDrugRenew.getConProxyId() + " INTEGER, "

      + dataSQLiteConDrugRenew.getUserId() + " INTEGER, "

      + dataSQLiteConDrugRenew.getAdminId() + " INTEGER, "

      + dataSQLiteConDrugRenew.getDrugId() + " INTEGER, "

      + dataSQLiteConDrugRenew.getScientificId() + " INTEGER, "

      + dataSQLiteConDrugRenew.getProxyId() + " INTEGER, "

      + dataSQLiteConDrugRenew.getCompanyId() + " INTEGER, "

      + dataSQLiteConDrugRenew.getSyncSend() + " INTEGER, "

      + dataSQLiteConDrugRenew.getTypeContribute() + " text, "

      + dataSQLiteConDrugRenew.getForeName() + " varchar(255), "

      + dataSQLiteConDrugRenew.getSecondName() + " varchar(255), "

      + dataSQLiteConDrugRenew.getThirdName() + " varchar(255), "

      + dataSQLiteConDrugRenew.getUserName() + " varchar(255), "

      + dataSQLiteConDrugRenew.getWietProxyId() + " varchar(255), "

      + dataSQLiteConDrugRenew.getTypeStatus() + " varchar(255), "

      + dataSQLiteConDrugRenew.getTypeCheckAdmin() + " varchar(255), "

      + dataSQLiteConDrugRenew.getVarDate() + " varchar(255), "
      + dataSQLiteConDrugRenew.getVarTime() + " varchar(255) "
      + " ); ";
    liteDatabaseConDrugRenew.execSQL(sqlConDrugRenew);

    //يتم مسح البيانات الموجوده داخل الجدول
    String deleteDataConDrugRenew =
      " DELETE FROM " + dataSQLiteConDrugRenew.getTableAddNewConDrugAdmin();
    // Removes every row of the new-drug table, then closes the database and the helper.
    liteDatabaseConDrugRenew.execSQL(deleteDataConDrugRenew);
    liteDatabaseConDrugRenew.close();
    dataSQLiteConDrugRenew.dbCon.close();

  }

  /**
   * Counts proxy rows from any admin that have syncProxySend equal to 6 and typeCheckAdmin equal
   * to 'acceptAdmin'; the caller uses the result only to decide whether to run the update.
   */
  private static int setRowByDrugAcceptNewProxyAdminFirs(Context context) { /// all dirs Add proxy new accept

    int newProxyAccept;
    DBSQLiteConUser dataSQLiteNewProxyAccept = new DBSQLiteConUser(context);
    SQLiteDatabase liteDatabaseNewProxyAccept = dataSQLiteNewProxyAccept.dbCon.getReadableDatabase();
    String sqlNewProxyAccept = " SELECT `conProxyId` FROM " +
      "  `tableAddNewConProxyAdmin` WHERE `adminId` != 0 "
      + " AND "
      + " `syncProxySend` = 6 "
      + " AND "
      + " `typeCheckAdmin` = 'acceptAdmin' ";
    Cursor cursorNewProxyAccept = liteDatabaseNewProxyAccept.rawQuery(sqlNewProxyAccept, null);
    newProxyAccept = cursorNewProxyAccept.getCount();
    cursorNewProxyAccept.close();
    liteDatabaseNewProxyAccept.close();
    dataSQLiteNewProxyAccept.dbCon.close();
    return newProxyAccept;
  }

  /**
   * Moves matching proxy rows to the state ConfigCon.syncSendFires through a parameterised update
   * on a writable database.
   */
  private static void updateNewProxyIdByAdminFirs(Context context,int adminId) {

    DBSQLiteConUser dataSQLiteProxyUp = new DBSQLiteConUser(context);
    SQLiteDatabase liteDatabaseProxyUp = dataSQLiteProxyUp.dbCon.getWritableDatabase();
    ContentValues valuesProxy = new ContentValues();
    valuesProxy.put(dataSQLiteProxyUp.getSyncProxySend(),ConfigCon.syncSendFires);
    String cauProxyUp = dataSQLiteProxyUp.getSyncProxySend() +  " = ? AND " +
        dataSQLiteProxyUp.getAdminId() + " = ? ";
    // The arguments fill the placeholders in order: first the current state
    // ConfigCon.syncWietAddDrug, then adminId, both converted to strings for the selection.
    String [] argProxyUp = {String.valueOf(ConfigCon.syncWietAddDrug),String.valueOf(adminId)};
    // Only rows with that state and belonging to this admin change; the update does not check
    // typeCheckAdmin, and its returned row count is not used.
    liteDatabaseProxyUp.update(dataSQLiteProxyUp.getTableAddNewConProxyAdmin(), valuesProxy, cauProxyUp, argProxyUp);
    liteDatabaseProxyUp.close();
    dataSQLiteProxyUp.dbCon.close();
  }

}
