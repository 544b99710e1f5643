/*
 * An Android SQLite store on the device for the user's own drug list and for the groups those
 * drugs are filed under. Both tables live in one database. A nested SQLiteOpenHelper creates the
 * two tables and rebuilds them when the version changes. The outer class wraps that helper with
 * one method per insert, update, delete, count or query. Every method opens a handle from the
 * shared helper, does its single operation, closes the handle and returns only plain ints or model
 * objects, so no cursor or connection outlives a call. A drug row points at its group when its
 * proxyDrugId equals a group's proxyId: the full-record drug queries inner-join on that link, the
 * name search uses a left join, and the backup read takes the drug table alone.
 */
package net.telvivik.pharmadirectory.order_non_net;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;

/**
 * Callers never see SQL or cursors. They get ModelOrderAll lists, a single model (null when
 * nothing matches) or an int count, and the SQL text is built from the name getters at the end of
 * the class.
 */
public class DataBaseUserSQLite {
// ///////////////////////////////////////////DATABASE_ALL_TABLE/////////////////////////////////////////////

    // ///////////////////////////////////////////Class_Static/////////////////////////////////////////////

    // Inner class to create the table in the main class.
    static class DBUser extends SQLiteOpenHelper {

        // ///////////////////////////////////////////SQLITE_Setting/////////////////////////////////////////////

        private static final String dataBaseSQLiteUser = "dataBaseSQLiteUser";
        /**
         * Drug table. Its rows refer to group rows by storing a proxyId value in proxyDrugId.
         */
        private static final String tabletUserDrug = "tabletUserDrug";
        /**
         * Group table, keyed by proxyId. The outer class exposes this name through
         * getTabletUserProxy.
         */
        private static final String tabletUserGroup = "tabletUserGroup";
        /**
         * The helper compares this number with the one stored in the database file. Raising it
         * makes onUpgrade run on existing installs, and here that drops both tables together with
         * every stored row.
         */
        private static final int dataBaseSQLiteUserVersion = 1;

        // ///////////////////////////////////////////SQLITE_TABLE////////////////////////////////////////////

        private static final String id = "id", drugNameEn = "drugNameEn", drugNameAr = "drugNameAr", scientificDrugId = "scientificDrugId", proxyDrugId = "proxyDrugId", pack = "pack", unit = "unit", price = "price", cashBonus = "cashBonus", yupBonus = "yupBonus", scientificName = "scientificName", proxyId = "proxyId", proxyName = "proxyName", shortProxyName = "shortProxyName";

        // ////////////////////////////////////////////TABLE_AUX///////////////////////////////////

        private static final String CREATE_TABLE_MY_DRUG = "CREATE TABLE IF NOT EXISTS " + tabletUserDrug + " (" + id + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, " + drugNameEn + " varchar(255), " + drugNameAr + " varchar(255), " + scientificDrugId + " INTEGER, " + proxyDrugId + " INTEGER, " + pack + " varchar(255), " + unit + " varchar(255), " + price + " varchar(255), " + cashBonus + " varchar(255), " + yupBonus + " varchar(255), " + scientificName + " varchar(255) );";

        /**
         * proxyId is the value drug rows copy into proxyDrugId. No foreign key is declared, so the
         * schema lets a drug name a missing group and lets a group be deleted while drugs still
         * point at it. With AUTOINCREMENT, SQLite gives a new row a key one above the largest key
         * the table has ever held. After an explicit key of 1000000, the next automatic key is
         * 1000001, even if that row is later deleted.
         */
        private static final String CREATE_TABLE_MY_PROXY = "CREATE TABLE IF NOT EXISTS " + tabletUserGroup + " (" + proxyId + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, " + proxyName + " varchar(255), " + shortProxyName + " varchar(255) );";

        /**
         * Only onUpgrade uses this. IF EXISTS keeps the drop from failing when the table was never
         * created.
         */
        private static final String DROP_TABLE_MY_DRUG = "DROP TABLE IF EXISTS " + tabletUserDrug;

        /**
         * Dropped together with the drug table, so drugs and groups are never left half reset
         * after an upgrade.
         */
        private static final String DROP_TABLE_MY_PROXY = "DROP TABLE IF EXISTS " + tabletUserGroup;

        // ///////////////////////////////////////////CONSTRUCTER///////////////////////////////////

        private DBUser(Context context) {
            // null selects the default cursor factory. The file named by dataBaseSQLiteUser is not
            // opened here; it is created or opened on the first getReadableDatabase or
            // getWritableDatabase call, and onCreate runs at that moment if the file is new.
            super(context, dataBaseSQLiteUser, null, dataBaseSQLiteUserVersion);
        }

        // ///////////////////////////////////////////TABLE_FUNCTION/////////////////////////////////////////////

        // Create tables.
        @Override
        public void onCreate(SQLiteDatabase db) {
            // onCreate runs once, when the database file is first created. Both statements use IF
            // NOT EXISTS, so onUpgrade can call this method again after its drops without error.
            db.execSQL(CREATE_TABLE_MY_DRUG);
            // The group table is created independently of the drug table because nothing in the
            // schema links them. The creation order does not matter.
            db.execSQL(CREATE_TABLE_MY_PROXY);
        }

        // Used to upgrade the old version to the new version.
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // The upgrade drops and recreates rather than migrating, so any version change loses
            // every drug and group the user stored.
            db.execSQL(DROP_TABLE_MY_DRUG);
            db.execSQL(DROP_TABLE_MY_PROXY);
            // Reusing onCreate keeps the table definitions in one place for both a fresh install
            // and an upgrade.
            onCreate(db);
        }
    }

    // ///////////////////////////////////////////Start_Inter_Class/////////////////////////////////////////////

    final DBUser dbUser;

    // ///////////////////////////////////////////CONSTRUCTER///////////////////////////////////

    public DataBaseUserSQLite(Context context) {
        // One helper per instance. Each method asks it for a database and closes that handle
        // before returning, so the helper reopens the file on the next call.
        dbUser = new DBUser(context);
    }

    // ///////////////////////////////////////////TABLE_FUNCTION/////////////////////////////////////////////

    // add or delete, update task
    public void insertDrugNotAuto(int setProxyDrugId) {
        // add or delete, update task
        SQLiteDatabase dataBase = dbUser.getWritableDatabase();
        // Inserts one fixed sample drug with the explicit key 1000000 and the group key passed in.
        // Joined queries list it only if a group with that proxyId exists, such as the group
        // insertProxyNotAuto writes under the same key. If key 1000000 is already taken, the
        // insert breaks the primary key. SQLiteDatabase.insert reports that by returning -1
        // instead of throwing, and the result is not read here, so a repeated call leaves the
        // table as it was.
        ContentValues values = new ContentValues();
        // The column is AUTOINCREMENT, so after this explicit key, later automatic keys from
        // insertDrugAuto or insertDrugByFileExcel continue above it, starting at 1000001.
        values.put(getId(), 1000000);// id
        values.put(getDrugNameEn(), "Product pilot number one Tablets");
        values.put(getDrugNameAr(), "منتج تجريبي رقم واحد اقراص");
        // Scientific id 10 with the scientificName below is the same pair insertDrugByFileExcel
        // writes. A scientific-id query for 10 therefore returns this row together with every
        // imported one.
        values.put(getScientificDrugId(), 10);
        values.put(getProxyDrugId(), setProxyDrugId);
        values.put(getPack(), "10Tablets");
        values.put(getUnit(), "باكت");
        // Price and both bonus columns are stored as empty strings, not NULL, so later reads give
        // "" for them rather than null.
        values.put(getPrice(), "");
        values.put(getCashBonus(), "");
        values.put(getYupBonus(), "");
        values.put(getScientificName(), "غير مصنف");
        dataBase.insert(getTabletUserDrug(), null, values);
        // Closing releases the helper's cached handle, so the next method call starts from a fresh
        // open.
        dataBase.close();
    }

    /**
     * Uses the same fixed key 1000000 as the sample drug, so that drug and this group meet in the
     * join. A second call breaks the key constraint, and insert only signals this through a -1
     * result that is not read.
     */
    public void insertProxyNotAuto() {
        // add or delete, update task
        SQLiteDatabase dataBase = dbUser.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(getProxyId(), 1000000);// id
        values.put(getProxyName(), "المجموعة الأولى غير مصنفة"); //المجموعة الأولى غير مصنفة
        values.put(getShortProxyName(), "المجموعة الأولى");
        dataBase.insert(getTabletUserProxy(), null, values);
        dataBase.close();
    }

    /**
     * Writes the same two names as insertProxyNotAuto but lets SQLite assign the key. No column
     * except proxyId is unique, so each call adds another group with these names under a new,
     * higher key.
     */
    public void insertProxyAutoUnclassified() {
        // add or delete, update task
        SQLiteDatabase dataBase = dbUser.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(getProxyName(), "المجموعة الأولى غير مصنفة"); //المجموعة الأولى غير مصنفة
        values.put(getShortProxyName(), "المجموعة الأولى");
        dataBase.insert(getTabletUserProxy(), null, values);
        dataBase.close();
    }

    /**
     * Adds a group with caller-supplied names and an automatic key. AUTOINCREMENT keys only grow,
     * so right after this call setRowLastProxyDescCheck returns the new group, provided nothing
     * else inserts a group in between.
     */
    public void insertProxyAuto(String setProxyName, String setShortProxyName) {
        // add or delete, update task
        SQLiteDatabase dataBase = dbUser.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(getProxyName(), setProxyName);
        values.put(getShortProxyName(), setShortProxyName);
        dataBase.insert(getTabletUserProxy(), null, values);
        dataBase.close();
    }

    /**
     * Restore path for the records setBackUpAllUserGroup reads. The saved proxyId is written back
     * unchanged, so drug rows restored with the matching proxyDrugId join to this group again. A
     * key already in the table makes insert return -1, with no exception.
     */
    public void insertProxyByBackUp(int idProxyId, String setProxyName, String setShortProxyName) {
        // add or delete, update task
        SQLiteDatabase dataBase = dbUser.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(getProxyId(), idProxyId);
        values.put(getProxyName(), setProxyName);
        values.put(getShortProxyName(), setShortProxyName);
        dataBase.insert(getTabletUserProxy(), null, values);
        dataBase.close();
    }

    /**
     * Adds a drug with an automatic key. Price, bonuses, pack and unit are stored as free-form
     * text, so any number format is whatever the caller passes.
     */
    public void insertDrugAuto(String setDrugNameEn, String setDrugNameAr, int setScientificDrugId,
                               int setProxyDrugId, String setPack, String setUnit, String setPrice,
                               String setCashBonus, String setYupBonus, String setScientificName) {
        // add or delete, update task
        SQLiteDatabase dataBase = dbUser.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(getDrugNameEn(), setDrugNameEn);
        values.put(getDrugNameAr(), setDrugNameAr);
        values.put(getScientificDrugId(), setScientificDrugId);
        values.put(getProxyDrugId(), setProxyDrugId);
        values.put(getPack(), setPack);
        values.put(getUnit(), setUnit);
        values.put(getPrice(), setPrice);
        values.put(getCashBonus(), setCashBonus);
        values.put(getYupBonus(), setYupBonus);
        values.put(getScientificName(), setScientificName);
        // Only the columns put into values are written; id is absent, so SQLite fills it from the
        // AUTOINCREMENT sequence.
        dataBase.insert(getTabletUserDrug(), null, values);
        dataBase.close();
    }

    /**
     * Restore counterpart of setBackUpAllUserProduct. It keeps the saved id, so restored drugs
     * keep their keys. Its parameters put the three ints (id, scientificDrugId, proxyDrugId)
     * before the names, an order unlike insertDrugAuto, so arguments must follow this signature.
     */
    public void insertByBackUpDrug(int seId, int setScientificDrugId,
                                   int setProxyDrugId, String setDrugNameEn,
                                   String setDrugNameAr, String setPack, String setUnit, String setPrice,
                                   String setCashBonus, String setYupBonus, String setScientificName) {
        // add or delete, update task
        SQLiteDatabase dataBase = dbUser.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(getId(), seId);
        values.put(getDrugNameEn(), setDrugNameEn);
        values.put(getDrugNameAr(), setDrugNameAr);
        values.put(getScientificDrugId(), setScientificDrugId);
        values.put(getProxyDrugId(), setProxyDrugId);
        values.put(getPack(), setPack);
        values.put(getUnit(), setUnit);
        values.put(getPrice(), setPrice);
        values.put(getCashBonus(), setCashBonus);
        values.put(getYupBonus(), setYupBonus);
        values.put(getScientificName(), setScientificName);
        dataBase.insert(getTabletUserDrug(), null, values);
        dataBase.close();
    }

    /**
     * Import path for a drug given only names, group, pack, unit, price and bonuses. Every such
     * row is filed under scientific id 10 with the fixed scientificName, the same values
     * insertDrugNotAuto writes, and it gets an automatic key.
     */
    public void insertDrugByFileExcel(String setDrugNameEn, String setDrugNameAr, int setProxyDrugId, String setPack, String setUnit, String setPrice, String setCashBonus, String setYupBonus) {
        // add or delete, update task
        SQLiteDatabase dataBase = dbUser.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(getDrugNameEn(), setDrugNameEn);
        values.put(getDrugNameAr(), setDrugNameAr);
        // This constant puts every imported row into one scientific bucket.
        // setShowDrugArrayByScienIdDesc, setShowDrugArrayByScienIdBool and
        // setRowDrugByScientificId with 10 all reach these rows.
        values.put(getScientificDrugId(), 10);
        values.put(getProxyDrugId(), setProxyDrugId);
        values.put(getPack(), setPack);
        values.put(getUnit(), setUnit);
        values.put(getPrice(), setPrice);
        values.put(getCashBonus(), setCashBonus);
        values.put(getYupBonus(), setYupBonus);
        values.put(getScientificName(), "غير مصنف");
        dataBase.insert(getTabletUserDrug(), null, values);
        dataBase.close();
    }

    /////////////////////////////////////UPDATA/////////////////////////////////

    public void updateAllRowDrug(int getId, String setDrugNameEn, String setDrugNameAr,
                                 int setScientificDrugId, int setProxyDrugId, String setPack, String setUnit,
                                 String setPrice, String setCashBonus, String setYupBonus, String setScientificName) {
        // add or delete, update task
        SQLiteDatabase dataBase = dbUser.getReadableDatabase();
        // Rewrites every column except id for the row whose id equals the int parameter getId.
        // getId() with parentheses still calls the column-name getter, because Java keeps method
        // and variable names apart. An unknown id updates zero rows and raises nothing.
        // getReadableDatabase normally returns the same writable handle getWritableDatabase would,
        // which is what lets update run through it.
        ContentValues values = new ContentValues();
        values.put(getDrugNameEn(), setDrugNameEn);
        values.put(getDrugNameAr(), setDrugNameAr);
        values.put(getScientificDrugId(), setScientificDrugId);
        values.put(getProxyDrugId(), setProxyDrugId);
        values.put(getPack(), setPack);
        values.put(getUnit(), setUnit);
        values.put(getPrice(), setPrice);
        values.put(getCashBonus(), setCashBonus);
        values.put(getYupBonus(), setYupBonus);
        values.put(getScientificName(), setScientificName);
        // The key is passed as a bound text argument. SQLite applies the INTEGER column's affinity
        // in the comparison, so "7" matches the row with id 7.
        dataBase.update(getTabletUserDrug(), values, getId() + " = ? ", new String[]{String.valueOf(getId)});
        dataBase.close();
    }

    public void updateGroupIdOfDrug(int getIdDrug, int setGroupId) {
        // add or delete, update task
        SQLiteDatabase dataBase = dbUser.getReadableDatabase();
        // Moves a drug to another group by changing only proxyDrugId. If setGroupId names no group
        // row, the drug drops out of every inner-joined list, but setRowDrug still counts it and
        // setBackUpAllUserProduct still returns it.
        ContentValues values = new ContentValues();
        values.put(getProxyDrugId(), setGroupId);
        dataBase.update(getTabletUserDrug(), values, getId() +
                " = ? ", new String[]{String.valueOf(getIdDrug)});
        dataBase.close();
    }

    public ArrayList getShowDrugId() {
        // create the array to store the tasks values
        ArrayList arrayList = new ArrayList();
        // Lists only the drug keys in ascending order, one ModelOrderAll per row wrapping a
        // single-value ModInt. There is no join, so drugs whose group is missing are included.
        SQLiteDatabase dataBase = dbUser.getReadableDatabase();
        // sql statement
        String selectQuery = "SELECT " + "`" + getId() + "`" + "FROM " + "`" + getTabletUserDrug() + "`" + " ORDER BY " + "`" + getId() + "`" + " ASC ";
        Cursor cursor = dataBase.rawQuery(selectQuery, null);
        // loop through and set the values in the array
        cursor.moveToFirst();
        // On an empty table moveToFirst fails and isAfterLast is already true, so the loop body
        // never runs and an empty list is returned rather than null.
        while (!cursor.isAfterLast()) {
            arrayList.add(new ModelOrderAll(new ModInt(cursor.getInt(cursor.getColumnIndex(getId())))));
            cursor.moveToNext();
        }
        // close the cursor and database connection
        cursor.close();
        dataBase.close();
        // return the data array
        return arrayList;
    }

    // ///////////////////////////////////////ALL_GROUP_DRUG/////////////////////////////////////////////
////Used to update the proxy information by the proxy ID.
    public void updateRowAllProxy(int setProxyId, String setProxyName, String setShortProxyName) {
// add or delete, update task
        SQLiteDatabase dataBase = dbUser.getReadableDatabase();
        // Renames the group with this proxyId. Drug rows keep pointing at the same key, so joined
        // drug queries show the new names immediately. A key that does not exist changes zero
        // rows.
        ContentValues values = new ContentValues();
        values.put(getProxyName(), setProxyName);
        values.put(getShortProxyName(), setShortProxyName);
        dataBase.update(getTabletUserProxy(), values, getProxyId() + " = ? ", new String[]{String.valueOf(setProxyId)});
        dataBase.close();
    }

    ////Used to delete a drug row using the drug identifier.
    public void deleteDrugId(int setId) {
        // add or delete, update task
        SQLiteDatabase dataBase = dbUser.getWritableDatabase();
        // Removes one drug by key. A missing key deletes nothing. Because of AUTOINCREMENT, the
        // freed key is never handed out again.
        dataBase.delete(getTabletUserDrug(), getId() + " =? ", new String[]{String.valueOf(setId)});
        dataBase.close();
    }

    ////Used to delete a group row using the group ID.
    public void deleteProxyId(int setGroupProxyId) {
// add or delete, update task
        SQLiteDatabase dataBase = dbUser.getWritableDatabase();
        // Deletes only the group row. Drugs with that proxyDrugId stay in the drug table:
        // inner-joined lists leave them out, getRowDrugByGroupId still counts them, and
        // setSearchNameProduct still finds them, with null group names.
        dataBase.delete(getTabletUserProxy(), getProxyId() + " =? ", new String[]{String.valueOf(setGroupProxyId)});
        dataBase.close();
    }

    public ArrayList getShowArrayAll() {
        // create the array to store the tasks values
        ArrayList arrayList = new ArrayList();
        // Full drug list in ascending key order. Each record carries its group's name and short
        // name from the join. The inner join leaves out drugs whose proxyDrugId matches no group
        // row.
        SQLiteDatabase dataBase = dbUser.getReadableDatabase();
        // sql statement
        String selectQuery = "SELECT dr." + getId() + ", dr." + getDrugNameEn() + ", dr." + getDrugNameAr() + ", dr." + getScientificDrugId() + ",  dr." +
                getProxyDrugId() + ", dr." + getPack() + ", dr." + getUnit() + ", dr." + getPrice() + ", dr." + getCashBonus() + ", dr." + getYupBonus() +
                ", dr." + getScientificName() + ",  pr." + getProxyName() + ", pr." + getShortProxyName() + " FROM " + getTabletUserDrug() + " dr  INNER JOIN " +
                getTabletUserProxy() + " pr ON  dr." + getProxyDrugId() + " = pr." + getProxyId() + "    ORDER BY dr." + getId() + " ASC ";
        Cursor cursor = dataBase.rawQuery(selectQuery, null);

        // loop through and set the values in the array
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // ModInt receives (id, scientificDrugId, proxyDrugId). ModStr receives the ten text
            // columns, ending with the two group names. The trailing false selects the
            // three-argument ModelOrderAll constructor, and the other Bool-named lists use it the
            // same way.
            arrayList.add(new ModelOrderAll(new ModInt(cursor.getInt(cursor.getColumnIndex(getId())), cursor.getInt(cursor.getColumnIndex(getScientificDrugId())), cursor.getInt(cursor.getColumnIndex(getProxyDrugId()))),
                    new ModStr(cursor.getString(cursor.getColumnIndex(getDrugNameEn())), cursor.getString(cursor.getColumnIndex(getDrugNameAr())), cursor.getString(cursor.getColumnIndex(getPack())), cursor.getString(cursor.getColumnIndex(getUnit())), cursor.getString(cursor.getColumnIndex(getPrice())), cursor.getString(cursor.getColumnIndex(getCashBonus())), cursor.getString(cursor.getColumnIndex(getYupBonus())), cursor.getString(cursor.getColumnIndex(getScientificName())), cursor.getString(cursor.getColumnIndex(getProxyName())), cursor.getString(cursor.getColumnIndex(getShortProxyName()))), false));
            cursor.moveToNext();
        }
        // close the cursor and database connection
        cursor.close();
        dataBase.close();
        // return the data array
        return arrayList;
    }

    // ///////////////////////////////////////Array_LIST_DRUG_before-Last_Desc/////////////////////////////////////////////
    public ArrayList getShowDrugArrayAllDesc() {
        // create the array to store the tasks values

        ArrayList arrayList = new ArrayList();
        // Same join and field mapping as getShowArrayAll, but newest key first. The records are
        // built with the two-argument ModelOrderAll constructor, without the false argument.
        SQLiteDatabase dataBase = dbUser.getReadableDatabase();
        // sql statement
        String selectQuery = "SELECT dr." + getId() + ", dr." + getDrugNameEn() + ", dr." + getDrugNameAr() + ", dr." + getScientificDrugId() + ",  dr." + getProxyDrugId() + ", dr." + getPack() + ", dr." + getUnit() + ", dr." + getPrice() + ", dr." + getCashBonus() + ", dr." + getYupBonus() + ", dr." + getScientificName() + ",  pr." + getProxyName() + ", pr." + getShortProxyName() + " FROM " + getTabletUserDrug() + " dr  INNER JOIN " + getTabletUserProxy() + " pr ON  dr." + getProxyDrugId() + " = pr." + getProxyId() + "    ORDER BY dr." + getId() + " DESC ";
        Cursor cursor = dataBase.rawQuery(selectQuery, null);

        // loop through and set the values in the array
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            arrayList.add(new ModelOrderAll(new ModInt(cursor.getInt(cursor.getColumnIndex(getId())), cursor.getInt(cursor.getColumnIndex(getScientificDrugId())), cursor.getInt(cursor.getColumnIndex(getProxyDrugId()))),
                    new ModStr(cursor.getString(cursor.getColumnIndex(getDrugNameEn())), cursor.getString(cursor.getColumnIndex(getDrugNameAr())), cursor.getString(cursor.getColumnIndex(getPack())), cursor.getString(cursor.getColumnIndex(getUnit())), cursor.getString(cursor.getColumnIndex(getPrice())), cursor.getString(cursor.getColumnIndex(getCashBonus())), cursor.getString(cursor.getColumnIndex(getYupBonus())), cursor.getString(cursor.getColumnIndex(getScientificName())), cursor.getString(cursor.getColumnIndex(getProxyName())), cursor.getString(cursor.getColumnIndex(getShortProxyName())))));
            cursor.moveToNext();
        }
        // close the cursor and database connection
        cursor.close();
        dataBase.close();
        // return the data array
        return arrayList;
    }

//Find the drugs using the scientific number.
    public ArrayList setShowDrugArrayByScienIdDesc(int getScientificId) {
// create the array to store the tasks values
        ArrayList arrayList = new ArrayList();
        // Drugs that share one scientificDrugId, newest key first, with group names from the inner
        // join. The int is placed straight into the SQL text, where it can only render as digits
        // with an optional minus sign.
        SQLiteDatabase dataBase = dbUser.getReadableDatabase();
        // sql statement
        String selectQuery = "SELECT dr." + getId() + ", dr." + getDrugNameEn() + ", dr." + getDrugNameAr() + ", dr." + getScientificDrugId() + ",  dr." + getProxyDrugId() + ", dr." + getPack() + ", dr." + getUnit() + ", dr." + getPrice() + ", dr." + getCashBonus() + ", dr." + getYupBonus() + ", dr." + getScientificName() + ",  pr." + getProxyName() + ", pr." + getShortProxyName() + " FROM " + getTabletUserDrug() + " dr  INNER JOIN " + getTabletUserProxy() + " pr ON  dr." + getProxyDrugId() + " = pr." + getProxyId() + "   WHERE dr." + getScientificDrugId() + " = " + getScientificId + " ORDER BY dr." + getId() + " DESC ";

        Cursor cursor = dataBase.rawQuery(selectQuery, null);

        // loop through and set the values in the array
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // The record shape matches getShowDrugArrayAllDesc: three ints and ten strings, with
            // no third constructor argument.
            arrayList.add(new ModelOrderAll(new ModInt(cursor.getInt(cursor.getColumnIndex(getId())), cursor.getInt(cursor.getColumnIndex(getScientificDrugId())), cursor.getInt(cursor.getColumnIndex(getProxyDrugId()))),
                    new ModStr(cursor.getString(cursor.getColumnIndex(getDrugNameEn())), cursor.getString(cursor.getColumnIndex(getDrugNameAr())), cursor.getString(cursor.getColumnIndex(getPack())), cursor.getString(cursor.getColumnIndex(getUnit())), cursor.getString(cursor.getColumnIndex(getPrice())), cursor.getString(cursor.getColumnIndex(getCashBonus())), cursor.getString(cursor.getColumnIndex(getYupBonus())), cursor.getString(cursor.getColumnIndex(getScientificName())), cursor.getString(cursor.getColumnIndex(getProxyName())), cursor.getString(cursor.getColumnIndex(getShortProxyName())))));
            cursor.moveToNext();
        }
        // close the cursor and database connection
        cursor.close();
        dataBase.close();
        // return the data array
        return arrayList;
    }

    public ArrayList setShowDrugArrayByScienIdBool(int getScientificId) {
        // create the array to store the tasks values
        ArrayList arrayList = new ArrayList();
        // Ascending counterpart of setShowDrugArrayByScienIdDesc. It passes the false argument, so
        // its records are built like getShowArrayAll's.
        SQLiteDatabase dataBase = dbUser.getReadableDatabase();
        // sql statement
        String selectQuery = "SELECT dr." + getId() + ", dr." + getDrugNameEn() + ", dr." + getDrugNameAr() + ", dr." + getScientificDrugId() + ",  dr." + getProxyDrugId() + ", dr." + getPack() + ", dr." + getUnit() + ", dr." + getPrice() + ", dr." + getCashBonus() + ", dr." + getYupBonus() + ", dr." + getScientificName() + ",  pr." + getProxyName() + ", pr." + getShortProxyName() + " FROM " + getTabletUserDrug() + " dr  INNER JOIN " + getTabletUserProxy() + " pr ON  dr." + getProxyDrugId() + " = pr." + getProxyId() + "   WHERE dr." + getScientificDrugId() + " = " + getScientificId + " ORDER BY dr." + getId() + " ASC ";

        Cursor cursor = dataBase.rawQuery(selectQuery, null);

        // loop through and set the values in the array
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            arrayList.add(new ModelOrderAll(new ModInt(cursor.getInt(cursor.getColumnIndex(getId())), cursor.getInt(cursor.getColumnIndex(getScientificDrugId())), cursor.getInt(cursor.getColumnIndex(getProxyDrugId()))),
                    new ModStr(cursor.getString(cursor.getColumnIndex(getDrugNameEn())), cursor.getString(cursor.getColumnIndex(getDrugNameAr())), cursor.getString(cursor.getColumnIndex(getPack())), cursor.getString(cursor.getColumnIndex(getUnit())), cursor.getString(cursor.getColumnIndex(getPrice())), cursor.getString(cursor.getColumnIndex(getCashBonus())), cursor.getString(cursor.getColumnIndex(getYupBonus())), cursor.getString(cursor.getColumnIndex(getScientificName())), cursor.getString(cursor.getColumnIndex(getProxyName())), cursor.getString(cursor.getColumnIndex(getShortProxyName()))), false));
            cursor.moveToNext();
        }
        // close the cursor and database connection
        cursor.close();
        dataBase.close();
        // return the data array
        return arrayList;
    }

    /*SHOW_DRUG_COUNT_BY_GROUP_ID*/
// Get the number of drug rows available in the group using its number.
    public int getRowDrugByGroupId(int getIdGroup) {
        // Counts the drugs in one group by selecting their keys and reading Cursor.getCount. There
        // is no join, so the count includes drugs whose group row is gone. Three drugs with
        // proxyDrugId 4 give 3, and an unused group id gives 0.
        SQLiteDatabase dataBase = dbUser.getReadableDatabase();
        // sql statement
        String selectQuery = " SELECT " + "`" + getId() + "`" + " FROM " + " `" + getTabletUserDrug() + "` " + " WHERE `" + getProxyDrugId() + "` = " + getIdGroup + " ";
        Cursor cursor = dataBase.rawQuery(selectQuery, null);
        // getCount is read before the cursor is closed, since a closed cursor can no longer report
        // its row count.
        int sum = cursor.getCount();
        // close the cursor and database connection
        cursor.close();
        dataBase.close();

        return sum;
    }

    ///////////////////////////////////////////FUNCTION_DRUGS/////////////////////////////////////////////

    public int setRowDrug() {
        // Total number of drug rows, counted the same way and without regard to groups.
        SQLiteDatabase dataBase = dbUser.getReadableDatabase();
        // sql statement
        String selectQuery = " SELECT `" + getId() + "` FROM " + " `" + getTabletUserDrug() + "` ";
        Cursor cursor = dataBase.rawQuery(selectQuery, null);
        int sum = cursor.getCount();
        // close the cursor and database connection
        cursor.close();
        dataBase.close();

        return sum;
    }

    public ModelOrderAll setRowLastDrugDesc() {
        // Returns the drug with the largest key that has a matching group, or null when the joined
        // result is empty. Right after insertDrugAuto that is the new row, as long as its
        // proxyDrugId names an existing group.
        SQLiteDatabase dataBase = dbUser.getReadableDatabase();
        // sql statement
        String selectQuery = "SELECT dr." + getId() + ", dr." + getDrugNameEn() + ", dr." + getDrugNameAr() + ", dr." + getScientificDrugId() + ",  dr." + getProxyDrugId() + ", dr." + getPack() + ", dr." + getUnit() + ", dr." + getPrice() + ", dr." + getCashBonus() + ", dr." + getYupBonus() + ", dr." + getScientificName() + ",  pr." + getProxyName() + ", pr." + getShortProxyName() + " FROM " +
                getTabletUserDrug() + " dr  INNER JOIN " + getTabletUserProxy() + " pr ON  dr." + getProxyDrugId() + " = pr." + getProxyId() + "    ORDER BY dr." + getId() + " DESC  LIMIT 1 ";

        Cursor cursor = dataBase.rawQuery(selectQuery, null);

        // pointer the set the values in the array
        cursor.moveToFirst();
        ModelOrderAll arrayModel = null;
        // Reads at most one row. The moveToNext that follows does not affect the returned model.
        if (!cursor.isAfterLast()) {
            arrayModel = new ModelOrderAll(new ModInt(cursor.getInt(cursor.getColumnIndex(getId())), cursor.getInt(cursor.getColumnIndex(getScientificDrugId())), cursor.getInt(cursor.getColumnIndex(getProxyDrugId()))),
                    new ModStr(cursor.getString(cursor.getColumnIndex(getDrugNameEn())), cursor.getString(cursor.getColumnIndex(getDrugNameAr())), cursor.getString(cursor.getColumnIndex(getPack())), cursor.getString(cursor.getColumnIndex(getUnit())), cursor.getString(cursor.getColumnIndex(getPrice())), cursor.getString(cursor.getColumnIndex(getCashBonus())), cursor.getString(cursor.getColumnIndex(getYupBonus())), cursor.getString(cursor.getColumnIndex(getScientificName())), cursor.getString(cursor.getColumnIndex(getProxyName())), cursor.getString(cursor.getColumnIndex(getShortProxyName()))));
            cursor.moveToNext();
        }

        // close the cursor and database connection
        cursor.close();
        dataBase.close();
        // return the data array
        return arrayModel;
    }

    public ArrayList getShowDrugArrayByGroupIdBool(int getGroupId) {
        // create the array to store the tasks values
        ArrayList arrayList = new ArrayList();
        // Drugs of one group in ascending key order, built with the false argument. Filtering on
        // dr.proxyDrugId inside an inner join returns nothing when the group row itself is
        // missing, even if drugs still carry that id.
        SQLiteDatabase dataBase = dbUser.getReadableDatabase();
        // sql statement
        String selectQuery = "SELECT dr." + getId() + ", dr." + getDrugNameEn() + ", dr." + getDrugNameAr() + ", dr." + getScientificDrugId() + ",  dr." + getProxyDrugId() + ", dr." + getPack() + ", dr." + getUnit() + ", dr." + getPrice() + ", dr." + getCashBonus() + ", dr." + getYupBonus() + ", dr." + getScientificName() + ",  pr." + getProxyName() + ", pr." + getShortProxyName() + " FROM " +
                getTabletUserDrug() + " dr  INNER JOIN " + getTabletUserProxy() + " pr ON  dr." + getProxyDrugId() + " = pr." + getProxyId() + "   WHERE dr." + getProxyDrugId() + " = " + getGroupId + " ORDER BY dr." + getId() + " ASC ";

        Cursor cursor = dataBase.rawQuery(selectQuery, null);

        // loop through and set the values in the array
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            arrayList.add(new ModelOrderAll(new ModInt(cursor.getInt(cursor.getColumnIndex(getId())), cursor.getInt(cursor.getColumnIndex(getScientificDrugId())), cursor.getInt(cursor.getColumnIndex(getProxyDrugId()))),
                    new ModStr(cursor.getString(cursor.getColumnIndex(getDrugNameEn())), cursor.getString(cursor.getColumnIndex(getDrugNameAr())), cursor.getString(cursor.getColumnIndex(getPack())), cursor.getString(cursor.getColumnIndex(getUnit())), cursor.getString(cursor.getColumnIndex(getPrice())), cursor.getString(cursor.getColumnIndex(getCashBonus())), cursor.getString(cursor.getColumnIndex(getYupBonus())), cursor.getString(cursor.getColumnIndex(getScientificName())), cursor.getString(cursor.getColumnIndex(getProxyName())), cursor.getString(cursor.getColumnIndex(getShortProxyName()))), false));
            cursor.moveToNext();
        }

        // close the cursor and database connection
        cursor.close();
        dataBase.close();
        // return the data array
        return arrayList;
    }

    public ArrayList getShowDrugArrayByGroupIdDesc(int getGroupId) {
        // create the array to store the tasks values
        ArrayList arrayList = new ArrayList();
        // Descending counterpart of getShowDrugArrayByGroupIdBool, built with the two-argument
        // constructor.
        SQLiteDatabase dataBase = dbUser.getReadableDatabase();
        // sql statement
        String selectQuery = "SELECT dr." + getId() + ", dr." + getDrugNameEn() + ", dr." + getDrugNameAr() + ", dr." + getScientificDrugId() + ",  dr." + getProxyDrugId() + ", dr." + getPack() + ", dr." + getUnit() + ", dr." + getPrice() + ", dr." + getCashBonus() + ", dr." + getYupBonus() + ", dr." + getScientificName() + ",  pr." + getProxyName() + ", pr." + getShortProxyName() + " FROM " +
                getTabletUserDrug() + " dr  INNER JOIN " + getTabletUserProxy() + " pr ON  dr." + getProxyDrugId() + " = pr." + getProxyId() + "   WHERE dr." + getProxyDrugId() + " = " + getGroupId + " ORDER BY dr." + getId() + " DESC ";

        Cursor cursor = dataBase.rawQuery(selectQuery, null);

        // loop through and set the values in the array
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            arrayList.add(new ModelOrderAll(new ModInt(cursor.getInt(cursor.getColumnIndex(getId())), cursor.getInt(cursor.getColumnIndex(getScientificDrugId())), cursor.getInt(cursor.getColumnIndex(getProxyDrugId()))),
                    new ModStr(cursor.getString(cursor.getColumnIndex(getDrugNameEn())), cursor.getString(cursor.getColumnIndex(getDrugNameAr())), cursor.getString(cursor.getColumnIndex(getPack())), cursor.getString(cursor.getColumnIndex(getUnit())), cursor.getString(cursor.getColumnIndex(getPrice())), cursor.getString(cursor.getColumnIndex(getCashBonus())), cursor.getString(cursor.getColumnIndex(getYupBonus())), cursor.getString(cursor.getColumnIndex(getScientificName())), cursor.getString(cursor.getColumnIndex(getProxyName())), cursor.getString(cursor.getColumnIndex(getShortProxyName())))));
            cursor.moveToNext();
        }

        // close the cursor and database connection
        cursor.close();
        dataBase.close();
        // return the data array
        return arrayList;
    }

    public ArrayList getShowProxyDesc() {
        // create the array to store the tasks values
        ArrayList arrayList = new ArrayList();
        // All groups, highest proxyId first. Each ModelOrderAll holds ModInt(proxyId) and
        // ModStr(proxyName, shortProxyName). SELECT * is read by column name, so the table's
        // column order does not matter.
        SQLiteDatabase dataBase = dbUser.getReadableDatabase();
        // sql statement
        String selectQuery = " SELECT * FROM " + " `" + getTabletUserProxy() + "` " + " ORDER BY `" + getProxyId() + "` DESC ";
        Cursor cursor = dataBase.rawQuery(selectQuery, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            arrayList.add(new ModelOrderAll(new ModInt(cursor.getInt(cursor.getColumnIndex(getProxyId()))), new ModStr(cursor.getString(cursor.getColumnIndex(getProxyName())), cursor.getString(cursor.getColumnIndex(getShortProxyName())))));
            cursor.moveToNext();
        }
        // close the cursor and database connection
        cursor.close();
        dataBase.close();
        // return the data array
        return arrayList;
    }

    public ArrayList getShowProxyAsc() {
        // create the array to store the tasks values
        ArrayList arrayList = new ArrayList();
        // The query text is the same as in getShowProxyDesc and orders by proxyId descending, so
        // both methods return the same list in the same order.
        SQLiteDatabase dataBase = dbUser.getReadableDatabase();
        // sql statement
        String selectQuery = " SELECT * FROM " + " `" + getTabletUserProxy() + "` " + " ORDER BY `" + getProxyId() + "` DESC ";
        Cursor cursor = dataBase.rawQuery(selectQuery, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            arrayList.add(new ModelOrderAll(new ModInt(cursor.getInt(cursor.getColumnIndex(getProxyId()))), new ModStr(cursor.getString(cursor.getColumnIndex(getProxyName())), cursor.getString(cursor.getColumnIndex(getShortProxyName())))));
            cursor.moveToNext();
        }
        // close the cursor and database connection
        cursor.close();
        dataBase.close();
        // return the data array
        return arrayList;
    }

    public ModelOrderAll setRowLastProxyDescCheck() {
        // Group with the highest proxyId, or null when there are no groups. Called right after
        // insertProxyAuto, it yields that new group, because AUTOINCREMENT keys only grow.
        SQLiteDatabase dataBase = dbUser.getReadableDatabase();
        // sql statement
        String selectQuery = " SELECT * FROM " + " `" + getTabletUserProxy() + "`  ORDER BY `" + getProxyId() + "` DESC  LIMIT 1 ";

        Cursor cursor = dataBase.rawQuery(selectQuery, null);

        // pointer the set the values in the array
        cursor.moveToFirst();
        ModelOrderAll arrayModel = null;
        if (!cursor.isAfterLast()) {
            arrayModel = new ModelOrderAll(new ModInt(cursor.getInt(cursor.getColumnIndex(getProxyId()))), new ModStr(cursor.getString(cursor.getColumnIndex(getProxyName())), cursor.getString(cursor.getColumnIndex(getShortProxyName()))));
            cursor.moveToNext();
        }

        // close the cursor and database connection
        cursor.close();
        dataBase.close();
        // return the data array
        return arrayModel;
    }

    public ModelOrderAll setRowLastProxyDesc() {
        // Sorts ascending and reads only the first row, so it returns the group with the smallest
        // proxyId, or null when the table is empty. Keys 2, 5 and 9 give the group with key 2.
        SQLiteDatabase dataBase = dbUser.getReadableDatabase();
        // sql statement
        String selectQuery = " SELECT * FROM " + " `" + getTabletUserProxy() + "`  ORDER BY `" + getProxyId() + "` ASC ";

        Cursor cursor = dataBase.rawQuery(selectQuery, null);

        // pointer the set the values in the array
        cursor.moveToFirst();
        ModelOrderAll arrayModel = null;
        if (!cursor.isAfterLast()) {
            arrayModel = new ModelOrderAll(new ModInt(cursor.getInt(cursor.getColumnIndex(getProxyId()))), new ModStr(cursor.getString(cursor.getColumnIndex(getProxyName())), cursor.getString(cursor.getColumnIndex(getShortProxyName()))));
            cursor.moveToNext();
        }

        // close the cursor and database connection
        cursor.close();
        dataBase.close();
        // return the data array
        return arrayModel;
    }

    public int setRowGroup() {
        // Number of group rows, from getCount over their keys.
        SQLiteDatabase dataBase = dbUser.getReadableDatabase();
        // sql statement
        String selectQuery = " SELECT `" + getProxyId() + "` FROM " + " `" + getTabletUserProxy() + "` ";
        Cursor cursor = dataBase.rawQuery(selectQuery, null);
        int sum = cursor.getCount();
        // close the cursor and database connection
        cursor.close();
        dataBase.close();
        return sum;
    }

    public ModelOrderAll setModelDrugRowOneById(int getId) {
        // One drug by key, with its group names. Returns null when the key is absent, and also
        // when its group row is missing, because the inner join removes the row.
        SQLiteDatabase dataBase = dbUser.getReadableDatabase();
        // sql statement
        String selectQuery = "SELECT dr." + getId() + ", dr." + getDrugNameEn() + ", dr." + getDrugNameAr() + ", dr." + getScientificDrugId() + ",  dr." +
                getProxyDrugId() + ", dr." + getPack() + ", dr." + getUnit() + ", dr." + getPrice() + ", dr." + getCashBonus() + ", dr." + getYupBonus() +
                ", dr." + getScientificName() + ",  pr." + getProxyName() + ", pr." + getShortProxyName() + " FROM " + getTabletUserDrug() + " dr  INNER JOIN " +
                getTabletUserProxy() + " pr ON  dr." + getProxyDrugId() + " = pr." + getProxyId() + "   WHERE dr." + getId() + " = " + getId + " ";

        Cursor cursor = dataBase.rawQuery(selectQuery, null);

        // pointer the set the values in the array
        cursor.moveToFirst();
        ModelOrderAll arrayModel = null;
        if (!cursor.isAfterLast()) {
            arrayModel = new ModelOrderAll(new ModInt(cursor.getInt(cursor.getColumnIndex(getId())), cursor.getInt(cursor.getColumnIndex(getScientificDrugId())), cursor.getInt(cursor.getColumnIndex(getProxyDrugId()))),
                    new ModStr(cursor.getString(cursor.getColumnIndex(getDrugNameEn())), cursor.getString(cursor.getColumnIndex(getDrugNameAr())), cursor.getString(cursor.getColumnIndex(getPack())), cursor.getString(cursor.getColumnIndex(getUnit())), cursor.getString(cursor.getColumnIndex(getPrice())), cursor.getString(cursor.getColumnIndex(getCashBonus())), cursor.getString(cursor.getColumnIndex(getYupBonus())), cursor.getString(cursor.getColumnIndex(getScientificName())), cursor.getString(cursor.getColumnIndex(getProxyName())), cursor.getString(cursor.getColumnIndex(getShortProxyName()))));

            cursor.moveToNext();
        }

        // close the cursor and database connection
        cursor.close();
        dataBase.close();
        // return the data array
        return arrayModel;
    }

    public ModelOrderAll setRowDrugByScientificId(int getScientificId) {
        // Reads only the scientific pair of a drug with the given scientific id. With no ORDER BY,
        // SQLite decides which of several matching rows comes first. Returns null when none match.
        SQLiteDatabase dataBase = dbUser.getReadableDatabase();
        // sql statement
        String selectQuery = " SELECT * FROM " + " `" + getTabletUserDrug() + "` " + " WHERE `" + getScientificDrugId() + "` = " + getScientificId + " ";

        Cursor cursor = dataBase.rawQuery(selectQuery, null);

        // take the first row only
        cursor.moveToFirst();
        ModelOrderAll arrayModel = null;
        if (!cursor.isAfterLast()) {
            // The model holds ModInt(scientificDrugId) and ModStr(scientificName) only. The name,
            // price and group fields are not read.
            arrayModel = new ModelOrderAll(new ModInt(cursor.getInt(cursor.getColumnIndex(getScientificDrugId()))), new ModStr(cursor.getString(cursor.getColumnIndex(getScientificName()))));
            cursor.moveToNext();
        }
        // close the cursor and database connection
        cursor.close();
        dataBase.close();
        return arrayModel;
    }

// Choose the drug using the drug ID with the group number.
    public ModelOrderAll setModelDrugRowOneByGroupId(int getId, int getGroupId) {
        // Finds a drug only when both its key and its proxyDrugId match, so a drug that has moved
        // to another group returns null. Drug 7 in group 2, asked for with group 3, gives null.
        SQLiteDatabase dataBase = dbUser.getReadableDatabase();
        // sql statement
        String selectQuery = "SELECT dr." + getId() + ", dr." + getDrugNameEn() + ", dr." + getDrugNameAr() + ", dr." + getScientificDrugId() + ",  dr." +
                getProxyDrugId() + ", dr." + getPack() + ", dr." + getUnit() + ", dr." + getPrice() + ", dr." + getCashBonus() + ", dr." + getYupBonus() +
                ", dr." + getScientificName() + ",  pr." + getProxyName() + ", pr." + getShortProxyName() + " FROM " + getTabletUserDrug() + " dr  INNER JOIN " +
                getTabletUserProxy() + " pr ON  dr." + getProxyDrugId() + " = pr." + getProxyId() + "   WHERE dr." + getProxyDrugId() + " = " + getGroupId + " AND dr." + getId() + " = " + getId + " ";

        Cursor cursor = dataBase.rawQuery(selectQuery, null);

        // take the first row only
        cursor.moveToFirst();
        ModelOrderAll arrayModel = null;
        if (!cursor.isAfterLast()) {
            arrayModel = new ModelOrderAll(new ModInt(cursor.getInt(cursor.getColumnIndex(getId())), cursor.getInt(cursor.getColumnIndex(getScientificDrugId())), cursor.getInt(cursor.getColumnIndex(getProxyDrugId()))),
                    new ModStr(cursor.getString(cursor.getColumnIndex(getDrugNameEn())), cursor.getString(cursor.getColumnIndex(getDrugNameAr())), cursor.getString(cursor.getColumnIndex(getPack())), cursor.getString(cursor.getColumnIndex(getUnit())), cursor.getString(cursor.getColumnIndex(getPrice())), cursor.getString(cursor.getColumnIndex(getCashBonus())), cursor.getString(cursor.getColumnIndex(getYupBonus())), cursor.getString(cursor.getColumnIndex(getScientificName())), cursor.getString(cursor.getColumnIndex(getProxyName())), cursor.getString(cursor.getColumnIndex(getShortProxyName()))));

            cursor.moveToNext();
        }

        // close the cursor and database connection
        cursor.close();
        dataBase.close();
        // return the data array
        return arrayModel;
    }

    public ModelOrderAll getShowProxyOenOnlyById(int getProxyId) {
        // One group by key, or null. The int parameter getProxyId and the getProxyId() column-name
        // getter on the same line stay distinct because one is a variable and the other a method.
        SQLiteDatabase dataBase = dbUser.getReadableDatabase();
        // sql statement
        String selectQuery = " SELECT * FROM " + " `" + getTabletUserProxy() + "`  WHERE `" + getProxyId() + "` = " + getProxyId + "  ";

        Cursor cursor = dataBase.rawQuery(selectQuery, null);

        cursor.moveToFirst();
        ModelOrderAll arrayModel = null;
        if (!cursor.isAfterLast()) {
            arrayModel = new ModelOrderAll(new ModInt(cursor.getInt(cursor.getColumnIndex(getProxyId()))), new ModStr(cursor.getString(cursor.getColumnIndex(getProxyName())), cursor.getString(cursor.getColumnIndex(getShortProxyName()))));
            cursor.moveToNext();
        }
        // close the cursor and database connection
        cursor.close();
        dataBase.close();
        // return the data array
        return arrayModel;
    }

    public int setIntGroupId(int getProxyId) {
        // Returns the proxyId itself when that group exists and 0 otherwise. Automatically
        // assigned keys start at 1, so 0 stands for no match. Key 5 present gives 5, and key 42
        // absent gives 0.
        SQLiteDatabase dataBase = dbUser.getReadableDatabase();
        // sql statement
        String selectQuery = " SELECT `" + getProxyId() + "` FROM " + " `" + getTabletUserProxy() + "` " + " WHERE `" + getProxyId() + "` = " + getProxyId + "  ";

        Cursor cursor = dataBase.rawQuery(selectQuery, null);

        cursor.moveToFirst();
        int proxyIdArray = 0;
        if (!cursor.isAfterLast()) {
            proxyIdArray = cursor.getInt(cursor.getColumnIndex(getProxyId()));
            cursor.moveToNext();
        }
        // close the cursor and database connection
        cursor.close();
        dataBase.close();
        // return the data array
        return proxyIdArray;
    }

    public ArrayList getModelGenaralShowProxy() {
        // create the array to store the tasks values
        ArrayList arrayList = new ArrayList();
        // The same group rows in ascending key order, wrapped in ModelGeneral with ModelInt and
        // ModelStr from the model_general package instead of ModelOrderAll.
        SQLiteDatabase dataBase = dbUser.getReadableDatabase();
        // sql statement
        String selectQuery = " SELECT * FROM " + " `" + getTabletUserProxy() + "` " + " ORDER BY `" + getProxyId() + "` ASC ";
        Cursor cursor = dataBase.rawQuery(selectQuery, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            arrayList.add(new ModelGeneral(new ModelInt(cursor.getInt(cursor.getColumnIndex(getProxyId()))), new ModelStr(cursor.getString(cursor.getColumnIndex(getProxyName())), cursor.getString(cursor.getColumnIndex(getShortProxyName())))));
            cursor.moveToNext();
        }
        // close the cursor and database connection
        cursor.close();
        dataBase.close();
        // return the data array
        return arrayList;
    }

    /**
     * Snapshot of every group in key order for backup. Each record keeps its proxyId, so
     * insertProxyByBackUp can restore the same keys and the drug-to-group links hold after a
     * restore.
     */
    public ArrayList setBackUpAllUserGroup() {
        ArrayList arrayList = new ArrayList();// create the array to store the tasks values
        SQLiteDatabase dataBase = dbUser.getReadableDatabase();
        String selectQuery = " SELECT * FROM " + " `" + getTabletUserProxy() + "` " + " ORDER BY `" + getProxyId() + "` ASC ";// sql statement
        Cursor cursor = dataBase.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {// loop through and set the values in the array
            arrayList.add(new ModelOrderAll(new ModInt(cursor.getInt(cursor.getColumnIndex(getProxyId()))), new ModStr(cursor.getString(cursor.getColumnIndex(getProxyName())), cursor.getString(cursor.getColumnIndex(getShortProxyName())))));
            cursor.moveToNext();
        }
        cursor.close();// close the cursor and database connection
        dataBase.close();
        return arrayList;// return the data array
    }

    /**
     * Snapshot of every drug row in key order, read from the drug table alone, so drugs without a
     * group are included. ModStr gets the eight drug text columns and no group names, and the
     * saved ids and group keys go back in through insertByBackUpDrug.
     */
    public ArrayList setBackUpAllUserProduct() {
        ArrayList arrayList = new ArrayList();// create the array to store the tasks values
        SQLiteDatabase dataBase = dbUser.getReadableDatabase();
        // sql statement
        String selectQuery = " SELECT * FROM " + " `" + getTabletUserDrug() + "` " + "ORDER BY `" + getId() + "` ASC   ";
        Cursor cursor = dataBase.rawQuery(selectQuery, null);
        // loop through and set the values in the array
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            arrayList.add(new ModelOrderAll(new ModInt(cursor.getInt(cursor.getColumnIndex(getId())), cursor.getInt(cursor.getColumnIndex(getScientificDrugId())), cursor.getInt(cursor.getColumnIndex(getProxyDrugId()))),
                    new ModStr(cursor.getString(cursor.getColumnIndex(getDrugNameEn())), cursor.getString(cursor.getColumnIndex(getDrugNameAr())), cursor.getString(cursor.getColumnIndex(getPack())), cursor.getString(cursor.getColumnIndex(getUnit())), cursor.getString(cursor.getColumnIndex(getPrice())), cursor.getString(cursor.getColumnIndex(getCashBonus())), cursor.getString(cursor.getColumnIndex(getYupBonus())), cursor.getString(cursor.getColumnIndex(getScientificName())))));
            cursor.moveToNext();
        }
        // close the cursor and database connection
        cursor.close();
        dataBase.close();
        // return the data array
        return arrayList;
    }

    ////Used to search a product using its English and Arabic names.
    public ModelOrderAll setSearchNameProduct(String getDrugNameEn, String getDrugNameAr) {
        // Exact, case-sensitive match on both names together. The left join keeps a drug whose
        // group row is missing, and its group names then come back null. Only the first matching
        // row is read, and the method returns null when nothing matches.
        SQLiteDatabase dataBase = dbUser.getReadableDatabase();
        // sql statement
        String selectQuery = "SELECT dr.*, pr." + getProxyName() + ", pr." + getShortProxyName() + " FROM " + getTabletUserDrug() + " dr  LEFT JOIN " + getTabletUserProxy() + " pr ON  dr." + getProxyDrugId() + " = pr." + getProxyId() + "   WHERE dr." + getDrugNameEn() + " = ?" + " AND " + "dr." + getDrugNameAr() + " = ?" + "  ";

        // The names are bound as arguments rather than joined into the SQL text, so quotes inside
        // a name are compared as plain text. String.valueOf turns a null name into the text null,
        // which matches only a row stored with that exact name.
        Cursor cursor = dataBase.rawQuery(selectQuery, new String[]{String.valueOf(getDrugNameEn), String.valueOf(getDrugNameAr)});

        cursor.moveToFirst();
        ModelOrderAll arrayModel = null;
        if (!cursor.isAfterLast()) {
            arrayModel = new ModelOrderAll(new ModInt(cursor.getInt(cursor.getColumnIndex(getId())),
                    cursor.getInt(cursor.getColumnIndex(getScientificDrugId())),
                    cursor.getInt(cursor.getColumnIndex(getProxyDrugId()))),
                    new ModStr(cursor.getString(cursor.getColumnIndex(getDrugNameEn())),
                            cursor.getString(cursor.getColumnIndex(getDrugNameAr())),
                            cursor.getString(cursor.getColumnIndex(getPack())),
                            cursor.getString(cursor.getColumnIndex(getUnit())),
                            cursor.getString(cursor.getColumnIndex(getPrice())),
                            cursor.getString(cursor.getColumnIndex(getCashBonus())),
                            cursor.getString(cursor.getColumnIndex(getYupBonus())),
                            cursor.getString(cursor.getColumnIndex(getScientificName())),
                            cursor.getString(cursor.getColumnIndex(getProxyName())),
                            cursor.getString(cursor.getColumnIndex(getShortProxyName()))));
            cursor.moveToNext();
        }

        // close the cursor and database connection
        cursor.close();
        dataBase.close();
        // return the data array
        return arrayModel;
    }

    ///Used to search the group using its name.
    public ModelOrderAll setSearchNameGroup(String getProxyName) {
        // Exact, case-sensitive match on proxyName. proxyName is not unique, so after repeated
        // insertProxyAutoUnclassified calls only the first of the duplicate rows is returned.
        // Returns null when nothing matches.
        SQLiteDatabase dataBase = dbUser.getReadableDatabase();
        // sql statement
        String selectQuery = " SELECT * FROM " + " `" + getTabletUserProxy() + "` " + " WHERE `" + getProxyName() + "` = ?" + "  ";

        Cursor cursor = dataBase.rawQuery(selectQuery, new String[]{String.valueOf(getProxyName)});

        cursor.moveToFirst();
        ModelOrderAll arrayModel = null;
        if (!cursor.isAfterLast()) {
            arrayModel = new ModelOrderAll(new ModInt(cursor.getInt(cursor.getColumnIndex(getProxyId()))), new ModStr(cursor.getString(cursor.getColumnIndex(getProxyName())), cursor.getString(cursor.getColumnIndex(getShortProxyName()))));
            cursor.moveToNext();
        }
        // close the cursor and database connection
        cursor.close();
        dataBase.close();
        // return the data array
        return arrayModel;
    }

    ////The number of products and the number of groups.
    public ModelOrderAll setModelAllTablet() {
        // Both table sizes in one model, as ModInt(drugCount, groupCount). Twelve drug rows and
        // three groups give ModInt(12, 3).
        SQLiteDatabase dataBase = dbUser.getReadableDatabase();
        // sql statement
        String selectQueryDrug = " SELECT " + "`" + getId() + "` FROM " + " `" + getTabletUserDrug() + "` ";
        String selectQueryGroup = " SELECT `" + getProxyId() + "` FROM " + " `" + getTabletUserProxy() + "` ";

        Cursor cursorDrug = dataBase.rawQuery(selectQueryDrug, null);
        Cursor cursorGroup = dataBase.rawQuery(selectQueryGroup, null);

        // Both counts are read while both cursors are still open. The cursors are then closed
        // before the shared database handle they came from.
        ModelOrderAll arrayModel = new ModelOrderAll(new ModInt(cursorDrug.getCount(), cursorGroup.getCount()));
        // close the cursor and database connection
        cursorDrug.close();
        cursorGroup.close();
        dataBase.close();
        // return the data array
        return arrayModel;
    }

    // ///////////////////////////////////////////Set_Get_Database/////////////////////////////////////////////
    public String getId() {
        // Each getter returns a fixed name declared in DBUser, and every SQL string above is built
        // from them. Changing a constant changes every query but not an existing table, which
        // keeps its old column names until the version number is raised and the tables are
        // rebuilt.
        return dbUser.id;
    }

    public String getDataBaseSQLiteUserBuild() {
        // Name of the database file the helper opens.
        return dbUser.dataBaseSQLiteUser;
    }

    public String getTabletUserDrug() {
        // Drug table name used by every insert, update, delete and query on drugs.
        return dbUser.tabletUserDrug;
    }

    public String getTabletUserProxy() {
        // Returns the group table's name, the table keyed by proxyId.
        return dbUser.tabletUserGroup;
    }

    public String getDrugNameEn() {
        return dbUser.drugNameEn;
    }

    public String getDrugNameAr() {
        return dbUser.drugNameAr;
    }

    public String getScientificDrugId() {
        // Column that groups drugs by scientific id. The import path and the sample drug always
        // write 10 into it.
        return dbUser.scientificDrugId;
    }

    public String getProxyDrugId() {
        // Column holding the group key. Every join compares it with proxyId.
        return dbUser.proxyDrugId;
    }

    public String getPack() {
        return dbUser.pack;
    }

    public String getUnit() {
        return dbUser.unit;
    }

    public String getPrice() {
        return dbUser.price;
    }

    public String getCashBonus() {
        return dbUser.cashBonus;
    }

    public String getYupBonus() {
        return dbUser.yupBonus;
    }

    public String getScientificName() {
        return dbUser.scientificName;
    }

    public String getProxyId() {
        // Group primary key, and the value that drug rows store in proxyDrugId.
        return dbUser.proxyId;
    }

    public String getProxyName() {
        // Group display name. setSearchNameGroup matches against it, and it is not unique.
        return dbUser.proxyName;
    }

    public String getShortProxyName() {
        // Short group name, read into the second ModStr slot of every group record.
        return dbUser.shortProxyName;
    }

}
