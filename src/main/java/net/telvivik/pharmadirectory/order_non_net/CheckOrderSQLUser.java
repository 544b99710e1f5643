/*
 * Keeps the user SQLite tables of groups and drugs, and the my-order tables, in a known state.
 * checkDeleteInsert reads the pair of ints from setModelAllTablet and, depending on which of them
 * is zero, clears and refills the group table, the drug table or both, then may move drugs to the
 * last group row. Clearing opens the database by name and creates the table if it is missing, so
 * the DELETE cannot fail on an absent table, then removes every row. The private variants insert
 * default rows afterwards, while the public ones leave the table empty. Every method opens its own
 * database helper and closes it before returning.
 */
package net.telvivik.pharmadirectory.order_non_net;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class CheckOrderSQLUser {
    // Check Data
    public static void checkDeleteInsert(Context context){
        DataBaseUserSQLite db = new DataBaseUserSQLite(context);

        // GetToModelAllTablet
        if(db.setModelAllTablet() == null){
            // delete all
            deleteDataBaseUserGroup(context);
            // The argument is read only after deleteDataBaseUserGroup has cleared and refilled the
            // group table, so the drugs are reinserted under the id of the group row returned by
            // setRowLastProxyDesc after that refill.
            deleteDataBaseUserDrug(context,db.setRowLastProxyDesc().getModInt().getId1());
        }else if(db.setModelAllTablet().getModInt().getId1() == 0
                && db.setModelAllTablet().getModInt().getId2() == 0){

            // delete all
            deleteDataBaseUserGroup(context);
            deleteDataBaseUserDrug(context,db.setRowLastProxyDesc().getModInt().getId1());
        }else if(db.setModelAllTablet().getModInt().getId1() > 0
                && db.setModelAllTablet().getModInt().getId2() == 0){
            // delete DrugGroup

            deleteDataBaseUserGroup(context);

            // check Row IN Group
            checkRowGroup(context);
        }else if(db.setModelAllTablet().getModInt().getId1() == 0
                && db.setModelAllTablet().getModInt().getId2() > 0){
            // delete DrugDrug

            deleteDataBaseUserDrug(context,db.setRowLastProxyDesc().getModInt().getId1());
        }

        // Closed after the nested helpers, which open and close their own connections.
        db.dbUser.close();
    }

    // Check Row Drug
    public static int setRowDrug(Context context){
        // Overwritten by the count from setRowDrug; the helper is closed before the value is
        // returned.
        int rowDrug = 0;

        DataBaseUserSQLite db = new DataBaseUserSQLite(context);

        // check Row Drug
        rowDrug = db.setRowDrug();

        db.dbUser.close();

        return rowDrug;
    }

    // Check Row Group
    public static int setRowGroup(Context context){
        int rowGroup = 0;

        DataBaseUserSQLite db = new DataBaseUserSQLite(context);

        // Check Row Group
        rowGroup = db.setRowGroup();
        db.dbUser.close();

        return rowGroup;
    }

    // check Row IN Group
    private static void checkRowGroup(Context context){
        // Runs after the group table has been reset. If group rows exist, the drugs are moved to
        // the last group; otherwise checkDeleteInsert starts again from the top while this
        // method's connection is still open.
        DataBaseUserSQLite db = new DataBaseUserSQLite(context);

        // check Row In Group
        if(db.setRowGroup() > 0){
            // assign the drugs to the last added group
            addByFor(context , db.setRowLastProxyDesc().getModInt().getId1());
        }else {
            // no group rows, check again
            checkDeleteInsert(context);
        }

        db.dbUser.close();

    }

    // Update the group id of each drug in the list
    private static void addByFor(Context c,int proxyId){
        // Each drug returned by getShowDrugId is updated on its own with the same group id, and an
        // empty list means no updates.
        DataBaseUserSQLite db = new DataBaseUserSQLite(c);
        // ArrayList
        ArrayList<ModelOrderAll> arrayListDrug = new ArrayList<>();

        // Clear ArrayList
        arrayListDrug.clear();

        // Drugs to update with the group id
        arrayListDrug = db.getShowDrugId();
        int i;
        // Example: drugs with ids 4, 7 and 9 and a proxyId of 2 give three calls, each setting
        // group 2 on one drug.
        for(i = 0 ; i < arrayListDrug.size(); i++){
            // update Group ID of the drug with this id
            db.updateGroupIdOfDrug(arrayListDrug.get(i).getModInt().getId1() , proxyId);
        }

        db.dbUser.close();
    }

    // clear table
    private static void deleteDataBaseUserGroup(Context context){
        DataBaseUserSQLite db = new DataBaseUserSQLite(context);
        // A second, raw connection to the user database file, opened by name and closed on its own
        // before the helper's connection.
        SQLiteDatabase database = context.openOrCreateDatabase(db.getDataBaseSQLiteUserBuild(), Context.MODE_PRIVATE,null);
        // create table if missing, then delete its rows
        database.execSQL(" CREATE TABLE IF NOT EXISTS " + db.getTabletUserProxy()+ "("
                + db.getProxyId() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, " //1
                + db.getProxyName() + " varchar(255), " //2
                + db.getShortProxyName() + " varchar(255) "
                + ");");

        // Removes every group row; the table itself stays, so the default insert that follows
        // still has a table to write to.
        database.execSQL(" DELETE FROM " + db.getTabletUserProxy());
        database.close();

        // insertNotAutoProxyTablet runs only after both connections are closed, and it opens its
        // own.
        db.dbUser.close();

        // InsertProxy GroupNotAuto
        insertNotAutoProxyTablet(context);

    }

    // InsertProxy GroupNotAuto
    private static void insertNotAutoProxyTablet(Context c){
        DataBaseUserSQLite db = new DataBaseUserSQLite(c);

        db.insertProxyNotAuto();

        db.dbUser.close();
    }

    // clear table
    private static void deleteDataBaseUserDrug(Context context,int proxyId){
        DataBaseUserSQLite db = new DataBaseUserSQLite(context);
        // Same steps as deleteDataBaseUserGroup, applied to the drug table with its eleven
        // columns.
        SQLiteDatabase database = context.openOrCreateDatabase(db.getDataBaseSQLiteUserBuild(), Context.MODE_PRIVATE,null);
        // create table if missing, then delete its rows
        database.execSQL(" CREATE TABLE IF NOT EXISTS " + db.getTabletUserDrug()+ "("
                + db.getId() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, " //1
                + db.getDrugNameEn() + " varchar(255), " //2
                + db.getDrugNameAr() + " varchar(255), " //3
                + db.getScientificDrugId() + " INTEGER, " //4
                + db.getProxyDrugId() + " INTEGER, " //5
                + db.getPack() + " varchar(255), "//6
                + db.getUnit() + " varchar(255), "//7
                + db.getPrice() + " varchar(255), "//8
                + db.getCashBonus() + " varchar(255), "//9
                + db.getYupBonus() + " varchar(255), "//10
                + db.getScientificName() + " varchar(255) " //11
                + ");");
        database.execSQL(" DELETE FROM " + db.getTabletUserDrug());
        database.close();
        // proxyId was read by the caller before this clear and is passed unchanged to
        // insertDrugNotAuto.
        db.dbUser.close();

        // Insert Drug Group Not Auto proxyId
        insertNotAutoDrugTablet(context,proxyId);

    }

    // Insert Drug Group Not Auto
    private static void insertNotAutoDrugTablet(Context c, int proxyId){
        DataBaseUserSQLite db = new DataBaseUserSQLite(c);
        // Insert Drug Group Not Auto proxyId
        db.insertDrugNotAuto(proxyId);

        db.dbUser.close();
    }


    // delete All Drug
    public static void deleteDataBaseUserAllDrug(Context context){
        // Like deleteDataBaseUserDrug but without reinserting, so the drug table is left empty.
        DataBaseUserSQLite db = new DataBaseUserSQLite(context);
        SQLiteDatabase database = context.openOrCreateDatabase(db.getDataBaseSQLiteUserBuild(), Context.MODE_PRIVATE,null);
        // create table if missing, then delete its rows
        database.execSQL(" CREATE TABLE IF NOT EXISTS " + db.getTabletUserDrug()+ "("
                + db.getId() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, " //1
                + db.getDrugNameEn() + " varchar(255), " //2
                + db.getDrugNameAr() + " varchar(255), " //3
                + db.getScientificDrugId() + " INTEGER, " //4
                + db.getProxyDrugId() + " INTEGER, " //5
                + db.getPack() + " varchar(255), "//6
                + db.getUnit() + " varchar(255), "//7
                + db.getPrice() + " varchar(255), "//8
                + db.getCashBonus() + " varchar(255), "//9
                + db.getYupBonus() + " varchar(255), "//10
                + db.getScientificName() + " varchar(255) " //11
                + ");");
        database.execSQL(" DELETE FROM " + db.getTabletUserDrug());
        database.close();
        db.dbUser.close();
    }

    // delete All Group
    public static void deleteDataBaseUserAllGroup(Context context){
        // Clears the group table without inserting the default group, unlike
        // deleteDataBaseUserGroup.
        DataBaseUserSQLite db = new DataBaseUserSQLite(context);
        SQLiteDatabase database = context.openOrCreateDatabase(db.getDataBaseSQLiteUserBuild(), Context.MODE_PRIVATE,null);
        // create table if missing, then delete its rows
        database.execSQL(" CREATE TABLE IF NOT EXISTS " + db.getTabletUserProxy()+ "("
                + db.getProxyId() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, " //1
                + db.getProxyName() + " varchar(255), " //2
                + db.getShortProxyName() + " varchar(255) "
                + ");");

        database.execSQL(" DELETE FROM " + db.getTabletUserProxy());
        database.close();
        db.dbUser.close();
    }

    //////////////////////////////////////////////////////////////////
    ///////////////////////// My Order SQL   /////////////////////////
    ////////////////////////////////////////////////////////////////
    public static ModelOrderAll getRowModeOrder(Context c){
        ModelOrderAll model_Order = null;
        DataBaseMyOrderSQLite db = new DataBaseMyOrderSQLite(c);
        // Both cursors come from this one readable connection, which is closed only after both
        // cursors.
        SQLiteDatabase dataBase = db.dbMyOrder.getReadableDatabase();

        Cursor cursor = db.readDataBaseOrder(dataBase);
        Cursor cursorDelete = db.readDataBaseOrderDelete(dataBase);

        // The first int of the ModInt is the number of order rows and the second is the number of
        // delete rows.
        model_Order = new ModelOrderAll(new ModInt(cursor.getCount(),cursorDelete.getCount()));

        cursor.close();
        cursorDelete.close();
        dataBase.close();
        db.dbMyOrder.close();

        return model_Order;
    }

    /**
     * The count comes from the my-order helper, which is closed before the value is returned.
     */
    public static int setRowOrderMyOrder(Context c){
        int row = 0;

        DataBaseMyOrderSQLite db = new DataBaseMyOrderSQLite(c);
        // Check Row Order
        row = db.setRowOrder();
        db.dbMyOrder.close();

        return row;
    }

    public static int setRowDeleteMyOrder(Context c){
        int rowD = 0;

        DataBaseMyOrderSQLite db = new DataBaseMyOrderSQLite(c);
        // Check Row Delete
        rowD = db.setRowDelete();

        db.dbMyOrder.close();

        return rowD;
    }


    // clear table
    public static void deleteDataBaseOrderDrug(Context context){
        DataBaseMyOrderSQLite db = new DataBaseMyOrderSQLite(context);
        // Opened with the name from getNameDataBaseMyOrder rather than the user database name used
        // above.
        SQLiteDatabase database = context.openOrCreateDatabase(db.getNameDataBaseMyOrder(), Context.MODE_PRIVATE,null);
        // create table if missing, then delete its rows
        database.execSQL(" CREATE TABLE IF NOT EXISTS " + db.getTabletMyOrder()+ "("
                + db.getId() + " INTEGER, " //1
                + db.getDrugNameEn() + " text, "
                + db.getDrugNameAr() + " text, "
                + db.getScientificDrugId() + " INTEGER, "
                + db.getProxyDrugId() + " INTEGER, "
                + db.getPack() + " varchar(255), "
                + db.getUnit() + " varchar(255), "
                + db.getPrice() + " varchar(255), "
                + db.getCashBonus() + " varchar(255), "
                + db.getYupBonus() + " varchar(255), "
                + db.getScientificName() + " text, "
                + db.getProxyName() + " text, "
                + db.getShortProxyName() + " text, "
                + db.getOrderQuantity() + " varchar(255), "
                + db.getOrderGood() + " varchar(255), "
                + db.getOrderNote() + " varchar(255) "
                + ");");
        // If the table is created here, its id column is a plain INTEGER with no primary key;
        // every row is removed either way.
        database.execSQL(" DELETE FROM " + db.getTabletMyOrder());

        database.close();
        db.dbMyOrder.close();
    }


    // clear table
    public static void deleteDataBaseDelete(Context context){
        DataBaseMyOrderSQLite db = new DataBaseMyOrderSQLite(context);
        // Same steps for the delete table, whose columns mirror the order table under Del names.
        SQLiteDatabase database = context.openOrCreateDatabase(db.getNameDataBaseMyOrder(), Context.MODE_PRIVATE,null);
        // create table if missing, then delete its rows
        database.execSQL(" CREATE TABLE IF NOT EXISTS " + db.getTabletMyDelete()+ "("
                + db.getDelId() + " INTEGER, " //1
                + db.getDelDrugNameEn() + " text, "
                + db.getDelDrugNameAr() + " text, "
                + db.getDelScientificDrugId() + " INTEGER, "
                + db.getDelProxyDrugId() + " INTEGER, "
                + db.getDelPack() + " varchar(255), "
                + db.getDelUnit() + " varchar(255), "
                + db.getDelPrice() + " varchar(255), "
                + db.getDelCashBonus() + " varchar(255), "
                + db.getDelYupBonus() + " varchar(255), "
                + db.getDelScientificName() + " text, "
                + db.getDelProxyName() + " text, "
                + db.getDelShortProxyName() + " text, "
                + db.getDelQuantity() + " varchar(255), "
                + db.getDelGood() + " varchar(255), "
                + db.getDelNote() + " varchar(255) "
                + ");");
        // Every delete row is removed and the table is not refilled.
        database.execSQL(" DELETE FROM " + db.getTabletMyDelete());

        database.close();
        db.dbMyOrder.close();
    }





}
