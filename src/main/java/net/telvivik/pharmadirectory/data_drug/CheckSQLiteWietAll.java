/*
 * Empties the local add/update tables for proxies, scientific names, companies and drugs, and adds
 * row counts from other classes. Each delete method opens the database file named by DBSQLiteDrug
 * directly with openOrCreateDatabase. It creates its table if missing, so the following DELETE
 * cannot fail on an absent table, then clears the table and closes both the raw database and the
 * helper's handle.
 */
package net.telvivik.pharmadirectory.data_drug;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import net.telvivik.pharmadirectory.price_drug.SetSQLitePriceDrug;

public class CheckSQLiteWietAll {

    /**
     * The helper's upDrugBeforDeleteTabProxy step runs first, before the proxy table is created or
     * cleared.
     */
    static void deleteTableAddUpdateProxy(Context context) {
        DBSQLiteDrug dbDrug = new DBSQLiteDrug(context);
        dbDrug.upDrugBeforDeleteTabProxy();
        // Create TableAddUpdateProxy
        SQLiteDatabase db = context.openOrCreateDatabase(dbDrug.getDataBaseSQLiteDrug(),
                Context.MODE_PRIVATE, null);
        // CREATE TABLE IF NOT EXISTS leaves a table that already exists untouched. So editing this
        // column list changes only a table created fresh, never the layout of an existing one.
        db.execSQL(" CREATE TABLE IF NOT EXISTS " + dbDrug.getTableAddUpdateProxy() + "("
                + dbDrug.getKeyId() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, "
                + dbDrug.getProxyId() + " INTEGER, "
                + dbDrug.getUserId() + " INTEGER, "
                + dbDrug.getProxyName_ar() + " text, "
                + dbDrug.getProxyName_en() + " text, "
                + dbDrug.getShortProxyName_ar() + " text, "
                + dbDrug.getShortProxyName_en() + " text, "
                + dbDrug.getTypeDataSend() + " text, "
                + dbDrug.getSyncSend() + " INTEGER );");
        // A DELETE with no WHERE clause removes every row. With AUTOINCREMENT, SQLite keeps the
        // key counter, so later rows continue numbering after the highest id used before.
        db.execSQL(" DELETE FROM " + dbDrug.getTableAddUpdateProxy());
        // Both the raw handle opened here and the helper's dbDrug are closed.
        db.close();
        dbDrug.dbDrug.close();
    }

    /**
     * Same steps as deleteTableAddUpdateProxy for the scientific table, after the helper's
     * upDrugBeforDeleteTabScientific.
     */
    static void deleteTableAddUpdateScientific(Context context) {
        DBSQLiteDrug dbDrug = new DBSQLiteDrug(context);
        dbDrug.upDrugBeforDeleteTabScientific();
        // Create TableAddUpdateScientific
        SQLiteDatabase db = context.openOrCreateDatabase(dbDrug.getDataBaseSQLiteDrug(),
                Context.MODE_PRIVATE, null);
        db.execSQL(" CREATE TABLE IF NOT EXISTS " + dbDrug.getTableAddUpdateScientific() + "("
                + dbDrug.getKeyId() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, "
                + dbDrug.getIdScien() + " INTEGER, "
                + dbDrug.getUserId() + " INTEGER, "
                + dbDrug.getScientificName_en() + " text, "
                + dbDrug.getScientificName_ar() + " text, "
                + dbDrug.getTheUse_en() + " text, "
                + dbDrug.getTheUse_ar() + " text, "
                + dbDrug.getTypeDataSend() + " text, "
                + dbDrug.getSyncSend() + " INTEGER );");
        db.execSQL(" DELETE FROM " + dbDrug.getTableAddUpdateScientific());
        db.close();
        dbDrug.dbDrug.close();
    }

    /**
     * Same steps for the company table, after the helper's upDrugBeforDeleteTabProduction.
     */
    static void deleteTableAddUpdateCompany(Context context) {
        DBSQLiteDrug dbDrug = new DBSQLiteDrug(context);
        dbDrug.upDrugBeforDeleteTabProduction();
        // Create TableAddUpdateCompany
        SQLiteDatabase db = context.openOrCreateDatabase(dbDrug.getDataBaseSQLiteDrug(),
                Context.MODE_PRIVATE, null);
        db.execSQL(" CREATE TABLE IF NOT EXISTS " + dbDrug.getTableAddUpdateCompany() + "("
                + dbDrug.getKeyId() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, "
                + dbDrug.getIdproduct() + " INTEGER, "
                + dbDrug.getUserId() + " INTEGER, "
                + dbDrug.getCompanyName_en() + " text, "
                + dbDrug.getCompanyName_ar() + " text, "
                + dbDrug.getCountry_en() + " text, "
                + dbDrug.getCountry_ar() + " text, "
                + dbDrug.getTypeDataSend() + " text, "
                + dbDrug.getSyncSend() + " INTEGER );");
        db.execSQL(" DELETE FROM " + dbDrug.getTableAddUpdateCompany());
        db.close();
        dbDrug.dbDrug.close();
    }

    /**
     * Unlike the other three methods, this one has no helper step before clearing. The drug table
     * also carries four id columns and the three Wiet columns.
     */
    static void deleteTableAddUpdateDrug(Context context) {
        DBSQLiteDrug dbDrug = new DBSQLiteDrug(context);
        // Create TableAddUpdateDrug
        SQLiteDatabase db = context.openOrCreateDatabase(dbDrug.getDataBaseSQLiteDrug(),
                Context.MODE_PRIVATE, null);
        db.execSQL(" CREATE TABLE IF NOT EXISTS " + dbDrug.getTableAddUpdateDrug() + "("
                + dbDrug.getKeyId() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, "
                + dbDrug.getId() + " INTEGER, "
                + dbDrug.getIdScien() + " INTEGER, "
                + dbDrug.getProxyId() + " INTEGER, "
                + dbDrug.getIdproduct() + " INTEGER, "
                + dbDrug.getUserId() + " INTEGER, "
                + dbDrug.getDrugName_en() + " text, "
                + dbDrug.getDrugName_ar() + " text, "
                + dbDrug.getPack() + " text, "
                + dbDrug.getUnit() + " text, "
                + dbDrug.getPrice() + " text, "
                + dbDrug.getCashBonus() + " text, "
                + dbDrug.getYupBonus() + " text, "
                + dbDrug.getSpare1() + " text, "
                + dbDrug.getSpare2() + " text, "
                + dbDrug.getSpare3() + " text, "
                + dbDrug.getWietScientificId() + " text, "
                + dbDrug.getWietProxyId() + " text, "
                + dbDrug.getWietProductionId() + " text, "
                + dbDrug.getTypeDataSend() + " text, "
                + dbDrug.getSyncSend() + " INTEGER );");
        db.execSQL(" DELETE FROM " + dbDrug.getTableAddUpdateDrug());
        db.close();
        dbDrug.dbDrug.close();
    }

    /**
     * Adds the value of rowLastPriceId to the four CheckSQLiteSend row counts. For example, 1 + 2
     * + 0 + 0 + 3 gives 6. rowAllDrug stays 0 and is returned only for a null context.
     */
    public static int rowAddOrUpAllDrug(Context context) {
        int rowAllDrug = 0;
        if (context != null) {
            int data = SetSQLitePriceDrug.rowLastPriceId(context);
            int drug = CheckSQLiteSend.setRowDrug(context);
            int scientific = CheckSQLiteSend.setRowScientific(context);
            int proxy = CheckSQLiteSend.setRowProxy(context);
            int company = CheckSQLiteSend.setRowCompany(context);
            return data + drug + scientific + proxy + company;
        }
        return rowAllDrug;
    }

}
