/*
 * Holds static helpers over the local order database kept by DataBaseMyOrderSQLite, working on the
 * tabletMyOrder and tabletMyDelete tables. Each call builds its own helper, runs one query,
 * insert, update or delete, and closes the database and helper again, so nothing stays open
 * between calls. Drug rows are copied into tabletMyOrder from either of two sources, and only when
 * their id is not yet present. The orderGood and orderNote flags start as "NO", and the check
 * methods count a row only when a flag equals 'OK'.
 */
package net.telvivik.pharmadirectory.order_drug;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.models.ModelUserDrugOrder;

public class CheckDataSQLiteOrder {
    /**
     * Returns the number of tabletMyOrder rows whose id equals drugId. insertDrugOrder and
     * deleteOrderId use it as an existence test, where 0 means absent.
     */
    public static int checkRowDrugId(Context context, int drugId) {
        int result = 0;
        DataBaseMyOrderSQLite dataBaseMyOrderSQLite = new DataBaseMyOrderSQLite(context);
        SQLiteDatabase db = dataBaseMyOrderSQLite.dbMyOrder.getReadableDatabase();
        String strSQL = " SELECT `id` FROM " + " `tabletMyOrder` "
                + " WHERE `id`  = " + drugId + "  ";
        Cursor res = db.rawQuery(strSQL, null);
        result = res.getCount();
        res.close();
        db.close();
        // Both the SQLiteDatabase and its helper are closed, so each call leaves no open handle.
        dataBaseMyOrderSQLite.dbMyOrder.close();
        return result;
    }

    /**
     * Loads the drug through SetDrugSQLite and inserts it only if the model is non-null, its id is
     * positive, and its id equals idRow. A lookup that returns a different row is therefore
     * ignored.
     */
    public static void setCheckInsertDrugOrder(Context context, int idRow) {
        ModelUserDrugOrder dataMyOrder = SetDrugSQLite.setModelDrugAddOrderOnly(context, idRow);
        if (dataMyOrder != null && dataMyOrder.getId() > 0) {
            if (idRow == dataMyOrder.getId()) {
                insertDrugOrder(context, dataMyOrder.getId(), dataMyOrder.getDrugNameEn(),
                        dataMyOrder.getDrugNameAr(),
                        dataMyOrder.getScientificId(),
                        dataMyOrder.getProxyId(),
                        dataMyOrder.getPack(),
                        dataMyOrder.getUnit(),
                        dataMyOrder.getPrice(),
                        dataMyOrder.getCashBonus(),
                        dataMyOrder.getYupBonus(),
                        dataMyOrder.getScientificNameEn(),
                        dataMyOrder.getProxyName(),
                        dataMyOrder.getShortProxyName());
            }
        }

    }

    /**
     * Same flow as setCheckInsertDrugOrder, but the drug is read from DataBaseUserOrderSQLite. Its
     * helper is closed afterwards whether or not a row was inserted.
     */
    static void setCheckInsertDrugByMyOrder(Context context, int idRow) {
        DataBaseUserOrderSQLite dataBaseUserOrderSQLite = new DataBaseUserOrderSQLite(context);
        ModelUserDrugOrder modelDrug = dataBaseUserOrderSQLite.setAddDataDrugOrder(idRow);

        if (modelDrug != null && modelDrug.getId() > 0) {
            if (idRow == modelDrug.getId()) {
                insertDrugOrder(context, modelDrug.getId(), modelDrug.getDrugNameEn(),
                        modelDrug.getDrugNameAr(),
                        modelDrug.getScientificId(),
                        modelDrug.getProxyId(),
                        modelDrug.getPack(),
                        modelDrug.getUnit(),
                        modelDrug.getPrice(),
                        modelDrug.getCashBonus(),
                        modelDrug.getYupBonus(),
                        modelDrug.getScientificNameEn(),
                        modelDrug.getProxyName(),
                        modelDrug.getShortProxyName());
            }
        }

        dataBaseUserOrderSQLite.dbUserOrder.close();
    }

    /**
     * Inserts at most one row per drugId: checkRowDrugId is consulted first, so repeated calls for
     * the same drug add nothing. Any exception is printed and swallowed, so callers get no failure
     * signal.
     */
    private static void insertDrugOrder(Context context,
                                        int drugId,
                                        String drugNameEn,
                                        String drugNameAr,
                                        int scientificId,
                                        int proxyId,
                                        String pack,
                                        String unit,
                                        String price,
                                        String cashBonus,
                                        String yupBonus,
                                        String scientificNameEn,
                                        String proxyName,
                                        String shortProxyName) {

        try {

            if (checkRowDrugId(context, drugId) == 0) {
                DataBaseMyOrderSQLite dataBaseMyOrderSQLite = new DataBaseMyOrderSQLite(context);
                SQLiteDatabase dbOrder = dataBaseMyOrderSQLite.dbMyOrder.getReadableDatabase();

                ContentValues cv = new ContentValues();
                cv.put(dataBaseMyOrderSQLite.getId(), drugId);
                cv.put(dataBaseMyOrderSQLite.getDrugNameEn(), drugNameEn);
                cv.put(dataBaseMyOrderSQLite.getDrugNameAr(), drugNameAr);
                cv.put(dataBaseMyOrderSQLite.getScientificDrugId(), scientificId);
                cv.put(dataBaseMyOrderSQLite.getProxyDrugId(), proxyId);

                cv.put(dataBaseMyOrderSQLite.getPack(), pack);
                cv.put(dataBaseMyOrderSQLite.getUnit(), unit);
                cv.put(dataBaseMyOrderSQLite.getPrice(), price);
                cv.put(dataBaseMyOrderSQLite.getCashBonus(), cashBonus);
                cv.put(dataBaseMyOrderSQLite.getYupBonus(), yupBonus);
                cv.put(dataBaseMyOrderSQLite.getScientificName(), scientificNameEn);
                cv.put(dataBaseMyOrderSQLite.getProxyName(), proxyName);
                cv.put(dataBaseMyOrderSQLite.getShortProxyName(), shortProxyName);

                // New rows start with an empty quantity and both flags set to "NO". The check
                // methods therefore count a fresh row as 0 until setUpdateSQLiteOrderGood or
                // setUpdateSQLiteOrderNote stores "OK".
                cv.put(dataBaseMyOrderSQLite.getOrderQuantity(), "");
                cv.put(dataBaseMyOrderSQLite.getOrderGood(), "NO");
                cv.put(dataBaseMyOrderSQLite.getOrderNote(), "NO");

                dbOrder.insert(dataBaseMyOrderSQLite.getTabletMyOrder(), null, cv);
                dbOrder.close();
                dataBaseMyOrderSQLite.dbMyOrder.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Deletes the row only after checkRowDrugId reports it exists. The id is bound through
     * whereArgs, and exceptions are printed and swallowed.
     */
    public static void deleteOrderId(Context context, int orderId) {
        try {
            if (checkRowDrugId(context, orderId) > 0) {
                DataBaseMyOrderSQLite dataBaseMyOrderSQLite = new DataBaseMyOrderSQLite(context);
                SQLiteDatabase db = dataBaseMyOrderSQLite.dbMyOrder.getWritableDatabase();
                String[] whereArgs = {String.valueOf(orderId)};
                String whereID = dataBaseMyOrderSQLite.getId() + " =? ";
                db.delete(dataBaseMyOrderSQLite.getTabletMyOrder(), whereID, whereArgs);

                db.close();
                dataBaseMyOrderSQLite.dbMyOrder.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Counts rows with this id whose orderGood is exactly 'OK'. The result is 0 when the row is
     * missing, when the flag holds "NO" or any other value, or when the query throws.
     */
    static int checkGoodDrugById(Context context, int drugId) {
        int result = 0;
        try {

            DataBaseMyOrderSQLite dataBaseMyOrderSQLite = new DataBaseMyOrderSQLite(context);
            SQLiteDatabase db = dataBaseMyOrderSQLite.dbMyOrder.getReadableDatabase();
            String strSQL = " SELECT `orderGood` FROM " + " `tabletMyOrder` "
                    + " WHERE `id`  = " + drugId + " "
                    + " AND `orderGood` = 'OK' ";
            Cursor res = db.rawQuery(strSQL, null);
            result = res.getCount();
            res.close();
            db.close();
            dataBaseMyOrderSQLite.dbMyOrder.close();
        } catch (Exception e) {
            e.printStackTrace();
            // A failure part-way through must not report a partial count, so the result is forced
            // back to 0.
            result = 0;
        }
        return result;
    }

    /**
     * Works the same way as checkGoodDrugById but tests orderNote. For example, a freshly inserted
     * row holding "NO" yields 0.
     */
    static int checkNoteDrugById(Context context, int drugId) {
        int result = 0;
        try {
            DataBaseMyOrderSQLite dataBaseMyOrderSQLite = new DataBaseMyOrderSQLite(context);
            SQLiteDatabase db = dataBaseMyOrderSQLite.dbMyOrder.getReadableDatabase();
            String strSQL = " SELECT `orderNote` FROM " + " `tabletMyOrder` "
                    + " WHERE `id`  = " + drugId + " "
                    + " AND `orderNote` = 'OK' ";

            Cursor res = db.rawQuery(strSQL, null);
            result = res.getCount();
            res.close();
            db.close();
            dataBaseMyOrderSQLite.dbMyOrder.close();
        } catch (Exception e) {
            e.printStackTrace();
            result = 0;
        }
        return result;
    }

    /**
     * Stores orderGood exactly as given and does not validate it; only the value 'OK' counts in
     * checkGoodDrugById. If no row has drugId, zero rows are updated and no error is raised.
     */
    static void setUpdateSQLiteOrderGood(Context context, String orderGood, int drugId) {

        try {

            DataBaseMyOrderSQLite dataBaseMyOrderSQLite = new DataBaseMyOrderSQLite(context);
            SQLiteDatabase db = dataBaseMyOrderSQLite.dbMyOrder.getWritableDatabase();
            ContentValues editor = new ContentValues();
            editor.put(dataBaseMyOrderSQLite.getOrderGood(), orderGood);
            String whereGood = dataBaseMyOrderSQLite.getId() + " = ? ";
            String[] whereArgs = {String.valueOf(drugId)};
            db.update(dataBaseMyOrderSQLite.getTabletMyOrder(),
                    editor, whereGood, whereArgs);

            db.close();
            dataBaseMyOrderSQLite.dbMyOrder.close();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Mirrors setUpdateSQLiteOrderGood for the orderNote column, with the same rules for missing
     * rows and unchecked values.
     */
    static void setUpdateSQLiteOrderNote(Context context, String orderNote, int drugId) {

        try {
            DataBaseMyOrderSQLite dataBaseMyOrderSQLite = new DataBaseMyOrderSQLite(context);
            SQLiteDatabase db = dataBaseMyOrderSQLite.dbMyOrder.getWritableDatabase();
            ContentValues editor = new ContentValues();
            editor.put(dataBaseMyOrderSQLite.getOrderNote(), orderNote);
            String whereGood = dataBaseMyOrderSQLite.getId() + " = ? ";
            String[] whereArgs = {String.valueOf(drugId)};
            db.update(dataBaseMyOrderSQLite.getTabletMyOrder(),
                    editor, whereGood, whereArgs);
            db.close();
            dataBaseMyOrderSQLite.dbMyOrder.close();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    ////----------------------------------------------------------- Delete -------------------------------------////

    static int checkGoodOfTabDeleteDrugById(Context context, int drugId) {
        int result = 0;
        try {

            DataBaseMyOrderSQLite dataBaseMyOrderSQLite = new DataBaseMyOrderSQLite(context);
            SQLiteDatabase db = dataBaseMyOrderSQLite.dbMyOrder.getReadableDatabase();
            // Reads tabletMyDelete instead, matching delId and a delGood value of exactly 'OK'. It
            // returns the match count, or 0 on any exception.
            String strSQL = " SELECT `delGood` FROM " + " `tabletMyDelete` "
                    + " WHERE `delId`  = " + drugId + " "
                    + " AND `delGood` = 'OK' ";
            Cursor res = db.rawQuery(strSQL, null);
            result = res.getCount();
            res.close();
            db.close();
            dataBaseMyOrderSQLite.dbMyOrder.close();
        } catch (Exception e) {
            e.printStackTrace();
            result = 0;
        }
        return result;
    }


    static int checkNoteOfTabDeleteDrugById(Context context, int drugId) {
        int result = 0;
        try {

            DataBaseMyOrderSQLite dataBaseMyOrderSQLite = new DataBaseMyOrderSQLite(context);
            SQLiteDatabase db = dataBaseMyOrderSQLite.dbMyOrder.getReadableDatabase();
            // Counterpart of checkGoodOfTabDeleteDrugById for the delNote column of
            // tabletMyDelete, and likewise returns 0 on failure.
            String strSQL = " SELECT `delNote` FROM " + " `tabletMyDelete` "
                    + " WHERE `delId`  = " + drugId + " "
                    + " AND `delNote` = 'OK' ";
            Cursor res = db.rawQuery(strSQL, null);
            result = res.getCount();
            res.close();
            db.close();
            dataBaseMyOrderSQLite.dbMyOrder.close();
        } catch (Exception e) {
            e.printStackTrace();
            result = 0;
        }
        return result;
    }

}
