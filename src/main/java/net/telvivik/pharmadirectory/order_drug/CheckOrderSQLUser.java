/*
 * Keeps the local user-order SQLite data in a consistent starting state and reports row counts
 * from it. Every helper opens its own DataBaseUserOrderSQLite or DataBaseMyOrderSQLite, runs one
 * query or statement, and closes the cursor, the database and the helper before returning, so no
 * connection outlives a call. checkDeleteInsert compares the drug and group row counts and picks a
 * repair. Each repair clears a table behind a create-if-missing guard, then asks the helper to
 * insert rows, linking drugs to the highest group id. Separate clear-only methods wipe the user
 * drug and group tables and the order and delete tables.
 */
package net.telvivik.pharmadirectory.order_drug;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;
import net.telvivik.pharmadirectory.models.ModelUserDrugOrder;

/**
 * All members are static and hold no fields; the only shared state is the database files reached
 * through the two helper classes.
 */
public class CheckOrderSQLUser {

     /**
      * Chooses a repair from the drug and group counts. If both tables are empty, both are reset.
      * If there are drugs but no groups, groups are reset and the drugs are re-linked. If there
      * are groups but no drugs, only drugs are reset. When both tables have rows, nothing happens.
      */
     static void checkDeleteInsert(Context context) {
        // The counts are queried again in each condition, so each test sees the tables as they are
        // at that moment.
        if (setRowDrug(context) == 0 && setRowGroup(context) == 0) {
            deleteDataBaseUserGroup(context);
            // The argument is evaluated after the group reset, so the highest group id is read
            // after insertProxyNotAuto has run.
            deleteDataBaseUserDrug(context, setDescGroupId(context));
        } else if (setRowDrug(context) > 0 && setRowGroup(context) == 0) {
            deleteDataBaseUserGroup(context);
            // Re-linking only happens if the reset left at least one group row; otherwise
            // checkRowGroup re-enters this method.
            checkRowGroup(context);
        } else if (setRowDrug(context) == 0 && setRowGroup(context) > 0) {
            // The drug table is cleared and refilled with the highest existing group id; for
            // example, with groups 2 and 5 the new rows get 5.
            deleteDataBaseUserDrug(context, setDescGroupId(context));
        }
    }

    /**
     * Guards addByFor: it needs a group row to point drugs at, so an empty group table sends
     * control back to checkDeleteInsert.
     */
    private static void checkRowGroup(Context context) {
        if (setRowGroup(context) > 0) addByFor(context, setDescGroupId(context));
        else checkDeleteInsert(context);
    }

    /**
     * Points every drug returned by getShowDrugId at groupId. For example, drugs 4 and 9 with
     * groupId 5 both end up in group 5; an empty list changes nothing.
     */
    private static void addByFor(Context context, int groupId) {
        DataBaseUserOrderSQLite myDbHelper = new DataBaseUserOrderSQLite(context);
        ArrayList<ModelUserDrugOrder> modelDrug = myDbHelper.getShowDrugId();
        int ii = 0;
        while (ii < modelDrug.size()) {
            myDbHelper.updateGroupIdOfDrug(modelDrug.get(ii).getId(), groupId);
            ii++;
        }
        myDbHelper.dbUserOrder.close();
    }

    /**
     * Counts drug rows whose English name, Arabic name and pack all match exactly and whose
     * proxyDrugId joins to the group with proxyId equal to groupId. A result above 0 means that
     * product already exists in that group.
     */
    static  int setRowSearchNameProduct(Context context, int groupId
            , String drugNameEn, String drugNameAr , String pack) {

        int rowRead = 0;
        try {
            DataBaseUserOrderSQLite myDbHelper = new DataBaseUserOrderSQLite(context);
            SQLiteDatabase db = myDbHelper.dbUserOrder.getReadableDatabase();

            // The three strings are bound as query arguments, while groupId, being an int, is
            // appended to the SQL text.
            Cursor cursor = db.rawQuery(" SELECT * FROM  `tabletUserDrug` dr " +
                    " INNER JOIN `tabletUserGroup` pr ON  dr.proxyDrugId = pr.proxyId " +
                    " WHERE dr.drugNameEn = ? " +
                    " AND dr.drugNameAr = ? " +
                    " AND dr.pack = ? " +
                    " AND  pr.proxyId = " + groupId + "  ", new String[]{drugNameEn, drugNameAr, pack});
            rowRead = cursor.getCount();
            cursor.close();
            db.close();
            myDbHelper.dbUserOrder.close();
        } catch (Exception e) {
        }
        // Stays 0 if any step throws, so a failed lookup reads the same as no match.
        return rowRead;
    }

    /**
     * Returns the largest proxyId in the group table by sorting descending and keeping one row;
     * for example, ids 1, 3 and 7 give 7.
     */
    private static int setDescGroupId(Context context) {
        int groupId = 0;

        DataBaseUserOrderSQLite myDbHelper = new DataBaseUserOrderSQLite(context);
        SQLiteDatabase db = myDbHelper.dbUserOrder.getReadableDatabase();
        Cursor cursor = db.rawQuery( " SELECT * FROM  `tabletUserGroup`   ORDER BY `proxyId` DESC  LIMIT 1  ", null);

        // On an empty table, isAfterLast is already true, so the loop is skipped and 0 is
        // returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            groupId = cursor.getInt(cursor.getColumnIndexOrThrow("proxyId"));
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDbHelper.dbUserOrder.close();
        return groupId;
    }

    /**
     * Empties the group table, then hands off to insertNotAutoProxyTablet to put rows back, so
     * callers never leave it with only the delete applied.
     */
    private static void deleteDataBaseUserGroup(Context context) {

        DataBaseUserOrderSQLite myDbHelper = new DataBaseUserOrderSQLite(context);

        SQLiteDatabase myDataBase = null;
        // Opens the database file by the name the helper reports, in private mode, instead of
        // going through the helper's own open path.
        myDataBase = context.openOrCreateDatabase(myDbHelper.
                getDataBaseAddOrderSQLiteUserBuild(), context.MODE_PRIVATE, null);

        // Creating the table if it is missing keeps the following DELETE from failing on a new
        // database file.
        myDataBase.execSQL(" CREATE TABLE IF NOT EXISTS " + myDbHelper.getTabletUserProxy() + "(" +
                myDbHelper.getProxyId() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, " +
                myDbHelper.getProxyName() + " varchar(255), " + myDbHelper.getShortProxyName() + " varchar(255) );");

        myDataBase.execSQL(" DELETE FROM " + myDbHelper.getTabletUserProxy() + "");
        myDataBase.close();
        myDbHelper.dbUserOrder.close();
        // Runs only after this connection and the helper are closed, so the insert works on a
        // fresh helper.
        insertNotAutoProxyTablet(context);
    }

    private static void insertNotAutoProxyTablet(Context context) {
        DataBaseUserOrderSQLite myDbHelper = new DataBaseUserOrderSQLite(context);
        myDbHelper.insertProxyNotAuto();
        myDbHelper.dbUserOrder.close();
    }

    /**
     * Empties the drug table, then refills it through insertDrugNotAuto with groupId, the group id
     * chosen by the caller.
     */
    private static void deleteDataBaseUserDrug(Context context, int groupId) {

        DataBaseUserOrderSQLite myDbHelper = new DataBaseUserOrderSQLite(context);

        SQLiteDatabase myDataBase = null;
        myDataBase = context.openOrCreateDatabase(myDbHelper.
                getDataBaseAddOrderSQLiteUserBuild(), context.MODE_PRIVATE, null);

        // The schema mirrors the drug table; proxyDrugId is the column that the join in
        // setRowSearchNameProduct matches to a group's proxyId.
        myDataBase.execSQL(" CREATE TABLE IF NOT EXISTS " + myDbHelper.getTabletUserDrug() + "(" +
                myDbHelper.getId() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, " +

                myDbHelper.getDrugNameEn() + " varchar(255), " +
                myDbHelper.getDrugNameAr() + " varchar(255), " +
                myDbHelper.getScientificDrugId() + " INTEGER, " +
                myDbHelper.getProxyDrugId() + " INTEGER, " +
                myDbHelper.getPack() + " varchar(255), " +
                myDbHelper.getUnit() + " varchar(255), " +
                myDbHelper.getPrice() + " varchar(255), " +
                myDbHelper.getCashBonus() + " varchar(255), " +
                myDbHelper.getYupBonus() + " varchar(255), " +
                myDbHelper.getScientificName() + " varchar(255) );");

        myDataBase.execSQL(" DELETE FROM " + myDbHelper.getTabletUserDrug() + "");
        myDataBase.close();
        myDbHelper.dbUserOrder.close();
        insertNotAutoDrugTablet(context, groupId);
    }

    private static void insertNotAutoDrugTablet(Context context, int groupId) {
        DataBaseUserOrderSQLite myDbHelper = new DataBaseUserOrderSQLite(context);
        myDbHelper.insertDrugNotAuto(groupId);
        myDbHelper.dbUserOrder.close();
    }

    /**
     * Same clear as deleteDataBaseUserDrug but with no insert afterwards, so the drug table is
     * left empty.
     */
    static void deleteDataBaseUserAllDrug(Context context) {

        DataBaseUserOrderSQLite myDbHelper = new DataBaseUserOrderSQLite(context);

        SQLiteDatabase myDataBase = null;
        myDataBase = context.openOrCreateDatabase(myDbHelper.
                getDataBaseAddOrderSQLiteUserBuild(), context.MODE_PRIVATE, null);

        myDataBase.execSQL(" CREATE TABLE IF NOT EXISTS " + myDbHelper.getTabletUserDrug() + "(" +
                myDbHelper.getId() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, " +

                myDbHelper.getDrugNameEn() + " varchar(255), " +
                myDbHelper.getDrugNameAr() + " varchar(255), " +
                myDbHelper.getScientificDrugId() + " INTEGER, " +
                myDbHelper.getProxyDrugId() + " INTEGER, " +
                myDbHelper.getPack() + " varchar(255), " +
                myDbHelper.getUnit() + " varchar(255), " +
                myDbHelper.getPrice() + " varchar(255), " +
                myDbHelper.getCashBonus() + " varchar(255), " +
                myDbHelper.getYupBonus() + " varchar(255), " +
                myDbHelper.getScientificName() + " varchar(255) );");

        myDataBase.execSQL(" DELETE FROM " + myDbHelper.getTabletUserDrug() + "");
        myDataBase.close();
        myDbHelper.dbUserOrder.close();
    }

    /**
     * Same clear as deleteDataBaseUserGroup but with no insert afterwards, so the group table is
     * left empty.
     */
    static void deleteDataBaseUserAllGroup(Context context) {

        DataBaseUserOrderSQLite myDbHelper = new DataBaseUserOrderSQLite(context);

        SQLiteDatabase myDataBase = null;
        myDataBase = context.openOrCreateDatabase(myDbHelper.
                getDataBaseAddOrderSQLiteUserBuild(), context.MODE_PRIVATE, null);

        myDataBase.execSQL(" CREATE TABLE IF NOT EXISTS " + myDbHelper.getTabletUserProxy() + "(" +
        myDbHelper.getProxyId() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, " +

        myDbHelper.getProxyName() + " varchar(255), " +
        myDbHelper.getShortProxyName() + " varchar(255) );");

        myDataBase.execSQL(" DELETE FROM " + myDbHelper.getTabletUserProxy() + "");
        myDataBase.close();
        myDbHelper.dbUserOrder.close();
    }

    /**
     * Total of the rows returned by readDataBaseOrder and readDataBaseOrderDelete on one
     * connection; for example, 3 order rows and 2 delete rows give 5.
     */
    public static int setRowOrder(Context context) {

        int rowRead = 0;
        DataBaseMyOrderSQLite myDbHelper = new DataBaseMyOrderSQLite(context);
        SQLiteDatabase db = myDbHelper.dbMyOrder.getReadableDatabase();
        Cursor cursor = myDbHelper.readDataBaseOrder(db);
        Cursor cursor1 = myDbHelper.readDataBaseOrderDelete(db);

        rowRead = cursor.getCount() + cursor1.getCount();

        cursor.close();
        cursor1.close();
        db.close();
        myDbHelper.dbMyOrder.close();
        return rowRead;
    }

    /**
     * Row count of the user drug table; checkDeleteInsert uses it to tell an empty table from a
     * filled one.
     */
    public static int setRowDrug(Context context) {

        int rowRead = 0;
        DataBaseUserOrderSQLite myDbHelper = new DataBaseUserOrderSQLite(context);
        SQLiteDatabase db = myDbHelper.dbUserOrder.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT `id` FROM  `tabletUserDrug` ", null);
        rowRead = cursor.getCount();
        cursor.close();
        db.close();
        myDbHelper.dbUserOrder.close();
        return rowRead;
    }

    /**
     * Lists all groups in ascending proxyId order; an empty table gives an empty list, not null.
     */
    static ArrayList<ModelGeneral> getModelGeneralShowProxy(Context context) {

        ArrayList<ModelGeneral> modelGreoupArrGeneral = new ArrayList<>();

        DataBaseUserOrderSQLite myDbHelper = new DataBaseUserOrderSQLite(context);
        SQLiteDatabase db = myDbHelper.dbUserOrder.getReadableDatabase();
        Cursor cursor = db.rawQuery( " SELECT * FROM  `tabletUserGroup`   ORDER BY `proxyId` ASC ", null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            // Each row becomes a ModelGeneral holding the id in a ModelInt and the name and short
            // name together in a ModelStr.
            modelGreoupArrGeneral.add(new ModelGeneral(new ModelInt(cursor.getInt(cursor.getColumnIndexOrThrow("proxyId")))
                    , new ModelStr(cursor.getString(cursor.getColumnIndexOrThrow("proxyName"))
                    , cursor.getString(cursor.getColumnIndexOrThrow("shortProxyName")))));

            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDbHelper.dbUserOrder.close();

        return modelGreoupArrGeneral;
    }

    /**
     * Row count of the user group table, the counterpart of setRowDrug in checkDeleteInsert.
     */
    public static int setRowGroup(Context context) {

        int rowRead = 0;
        DataBaseUserOrderSQLite myDbHelper = new DataBaseUserOrderSQLite(context);
        SQLiteDatabase db = myDbHelper.dbUserOrder.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT `proxyId` FROM  `tabletUserGroup` ", null);
        rowRead = cursor.getCount();
        cursor.close();
        db.close();
        myDbHelper.dbUserOrder.close();
        return rowRead;
    }

    /**
     * Counts only the order table, while setRowOrder also adds the delete table.
     */
    public static int setRowOrderOrder(Context context) {

        int rowRead = 0;
        DataBaseMyOrderSQLite myDbHelper = new DataBaseMyOrderSQLite(context);
        SQLiteDatabase db = myDbHelper.dbMyOrder.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT `id` FROM  `tabletMyOrder` ", null);
        rowRead = cursor.getCount();
        cursor.close();
        db.close();
        myDbHelper.dbMyOrder.close();
        return rowRead;
    }

    /**
     * Row count of the delete table in the order database.
     */
    public static int setRowDeleteOrder(Context context) {

        int rowRead = 0;
        DataBaseMyOrderSQLite myDbHelper = new DataBaseMyOrderSQLite(context);
        SQLiteDatabase db = myDbHelper.dbMyOrder.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT `delId` FROM  `tabletMyDelete` ", null);
        rowRead = cursor.getCount();
        cursor.close();
        db.close();
        myDbHelper.dbMyOrder.close();
        return rowRead;
    }

    /**
     * Empties the order table in the order database, creating it first if the file has no such
     * table.
     */
    public static void deleteDataBaseOrderDrug(Context context) {

        DataBaseMyOrderSQLite myDbHelper = new DataBaseMyOrderSQLite(context);

        SQLiteDatabase myDataBase = null;
        myDataBase = context.openOrCreateDatabase(myDbHelper.getNameDataBaseMyOrder(),
                context.MODE_PRIVATE, null);

        // Here id is a plain INTEGER with no primary key, so the same id can appear on several
        // rows. Besides the drug columns, the table stores the group names and the quantity, good
        // and note values.
        myDataBase.execSQL(" CREATE TABLE IF NOT EXISTS " + myDbHelper.getTabletMyOrder() + "(" +
                myDbHelper.getId() + " INTEGER, " +

                myDbHelper.getDrugNameEn() + " text, " +
                myDbHelper.getDrugNameAr() + " text, " +
                myDbHelper.getScientificDrugId() + " INTEGER, " +
                myDbHelper.getProxyDrugId() + " INTEGER, " +
                myDbHelper.getPack() + " varchar(255), " +
                myDbHelper.getUnit() + " varchar(255), " +
                myDbHelper.getPrice() + " varchar(255), " +
                myDbHelper.getCashBonus() + " varchar(255), " +
                myDbHelper.getYupBonus() + " varchar(255), " +
                myDbHelper.getScientificName() + " text, " +

                myDbHelper.getProxyName() + " text, " +
                myDbHelper.getShortProxyName() + " text, " +

                myDbHelper.getOrderQuantity() + " varchar(255), " +
                myDbHelper.getOrderGood() + " varchar(255), " +
                myDbHelper.getOrderNote() + " varchar(255) );");

        myDataBase.execSQL(" DELETE FROM " + myDbHelper.getTabletMyOrder() + "");
        myDataBase.close();
        myDbHelper.dbMyOrder.close();
    }

    /**
     * Empties the delete table in the order database; this is the counterpart of
     * deleteDataBaseOrderDrug.
     */
    public static void deleteDataBaseDelete(Context context) {

        DataBaseMyOrderSQLite myDbHelper = new DataBaseMyOrderSQLite(context);

        SQLiteDatabase myDataBase = null;
        myDataBase = context.openOrCreateDatabase(myDbHelper.getNameDataBaseMyOrder(),
                context.MODE_PRIVATE, null);

        // Mirrors the order table's columns one for one under a del prefix.
        myDataBase.execSQL(" CREATE TABLE IF NOT EXISTS " + myDbHelper.getTabletMyDelete() + "(" +
                myDbHelper.getDelId() + " INTEGER, " +

                myDbHelper.getDelDrugNameEn() + " text, " +
                myDbHelper.getDelDrugNameAr() + " text, " +
                myDbHelper.getDelScientificDrugId() + " INTEGER, " +
                myDbHelper.getDelProxyDrugId() + " INTEGER, " +
                myDbHelper.getDelPack() + " varchar(255), " +
                myDbHelper.getDelUnit() + " varchar(255), " +
                myDbHelper.getDelPrice() + " varchar(255), " +
                myDbHelper.getDelCashBonus() + " varchar(255), " +
                myDbHelper.getDelYupBonus() + " varchar(255), " +
                myDbHelper.getDelScientificName() + " text, " +

                myDbHelper.getDelProxyName() + " text, " +
                myDbHelper.getDelShortProxyName() + " text, " +

                myDbHelper.getDelQuantity() + " varchar(255), " +
                myDbHelper.getDelGood() + " varchar(255), " +
                myDbHelper.getDelNote() + " varchar(255) );");

        myDataBase.execSQL(" DELETE FROM " + myDbHelper.getTabletMyDelete() + "");
        myDataBase.close();
        myDbHelper.dbMyOrder.close();
    }

}
