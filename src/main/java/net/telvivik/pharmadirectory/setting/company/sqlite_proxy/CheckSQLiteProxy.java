/*
 * Gives the app static helpers that write, look up, count and delete rows in six local SQLite
 * tables reached through DBSQLiteDrugProxy: a first price table, a last price table, and four
 * tables of drug edits, new drugs, new scientific names and company records. Writes build a
 * ContentValues map keyed by the column names that DBSQLiteDrugProxy's getters return. Most reads
 * run raw SQL that names tables and columns literally, and they turn each cursor row into a
 * ModelProxy built from a ModInt of integer columns and a ModStr of text columns. The last price
 * table and the four change tables carry a syncSend column. Every insert or data edit on them sets
 * it to 1, except updateNewScientificByProxy. The update*Send methods change it only on rows where
 * it is still 1, so the list-wait and sync-count methods see only the pending rows.
 */
package net.telvivik.pharmadirectory.setting.company.sqlite_proxy;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Every method that touches the database follows the same lifecycle. It creates a
 * DBSQLiteDrugProxy from the passed Context, takes a readable or writable database from its
 * dbDrugProxy field and runs one statement. It then closes the helper, and on most paths the
 * cursor and database as well. The class has no fields, so methods need no setup order and share
 * no state. The cost is that each call opens the database afresh.
 */
public class CheckSQLiteProxy {

    //******************   proxyId Prices   ************************

    public static void checkPriceBeforAddOrUpId(Context context, int proxyId, int drugId, int autoIncr, String drugNameEn, String drugNameAr, String pack, String unit,
                                                String price, String cashBonus, String yupBonus, String proxyName_ar){
        // Upsert on the first price table, keyed by proxyId: the count of rows whose id equals
        // proxyId picks the branch. For example, the first call with proxyId 7 finds 0 rows and
        // inserts a row with id 7. A later call with 7 finds 1 and rewrites that row in place.
        int numRow = checkFiresPriceId(context, proxyId);

        // Any count other than zero, including more than one matching row, takes the update
        // branch, and the update then rewrites every row with that id.
        if(numRow == 0){
            addPriceInsert(context, proxyId, drugId, autoIncr, drugNameEn, drugNameAr, pack, unit,
                    price, cashBonus, yupBonus, proxyName_ar);
        } else {
            updateDrugPrice(context, proxyId, drugId, autoIncr, drugNameEn, drugNameAr, pack, unit,
                    price, cashBonus, yupBonus, proxyName_ar);
        }

    }

    /**
     * Counts rows of the first price table whose id equals proxyId, so callers get 0 when the id
     * is absent. getCount gives the number of matched rows without reading any column value.
     */
    private static int checkFiresPriceId(Context applicationContext, int proxyId) {
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `id` FROM  `tablePriceFiresDrugByProxy`  WHERE `id`  = "+proxyId+"  ", null);
        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }

    /**
     * Inserts a full first price row. Several arguments land in columns whose getter names differ
     * from the parameter names: proxyId goes to the getId() column, drugId to the getProxyId()
     * column and autoIncr to the getUserId() column. updateDrugPrice and showDataPrice rely on the
     * same mapping, so a change here must be mirrored there.
     */
    private static void addPriceInsert(Context applicationContext, int proxyId, int drugId, int autoIncr, String drugNameEn, String drugNameAr, String pack, String unit,
                                      String price, String cashBonus, String yupBonus, String proxyName_ar){
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getWritableDatabase();

        ContentValues values = new ContentValues();

        // The id value comes from the caller rather than being generated, which is what lets
        // checkFiresPriceId and deletePriceId find the row again by proxyId.
        values.put(proxyConnection.getId(), proxyId);
        values.put(proxyConnection.getProxyId(), drugId);
        values.put(proxyConnection.getUserId(), autoIncr);
        values.put(proxyConnection.getDrugName_en(), drugNameEn);
        values.put(proxyConnection.getDrugName_ar(), drugNameAr);
        values.put(proxyConnection.getPack(), pack);
        values.put(proxyConnection.getUnit(), unit);
        values.put(proxyConnection.getPrice(), price);
        values.put(proxyConnection.getCashBonus(), cashBonus);
        values.put(proxyConnection.getYupBonus(), yupBonus);
        // spare2 is written as an empty string here and again on every update, so any value stored
        // there by other code is cleared by the next upsert.
        values.put(proxyConnection.getSpare2(), "");
        values.put(proxyConnection.getProxyName_ar(), proxyName_ar);

        // SQLiteDatabase.insert reports failure by returning -1. The result is not kept, so the
        // caller cannot tell whether a row was added.
        db.insert(proxyConnection.getTablePriceFiresDrugByProxy(), null, values);
        proxyConnection.dbDrugProxy.close();
    }

    /**
     * Rewrites every data column of the first price rows whose id equals proxyId. It uses the same
     * argument-to-column mapping as addPriceInsert, except that id is used only in the WHERE
     * clause and is never changed.
     */
    private static void updateDrugPrice(Context applicationContext, int proxyId, int drugId, int autoIncr, String drugNameEn, String drugNameAr, String pack, String unit,
            String price, String cashBonus, String yupBonus, String proxyName_ar){
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(proxyConnection.getProxyId(), drugId);
        values.put(proxyConnection.getUserId(), autoIncr);
        values.put(proxyConnection.getDrugName_en(), drugNameEn);
        values.put(proxyConnection.getDrugName_ar(), drugNameAr);
        values.put(proxyConnection.getPack(), pack);
        values.put(proxyConnection.getUnit(), unit);
        values.put(proxyConnection.getPrice(), price);
        values.put(proxyConnection.getCashBonus(), cashBonus);
        values.put(proxyConnection.getYupBonus(), yupBonus);
        values.put(proxyConnection.getSpare2(), "");
        values.put(proxyConnection.getProxyName_ar(), proxyName_ar);

        // Which row to update, based on the id
        String whereClaus = proxyConnection.getId() + " = ? ";
        String[] arrWhereArgs = {String.valueOf(proxyId)};
        // If no row has that id, update affects zero rows and nothing is inserted;
        // checkPriceBeforAddOrUpId avoids that case by counting first.
        db.update(proxyConnection.getTablePriceFiresDrugByProxy(), values, whereClaus, arrWhereArgs);

        db.close();
        proxyConnection.dbDrugProxy.close();
    }

    /**
     * Deletes the first price rows whose id equals proxyId. Deleting an absent id changes nothing
     * and raises no error.
     */
    public static void deletePriceId(Context applicationContext, int proxyId){
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getWritableDatabase();

        String[] arrWerArgs = {String.valueOf(proxyId)};
        String whereClaus = proxyConnection.getId() + " =? ";

        db.delete(proxyConnection.getTablePriceFiresDrugByProxy(), whereClaus, arrWerArgs);
        db.close();
        proxyConnection.dbDrugProxy.close();
    }

    /**
     * Counts every row of the first price table regardless of content;
     * getCheckRowPriceFiresByProxy runs the same query.
     */
    public static int getRowPriceBons(Context applicationContext) {
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `id` FROM  `tablePriceFiresDrugByProxy` ", null);
        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }

    /**
     * Loads the whole first price table into a raw ArrayList of ModelProxy, one per row. With no
     * ORDER BY, SQLite guarantees no row order, so callers should not rely on list positions. An
     * empty table gives an empty list, not null.
     */
    public static ArrayList showDataPrice(Context applicationContext) {
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        ArrayList booksList = new ArrayList<>();

        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT * FROM  `tablePriceFiresDrugByProxy` ", null);
        // On an empty result moveToFirst returns false and isAfterLast is already true, so the
        // loop body never runs.
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            // ModInt receives three ints: id, then the proxyId column, then the userId column.
            // ModStr receives eight strings in a fixed order ending with proxyName_ar. These
            // arguments are positional, so their order must match the constructors being called.
            // spare2 is not read back.
            ModelProxy modelProxy = new ModelProxy(
                    new ModInt(
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getProxyId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getUserId()))

                            ),
                    new ModStr(
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getDrugName_en())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getDrugName_ar())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getPack())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getUnit())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getPrice())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getCashBonus())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getYupBonus())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getProxyName_ar()))
                    ));

            booksList.add(modelProxy);
            cursor.moveToNext();
        }

        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();

        return booksList;
    }

    /**
     * Reads the price, cashBonus and yupBonus of the first price row with id _id, or returns null
     * when no row matches. Only four columns are selected, so getColumnIndex can find only those
     * four in this cursor.
     */
    public static ModelProxy getModProxyPrice(Context applicationContext, int _id) {

        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        ModelProxy modelProxy = null;
        Cursor cursor = db.rawQuery(" SELECT `id`, `price`, `cashBonus`, `yupBonus` FROM  `tablePriceFiresDrugByProxy` WHERE `id` = "+ _id + " ", null);
        cursor.moveToFirst();

        // Only the first matching row is used; if several rows share the id the rest are ignored.
        if (!cursor.isAfterLast()) {
            // This ModelProxy uses a one-int ModInt and a three-string ModStr, unlike the full-row
            // reader showDataPrice.
            modelProxy = new ModelProxy(
                    new ModInt(
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getId()))),
                    new ModStr(
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getPrice())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getCashBonus())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getYupBonus())))
                    );

            cursor.moveToNext();
        }

        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();

        return modelProxy;
    }

    /**
     * Upsert on the last price table, keyed by drugId. The parameter order differs from
     * checkPriceBeforAddOrUpId: drugId comes before proxyId and is the value written to the id
     * column, while proxyId and userId go to their same-named columns.
     */
    public static void checkPriceLastAddOrUpId(Context context, int drugId, int proxyId, int userId, String drugNameEn, String drugNameAr,
                                               String price, String cashBonus, String yupBonus, String proxyName_ar){
        // A count of 0 inserts a new row with syncSend 1. Otherwise the existing row is rewritten
        // and set back to syncSend 1.
        int numRow = checkLastPriceId(context, drugId);

        // Counting on the id column means a drugId already present, even one already marked as
        // sent, is rewritten rather than added a second time.
        if(numRow == 0){
            addPriceLastSendInsert(context, drugId, proxyId, userId, drugNameEn, drugNameAr, price,
                    cashBonus, yupBonus, proxyName_ar);
        } else {
            updateDrugPriceLast(context, drugId, proxyId, userId, drugNameEn, drugNameAr, price,
                    cashBonus, yupBonus, proxyName_ar);
        }
    }

    //tablePriceLastDrugByProxy
    private static int checkLastPriceId(Context applicationContext, int drugId) {
        // Counts last price rows whose id equals drugId, which checkPriceLastAddOrUpId uses to
        // choose between insert and update.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `id` FROM  `tablePriceLastDrugByProxy`  WHERE `id`  = "+drugId+"  ", null);
        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }

    /**
     * Public insert into the last price table. It does not check for an existing row with the same
     * id, unlike checkPriceLastAddOrUpId. Whether a second insert for one id fails or adds another
     * row depends on the table definition in DBSQLiteDrugProxy.
     */
    public static void addPriceLastSendInsert(Context applicationContext, int drugId, int proxyId, int userId, String drugNameEn, String drugNameAr,
                                              String price, String cashBonus, String yupBonus, String proxyName_ar){
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put(proxyConnection.getId(), drugId);
        values.put(proxyConnection.getProxyId(), proxyId);
        values.put(proxyConnection.getUserId(), userId);
        // syncSend starts at 1, so the new row counts as pending in checkAllDataPriceLast and
        // rowPriceSyncSendByProxy until updateLastSendPriceByProxy changes it.
        values.put(proxyConnection.getSyncSend(), 1);

        // No pack or unit column is written for this table, unlike the first price table.
        values.put(proxyConnection.getDrugName_en(), drugNameEn);
        values.put(proxyConnection.getDrugName_ar(), drugNameAr);
        values.put(proxyConnection.getPrice(), price);
        values.put(proxyConnection.getCashBonus(), cashBonus);
        values.put(proxyConnection.getYupBonus(), yupBonus);
        values.put(proxyConnection.getSpare2(), "");
        values.put(proxyConnection.getProxyName_ar(), proxyName_ar);

        db.insert(proxyConnection.getTablePriceLastDrugByProxy(), null, values);
        proxyConnection.dbDrugProxy.close();
    }

    /**
     * Rewrites the data columns of the last-price row for drugId. syncSend is set back to 1,
     * so a row already marked as sent enters the send queue again after this update.
     */
    private static void updateDrugPriceLast(Context applicationContext, int drugId, int proxyId, int userId, String drugNameEn, String drugNameAr,
                                            String price, String cashBonus, String yupBonus, String proxyName_ar){
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(proxyConnection.getProxyId(), proxyId);
        values.put(proxyConnection.getUserId(), userId);
        values.put(proxyConnection.getSyncSend(), 1);
        values.put(proxyConnection.getDrugName_en(), drugNameEn);
        values.put(proxyConnection.getDrugName_ar(), drugNameAr);

        values.put(proxyConnection.getPrice(), price);
        values.put(proxyConnection.getCashBonus(), cashBonus);
        values.put(proxyConnection.getYupBonus(), yupBonus);
        values.put(proxyConnection.getSpare2(), "");
        values.put(proxyConnection.getProxyName_ar(), proxyName_ar);

        // Which row to update, based on the id
        String whereClaus = proxyConnection.getId() + " = ? ";
        String[] arrWhereArgs = {String.valueOf(drugId)};
        // Only rows whose id equals drugId are touched, and the id itself is not rewritten. With
        // no matching row nothing is changed or inserted.
        db.update(proxyConnection.getTablePriceLastDrugByProxy(), values, whereClaus, arrWhereArgs);

        db.close();
        proxyConnection.dbDrugProxy.close();
    }

    /**
     * Changes syncSend on the last price row with id drugId, but only while that row still has
     * syncSend 1. Passing 0 after a successful send moves the row out of the pending set. A row
     * already at 0 is left unchanged, and passing 1 has no visible effect because matching rows
     * already hold 1.
     */
    public static void updateLastSendPriceByProxy(Context context, int drugId, int syncSendOrNot){
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(context);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(proxyConnection.getSyncSend(), syncSendOrNot);

        // Which row to update, based on the id
        String whereClaus = proxyConnection.getId() + " = ? AND "+ proxyConnection.getSyncSend() + " = ? ";

        // The second argument requires the stored syncSend to be 1; both arguments are bound as
        // text selection arguments.
        String[] arrWhereArgs = {String.valueOf(drugId), String.valueOf(1)};

        db.update(proxyConnection.getTablePriceLastDrugByProxy(), values, whereClaus, arrWhereArgs);

        db.close();
        proxyConnection.dbDrugProxy.close();
    }

    /**
     * Returns every last price row, sent or not, in ascending id order. An empty table gives an
     * empty list.
     */
    public static ArrayList showAllDataPriceLast(Context applicationContext) {
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        ArrayList booksList = new ArrayList<>();

        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();
        // ORDER BY id ASC makes the list position follow the drug id rather than the order rows
        // were written.
        Cursor cursor = db.rawQuery(" SELECT * FROM  `tablePriceLastDrugByProxy` ORDER BY `id` ASC  ", null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            // ModInt gets four ints (id, proxyId, userId, syncSend) and ModStr six strings.
            // checkAllDataPriceLast uses the same layout, so both must change together.
            ModelProxy modelProxy = new ModelProxy(
                    new ModInt(
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getProxyId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getUserId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getSyncSend()))

                            ),

                    new ModStr(
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getDrugName_en())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getDrugName_ar())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getPrice())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getCashBonus())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getYupBonus())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getProxyName_ar())))
            );

            booksList.add(modelProxy);
            cursor.moveToNext();
        }

        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();

        return booksList;
    }

    /**
     * Same reader as showAllDataPriceLast but restricted to rows with syncSend 1, so it returns
     * only rows still waiting to be sent, in ascending id order. Once updateLastSendPriceByProxy
     * sets a row to 0, it drops out of this list.
     */
    public static ArrayList checkAllDataPriceLast(Context applicationContext) {
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        ArrayList booksList = new ArrayList<>();

        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT * FROM  `tablePriceLastDrugByProxy`  WHERE `syncSend`  = 1  ORDER BY `id` ASC  ", null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            ModelProxy modelProxy = new ModelProxy(
                    new ModInt(
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getProxyId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getUserId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getSyncSend()))

                            ),

                    new ModStr(
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getDrugName_en())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getDrugName_ar())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getPrice())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getCashBonus())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getYupBonus())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getProxyName_ar()))
                    ));

            booksList.add(modelProxy);
            cursor.moveToNext();
        }

        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();

        return booksList;
    }

    /**
     * Counts pending last price rows (syncSend 1). At the same moment it equals the size of the
     * list checkAllDataPriceLast returns.
     */
    public static int rowPriceSyncSendByProxy(Context applicationContext) {
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `id` FROM  `tablePriceLastDrugByProxy`  WHERE `syncSend`  = 1  ", null);
        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }

    /**
     * Counts every last price row, pending or not; rowDrugPriceLastByProxy runs the same query.
     */
    public static int rowPriceByProxy(Context applicationContext) {
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `id` FROM  `tablePriceLastDrugByProxy` ", null);
        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }



    //----------------------------------------------------------
    //******************   business And Company   **********************

    //tableUpdateDrugByProxy
    public static void insertUpdateDataDrugByProxy(Context applicationContext, int drugId, int scientificId, int proxyId, int idcompnay,
                                                   int autoIncr, String drugNameEn, String drugNameAr, String pack, String typeDataSend){
        // Inserts a drug edit record into tableUpdateDrugByProxy with syncSend 1 and drugId as the
        // row's id. scientificId, proxyId, idcompnay and autoIncr go to the idScien, proxyId,
        // idproduct and userId columns. It does not look for an existing row first.
        // checkUpdateDrugId counts rows for an id, and updateAddDataDrugByProxy rewrites one in
        // place.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put(proxyConnection.getId(), drugId);
        values.put(proxyConnection.getIdScien(), scientificId);
        values.put(proxyConnection.getProxyId(), proxyId);
        values.put(proxyConnection.getIdproduct(), idcompnay);
        values.put(proxyConnection.getUserId(), autoIncr);
        values.put(proxyConnection.getSyncSend(), 1);

        values.put(proxyConnection.getDrugName_en(), drugNameEn);
        values.put(proxyConnection.getDrugName_ar(), drugNameAr);
        values.put(proxyConnection.getPack(), pack);
        // typeDataSend is stored as given and returned by setModRowUpDrugId and the list readers;
        // no query in this class filters this table on it.
        values.put(proxyConnection.getTypeDataSend(), typeDataSend);

        db.insert(proxyConnection.getTableUpdateDrugByProxy(), null, values);
        proxyConnection.dbDrugProxy.close();
    }

    //tableUpdateDrugByProxy
    public static void updateAddDataDrugByProxy(Context applicationContext, int drugId, int scientificId, int proxyId, int idcompnay,
                                                int autoIncr, String drugNameEn, String drugNameAr, String pack, String typeDataSend){
        // Rewrites the drug edit rows whose id equals drugId and puts syncSend back to 1, so
        // editing a row already marked as sent makes it pending again. The id column itself is not
        // changed.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(proxyConnection.getIdScien(), scientificId);
        values.put(proxyConnection.getProxyId(), proxyId);
        values.put(proxyConnection.getIdproduct(), idcompnay);
        values.put(proxyConnection.getUserId(), autoIncr);
        values.put(proxyConnection.getSyncSend(), 1);

        values.put(proxyConnection.getDrugName_en(), drugNameEn);
        values.put(proxyConnection.getDrugName_ar(), drugNameAr);
        values.put(proxyConnection.getPack(), pack);
        values.put(proxyConnection.getTypeDataSend(), typeDataSend);

        // Which row to update, based on the id
        String whereClaus = proxyConnection.getId() + " = ? ";
        String[] arrWhereArgs = {String.valueOf(drugId)};
        db.update(proxyConnection.getTableUpdateDrugByProxy(), values, whereClaus, arrWhereArgs);

        db.close();
        proxyConnection.dbDrugProxy.close();
    }

    //tableUpdateDrugByProxy
    public static void updateTabUpdateDrugSendByProxy(Context applicationContext, int drugId, int syncSend){
        // Sets syncSend on the drug edit row with id drugId, only if it is currently 1. The guard
        // and effect are the same as updateLastSendPriceByProxy, applied to
        // tableUpdateDrugByProxy.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(proxyConnection.getSyncSend(), syncSend);

        // Which row to update, based on the id
        String whereClaus = proxyConnection.getId() + " = ? AND "+ proxyConnection.getSyncSend() + " = ? ";
        String[] arrWhereArgs = {String.valueOf(drugId), String.valueOf(1)};
        db.update(proxyConnection.getTableUpdateDrugByProxy(), values, whereClaus, arrWhereArgs);

        db.close();
        proxyConnection.dbDrugProxy.close();
    }

    //tableUpdateDrugByProxy
    public static void deleteUpDrugId(Context applicationContext, int drugId){
        // Removes every drug edit row whose id equals drugId, pending or sent.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getWritableDatabase();
        String[] arrWerArgs = {String.valueOf(drugId)};
        String whereClaus = proxyConnection.getId() + " =? ";

        db.delete(proxyConnection.getTableUpdateDrugByProxy(), whereClaus, arrWerArgs);
        db.close();
        proxyConnection.dbDrugProxy.close();
    }

    /**
     * Returns the number of drug edit rows with this id that are still pending. 0 means the id is
     * absent or already marked as sent.
     */
    public static int rowUpDrugIdByProxySendById(Context applicationContext, int drugId) {
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `id` FROM  `tableUpdateDrugByProxy`  WHERE `id`  = "+drugId+"  AND `syncSend` = 1 ", null);
        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }

    //tableUpdateDrugByProxy
    public static int checkUpdateDrugId(Context applicationContext, int drugId) {
        // Counts drug edit rows with this id, whatever their syncSend value.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `id` FROM  `tableUpdateDrugByProxy`  WHERE `id`  = "+drugId+"  ", null);
        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }

    //tableUpdateDrugByProxy
    public static ModelProxy setModRowUpDrugId(Context applicationContext, int _id) {

        // Loads the drug edit row with id _id, or returns null if none matches. The ModelProxy
        // holds six ints (id, idScien, proxyId, idproduct, userId, syncSend) and four strings
        // (both names, pack, typeDataSend). Only the first matching row is read.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        ModelProxy modelProxy = null;
        Cursor cursor = db.rawQuery(" SELECT * FROM  `tableUpdateDrugByProxy`  WHERE `id`  = "+_id+"  ", null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            modelProxy = new ModelProxy(
                    new ModInt(
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getIdScien())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getProxyId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getIdproduct())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getUserId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getSyncSend()))
                            ),

                    new ModStr (
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getDrugName_en())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getDrugName_ar())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getPack())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getTypeDataSend()))
                            ));

            cursor.moveToNext();

        }

        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();

        return modelProxy;
    }

    /**
     * Returns every drug edit row, highest id first, in the same six-int, four-string layout as
     * setModRowUpDrugId.
     */
    public static ArrayList listAllDataUpDrugId(Context applicationContext) {
        ArrayList booksList = new ArrayList<>();
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT * FROM  `tableUpdateDrugByProxy`  ORDER BY `id` DESC   ", null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            ModelProxy modelProxy = new ModelProxy(
                    new ModInt(
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getIdScien())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getProxyId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getIdproduct())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getUserId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getSyncSend()))

                            ),
                    new ModStr(
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getDrugName_en())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getDrugName_ar())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getPack())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getTypeDataSend()))
                    ));

            booksList.add(modelProxy);
            cursor.moveToNext();
        }

        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();

        return booksList;
    }

    /**
     * Counts other drug edit rows that repeat the given proxyId, English name, Arabic name and
     * pack, skipping the row whose id is _id. For example, while editing row 5, a row 9 with the
     * same four values makes this return 1, and row 5 itself never counts.
     */
    public static int setRowUpEqDrugProxyNotId(Context applicationContext, int _id, int proxyId, String drugNameEn, String drugNameAr, String pack) {

        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        // The three text values are bound as arguments while the ints are concatenated into the
        // SQL. String.valueOf on a null String yields the text "null", so a null name is compared
        // as that word, not as SQL NULL.
        Cursor cursor = db.rawQuery(" SELECT *  FROM  `tableUpdateDrugByProxy`  WHERE `id`  != " + _id + "  AND `proxyId` = "
                + proxyId + "  AND `drugName_en` = ? AND `drugName_ar` = ?  AND `pack` = ? ",
                new String[]{String.valueOf(drugNameEn), String.valueOf(drugNameAr), String.valueOf(pack)});

        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }

    /**
     * Returns only pending drug edit rows (syncSend 1) in ascending id order. syncSend is not
     * passed here, so each ModInt is built from five ints rather than the six used by
     * listAllDataUpDrugId. Code reading these models must not expect a syncSend value from them.
     */
    public static ArrayList listWaitDataUpDrugId(Context applicationContext) {
        ArrayList booksList = new ArrayList<>();
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT * FROM  `tableUpdateDrugByProxy`  WHERE `syncSend`  = 1  ORDER BY `id` ASC    ", null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            ModelProxy modelProxy = new ModelProxy(
                    new ModInt(
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getIdScien())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getProxyId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getIdproduct())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getUserId()))
                            ),
                    new ModStr(
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getDrugName_en())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getDrugName_ar())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getPack())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getTypeDataSend()))
                    ));

            booksList.add(modelProxy);
            cursor.moveToNext();
        }

        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();

        return booksList;
    }

    //tableAddNewDrugByProxy
    public static void insertAddNewDrugByProxy(Context applicationContext, int scientificId, int proxyId, int idcompnay,
                                                   int autoIncr, String drugNameEn, String drugNameAr, String pack){
        // Inserts a new drug record into tableAddNewDrugByProxy with syncSend 1. No id is put into
        // the values, so the row's id comes from the table definition in DBSQLiteDrugProxy. Later
        // calls in this class address the row by that id.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put(proxyConnection.getIdScien(), scientificId);
        values.put(proxyConnection.getProxyId(), proxyId);
        values.put(proxyConnection.getIdproduct(), idcompnay);
        values.put(proxyConnection.getUserId(), autoIncr);
        values.put(proxyConnection.getSyncSend(), 1);

        values.put(proxyConnection.getDrugName_en(), drugNameEn);
        values.put(proxyConnection.getDrugName_ar(), drugNameAr);
        values.put(proxyConnection.getPack(), pack);

        db.insert(proxyConnection.getTableAddNewDrugByProxy(), null, values);
        proxyConnection.dbDrugProxy.close();
    }

    //tableAddNewDrugByProxy
    public static void updateAddNewDrugByProxy(Context applicationContext, int drugId, int scientificId, int proxyId, int idcompnay,
                                                int autoIncr, String drugNameEn, String drugNameAr, String pack){
        // Rewrites the new drug rows whose id equals drugId and sets syncSend back to 1, making an
        // already sent record pending again.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(proxyConnection.getIdScien(), scientificId);
        values.put(proxyConnection.getProxyId(), proxyId);
        values.put(proxyConnection.getIdproduct(), idcompnay);
        values.put(proxyConnection.getUserId(), autoIncr);
        values.put(proxyConnection.getSyncSend(), 1);

        values.put(proxyConnection.getDrugName_en(), drugNameEn);
        values.put(proxyConnection.getDrugName_ar(), drugNameAr);
        values.put(proxyConnection.getPack(), pack);

        // Which row to update, based on the id
        String whereClaus = proxyConnection.getId() + " = ? ";
        String[] arrWhereArgs = {String.valueOf(drugId)};
        db.update(proxyConnection.getTableAddNewDrugByProxy(), values, whereClaus, arrWhereArgs);

        db.close();
        proxyConnection.dbDrugProxy.close();
    }

    //tableAddNewDrugByProxy
    public static void updateTabAddNewDrugSendByProxy(Context applicationContext, int drugId, int syncSend){
        // Moves the new drug row with id drugId from syncSend 1 to the given value. Rows whose
        // syncSend is not 1 are left unchanged.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(proxyConnection.getSyncSend(), syncSend);

        // Which row to update, based on the id
        String whereClaus = proxyConnection.getId() + " = ? AND "+ proxyConnection.getSyncSend() + " = ? ";
        String[] arrWhereArgs = {String.valueOf(drugId), String.valueOf(1)};
        db.update(proxyConnection.getTableAddNewDrugByProxy(), values, whereClaus, arrWhereArgs);
        db.close();
        proxyConnection.dbDrugProxy.close();
    }

    //tableAddNewDrugByProxy
    public static void deleteAddNewDrugId(Context applicationContext, int drugId){
        // Deletes the new drug rows with this id, regardless of their syncSend state.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getWritableDatabase();
        String[] arrWerArgs = {String.valueOf(drugId)};
        String whereClaus = proxyConnection.getId() + " =? ";
        db.delete(proxyConnection.getTableAddNewDrugByProxy(), whereClaus, arrWerArgs);
        db.close();
        proxyConnection.dbDrugProxy.close();
    }

    /**
     * Counts new drug rows with this id that are still pending.
     */
    public static int rowAddNewDrugIdByProxySendById(Context applicationContext, int drugId) {
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `id` FROM  `tableAddNewDrugByProxy`  WHERE `id`  = "+drugId+"  AND `syncSend` = 1 ", null);
        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }

    //tableAddNewDrugByProxy
    public static int rowAddNewDrugIdByProxyById(Context applicationContext, int drugId) {
        // Counts new drug rows with this id, pending or sent.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `id` FROM  `tableAddNewDrugByProxy`  WHERE `id`  = "+drugId+"  ", null);
        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }

    //tableAddNewDrugByProxy
    public static ModelProxy setModRowNewDrugId(Context applicationContext, int _id) {

        // Loads one new drug row by id, or returns null if none matches. The ModInt has six ints
        // ending with syncSend. The ModStr has only three strings because no typeDataSend is read
        // for this table.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        ModelProxy modelProxy = null;
        Cursor cursor = db.rawQuery(" SELECT * FROM  `tableAddNewDrugByProxy`  WHERE `id`  = "+_id+"  ", null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            modelProxy = new ModelProxy(
                    new ModInt(
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getIdScien())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getProxyId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getIdproduct())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getUserId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getSyncSend()))
                            ),

                    new ModStr (
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getDrugName_en())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getDrugName_ar())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getPack()))

                    ));

            cursor.moveToNext();

        }

        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();

        return modelProxy;
    }

    //tableAddNewDrugByProxy
    public static ArrayList listAllDataAddNewDrugId(Context applicationContext) {
        // Returns all new drug rows, highest id first, in the same six-int, three-string layout as
        // setModRowNewDrugId.
        ArrayList booksList = new ArrayList<>();
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT * FROM  `tableAddNewDrugByProxy`  ORDER BY `id` DESC   ", null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            ModelProxy modelProxy = new ModelProxy(
                    new ModInt(
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getIdScien())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getProxyId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getIdproduct())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getUserId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getSyncSend()))

                            ),
                    new ModStr(
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getDrugName_en())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getDrugName_ar())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getPack()))

                    ));

            booksList.add(modelProxy);
            cursor.moveToNext();
        }

        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();

        return booksList;
    }

    //tableAddNewDrugByProxy
    public static ArrayList listWaitDataAddNewDrugId(Context applicationContext) {
        // Returns pending new drug rows in ascending id order. As in listWaitDataUpDrugId,
        // syncSend is left out, so ModInt gets five ints.
        ArrayList booksList = new ArrayList<>();
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT * FROM  `tableAddNewDrugByProxy`  WHERE `syncSend`  = 1  ORDER BY `id` ASC    ", null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            ModelProxy modelProxy = new ModelProxy(
                    new ModInt(
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getIdScien())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getProxyId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getIdproduct())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getUserId()))

                            ),
                    new ModStr(
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getDrugName_en())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getDrugName_ar())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getPack()))

                    ));

            booksList.add(modelProxy);
            cursor.moveToNext();
        }

        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();

        return booksList;
    }

    //tableAddNewDrugByProxy
    public static int rowAddNewDrugSyncByProxy(Context applicationContext) {
        // Counts new drug rows still pending (syncSend 1).
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `id` FROM  `tableAddNewDrugByProxy`  WHERE `syncSend`  = 1  ", null);
        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }

    //tableAddNewDrugByProxy
    public static int setRowAddNewEqDrugProxy(Context applicationContext, int proxyId, String drugNameEn, String drugNameAr, String pack) {

        // Counts new drug rows that already hold this proxyId, English name, Arabic name and pack,
        // with no row excluded. A result above 0 means a row with those four values exists. Null
        // text arguments become the word "null" through String.valueOf.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT *  FROM  `tableAddNewDrugByProxy`  WHERE `proxyId`  = "+proxyId+"  AND `drugName_en` = ? " +
                "AND `drugName_ar` = ?  AND `pack` = ? ",
                new String[]{String.valueOf(drugNameEn), String.valueOf(drugNameAr), String.valueOf(pack)});

        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }

    //tableAddNewDrugByProxy
    public static int setRowAddNewEqDrugProxyNotId(Context applicationContext, int _id, int proxyId, String drugNameEn, String drugNameAr, String pack) {

        // Same count, but skipping the row whose id is _id, so an edited row is checked only
        // against the others. For example, saving row 3 with exactly its own values returns 0
        // unless another row also holds them.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT *  FROM  `tableAddNewDrugByProxy`  WHERE `id`  != "+_id+"  AND `proxyId` = "+proxyId+"  " +
                "AND `drugName_en` = ? AND `drugName_ar` = ?  AND `pack` = ? ",
                new String[]{String.valueOf(drugNameEn), String.valueOf(drugNameAr), String.valueOf(pack)});

        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }


    //tableAddNewScientificByProxy
    public static void insertAddNewScientificByProxy(Context applicationContext, int proxyId, int userId_addData, int lastAutoIncr, String scientificName_en, String scientificName_ar, String theUse_ar){
        // Inserts a new scientific name row with syncSend 1. The arguments go to differently named
        // columns: proxyId to id, userId_addData to proxyId and lastAutoIncr to userId. idScien is
        // not supplied, so it comes from the table definition. theUse_en is stored empty.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(proxyConnection.getId(), proxyId);
        values.put(proxyConnection.getProxyId(), userId_addData);
        values.put(proxyConnection.getUserId(), lastAutoIncr);
        values.put(proxyConnection.getSyncSend(), 1);

        values.put(proxyConnection.getScientificName_en(), scientificName_en);
        values.put(proxyConnection.getScientificName_ar(), scientificName_ar);
        values.put(proxyConnection.getTheUse_ar(), theUse_ar);
        values.put(proxyConnection.getTheUse_en(), "");
        // This fixed typeDataSend value is the only one this class writes for scientific rows, and
        // no query here filters this table on it.
        values.put(proxyConnection.getTypeDataSend(), "addNewScientific");

        db.insert(proxyConnection.getTableAddNewScientificByProxy(), null, values);
        proxyConnection.dbDrugProxy.close();
    }

    /**
     * Moves the scientific row whose idScien matches from syncSend 1 to the given value. This
     * table is addressed by idScien here, not by id as in the drug tables.
     */
    public static void updateTabAddNewScientificSendByProxy(Context applicationContext, int idScien, int syncSend){
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(proxyConnection.getSyncSend(), syncSend);

        // Which row to update, based on the id
        String whereClaus = proxyConnection.getIdScien() + " = ? AND "+ proxyConnection.getSyncSend() + " = ? ";
        String[] arrWhereArgs = {String.valueOf(idScien), String.valueOf(1)};
        db.update(proxyConnection.getTableAddNewScientificByProxy(), values, whereClaus, arrWhereArgs);
        db.close();
        proxyConnection.dbDrugProxy.close();
    }

    /**
     * Rewrites proxyId, userId, both scientific names and theUse_ar on the row that matches both
     * idScien and id (drugId). syncSend is not in the values, so the row keeps its current flag;
     * unlike the other edit methods, an edit here does not make a sent row pending again. Both
     * keys must match, so a non-matching drugId updates nothing.
     */
    public static void updateNewScientificByProxy(Context applicationContext, int idScien, int drugId, int proxyId, int userId, String scientificName_en, String scientificName_ar, String theUse_ar){
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(proxyConnection.getProxyId(), proxyId);
        values.put(proxyConnection.getUserId(), userId);
        values.put(proxyConnection.getScientificName_en(), scientificName_en);
        values.put(proxyConnection.getScientificName_ar(), scientificName_ar);
        values.put(proxyConnection.getTheUse_ar(), theUse_ar);

        // Which row to update, based on the idScien and the id
        String whereClaus = proxyConnection.getIdScien() + " = ? AND "+ proxyConnection.getId() + " = ? ";
        String[] arrWhereArgs = {String.valueOf(idScien), String.valueOf(drugId)};
        db.update(proxyConnection.getTableAddNewScientificByProxy(), values, whereClaus, arrWhereArgs);

        db.close();
        proxyConnection.dbDrugProxy.close();
    }

    //tableAddNewScientificByProxy
    public static void deleteAddNewScientificId(Context applicationContext, int drugId){
        // Deletes by idScien: the argument named drugId is matched against the idScien column, not
        // id.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getWritableDatabase();
        String[] arrWerArgs = {String.valueOf(drugId)};
        String whereClaus = proxyConnection.getIdScien() + " =? ";
        db.delete(proxyConnection.getTableAddNewScientificByProxy(), whereClaus, arrWerArgs);
        db.close();
        proxyConnection.dbDrugProxy.close();
    }

    //tableAddNewScientificByProxy
    public static int rowAddNewScientificIdSendById(Context applicationContext, int proxyId) {
        // Counts pending scientific rows whose idScien equals the argument named proxyId.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `idScien` FROM  `tableAddNewScientificByProxy`  WHERE `idScien`  = "+proxyId+"  AND `syncSend` = 1 ", null);
        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }

    //tableAddNewScientificByProxy
    public static int checkAddNewScientificId(Context applicationContext, int _id) {
        // Counts scientific rows with this idScien, pending or sent.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `idScien` FROM  `tableAddNewScientificByProxy`  WHERE `idScien`  = "+_id+"  ", null);
        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }

    //tableAddNewScientificByProxy
    public static int checkDrugIdByScientificNew(Context applicationContext, int drugId) {
        // Counts scientific rows whose id column equals drugId, with no syncSend filter. For
        // drugId 0 it counts the rows that hold 0 in id, which checkDrugIdByScientificNewById
        // excludes.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `id` FROM  `tableAddNewScientificByProxy`  WHERE `id`  = "+drugId+"  ", null);
        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }

    //tableAddNewScientificByProxy
    public static int checkDrugIdByScientificNew(Context applicationContext, int proxyId, int drugId) {
        // Overload with two keys: counts rows where idScien equals the argument named proxyId, id
        // equals drugId and syncSend is 1. A row already marked as sent therefore gives 0.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `idScien`, `id`  FROM  `tableAddNewScientificByProxy`  WHERE `idScien`  = "+proxyId+" AND  `id`  = "+drugId+"  AND `syncSend` = 1 ", null);
        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }

    //tableAddNewScientificByProxy
    public static int checkDrugIdByScientificNewById(Context applicationContext, int drugId) {
        // Like the one-argument checkDrugIdByScientificNew, but with id != 0 added. A drugId of 0
        // always yields 0 even if rows store 0 in id. For any other drugId the two give the same
        // count.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT  `id`  FROM  `tableAddNewScientificByProxy`  WHERE  `id` != 0 AND `id`  = "+drugId+" ", null);
        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }

    //tableAddNewScientificByProxy
    public static ModelProxy setModRowScientificId(Context applicationContext, int _id) {

        // Loads the scientific row with idScien _id, or returns null. The ModInt starts with
        // idScien and then id, the opposite of the drug tables where id comes first, followed by
        // proxyId, userId and syncSend. The ModStr holds both names and theUse_ar.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        ModelProxy modelProxy = null;
        Cursor cursor = db.rawQuery(" SELECT * FROM  `tableAddNewScientificByProxy`  WHERE `idScien`  = "+_id+"  ", null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            modelProxy = new ModelProxy(
                    new ModInt(
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getIdScien())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getProxyId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getUserId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getSyncSend()))

                    ),

                    new ModStr (
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getScientificName_en())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getScientificName_ar())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getTheUse_ar()))

                    ));

            cursor.moveToNext();

        }

        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();

        return modelProxy;
    }

    /**
     * Loads the first scientific row whose id equals _id, skipping id 0, with the same layout as
     * setModRowScientificId. It returns null when _id is 0 or no row matches. Without ORDER BY,
     * which of several matching rows comes first is not defined.
     */
    public static ModelProxy setModRowScientificByDrugId(Context applicationContext, int _id) {

        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        ModelProxy modelProxy = null;
        Cursor cursor = db.rawQuery(" SELECT * FROM  `tableAddNewScientificByProxy`  WHERE `id` != 0 AND  `id`  = "+_id+"  ", null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            modelProxy = new ModelProxy(
                    new ModInt(
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getIdScien())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getProxyId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getUserId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getSyncSend()))

                            ),

                    new ModStr (
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getScientificName_en())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getScientificName_ar())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getTheUse_ar()))

                    ));

            cursor.moveToNext();

        }

        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();

        return modelProxy;
    }

    /**
     * Returns the idScien of the first scientific row whose id equals _id, or 0 when _id is 0 or
     * nothing matches. A result of 0 therefore cannot distinguish not-found from a stored idScien
     * of 0.
     */
    public static int setScienIdByDrugId(Context applicationContext, int _id) {

        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        int idScien = 0;
        Cursor cursor = db.rawQuery(" SELECT `idScien` FROM  `tableAddNewScientificByProxy`  WHERE `id` != 0 AND  `id`  = "+_id+"  ", null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            idScien = cursor.getInt(cursor.getColumnIndex(proxyConnection.getIdScien()));
            cursor.moveToNext();
        }

        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();

        return idScien;
    }

    //tableAddNewScientificByProxy
    public static ArrayList listAllDataAddNewScientificId(Context applicationContext) {
        // Returns all scientific rows, highest idScien first, in the five-int, three-string
        // layout.
        ArrayList booksList = new ArrayList<>();
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT * FROM  `tableAddNewScientificByProxy`  ORDER BY `idScien` DESC   ", null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            ModelProxy modelProxy = new ModelProxy(
                    new ModInt(
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getIdScien())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getProxyId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getUserId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getSyncSend()))

                            ),
                    new ModStr(
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getScientificName_en())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getScientificName_ar())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getTheUse_ar()))

                    ));

            booksList.add(modelProxy);
            cursor.moveToNext();
        }

        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();

        return booksList;
    }

    //tableAddNewScientificByProxy
    public static ArrayList listWaitDataAddNewScientificId(Context applicationContext) {
        // Returns pending scientific rows in ascending idScien order. syncSend is omitted, so
        // ModInt gets four ints here instead of five.
        ArrayList booksList = new ArrayList<>();
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT * FROM  `tableAddNewScientificByProxy`  WHERE `syncSend`  = 1  ORDER BY `idScien` ASC    ", null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            ModelProxy modelProxy = new ModelProxy(
                    new ModInt(
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getIdScien())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getProxyId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getUserId()))

                            ),
                    new ModStr(
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getScientificName_en())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getScientificName_ar())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getTheUse_ar()))

                    ));

            booksList.add(modelProxy);
            cursor.moveToNext();
        }

        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();

        return booksList;
    }

    //tableAddNewScientificByProxy
    public static int rowAddNewScientificSyncByProxy(Context applicationContext) {
        // Counts scientific rows still pending (syncSend 1).
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `idScien` FROM  `tableAddNewScientificByProxy`  WHERE `syncSend`  = 1  ", null);
        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }

    //tableAddNewScientificByProxy
    public static int setRowAddNewEqScientificProxy(Context applicationContext, String scientificName_en) {

        // Counts scientific rows whose English name equals scientificName_en, ignoring rows with
        // an empty name. Because of the != '' test, an empty argument always returns 0, so empty
        // names are never reported as duplicates.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT *  FROM  `tableAddNewScientificByProxy`  WHERE  `scientificName_en` != '' AND `scientificName_en`  = ?  ",
                new String[]{String.valueOf(scientificName_en)});
        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }

    //tableAddNewScientificByProxy
    public static int setRowAddNewEqScientificByIdProxy(Context applicationContext, int idSc, String scientificName_en) {

        // Same check, but skipping the row whose idScien is idSc, so a row being edited is not
        // counted as a duplicate of itself.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT *  FROM  `tableAddNewScientificByProxy`  WHERE  `idScien` != "+idSc+" AND  `scientificName_en` != '' AND  `scientificName_en`  = ?  ",
                new String[]{String.valueOf(scientificName_en)});
        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }
    //----------------------------------------------------------
    //******************   business And Company   *********************
    //tableAddUpdateCompanyByProxy
    public static void insertAddCompanyByProxy(Context applicationContext, int drugId, int proxyId, int idproduct, int userId_addData,
                                               String companyName_en, String companyName_ar, String country_en, String country_ar, String typeDataSend){
        // Inserts a company record with syncSend 1 and the given typeDataSend, storing drugId in
        // id and idproduct, proxyId and userId_addData in their columns. keyId is not supplied, so
        // it comes from the table definition. Most later calls address the row by that keyId,
        // while a few look it up by id.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(proxyConnection.getId(), drugId);
        values.put(proxyConnection.getIdproduct(), idproduct);
        values.put(proxyConnection.getProxyId(), proxyId);
        values.put(proxyConnection.getUserId(), userId_addData);
        values.put(proxyConnection.getSyncSend(), 1);
        values.put(proxyConnection.getCompanyName_en(), companyName_en);
        values.put(proxyConnection.getCompanyName_ar(), companyName_ar);
        values.put(proxyConnection.getCountry_en(), country_en);
        values.put(proxyConnection.getCountry_ar(), country_ar);
        // typeDataSend matters for this table. setModRowCompanyAddNewComByDrugId,
        // checkDrugIdByCompanyAddNewComByDrugId and rowAddUpdateCompanyIdProxyTypeAddNewOnly only
        // see rows whose value is exactly addNewProduction.
        values.put(proxyConnection.getTypeDataSend(), typeDataSend);

        db.insert(proxyConnection.getTableAddUpdateCompanyByProxy(), null, values);
        proxyConnection.dbDrugProxy.close();
    }

    //tableAddUpdateCompanyByProxy
    public static void updateCompanyByProxy(Context applicationContext, int _keyId, int drugId, int proxyId, int idproduct, int userId_addData,
                                              String companyName_en, String companyName_ar, String country_en, String country_ar){
        // Rewrites the company row with keyId _keyId, including its id column (set to drugId), and
        // puts syncSend back to 1. typeDataSend is not in the values, so the row keeps the type it
        // was inserted with.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(proxyConnection.getId(), drugId);
        values.put(proxyConnection.getIdproduct(), idproduct);
        values.put(proxyConnection.getProxyId(), proxyId);
        values.put(proxyConnection.getUserId(), userId_addData);
        values.put(proxyConnection.getSyncSend(), 1);
        values.put(proxyConnection.getCompanyName_en(), companyName_en);
        values.put(proxyConnection.getCompanyName_ar(), companyName_ar);
        values.put(proxyConnection.getCountry_en(), country_en);
        values.put(proxyConnection.getCountry_ar(), country_ar);

        // Which row to update, based on the keyId
        String whereClaus = proxyConnection.getKeyId() + " = ? ";
        String[] arrWhereArgs = {String.valueOf(_keyId)};
        // If no row has that keyId, nothing changes and no row is added.
        db.update(proxyConnection.getTableAddUpdateCompanyByProxy(), values, whereClaus, arrWhereArgs);

        db.close();
        proxyConnection.dbDrugProxy.close();
    }

    //tableAddUpdateCompanyByProxy
    public static void updateTabAddNewUpCompanySendByProxy(Context applicationContext, int keyId, int syncSend){
        // Moves the company row with this keyId from syncSend 1 to the given value. Rows not at 1
        // stay as they are.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(proxyConnection.getSyncSend(), syncSend);

        // Which row to update, based on the keyId
        String whereClaus = proxyConnection.getKeyId() + " = ? AND "+ proxyConnection.getSyncSend() + " = ? ";
        String[] arrWhereArgs = {String.valueOf(keyId), String.valueOf(1)};
        db.update(proxyConnection.getTableAddUpdateCompanyByProxy(), values, whereClaus, arrWhereArgs);

        db.close();
        proxyConnection.dbDrugProxy.close();
    }

    //tableAddUpdateCompanyByProxy
    public static ModelProxy setModRowCompanyId(Context applicationContext, int _id) {

        // Loads the company row with keyId _id, or returns null. ModInt holds keyId, id, proxyId,
        // idproduct, userId and syncSend. ModStr holds both company names, both country names and
        // typeDataSend, in that order.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        ModelProxy modelProxy = null;
        Cursor cursor = db.rawQuery(" SELECT * FROM  `tableAddUpdateCompanyByProxy`  WHERE `keyId`  = "+_id+"  ", null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            modelProxy = new ModelProxy(
                    new ModInt(
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getKeyId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getProxyId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getIdproduct())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getUserId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getSyncSend()))

                            ),

                    new ModStr (
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getCompanyName_en())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getCompanyName_ar())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getCountry_en())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getCountry_ar())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getTypeDataSend()))

                    ));

            cursor.moveToNext();

        }

        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();

        return modelProxy;
    }

    //tableAddUpdateCompanyByProxy
    public static ModelProxy setModRowCompanyAddNewComByDrugId(Context applicationContext, int _id) {

        // Finds the first company row whose id equals _id, whose id is not 0 and whose
        // typeDataSend is exactly addNewProduction. Rows of any other type, and an _id of 0, give
        // null. The layout is the same as in setModRowCompanyId.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        ModelProxy modelProxy = null;
        // The type is matched as an exact literal, so a row stored with any other spelling or case
        // is not found here.
        Cursor cursor = db.rawQuery(" SELECT * FROM  `tableAddUpdateCompanyByProxy`  WHERE  `id` != 0 AND `id`  = "+_id+"  AND `typeDataSend` = 'addNewProduction' ", null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            modelProxy = new ModelProxy(
                    new ModInt(
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getKeyId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getProxyId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getIdproduct())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getUserId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getSyncSend()))

                    ),

                    new ModStr (
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getCompanyName_en())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getCompanyName_ar())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getCountry_en())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getCountry_ar())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getTypeDataSend()))

                    ));

            cursor.moveToNext();

        }

        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();

        return modelProxy;
    }

    /**
     * Returns the keyId of the first company row with this non-zero id, or 0 if none. Unlike
     * setModRowCompanyAddNewComByDrugId, it does not filter on typeDataSend, so the two can point
     * at different rows when a drug has rows of other types.
     */
    public static int setCompanyIdByDrugId(Context applicationContext, int _id) {

        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        int keyId = 0;
        Cursor cursor = db.rawQuery(" SELECT `keyId` FROM  `tableAddUpdateCompanyByProxy`  WHERE `id` != 0 AND  `id`  = "+_id+"  ", null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            keyId = cursor.getInt(cursor.getColumnIndex(proxyConnection.getKeyId()));
            cursor.moveToNext();
        }

        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();

        return keyId;
    }

    //tableAddUpdateCompanyByProxy
    public static void deleteAddCompanyId(Context applicationContext, int _idKey){
        // Deletes by keyId, whatever the row's syncSend or typeDataSend.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getWritableDatabase();
        String[] arrWerArgs = {String.valueOf(_idKey)};
        String whereClaus = proxyConnection.getKeyId() + " =? ";
        db.delete(proxyConnection.getTableAddUpdateCompanyByProxy(), whereClaus, arrWerArgs);
        db.close();
        proxyConnection.dbDrugProxy.close();
    }

    //tableAddUpdateCompanyByProxy
    public static int rowAddCompanyIdSendById(Context applicationContext, int _id) {
        // Counts pending company rows with this keyId.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `keyId` FROM  `tableAddUpdateCompanyByProxy`  WHERE `keyId`  = "+_id+"  AND `syncSend` = 1 ", null);
        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }

    //tableAddUpdateCompanyByProxy
    public static int checkAddCompanyId(Context applicationContext, int _id) {
        // Counts company rows with this keyId, pending or not.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `keyId` FROM  `tableAddUpdateCompanyByProxy`  WHERE `keyId`  = "+_id+"  ", null);
        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }

    //tableAddUpdateCompanyByProxy
    public static int checkDrugIdByCompanyAddNewComByDrugId(Context applicationContext, int _id) {
        // Counts company rows with this non-zero id and typeDataSend addNewProduction. A non-zero
        // result means setModRowCompanyAddNewComByDrugId would return a row for the same _id.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `id` FROM  `tableAddUpdateCompanyByProxy`  WHERE `id` != 0 AND `id`  = "+_id+"  AND `typeDataSend` = 'addNewProduction' ", null);
        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }

    //tableAddUpdateCompanyByProxy
    public static int rowAddUpdateCompanyIdProxyTypeAddNewOnly(Context applicationContext) {
        // Counts all company rows of type addNewProduction with a non-zero id, whatever their
        // syncSend value.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `keyId` FROM  `tableAddUpdateCompanyByProxy`  WHERE `id` != 0 " +
                " AND `typeDataSend` = 'addNewProduction' ", null);
        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }

    //tableAddUpdateCompanyByProxy
    public static ArrayList listAllDataAddNewUpCompanyId(Context applicationContext) {
        // Returns every company row, highest keyId first, in the six-int, five-string layout.
        ArrayList booksList = new ArrayList<>();
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT * FROM  `tableAddUpdateCompanyByProxy`  ORDER BY `keyId` DESC   ", null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            ModelProxy modelProxy = new ModelProxy(
                    new ModInt(
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getKeyId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getProxyId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getIdproduct())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getUserId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getSyncSend()))

                            ),
                    new ModStr(
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getCompanyName_en())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getCompanyName_ar())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getCountry_en())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getCountry_ar())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getTypeDataSend()))

                    ));

            booksList.add(modelProxy);
            cursor.moveToNext();
        }

        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();

        return booksList;
    }

    //tableAddUpdateCompanyByProxy
    public static ArrayList listWaitDataAddNewUpCompanyId(Context applicationContext) {
        // Returns pending company rows in ascending keyId order. syncSend is left out, so each
        // ModInt has five ints.
        ArrayList booksList = new ArrayList<>();
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT * FROM  `tableAddUpdateCompanyByProxy`  WHERE `syncSend`  = 1  ORDER BY `keyId` ASC    ", null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            ModelProxy modelProxy = new ModelProxy(
                    new ModInt(
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getKeyId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getProxyId())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getIdproduct())),
                            cursor.getInt(cursor.getColumnIndex(proxyConnection.getUserId()))

                            ),
                    new ModStr(
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getCompanyName_en())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getCompanyName_ar())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getCountry_en())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getCountry_ar())),
                            cursor.getString(cursor.getColumnIndex(proxyConnection.getTypeDataSend()))

                    ));

            booksList.add(modelProxy);
            cursor.moveToNext();
        }

        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();

        return booksList;
    }

    //tableAddUpdateCompanyByProxy
    public static int rowAddUpdateCompanySyncByProxy(Context applicationContext) {
        // Counts company rows still pending (syncSend 1).
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `keyId` FROM  `tableAddUpdateCompanyByProxy`  WHERE `syncSend`  = 1  ", null);
        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }

    //tableAddUpdateCompanyByProxy
    public static int checkDrugIdByCompany(Context applicationContext, int drugId) {
        // Counts company rows whose id equals drugId, with no zero, type or syncSend filter. A
        // drugId of 0 counts the rows stored with id 0.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `id` FROM  `tableAddUpdateCompanyByProxy`  WHERE `id`  = "+drugId+"  ", null);
        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }

    //tableAddUpdateCompanyByProxy
    public static int checkDrugIdByCompanyNew(Context applicationContext, int proxyId, int drugId) {
        // Counts pending company rows where keyId equals the argument named proxyId and id equals
        // drugId. That argument is compared with keyId, not with the proxyId column.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `idproduct`, `id`  FROM  `tableAddUpdateCompanyByProxy`  WHERE `keyId`  = "+proxyId+" AND  `id`  = "+drugId+"  AND `syncSend` = 1 ", null);
        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }

    //tableAddUpdateCompanyByProxy
    public static int setRowCompanyByComId(Context applicationContext, int idproduct) {

        // Counts company rows holding this idproduct, across all keyIds.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `idproduct` FROM  `tableAddUpdateCompanyByProxy`  WHERE  `idproduct` = "+idproduct+"  ", null);
        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }

    //tableAddUpdateCompanyByProxy
    public static int setRowCompanyByComKeyId(Context applicationContext, int proxyId, int idproduct) {

        // Counts company rows that have this idproduct and whose keyId equals the argument named
        // proxyId. A non-zero result means that keyId row carries the idproduct.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `keyId`, `idproduct` FROM  `tableAddUpdateCompanyByProxy`  WHERE  `idproduct` = "+idproduct+" AND  `keyId` = "+proxyId+" ", null);
        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }

    //tableAddUpdateCompanyByProxy
    public static int setRowEqCompany(Context applicationContext, String companyName_en, String companyName_ar, String country_en, String country_ar) {

        // Counts company rows whose four name and country fields all equal the arguments exactly.
        // SQLite compares text case-sensitively by default, so a different capitalisation is not
        // counted as the same company.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT *  FROM  `tableAddUpdateCompanyByProxy`  WHERE  `companyName_en` = ? " +
                " AND `companyName_ar` = ?  AND `country_en` = ?  AND `country_ar` = ?  ",
                new String[]{String.valueOf(companyName_en), String.valueOf(companyName_ar), String.valueOf(country_en), String.valueOf(country_ar)});

        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }

    //tableAddUpdateCompanyByProxy
    public static int setRowEqCompanyById(Context applicationContext, int _id, String companyName_en, String companyName_ar, String country_en, String country_ar) {

        // Same exact four-field match, but skipping the row with keyId _id, so an edited row is
        // not counted against itself. For example, renaming row 4 to values already held by row 2
        // returns 1.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT *  FROM  `tableAddUpdateCompanyByProxy`  WHERE  `keyId` != "+_id+"  AND `companyName_en` = ? " +
                " AND `companyName_ar` = ?  AND `country_en` = ?  AND `country_ar` = ?  ",
                new String[]{String.valueOf(companyName_en), String.valueOf(companyName_ar), String.valueOf(country_en), String.valueOf(country_ar)});
        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }

    /**
     * Counts every first price row; it runs the same query as getRowPriceBons.
     */
    public static int getCheckRowPriceFiresByProxy(Context context) {

        DBSQLiteDrugProxy dbDrug = new DBSQLiteDrugProxy(context);
        SQLiteDatabase dbSQLite = dbDrug.dbDrugProxy.getReadableDatabase();

        Cursor cursor = dbSQLite.rawQuery(" SELECT `id` FROM  `tablePriceFiresDrugByProxy` ", null);
        int numRow = cursor.getCount();
        cursor.close();
        dbSQLite.close();
        dbDrug.dbDrugProxy.close();

        return numRow;
    }

    /**
     * Counts every last price row; it runs the same query as rowPriceByProxy.
     */
    public static int rowDrugPriceLastByProxy(Context applicationContext) {
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT `id` FROM  `tablePriceLastDrugByProxy` ", null);
        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }

    //tableUpdateDrugByProxy, tableAddNewDrugByProxy,  tableAddNewScientificByProxy,  tableAddUpdateCompanyByProxy
    public static int rowAddOrUpAllDrugByProxy(Context applicationContext) {
        // Sums the total row counts of the four change tables, pending and sent alike, through
        // four separate connections. For example, 2 drug edits, 1 new drug, 0 scientific names and
        // 3 company rows give 6. For pending rows only, the per-table sync counters would have to
        // be added instead.
        int rowUpdateDrugByProxy = rowUpdateDrugIdByProxy(applicationContext);
        int rowAddNewDrugByProxy = rowAddNewDrugIdByProxy(applicationContext);
        int rowAddNewScientific = rowAddNewScientificIdByProxy(applicationContext);
        int rowAddUpdateCompany = rowAddUpdateCompanyIdProxy(applicationContext);
        int numRow = rowUpdateDrugByProxy + rowAddNewDrugByProxy + rowAddNewScientific + rowAddUpdateCompany;
        return numRow;
    }

    //tableUpdateDrugByProxy
    public static int rowUpdateDrugIdByProxySync(Context applicationContext) {
        // Counts drug edit rows still pending (syncSend 1).
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `id` FROM  `tableUpdateDrugByProxy`  WHERE `syncSend`  = 1   ", null);
        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }

    //tableUpdateDrugByProxy
    public static int rowUpdateDrugIdByProxy(Context applicationContext) {
        // Counts all drug edit rows; the first term of rowAddOrUpAllDrugByProxy.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `id` FROM  `tableUpdateDrugByProxy` ", null);
        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }

    //tableAddNewDrugByProxy
    public static int rowAddNewDrugIdByProxy(Context applicationContext) {
        // Counts all new drug rows; the second term of rowAddOrUpAllDrugByProxy.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `id` FROM  `tableAddNewDrugByProxy` ", null);
        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }

    //tableAddNewScientificByProxy
    public static int rowAddNewScientificIdByProxy(Context applicationContext) {
        // Counts all scientific rows by selecting idScien; the third term of the total.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `idScien` FROM  `tableAddNewScientificByProxy` ", null);
        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }

    //tableAddUpdateCompanyByProxy
    public static int rowAddUpdateCompanyIdProxy(Context applicationContext) {
        // Counts all company rows by selecting keyId; the last term of the total.
        DBSQLiteDrugProxy proxyConnection = new DBSQLiteDrugProxy(applicationContext);
        SQLiteDatabase db = proxyConnection.dbDrugProxy.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `keyId` FROM  `tableAddUpdateCompanyByProxy` ", null);
        int numRow = cursor.getCount();
        cursor.close();
        db.close();
        proxyConnection.dbDrugProxy.close();
        return numRow;
    }


}
