/*
 * Stores drug order lines on the device in a SQLite database with two tables of the same
 * sixteen-column shape: one for order rows and one whose table and columns are named for deletes.
 * The nested DBMyOrder helper creates and drops both tables and holds every table and column name
 * as a constant; the outer class reaches those names only through its getters, so SQL text,
 * ContentValues keys and cursor lookups all use the same strings. Most methods open a database
 * from the one helper, run a single query, insert, update or delete, and close it again. The list
 * readers turn each cursor row into a ModelOrderAll or ModelQuantityUint object, in ascending id
 * order except for the grouped proxy query. The tables have no key, so checkOrderId and
 * checkTabDeleteId are the methods that skip an insert when the id is already stored.
 */
package net.telvivik.pharmadirectory.order_non_net;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Each instance builds its own DBMyOrder helper, but every helper uses the same fixed database
 * name, so separate instances work on the same database file through separate helper objects.
 */
public class DataBaseMyOrderSQLite {
    /**
     * Public so that callers can take a database from this helper and pass it to readDataBaseOrder
     * or readDataBaseOrderDelete, which do not open one themselves.
     */
    public final DBMyOrder dbMyOrder;

    /**
     * Building the helper does not open or create the database file; SQLiteOpenHelper does that on
     * the first getReadableDatabase or getWritableDatabase call, and that is when onCreate runs.
     */
    public DataBaseMyOrderSQLite(Context context) {
        dbMyOrder = new DBMyOrder(context);
    }

    /*** start DataBase Order Setup ***/
    // first read
    public Cursor readDataBaseOrder(SQLiteDatabase db) {
        // Runs on a database handle supplied by the caller, returns the id column of every order
        // row with no ORDER BY, and closes neither the cursor nor the database, so the caller must
        // close both.
        return db.query(getTabletMyOrder(), new String[]{getId()}, null, null, null, null, null);
    }

    /**
     * Same contract as readDataBaseOrder for the delete table: only delId values are returned, in
     * no fixed order, and the caller closes the cursor and its own database.
     */
    public Cursor readDataBaseOrderDelete(SQLiteDatabase db) {
        return db.query(getTabletMyDelete(), new String[]{getDelId()}, null, null, null, null, null);
    }

    /**
     * Returns the number of order rows by fetching every id and asking the cursor for its count;
     * an empty table gives 0 and three rows give 3. The database is closed before returning, so
     * the next call reopens it.
     */
    public int setRowOrder() {
        SQLiteDatabase db = dbMyOrder.getReadableDatabase();
        // Backticks quote the identifiers, so the column and table names are used exactly as the
        // helper constants spell them.
        Cursor cursor = db.rawQuery(" SELECT " + "`" + getId() + "`" +
                " FROM  " + "`" + getTabletMyOrder() + "`" + " ", null);
        int count = cursor.getCount();
        cursor.close();
        db.close();
        return count;
    }

    /**
     * Counts rows in the delete table the same way as setRowOrder, through getCount on a cursor of
     * delId values, and returns 0 when that table is empty.
     */
    public int setRowDelete() {
        SQLiteDatabase db = dbMyOrder.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT " + "`" + getDelId() + "`" +
                " FROM  " + "`" + getTabletMyDelete() + "`" + " ", null);
        int count = cursor.getCount();
        cursor.close();
        db.close();
        return count;
    }

    /**
     * Inserts the given values as a new order row only when no row with this id is stored yet. The
     * tables have no primary key, so this check is what keeps ids distinct when callers use it
     * instead of calling addOrderInsert directly. The fourth and fifth arguments go to the
     * scientificDrugId and proxyDrugId columns through addOrderInsert.
     */
    public void checkOrderId(
            int id,
            String currentNameEng,
            String currentNameArb,
            int currentDrugId,
            int currentPharCompanyID,
            String currentPack,
            String currentUnit,
            String currentPrice,
            String currentCashBonus,
            String currentYupBonus,
            String currentScintificNameEN,
            String currentPharCompNameEN,
            String currentShortNamePC,
            String setQuantity,
            String setOrderGodd,
            String setOrderNotes
    ) {
        SQLiteDatabase db = dbMyOrder.getReadableDatabase();
        // The id is an int, so the selection is plain numeric SQL such as "id = 42 " and needs no
        // bound arguments.
        String selection = getId() + " = " + id + " ";
        Cursor cursor = db.query(getTabletMyOrder(), new String[]{getId()}, selection, null, null, null, null);
        // Every matching id is appended as text. For id 42: no row gives "" and the insert runs;
        // one row gives "42" and it is skipped; two stored rows give "4242", which does not equal
        // "42", so a further row is inserted.
        StringBuilder getString = new StringBuilder();
        while (cursor.moveToNext()) {
            String getDataID = cursor.getString(cursor.getColumnIndex(getId()));
            getString.append(getDataID);
        }

        cursor.close();
        // The comparison is on strings, so it works because getString returns an INTEGER column's
        // value as its decimal text, as with "42" for 42.
        if (!getString.toString().equals(String.valueOf(id))) {
            addOrderInsert(id,
                    currentNameEng,
                    currentNameArb,
                    currentDrugId,
                    currentPharCompanyID,
                    currentPack,
                    currentUnit,
                    currentPrice,
                    currentCashBonus,
                    currentYupBonus,
                    currentScintificNameEN,
                    currentPharCompNameEN,
                    currentShortNamePC,
                    setQuantity,
                    setOrderGodd,
                    setOrderNotes);
        }
        // addOrderInsert opens and closes its own database handle, so this close runs after that
        // insert has already finished.
        db.close();
    }

    // insert new row
    public void addOrderInsert(
            int id,
            String drugNameEn,
            String drugNameAr,
            int scientificDrugId,
            int proxyDrugId,
            String pack,
            String unit,
            String price,
            String cashBonus,
            String yupBonus,
            String scientificName,
            String proxyName,
            String shortProxyName,
            String orderQuantity,
            String orderGood,
            String orderNote) {
        // Writes one order row with no duplicate check; ids are stored as integers and every other
        // value, price and quantity included, as the text given. A null string is stored as NULL.
        // SQLiteDatabase.insert returns the new row id or -1 on failure rather than throwing, and
        // that value is not passed back to the caller.
        SQLiteDatabase db = dbMyOrder.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(getId(), id);
        contentValues.put(getDrugNameEn(), drugNameEn);
        contentValues.put(getDrugNameAr(), drugNameAr);
        contentValues.put(getScientificDrugId(), scientificDrugId);

        contentValues.put(getProxyDrugId(), proxyDrugId);
        contentValues.put(getPack(), pack);
        contentValues.put(getUnit(), unit);
        contentValues.put(getPrice(), price);
        contentValues.put(getCashBonus(), cashBonus);

        contentValues.put(getYupBonus(), yupBonus);
        contentValues.put(getScientificName(), scientificName);
        contentValues.put(getProxyName(), proxyName);
        contentValues.put(getShortProxyName(), shortProxyName);
        contentValues.put(getOrderQuantity(), orderQuantity);

        contentValues.put(getOrderGood(), orderGood);
        contentValues.put(getOrderNote(), orderNote);
        // All sixteen columns are always in contentValues, so the null nullColumnHack never
        // matters here: the insert never has an empty value set.
        db.insert(getTabletMyOrder(), null, contentValues);
        db.close();
    }

    /**
     * Inserts the same row as addOrderInsert, with no duplicate check, but its parameters follow
     * the argument layout the list readers use: id, scientificDrugId and proxyDrugId as in ModInt,
     * then the thirteen strings in the order they are passed to ModStr.
     */
    public void addOrderByBackUpInsert(
            int id,
            int scientificDrugId,
            int proxyDrugId,
            String drugNameEn,
            String drugNameAr,
            String pack,
            String unit,
            String price,
            String cashBonus,
            String yupBonus,
            String scientificName,
            String proxyName,
            String shortProxyName,
            String orderQuantity,
            String orderGood,
            String orderNote) {

        SQLiteDatabase db = dbMyOrder.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(getId(), id);
        contentValues.put(getDrugNameEn(), drugNameEn);
        contentValues.put(getDrugNameAr(), drugNameAr);
        contentValues.put(getScientificDrugId(), scientificDrugId);
        contentValues.put(getProxyDrugId(), proxyDrugId);

        contentValues.put(getPack(), pack);
        contentValues.put(getUnit(), unit);
        contentValues.put(getPrice(), price);
        contentValues.put(getCashBonus(), cashBonus);
        contentValues.put(getYupBonus(), yupBonus);

        contentValues.put(getScientificName(), scientificName);
        contentValues.put(getProxyName(), proxyName);
        contentValues.put(getShortProxyName(), shortProxyName);

        contentValues.put(getOrderQuantity(), orderQuantity);
        contentValues.put(getOrderGood(), orderGood);
        contentValues.put(getOrderNote(), orderNote);

        db.insert(getTabletMyOrder(), null, contentValues);
        db.close();
    }

    /* update data */
   public void UpdataLocalDatabaseNota(String id, String nota) {
        // Replaces orderNote on every order row whose id matches; the id arrives as text and is
        // bound as an argument. Because the id column has INTEGER affinity, SQLite converts the
        // text "42" to 42 before comparing, so it matches rows stored through the int inserts. No
        // matching row means nothing changes and no error is raised.
        SQLiteDatabase db = dbMyOrder.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(getOrderNote(), nota);
        // The literal " id = ? " names the same column as DBMyOrder.id; renaming that constant
        // would also require changing this string. Rows sharing the id are all updated.
        db.update(getTabletMyOrder(), contentValues, " id = ? ", new String[]{id});
        db.close();
    }

    /* update data */
    public void UpdataLocalDatabaseGoodOrder(String id, String brand) {
        // Replaces orderGood on every row with this id. Only rows whose orderGood is exactly the
        // text 'OK' are returned by getShowDrugGoodDrug and setGoodOnlyOfUnitQuantity, so the
        // value written here decides whether a row appears in those lists.
        SQLiteDatabase db = dbMyOrder.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(getOrderGood(), brand);
        db.update(getTabletMyOrder(), contentValues, " id = ? ", new String[]{id});
        db.close();
    }

    // select one data id here
    public String getDataStrOrderNota(int id) {
        // Returns the orderNote of the rows with this id, joined together. No matching row gives
        // "", and a NULL note gives the text "null" because StringBuilder.append writes "null" for
        // a null String. With two rows sharing the id, both notes are concatenated.
        SQLiteDatabase db = dbMyOrder.getWritableDatabase();
        String selection = getId() + " = " + id + " ";
        // The id column is requested along with the note, but only the note is read from each row.
        Cursor cursor = db.query(getTabletMyOrder(), new String[]{getId(), getOrderNote()}, selection, null, null, null, null);
        StringBuilder getString = new StringBuilder();
        while (cursor.moveToNext()) {
            String getDataString = cursor.getString(cursor.getColumnIndex(getOrderNote()));
            getString.append(getDataString);
        }
        cursor.close();
        return getString.toString();
    }

    // select one data id here
    public String getDataStrOrderGood(int id) {
        // Returns the orderGood text of the rows with this id, joined together, following the same
        // rules as getDataStrOrderNota: "" for no row, "null" for a NULL value, and concatenation
        // for duplicate ids.
        SQLiteDatabase db = dbMyOrder.getWritableDatabase();
        String selection = getId() + " = " + id + " ";
        Cursor cursor = db.query(getTabletMyOrder(), new String[]{getId(), getOrderGood()}, selection, null, null, null, null);
        StringBuilder getString = new StringBuilder();
        while (cursor.moveToNext()) {
            String getDataString = cursor.getString(cursor.getColumnIndex(getOrderGood()));
            getString.append(getDataString);
        }
        cursor.close();
        db.close();
        // The database is closed here before the collected text is returned, so the returned
        // string does not depend on the cursor or the database.
        return getString.toString();
    }

    /**
     * Changes unit, price and orderQuantity together in one UPDATE, so each matching row gets all
     * three new values at once. The id is matched as text against the INTEGER column, as in the
     * note and good updaters.
     */
    public void updatePriceUnitQuantityOrder(
            String id,
            String unitHolder,
            String priceHolder,
            String quantityHolder
    ) {
        SQLiteDatabase db = dbMyOrder.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(getUnit(), unitHolder);
        contentValues.put(getPrice(), priceHolder);
        contentValues.put(getOrderQuantity(), quantityHolder);
        // Every row sharing this id is updated; an id with no row changes nothing.
        db.update(getTabletMyOrder(), contentValues, " id = ? ", new String[]{id});
        db.close();
    }
    /* end DataBase */

    /**
     * start get All data
     ***/
    public ArrayList getShowAllOrderDrug() {
        // Returns every order row as a ModelOrderAll, with the three ints in one argument, the
        // thirteen strings in the next, and false as the third. An empty table returns an empty
        // list, because on an empty cursor moveToFirst fails and isAfterLast is already true.
        ArrayList<Object> artArrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = dbMyOrder.getReadableDatabase();
        // The id column has INTEGER affinity, so the ascending sort is numeric: 2 comes before 10.
        Cursor cursor = sqLiteDatabase.rawQuery(" SELECT * FROM " + getTabletMyOrder() +
                " ORDER BY " + getId() + " ASC ", null);
        // The loop moves forward one row at a time until the cursor passes the last row, so the
        // list keeps the query's id order.
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            // Columns are looked up by name, so their order in CREATE TABLE does not matter; a
            // name missing from the result would give index -1, and the getter would then throw.
            ModelOrderAll sqlDataOrderAll = new ModelOrderAll(
                    new ModInt(
                            cursor.getInt(cursor.getColumnIndex(getId())),
                            cursor.getInt(cursor.getColumnIndex(getScientificDrugId())),
                            cursor.getInt(cursor.getColumnIndex(getProxyDrugId()))
                    ),
                    new ModStr(
                            cursor.getString(cursor.getColumnIndex(getDrugNameEn())),
                            cursor.getString(cursor.getColumnIndex(getDrugNameAr())),
                            cursor.getString(cursor.getColumnIndex(getPack())),
                            cursor.getString(cursor.getColumnIndex(getUnit())),
                            cursor.getString(cursor.getColumnIndex(getPrice())),
                            cursor.getString(cursor.getColumnIndex(getCashBonus())),
                            cursor.getString(cursor.getColumnIndex(getYupBonus())),
                            cursor.getString(cursor.getColumnIndex(getScientificName())),
                            cursor.getString(cursor.getColumnIndex(getProxyName())),
                            cursor.getString(cursor.getColumnIndex(getShortProxyName())),
                            cursor.getString(cursor.getColumnIndex(getOrderQuantity())),
                            cursor.getString(cursor.getColumnIndex(getOrderGood())),
                            cursor.getString(cursor.getColumnIndex(getOrderNote()))
                    ),
                    false
            );
            // The list is a raw ArrayList of Object, so callers must cast each element back to
            // ModelOrderAll.
            artArrayList.add(sqlDataOrderAll);
        }
        cursor.close();
        sqLiteDatabase.close();
        return artArrayList;
    }

    /**
     * start get All data Hold Order
     ***/
    public ArrayList getShowDrugByProxyId(int proxyDrugId) {
        // Returns the order rows whose proxyDrugId equals the argument, as ModelOrderAll objects
        // in ascending id order, mapped like getShowAllOrderDrug; no match gives an empty list.
        ArrayList<Object> artArrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = dbMyOrder.getReadableDatabase();
        String tabSelect = "SELECT * FROM " + "`" + getTabletMyOrder() + "`";
        // For proxyDrugId 7 this builds "WHERE  `proxyDrugId` = 7 ", with the int written straight
        // into the SQL.
        String where = "WHERE " + " `" + getProxyDrugId() + "` = " + proxyDrugId + " ";
        String order = "ORDER BY " + "`" + getId() + "` ASC ";
        // The three pieces are joined with single spaces, so none of them needs its own leading or
        // trailing separator.
        Cursor cursor = sqLiteDatabase.rawQuery(tabSelect + " " + where + " " + order,
                null);
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            ModelOrderAll sqlDataOrderAll = new ModelOrderAll(
                    new ModInt(
                            cursor.getInt(cursor.getColumnIndex(getId())),
                            cursor.getInt(cursor.getColumnIndex(getScientificDrugId())),
                            cursor.getInt(cursor.getColumnIndex(getProxyDrugId()))
                    ),
                    new ModStr(
                            cursor.getString(cursor.getColumnIndex(getDrugNameEn())),
                            cursor.getString(cursor.getColumnIndex(getDrugNameAr())),
                            cursor.getString(cursor.getColumnIndex(getPack())),
                            cursor.getString(cursor.getColumnIndex(getUnit())),
                            cursor.getString(cursor.getColumnIndex(getPrice())),
                            cursor.getString(cursor.getColumnIndex(getCashBonus())),
                            cursor.getString(cursor.getColumnIndex(getYupBonus())),
                            cursor.getString(cursor.getColumnIndex(getScientificName())),
                            cursor.getString(cursor.getColumnIndex(getProxyName())),
                            cursor.getString(cursor.getColumnIndex(getShortProxyName())),
                            cursor.getString(cursor.getColumnIndex(getOrderQuantity())),
                            cursor.getString(cursor.getColumnIndex(getOrderGood())),
                            cursor.getString(cursor.getColumnIndex(getOrderNote()))
                    ),
                    false
            );
            artArrayList.add(sqlDataOrderAll);
        }
        cursor.close();
        sqLiteDatabase.close();
        return artArrayList;
    }

    /**
     * start get All data Hold Order
     ***/
    public ArrayList getShowDrugByScientificId(int scientificDrugId) {
        // Returns the order rows whose scientificDrugId equals the argument, mapped and sorted the
        // same way as getShowDrugByProxyId.
        ArrayList<Object> artArrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = dbMyOrder.getReadableDatabase();
        String tabSelect = "SELECT * FROM " + "`" + getTabletMyOrder() + "`";
        // For scientificDrugId 15 this builds "WHERE  `scientificDrugId` = 15 "; the int goes
        // straight into the SQL text.
        String where = "WHERE " + " `" + getScientificDrugId() + "` = " + scientificDrugId + " ";
        String orderBy = "ORDER BY " + "`" + getId() + "` ASC ";
        Cursor cursor = sqLiteDatabase.rawQuery(tabSelect + " " + where + " " + orderBy,
                null);
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            ModelOrderAll sqlDataOrderAll = new ModelOrderAll(
                    new ModInt(
                            cursor.getInt(cursor.getColumnIndex(getId())),
                            cursor.getInt(cursor.getColumnIndex(getScientificDrugId())),
                            cursor.getInt(cursor.getColumnIndex(getProxyDrugId()))
                    ),
                    new ModStr(
                            cursor.getString(cursor.getColumnIndex(getDrugNameEn())),
                            cursor.getString(cursor.getColumnIndex(getDrugNameAr())),
                            cursor.getString(cursor.getColumnIndex(getPack())),
                            cursor.getString(cursor.getColumnIndex(getUnit())),
                            cursor.getString(cursor.getColumnIndex(getPrice())),
                            cursor.getString(cursor.getColumnIndex(getCashBonus())),
                            cursor.getString(cursor.getColumnIndex(getYupBonus())),
                            cursor.getString(cursor.getColumnIndex(getScientificName())),
                            cursor.getString(cursor.getColumnIndex(getProxyName())),
                            cursor.getString(cursor.getColumnIndex(getShortProxyName())),
                            cursor.getString(cursor.getColumnIndex(getOrderQuantity())),
                            cursor.getString(cursor.getColumnIndex(getOrderGood())),
                            cursor.getString(cursor.getColumnIndex(getOrderNote()))
                    ),
                    false
            );
            artArrayList.add(sqlDataOrderAll);
        }
        cursor.close();
        sqLiteDatabase.close();
        return artArrayList;
    }

    /**
     * Returns the full order rows whose orderGood is exactly 'OK', in ascending id order. SQLite
     * compares text with BINARY collation by default, so 'ok' or 'OK ' with a trailing space do
     * not match.
     */
    public ArrayList getShowDrugGoodDrug() {
        ArrayList<Object> artArrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = dbMyOrder.getReadableDatabase();

        String tabSelect = "SELECT * FROM " + "`" + getTabletMyOrder() + "`";
        // Only the value 'OK' selects a row; NULL and any other text leave the row out.
        String where = "WHERE " + " `" + getOrderGood() + "` = 'OK' ";
        String orderBy = "ORDER BY " + "`" + getId() + "` ASC ";
        Cursor cursor = sqLiteDatabase.rawQuery(tabSelect + " " + where + " " + orderBy,
                null);
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            ModelOrderAll sqlDataOrderAll = new ModelOrderAll(
                    new ModInt(
                            cursor.getInt(cursor.getColumnIndex(getId())),
                            cursor.getInt(cursor.getColumnIndex(getScientificDrugId())),
                            cursor.getInt(cursor.getColumnIndex(getProxyDrugId()))
                    ),
                    new ModStr(
                            cursor.getString(cursor.getColumnIndex(getDrugNameEn())),
                            cursor.getString(cursor.getColumnIndex(getDrugNameAr())),
                            cursor.getString(cursor.getColumnIndex(getPack())),
                            cursor.getString(cursor.getColumnIndex(getUnit())),
                            cursor.getString(cursor.getColumnIndex(getPrice())),
                            cursor.getString(cursor.getColumnIndex(getCashBonus())),
                            cursor.getString(cursor.getColumnIndex(getYupBonus())),
                            cursor.getString(cursor.getColumnIndex(getScientificName())),
                            cursor.getString(cursor.getColumnIndex(getProxyName())),
                            cursor.getString(cursor.getColumnIndex(getShortProxyName())),
                            cursor.getString(cursor.getColumnIndex(getOrderQuantity())),
                            cursor.getString(cursor.getColumnIndex(getOrderGood())),
                            cursor.getString(cursor.getColumnIndex(getOrderNote()))
                    ),
                    false
            );
            artArrayList.add(sqlDataOrderAll);
        }
        cursor.close();
        sqLiteDatabase.close();
        return artArrayList;
    }

    /**
     * Returns the full order rows whose orderNote is exactly 'OK', in ascending id order and built
     * the same way as getShowDrugGoodDrug.
     */
    public ArrayList getShowDrugNoteDrug() {
        ArrayList<Object> artArrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = dbMyOrder.getReadableDatabase();

        String tabSelect = "SELECT * FROM " + "`" + getTabletMyOrder() + "`";
        // The comparison is exact and case-sensitive under SQLite's default text collation, so
        // only a note stored as exactly 'OK' matches.
        String where = "WHERE " + " `" + getOrderNote() + "` = 'OK' ";
        String order = "ORDER BY " + "`" + getId() + "` ASC ";
        Cursor cursor = sqLiteDatabase.rawQuery(tabSelect + " " + where + " " + order, null);
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            ModelOrderAll sqlDataOrderAll = new ModelOrderAll(
                    new ModInt(
                            cursor.getInt(cursor.getColumnIndex(getId())),
                            cursor.getInt(cursor.getColumnIndex(getScientificDrugId())),
                            cursor.getInt(cursor.getColumnIndex(getProxyDrugId()))
                    ),
                    new ModStr(
                            cursor.getString(cursor.getColumnIndex(getDrugNameEn())),
                            cursor.getString(cursor.getColumnIndex(getDrugNameAr())),
                            cursor.getString(cursor.getColumnIndex(getPack())),
                            cursor.getString(cursor.getColumnIndex(getUnit())),
                            cursor.getString(cursor.getColumnIndex(getPrice())),
                            cursor.getString(cursor.getColumnIndex(getCashBonus())),
                            cursor.getString(cursor.getColumnIndex(getYupBonus())),
                            cursor.getString(cursor.getColumnIndex(getScientificName())),
                            cursor.getString(cursor.getColumnIndex(getProxyName())),
                            cursor.getString(cursor.getColumnIndex(getShortProxyName())),
                            cursor.getString(cursor.getColumnIndex(getOrderQuantity())),
                            cursor.getString(cursor.getColumnIndex(getOrderGood())),
                            cursor.getString(cursor.getColumnIndex(getOrderNote()))
                    ),
                    false
            );
            artArrayList.add(sqlDataOrderAll);
        }
        cursor.close();
        sqLiteDatabase.close();
        return artArrayList;
    }

    /**
     * Returns one ModelQuantityUint per order row, in ascending id order, built from ten columns:
     * id, both names, pack, unit, price, both bonuses, proxyName and orderQuantity. The scientific
     * and proxy ids and the good and note columns are not selected, so they cannot be read from
     * this cursor.
     */
    public ArrayList setAllOrderOfUnitQuantity() {
        ArrayList<Object> artArrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = dbMyOrder.getReadableDatabase();

        // Every column read in the loop below must be listed here, or getColumnIndex returns -1
        // for it; adding a model field means adding its column here as well.
        String tabSelect = "SELECT " +
                "`" + getId() + "`" + ", " +
                "`" + getDrugNameEn() + "`" + ", " +
                "`" + getDrugNameAr() + "`" + ", " +
                " `" + getPack() + "`, " +
                "`" + getUnit() + "`" + ", " +
                "`" + getPrice() + "`" + ", " +
                "`" + getCashBonus() + "`" + ", " +
                "`" + getYupBonus() + "`" + ", " +
                "`" + getProxyName() + "`" + ",  " +
                "`" + getOrderQuantity() + "`" +
                " FROM " +
                "`" + getTabletMyOrder() + "`";
        String order = " ORDER BY " + "`" + getId() + "`" + " ASC ";
        Cursor cursor = sqLiteDatabase.rawQuery(tabSelect + order, null);
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            // The int id is passed first and the nine strings follow in the same order as the
            // SELECT list.
            ModelQuantityUint model = new ModelQuantityUint(
                    cursor.getInt(cursor.getColumnIndex(getId())),
                    cursor.getString(cursor.getColumnIndex(getDrugNameEn())),
                    cursor.getString(cursor.getColumnIndex(getDrugNameAr())),
                    cursor.getString(cursor.getColumnIndex(getPack())),
                    cursor.getString(cursor.getColumnIndex(getUnit())),
                    cursor.getString(cursor.getColumnIndex(getPrice())),
                    cursor.getString(cursor.getColumnIndex(getCashBonus())),
                    cursor.getString(cursor.getColumnIndex(getYupBonus())),
                    cursor.getString(cursor.getColumnIndex(getProxyName())),
                    cursor.getString(cursor.getColumnIndex(getOrderQuantity()))
            );
            artArrayList.add(model);
        }
        cursor.close();
        sqLiteDatabase.close();
        return artArrayList;
    }

    /**
     * When the proxy id equals 10, the stored name is replaced with a fixed Arabic label meaning
     * unclassified; any other id returns the stored name unchanged, even when it is null.
     */
    private static String checkRowProxyId(int proxyId, String proxyName) {
        if (proxyId == 10) {
            return "غير مصنف";
        } else return proxyName;
    }

    /**
     * Returns one ModelOrderAll per distinct proxyDrugId in the order table, each built from a
     * one-argument ModInt holding that id and a one-argument ModStr holding the name. For example,
     * stored proxy ids 3, 3 and 10 give two entries: 3 with its stored name and 10 with the fixed
     * label.
     */
    public ArrayList getDataShowOrderProxyOnly() {
        ArrayList<Object> artArrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = dbMyOrder.getReadableDatabase();

        // GROUP BY folds rows that share a proxyDrugId into one. proxyName is not grouped, so
        // SQLite takes it from one row of each group; if rows in a group hold different names,
        // which name appears is not fixed. There is no ORDER BY, so the list comes in whatever
        // order SQLite returns.
        String tabSelect =
                "SELECT " + "`" + getProxyDrugId() + "`" + "," + "`" + getProxyName() + "`" + "   " +
                " FROM " + "`" + getTabletMyOrder() + "`" + "  " +
                " GROUP BY " + "`" + getProxyDrugId() + "`"+ " HAVING COUNT" +"(*)>0";
        Cursor cursor = sqLiteDatabase.rawQuery(tabSelect, null);
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            // The proxy id is read twice: once for ModInt and once so checkRowProxyId can decide
            // whether to replace the name.
            ModelOrderAll sqlDataOrderAll = new ModelOrderAll(
                    new ModInt(
                            cursor.getInt(cursor.getColumnIndex(getProxyDrugId()))
                    ),
                    new ModStr(
                            checkRowProxyId(cursor.getInt(cursor.getColumnIndex(getProxyDrugId())),
                                    cursor.getString(cursor.getColumnIndex(getProxyName())))
                    )
            );
            artArrayList.add(sqlDataOrderAll);
        }
        cursor.close();
        sqLiteDatabase.close();
        return artArrayList;
    }

    /**
     * Returns ModelQuantityUint objects for the order rows with the given proxyDrugId, in
     * ascending id order. proxyDrugId is selected but not passed to the model; the WHERE clause
     * filters on the column whether or not it is selected.
     */
    public ArrayList setOfUnitQuantityByProxyId(int proxyDrugId) {
        ArrayList<Object> artArrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = dbMyOrder.getReadableDatabase();

        String tabSelect = "SELECT " +
                "`" + getId() + "`" + ", " +
                "`" + getDrugNameEn() + "`" + ", " +
                "`" + getDrugNameAr() + "`" + ", " +
                " `" + getProxyDrugId() + "`, " +
                "`" + getPack() + "`, " +
                "`" + getUnit() + "`" + ", " +
                "`" + getPrice() + "`" + ", " +
                "`" + getCashBonus() + "`" + ", " +
                "`" + getYupBonus() + "`" + ", " +
                " `" + getProxyName() + "`, " +
                "`" + getOrderQuantity() + "`" +
                "  FROM " +
                "`" + getTabletMyOrder() + "`" + "  " +
                "WHERE " + " `" + getProxyDrugId() + "` = " + proxyDrugId + "  ";
        // tabSelect ends in spaces after the WHERE value, so this string needs no leading space
        // when it is appended.
        String order = "ORDER BY " + "`" + getId() + "`" + "  ASC ";
        // For proxyDrugId 7, the query ends "... WHERE  `proxyDrugId` = 7  ORDER BY `id`  ASC ".
        Cursor cursor = sqLiteDatabase.rawQuery(tabSelect + order, null);

        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            ModelQuantityUint model = new ModelQuantityUint(
                    cursor.getInt(cursor.getColumnIndex(getId())),
                    cursor.getString(cursor.getColumnIndex(getDrugNameEn())),
                    cursor.getString(cursor.getColumnIndex(getDrugNameAr())),
                    cursor.getString(cursor.getColumnIndex(getPack())),
                    cursor.getString(cursor.getColumnIndex(getUnit())),
                    cursor.getString(cursor.getColumnIndex(getPrice())),
                    cursor.getString(cursor.getColumnIndex(getCashBonus())),
                    cursor.getString(cursor.getColumnIndex(getYupBonus())),
                    cursor.getString(cursor.getColumnIndex(getProxyName())),
                    cursor.getString(cursor.getColumnIndex(getOrderQuantity()))
            );
            artArrayList.add(model);
        }
        cursor.close();
        sqLiteDatabase.close();
        return artArrayList;
    }

    /**
     * Returns ModelQuantityUint objects for the order rows with the given scientificDrugId, in
     * ascending id order; the scientificDrugId column is selected but not passed to the model.
     */
    public ArrayList setOfUnitQuantityByScientificId(int scientificDrugId) {
        ArrayList<Object> artArrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = dbMyOrder.getReadableDatabase();

        String tabSelect = "SELECT " +
                "`" + getId() + "`" + ", " +
                "`" + getDrugNameEn() + "`" + ", " +
                "`" + getDrugNameAr() + "`" + ", " +
                " `" + getScientificDrugId() + "`, " +
                "`" + getPack() + "`, " +
                "`" + getUnit() + "`" + ", " +
                "`" + getPrice() + "`" + ", " +
                "`" + getCashBonus() + "`" + ", " +
                "`" + getYupBonus() + "`" + ", " +
                " `" + getProxyName() + "`, " +
                "`" + getOrderQuantity() + "`" +
                "  FROM " +
                "`" + getTabletMyOrder() + "`" + "  " +
                "WHERE " + " `" + getScientificDrugId() + "` = " + scientificDrugId + "  ";
        // The trailing spaces of tabSelect separate the WHERE value from ORDER BY, so this string
        // can start straight with the keyword.
        String order = "ORDER BY " + "`" + getId() + "` ASC ";
        Cursor cursor = sqLiteDatabase.rawQuery(tabSelect + order, null);

        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            ModelQuantityUint model = new ModelQuantityUint(
                    cursor.getInt(cursor.getColumnIndex(getId())),
                    cursor.getString(cursor.getColumnIndex(getDrugNameEn())),
                    cursor.getString(cursor.getColumnIndex(getDrugNameAr())),
                    cursor.getString(cursor.getColumnIndex(getPack())),
                    cursor.getString(cursor.getColumnIndex(getUnit())),
                    cursor.getString(cursor.getColumnIndex(getPrice())),
                    cursor.getString(cursor.getColumnIndex(getCashBonus())),
                    cursor.getString(cursor.getColumnIndex(getYupBonus())),
                    cursor.getString(cursor.getColumnIndex(getProxyName())),
                    cursor.getString(cursor.getColumnIndex(getOrderQuantity()))
            );
            artArrayList.add(model);
        }
        cursor.close();
        sqLiteDatabase.close();
        return artArrayList;
    }

    /**
     * Returns ModelQuantityUint objects for the order rows whose orderGood is exactly 'OK', in
     * ascending id order. orderGood is selected but only used by the WHERE clause and is not
     * passed to the model.
     */
    public ArrayList setGoodOnlyOfUnitQuantity() {
        ArrayList<Object> artArrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = dbMyOrder.getReadableDatabase();

        String tabSelect = "SELECT " +
                "`" + getId() + "`" + ", " +
                "`" + getDrugNameEn() + "`" + ", " +
                "`" + getDrugNameAr() + "`" + ", " +
                " `" + getPack() + "`, " +
                "`" + getUnit() + "`" + ", " +
                "`" + getPrice() + "`" + ", " +
                "`" + getCashBonus() + "`" + ", " +
                "`" + getYupBonus() + "`" + ", " +
                "`" + getProxyName() + "`" + ",  " +
                "`" + getOrderQuantity() + "`" + ", " +
                "`" + getOrderGood() + "`" +
                " FROM " +
                "`" + getTabletMyOrder() + "`" + " " +
                "WHERE " + " `" + getOrderGood() + "` = 'OK' ";
        // tabSelect ends with "'OK' ", and that trailing space separates the filter from this
        // ORDER BY.
        String order = "ORDER BY " + "`" + getId() + "`" + " ASC ";

        Cursor cursor = sqLiteDatabase.rawQuery(tabSelect + order, null);
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            ModelQuantityUint model = new ModelQuantityUint(
                    cursor.getInt(cursor.getColumnIndex(getId())),
                    cursor.getString(cursor.getColumnIndex(getDrugNameEn())),
                    cursor.getString(cursor.getColumnIndex(getDrugNameAr())),
                    cursor.getString(cursor.getColumnIndex(getPack())),
                    cursor.getString(cursor.getColumnIndex(getUnit())),
                    cursor.getString(cursor.getColumnIndex(getPrice())),
                    cursor.getString(cursor.getColumnIndex(getCashBonus())),
                    cursor.getString(cursor.getColumnIndex(getYupBonus())),
                    cursor.getString(cursor.getColumnIndex(getProxyName())),
                    cursor.getString(cursor.getColumnIndex(getOrderQuantity()))
            );
            artArrayList.add(model);
        }
        cursor.close();
        sqLiteDatabase.close();
        return artArrayList;
    }

    /**
     * Returns ModelQuantityUint objects for the order rows whose orderNote is exactly 'OK', in
     * ascending id order; the note is selected but not given to the model.
     */
    public ArrayList setNoteOnlyOfUnitQuantity() {
        ArrayList<Object> artArrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = dbMyOrder.getReadableDatabase();

        String tabSelect =
                "SELECT " +
                        "`" + getId() + "`" + ", " +
                        "`" + getDrugNameEn() + "`" + ", " +
                        "`" + getDrugNameAr() + "`" + ", " +
                        " `" + getPack() + "`, " +
                        "`" + getUnit() + "`" + ", " +
                        "`" + getPrice() + "`" + ", " +
                        "`" + getCashBonus() + "`" + ", " +
                        "`" + getYupBonus() + "`" + ", " +
                        "`" + getProxyName() + "`" + ",  " +
                        "`" + getOrderQuantity() + "`" + ", " +
                        "`" + getOrderNote() + "`" +
                        " FROM " +
                        "`" + getTabletMyOrder() + "`" + " " +
                        "WHERE " + " `" + getOrderNote() + "` = 'OK' ";
        String order = " ORDER BY " + "`" + getId() + "`" + " ASC ";

        Cursor cursor = sqLiteDatabase.rawQuery(tabSelect + order, null);
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            ModelQuantityUint sqlData = new ModelQuantityUint(
                    cursor.getInt(cursor.getColumnIndex(getId())),
                    cursor.getString(cursor.getColumnIndex(getDrugNameEn())),
                    cursor.getString(cursor.getColumnIndex(getDrugNameAr())),
                    cursor.getString(cursor.getColumnIndex(getPack())),
                    cursor.getString(cursor.getColumnIndex(getUnit())),
                    cursor.getString(cursor.getColumnIndex(getPrice())),
                    cursor.getString(cursor.getColumnIndex(getCashBonus())),
                    cursor.getString(cursor.getColumnIndex(getYupBonus())),
                    cursor.getString(cursor.getColumnIndex(getProxyName())),
                    cursor.getString(cursor.getColumnIndex(getOrderQuantity()))
            );
            artArrayList.add(sqlData);
        }
        cursor.close();
        sqLiteDatabase.close();
        return artArrayList;
    }

    /**
     * Deletes every order row whose id equals the given text, duplicates included; an unknown id
     * deletes nothing. It does not write anything to the delete table, which is filled only by its
     * own insert methods.
     */
    public void deleteRowOfOrder(String rowDeleteId) {
        SQLiteDatabase db = dbMyOrder.getWritableDatabase();
        // The id is bound as an argument and compared with INTEGER affinity, so "42" removes rows
        // stored with 42.
        db.delete(getTabletMyOrder(),  getId() + " =? " , new String[]{rowDeleteId});
        db.close();
    }
    /* end DataBase */

    /* start DataBase Order Back up  */
    public ArrayList setBackUpAllOrderDrug() {
        // Returns the same rows in the same order as getShowAllOrderDrug, but through the
        // two-argument ModelOrderAll constructor with no boolean. Each object's ints and strings
        // are in the order addOrderByBackUpInsert takes them.
        ArrayList<Object> artArrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = dbMyOrder.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(" SELECT * FROM " + getTabletMyOrder() +
                " ORDER BY " + getId() + " ASC ", null);
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            // Unlike getShowAllOrderDrug, no false argument is passed here, so these objects come
            // from a different ModelOrderAll constructor.
            ModelOrderAll sqlDataOrderAll = new ModelOrderAll(
                    new ModInt(
                            cursor.getInt(cursor.getColumnIndex(getId())),
                            cursor.getInt(cursor.getColumnIndex(getScientificDrugId())),
                            cursor.getInt(cursor.getColumnIndex(getProxyDrugId()))
                    ),
                    new ModStr(
                            cursor.getString(cursor.getColumnIndex(getDrugNameEn())),
                            cursor.getString(cursor.getColumnIndex(getDrugNameAr())),
                            cursor.getString(cursor.getColumnIndex(getPack())),
                            cursor.getString(cursor.getColumnIndex(getUnit())),
                            cursor.getString(cursor.getColumnIndex(getPrice())),
                            cursor.getString(cursor.getColumnIndex(getCashBonus())),
                            cursor.getString(cursor.getColumnIndex(getYupBonus())),
                            cursor.getString(cursor.getColumnIndex(getScientificName())),
                            cursor.getString(cursor.getColumnIndex(getProxyName())),
                            cursor.getString(cursor.getColumnIndex(getShortProxyName())),
                            cursor.getString(cursor.getColumnIndex(getOrderQuantity())),
                            cursor.getString(cursor.getColumnIndex(getOrderGood())),
                            cursor.getString(cursor.getColumnIndex(getOrderNote()))
                    )
            );
            artArrayList.add(sqlDataOrderAll);
        }
        cursor.close();
        sqLiteDatabase.close();
        return artArrayList;
    }

    /* select delete table */

    public ArrayList getShowAllDeleteDrug() {
        // Returns every row of the delete table as a ModelOrderAll in ascending delId order, with
        // false as the third argument, or an empty list when the table is empty.
        ArrayList<Object> artArrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = dbMyOrder.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(" SELECT * FROM " + "`" + getTabletMyDelete() + "`" +
                " ORDER BY " + "`" + getDelId() + "`" + " ASC ", null);
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            // Each del column goes to the same argument position that its order-table column takes
            // in getShowAllOrderDrug, so rows from both tables share one object layout.
            ModelOrderAll sqlDataOrderAll = new ModelOrderAll(
                    new ModInt(
                            cursor.getInt(cursor.getColumnIndex(getDelId())),
                            cursor.getInt(cursor.getColumnIndex(getDelScientificDrugId())),
                            cursor.getInt(cursor.getColumnIndex(getDelProxyDrugId()))
                    ),
                    new ModStr(
                            cursor.getString(cursor.getColumnIndex(getDelDrugNameEn())),
                            cursor.getString(cursor.getColumnIndex(getDelDrugNameAr())),
                            cursor.getString(cursor.getColumnIndex(getDelPack())),
                            cursor.getString(cursor.getColumnIndex(getDelUnit())),
                            cursor.getString(cursor.getColumnIndex(getDelPrice())),
                            cursor.getString(cursor.getColumnIndex(getDelCashBonus())),
                            cursor.getString(cursor.getColumnIndex(getDelYupBonus())),
                            cursor.getString(cursor.getColumnIndex(getDelScientificName())),
                            cursor.getString(cursor.getColumnIndex(getDelProxyName())),
                            cursor.getString(cursor.getColumnIndex(getDelShortProxyName())),
                            cursor.getString(cursor.getColumnIndex(getDelQuantity())),
                            cursor.getString(cursor.getColumnIndex(getDelGood())),
                            cursor.getString(cursor.getColumnIndex(getDelNote()))
                    ),
                    false
            );
            artArrayList.add(sqlDataOrderAll);
        }
        cursor.close();
        sqLiteDatabase.close();
        return artArrayList;
    }

    // delete insert
    public void checkTabDeleteId(
            int delId,
            String currentNameEng,
            String currentNameArb,
            int delDrugId,
            int delPharCompanyID,

            String delPack,
            String delUnit,
            String delPrice,
            String delCashBonus,
            String delYupBonus,

            String delScintificNameEN,
            String delPharCompNameEN,
            String delShortNamePC,
            String delQuantity,

            String delGodd,
            String delNotes
    ) {
        // Inserts into the delete table only when no row with this delId is stored yet, using the
        // same string test as checkOrderId. For delId 42, "" leads to an insert, "42" skips it,
        // and two stored rows give "4242", so another row is added.
        SQLiteDatabase db = dbMyOrder.getReadableDatabase();
        String selection = getDelId() + " = " + delId + " ";
        Cursor cursor = db.query(getTabletMyDelete(), new String[]{getDelId()}, selection, null, null, null, null);
        StringBuilder getString = new StringBuilder();
        while (cursor.moveToNext()) {
            String getDataID = cursor.getString(cursor.getColumnIndex(getDelId()));
            getString.append(getDataID);
        }
        cursor.close();
        // delId is compared as decimal text, which matches because the INTEGER column is read back
        // through getString.
        if (!getString.toString().equals(String.valueOf(delId))) {
            addTabDeleteInsert(delId,
                    currentNameEng,
                    currentNameArb,
                    delDrugId,
                    delPharCompanyID,
                    delPack,
                    delUnit,
                    delPrice,
                    delCashBonus,
                    delYupBonus,

                    delScintificNameEN,
                    delPharCompNameEN,
                    delShortNamePC,
                    delQuantity,

                    delGodd,
                    delNotes
            );
        }
        // addTabDeleteInsert opens and closes its own handle, so this close comes after that
        // insert has finished.
        db.close();
    }

    // insert new row
    public void addTabDeleteInsert(
            int delId,
            String currentNameEng,
            String currentNameArb,
            int delDrugId,
            int delPharCompanyID,

            String delPack,
            String delUnit,
            String delPrice,
            String delCashBonus,
            String delYupBonus,

            String delScintificNameEN,
            String delPharCompNameEN,
            String delShortNamePC,
            String delQuantity,

            String delGodd,
            String delNotes) {

        // Writes one delete-table row with no duplicate check. The fourth argument is stored in
        // delScientificDrugId and the fifth in delProxyDrugId, and every remaining value is stored
        // as the text given, with null stored as NULL.
        SQLiteDatabase db = dbMyOrder.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(getDelId(), delId);
        contentValues.put(getDelDrugNameEn(), currentNameEng);
        contentValues.put(getDelDrugNameAr(), currentNameArb);
        contentValues.put(getDelScientificDrugId(), delDrugId);

        contentValues.put(getDelProxyDrugId(), delPharCompanyID);
        contentValues.put(getDelPack(), delPack);
        contentValues.put(getDelUnit(), delUnit);
        contentValues.put(getDelPrice(), delPrice);
        contentValues.put(getDelCashBonus(), delCashBonus);

        contentValues.put(getDelYupBonus(), delYupBonus);
        contentValues.put(getDelScientificName(), delScintificNameEN);
        contentValues.put(getDelProxyName(), delPharCompNameEN);
        contentValues.put(getDelShortProxyName(), delShortNamePC);

        contentValues.put(getDelQuantity(), delQuantity);
        contentValues.put(getDelGood(), delGodd);
        contentValues.put(getDelNote(), delNotes);

        // insert returns -1 on failure instead of throwing, and that result is not passed on.
        db.insert(getTabletMyDelete(), null, contentValues);
        db.close();
    }

    /**
     * Inserts the same delete-table row as addTabDeleteInsert, with no duplicate check, but its
     * parameters follow the reader layout: delId, delScientificDrugId and delProxyDrugId first,
     * then the thirteen strings in the order setBackUpAllDeleteDrug reads them.
     */
    public void addTabDeleteByBackUpInsert(
            int delId,
            int delScientificDrugId,
            int delProxyDrugId,
            String delDrugNameEn,
            String delDrugNameAr,

            String delPack,
            String delUnit,
            String delPrice,
            String delCashBonus,
            String delYupBonus,

            String delScientificName,
            String delProxyName,
            String delShortProxyName,
            String delQuantity,
            String delGood,

            String delNote) {

        SQLiteDatabase db = dbMyOrder.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(getDelId(), delId);
        contentValues.put(getDelDrugNameEn(), delDrugNameEn);
        contentValues.put(getDelDrugNameAr(), delDrugNameAr);
        contentValues.put(getDelScientificDrugId(), delScientificDrugId);

        contentValues.put(getDelProxyDrugId(), delProxyDrugId);
        contentValues.put(getDelPack(), delPack);
        contentValues.put(getDelUnit(), delUnit);
        contentValues.put(getDelPrice(), delPrice);
        contentValues.put(getDelCashBonus(), delCashBonus);

        contentValues.put(getDelYupBonus(), delYupBonus);
        contentValues.put(getDelScientificName(), delScientificName);
        contentValues.put(getDelProxyName(), delProxyName);
        contentValues.put(getDelShortProxyName(), delShortProxyName);

        contentValues.put(getDelQuantity(), delQuantity);
        contentValues.put(getDelGood(), delGood);
        contentValues.put(getDelNote(), delNote);

        db.insert(getTabletMyDelete(), null, contentValues);
        db.close();
    }

    // select one data id here
    public String getDataStrOrderDeleteNota(int id) {
        // Returns delNote for the rows with this delId, joined together; no row gives "", and a
        // NULL note gives "null" through StringBuilder.append.
        SQLiteDatabase db = dbMyOrder.getWritableDatabase();
        String selection = getDelId() + " = " + id + " ";
        Cursor cursor = db.query(getTabletMyDelete(),
                new String[]{getDelId(), getDelNote()},
                selection,
                null,
                null,
                null,
                null);

        StringBuilder getString = new StringBuilder();
        while (cursor.moveToNext()) {
            String getDataString = cursor.getString(cursor.getColumnIndex(getDelNote()));
            getString.append(getDataString);
        }
        cursor.close();
        return getString.toString();
    }

    // select one data id here
    public String getDataStrOrderDeleteGood(int id) {
        // Returns delGood for the rows with this delId, joined together, following the same empty,
        // null and duplicate rules as getDataStrOrderDeleteNota.
        SQLiteDatabase db = dbMyOrder.getWritableDatabase();
        String selection = getDelId() + " = " + id + " ";

        Cursor cursor = db.query(getTabletMyDelete(),
                new String[]{getDelId(), getDelGood()},
                selection,
                null,
                null,
                null,
                null);

        StringBuilder getString = new StringBuilder();
        while (cursor.moveToNext()) {
            String getDataString = cursor.getString(cursor.getColumnIndex(getDelGood()));
            getString.append(getDataString);
        }
        cursor.close();
        db.close();
        return getString.toString();
    }

    /**
     * Deletes every delete-table row whose delId equals the given text; the text is bound and
     * converted by the INTEGER column's affinity, and an unknown id removes nothing.
     */
    public void deleteRowOfTabDelete(String rowDeleteId) {
        SQLiteDatabase db = dbMyOrder.getWritableDatabase();
        db.delete(getTabletMyDelete(),  getDelId() + " =? " , new String[]{rowDeleteId});
        db.close();
    }

    /**
     * Returns the same rows as getShowAllDeleteDrug, in ascending delId order, but through the
     * two-argument ModelOrderAll constructor with no boolean; the field order matches
     * addTabDeleteByBackUpInsert.
     */
    public ArrayList setBackUpAllDeleteDrug() {
        ArrayList<Object> artArrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = dbMyOrder.getReadableDatabase();

        Cursor cursor = sqLiteDatabase.rawQuery(" SELECT * FROM " + "`" + getTabletMyDelete() + "`" +
                " ORDER BY " + "`" + getDelId() + "`" + " ASC ", null);
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            ModelOrderAll sqlDataOrderAll = new ModelOrderAll(
                    new ModInt(
                            cursor.getInt(cursor.getColumnIndex(getDelId())),
                            cursor.getInt(cursor.getColumnIndex(getDelScientificDrugId())),
                            cursor.getInt(cursor.getColumnIndex(getDelProxyDrugId()))
                    ),
                    new ModStr(
                            cursor.getString(cursor.getColumnIndex(getDelDrugNameEn())),
                            cursor.getString(cursor.getColumnIndex(getDelDrugNameAr())),
                            cursor.getString(cursor.getColumnIndex(getDelPack())),
                            cursor.getString(cursor.getColumnIndex(getDelUnit())),
                            cursor.getString(cursor.getColumnIndex(getDelPrice())),
                            cursor.getString(cursor.getColumnIndex(getDelCashBonus())),
                            cursor.getString(cursor.getColumnIndex(getDelYupBonus())),
                            cursor.getString(cursor.getColumnIndex(getDelScientificName())),
                            cursor.getString(cursor.getColumnIndex(getDelProxyName())),
                            cursor.getString(cursor.getColumnIndex(getDelShortProxyName())),
                            cursor.getString(cursor.getColumnIndex(getDelQuantity())),
                            cursor.getString(cursor.getColumnIndex(getDelGood())),
                            cursor.getString(cursor.getColumnIndex(getDelNote()))
                    )
            );
            artArrayList.add(sqlDataOrderAll);
        }
        cursor.close();
        sqLiteDatabase.close();
        return artArrayList;
    }

    /* Data Base table Order value */
    public String getNameDataBaseMyOrder() {
        // Returns the file name given to SQLiteOpenHelper, which opens or creates a database of
        // that name in the app's database directory.
        return DBMyOrder.nameDataBaseMyOrder;
    }

    /**
     * These getters return the helper's private constants, so every query, ContentValues key and
     * cursor lookup in this class uses one spelling for each order-table column.
     */
    public String getId() {
        return DBMyOrder.id;
    }

    public String getDrugNameEn() {
        return DBMyOrder.drugNameEn;
    }

    public String getDrugNameAr() {
        return DBMyOrder.drugNameAr;
    }

    public String getScientificDrugId() {
        return DBMyOrder.scientificDrugId;
    }

    public String getProxyDrugId() {
        return DBMyOrder.proxyDrugId;
    }

    public String getPack() {
        return DBMyOrder.pack;
    }

    public String getUnit() {
        return DBMyOrder.unit;
    }

    public String getPrice() {
        return DBMyOrder.price;
    }

    public String getCashBonus() {
        return DBMyOrder.cashBonus;
    }

    public String getYupBonus() {
        return DBMyOrder.yupBonus;
    }

    public String getScientificName() {
        return DBMyOrder.scientificName;
    }

    public String getProxyName() {
        return DBMyOrder.proxyName;
    }

    public String getShortProxyName() {
        return DBMyOrder.shortProxyName;
    }

    public String getOrderQuantity() {
        return DBMyOrder.orderQuantity;
    }

    public String getOrderGood() {
        return DBMyOrder.orderGood;
    }

    public String getOrderNote() {
        return DBMyOrder.orderNote;
    }

     /*  Data Base table Delete value  */

    public String getTabletMyDelete() {
        // Table names come from the helper as well, so the CREATE and DROP statements and every
        // query name the same tables.
        return DBMyOrder.tabletMyDelete;
    }

    public String getTabletMyOrder() {
        return DBMyOrder.tabletMyOrder;
    }

    /**
     * The delete-table columns carry a del prefix, so code that reads one table cannot pick up a
     * column from the other by name.
     */
    public String getDelId() {
        return DBMyOrder.delId;
    }

    public String getDelDrugNameEn() {
        return DBMyOrder.delDrugNameEn;
    }

    public String getDelDrugNameAr() {
        return DBMyOrder.delDrugNameAr;
    }

    public String getDelScientificDrugId() {
        return DBMyOrder.delScientificDrugId;
    }

    public String getDelProxyDrugId() {
        return DBMyOrder.delProxyDrugId;
    }

    public String getDelPack() {
        return DBMyOrder.delPack;
    }

    public String getDelUnit() {
        return DBMyOrder.delUnit;
    }

    public String getDelPrice() {
        return DBMyOrder.delPrice;
    }

    public String getDelCashBonus() {
        return DBMyOrder.delCashBonus;
    }

    public String getDelYupBonus() {
        return DBMyOrder.delYupBonus;
    }

    public String getDelScientificName() {
        return DBMyOrder.delScientificName;
    }

    public String getDelProxyName() {
        return DBMyOrder.delProxyName;
    }

    public String getDelShortProxyName() {
        return DBMyOrder.delShortProxyName;
    }

    public String getDelQuantity() {
        return DBMyOrder.delQuantity;
    }

    public String getDelGood() {
        return DBMyOrder.delGood;
    }

    public String getDelNote() {
        return DBMyOrder.delNote;
    }

    /**
     * Nested helper that owns the schema: it creates both tables on first open and drops and
     * recreates both on upgrade. The constructor is private, so only the enclosing class can build
     * one, and the constants are reached only through the outer getters.
     */
    public static class DBMyOrder extends SQLiteOpenHelper {

        /**
         * The null factory gives the default cursor type, and the version constant decides whether
         * onUpgrade runs when an existing file is opened.
         */
        private DBMyOrder(Context context) {
            super(context, nameDataBaseMyOrder, null, versionDataBaseMyOrder);
        }

        /**
         * Runs once, when the database file is first created, and creates both tables in the same
         * call. IF NOT EXISTS keeps a second run from failing when a table is already there.
         */
        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {
            sqLiteDatabase.execSQL(CREATE_TABLE_START_ORDER);
            sqLiteDatabase.execSQL(CREATE_TABLE_START_DELETE);
        }

        /**
         * Drops both tables and rebuilds them, so raising the version empties both the order rows
         * and the delete rows; no stored row is carried over. oldV and newV are not consulted.
         */
        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldV, int newV) {
            sqLiteDatabase.execSQL(DROP_TABLE_START_ORDER);
            sqLiteDatabase.execSQL(DROP_TABLE_START_DELETE);
            onCreate(sqLiteDatabase);
        }

        /* Data Base value */
        private static final String nameDataBaseMyOrder = "nameDataBaseMyOrder";
        /**
         * Raising this number makes the next open call onUpgrade and empties both tables. Lowering
         * it calls SQLiteOpenHelper's default onDowngrade, which throws.
         */
        private static final int versionDataBaseMyOrder = 1;

        /**
         * These names appear unquoted in CREATE and DROP and quoted with backticks in most
         * queries; both forms refer to the same table.
         */
        private static final String tabletMyOrder = "tabletMyOrder";
        private static final String tabletMyDelete = "tabletMyDelete";

        /**
         * The literal "id" is also written directly in the update methods' where clauses, so
         * renaming it here alone would leave those updates pointing at a column that no longer
         * exists.
         */
        private static final String id = "id";
        private static final String drugNameEn = "drugNameEn";
        private static final String drugNameAr = "drugNameAr";
        private static final String scientificDrugId = "scientificDrugId";
        private static final String proxyDrugId = "proxyDrugId";

        private static final String pack = "pack";
        private static final String unit = "unit";
        private static final String price = "price";
        private static final String cashBonus = "cashBonus";
        private static final String yupBonus = "yupBonus";

        private static final String scientificName = "scientificName";
        private static final String proxyName = "proxyName";
        private static final String shortProxyName = "shortProxyName";

        private static final String orderQuantity = "orderQuantity";
        private static final String orderGood = "orderGood";
        private static final String orderNote = "orderNote";

        /**
         * No column is a primary key, unique or NOT NULL, so duplicate ids and NULL values are
         * accepted, and only the check methods keep ids apart. SQLite does not enforce the
         * varchar(255) length, and those columns get TEXT affinity.
         */
        private static final String CREATE_TABLE_START_ORDER =
                "CREATE TABLE IF NOT EXISTS " + "" + tabletMyOrder + " (" +
                        id + " INTEGER, " +
                        drugNameEn + " text, " +
                        drugNameAr + " text, " +
                        scientificDrugId + " INTEGER, " +
                        proxyDrugId + " INTEGER, " +

                        pack + " varchar(255), " +
                        unit + " varchar(255), " +
                        price + " varchar(255), " +
                        cashBonus + " varchar(255), " +
                        yupBonus + " varchar(255), " +

                        scientificName + " text, " +
                        proxyName + " text, " +
                        shortProxyName + " text, " +

                        orderQuantity + " varchar(255), " +
                        orderGood + " varchar(255), " +
                        orderNote + " varchar(255) " +
                        ");";

        /**
         * IF EXISTS lets onUpgrade run even when this table is missing.
         */
        private static final String DROP_TABLE_START_ORDER = "DROP TABLE IF EXISTS " + tabletMyOrder;

        private static final String delId = "delId";
        private static final String delDrugNameEn = "delDrugNameEn";
        private static final String delDrugNameAr = "delDrugNameAr";
        private static final String delScientificDrugId = "delScientificDrugId";
        private static final String delProxyDrugId = "delProxyDrugId";

        private static final String delPack = "delPack";
        private static final String delUnit = "delUnit";
        private static final String delPrice = "delPrice";
        private static final String delCashBonus = "delCashBonus";
        private static final String delYupBonus = "delYupBonus";

        private static final String delScientificName = "delScientificName";
        private static final String delProxyName = "delProxyName";
        private static final String delShortProxyName = "delShortProxyName";

        private static final String delQuantity = "delQuantity";
        private static final String delGood = "delGood";
        private static final String delNote = "delNote";

        /**
         * Has the same sixteen-column shape as the order table, with the same types and no key or
         * constraints, so its rows can be mapped into the same ModelOrderAll layout.
         */
        private static final String CREATE_TABLE_START_DELETE =
                "CREATE TABLE IF NOT EXISTS " + "" + tabletMyDelete + " (" +
                        delId + " INTEGER, " +
                        delDrugNameEn + " text, " +
                        delDrugNameAr + " text, " +
                        delScientificDrugId + " INTEGER, " +
                        delProxyDrugId + " INTEGER, " +

                        delPack + " varchar(255), " +
                        delUnit + " varchar(255), " +
                        delPrice + " varchar(255), " +
                        delCashBonus + " varchar(255), " +
                        delYupBonus + " varchar(255), " +

                        delScientificName + " text, " +
                        delProxyName + " text, " +
                        delShortProxyName + " text, " +

                        delQuantity + " varchar(255), " +
                        delGood + " varchar(255), " +
                        delNote + " varchar(255) " +
                        ");";

        /**
         * Dropped in onUpgrade together with the order table, so both tables are always rebuilt
         * together.
         */
        private static final String DROP_TABLE_START_DELETE = "DROP TABLE IF EXISTS " + tabletMyDelete;
    }
}
