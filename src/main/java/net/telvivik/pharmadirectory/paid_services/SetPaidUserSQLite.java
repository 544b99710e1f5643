/*
 * Keeps a local SQLite table that is meant to hold at most one paid-user record, and offers
 * insert-or-update, read, count and clear operations on it. Each method that touches the database
 * opens its own PaidUserSQLite helper and database and closes both before returning, so no
 * connection is shared between calls. Row counts from rowPaidPrice and rowPaidByPriceId drive
 * every decision: zero rows lead to an insert, one row to an update or read, and more than one row
 * to a full clear. The code and role columns are stored encrypted through CheckCrypto and
 * decrypted on read, and database exceptions are printed and swallowed.
 */
package net.telvivik.pharmadirectory.paid_services;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.check.CheckCrypto;

/**
 * Package-private and made only of static methods, so callers in this package use it without
 * creating an instance.
 */
class SetPaidUserSQLite {

    /**
     * Aims to leave the table holding one row for priceId, with the branch chosen by the row
     * count. For example, 0 rows inserts, 1 row updates, and 3 rows clears the table and then
     * inserts, leaving 1. A null context, or a priceId that checkNumber does not turn positive,
     * makes the call do nothing.
     */
    static void checkInsertUpdateUserPrice(Context context, int priceId,
                                           String userName, String userPhone,
                                           String userSerialNumber, String userMacAddress,
                                           String codeUserPrice, int yearUserPriceStarts,
                                           int monthUserPriceStarts, int dayUserPriceStarts,
                                           String rolePriceUser) {
        try {
            if (context != null && CheckAllApp.checkNumber(priceId) > 0) {
                // rowPaidPrice is called again in the else-if, so the table may be counted twice,
                // each time with its own open and close.
                if (rowPaidPrice(context) == 0) {
                    insertNewUserPrice(context, priceId, userName, userPhone, userSerialNumber,
                            userMacAddress, codeUserPrice, yearUserPriceStarts, monthUserPriceStarts,
                            dayUserPriceStarts, rolePriceUser);
                } else if (rowPaidPrice(context) == 1) {
                    // updateUserPrice writes only when the stored row has this same priceId; if
                    // the single row carries another priceId, the table is left unchanged.
                    updateUserPrice(context, priceId, userName, userPhone, userSerialNumber,
                            userMacAddress, codeUserPrice, yearUserPriceStarts, monthUserPriceStarts,
                            dayUserPriceStarts, rolePriceUser);
                } else {
                    // The clear must come first because insertNewUserPrice re-checks that the
                    // table is empty and skips the insert otherwise.
                    deleteDataBaseUserPaid(context);
                    insertNewUserPrice(context, priceId, userName, userPhone, userSerialNumber,
                            userMacAddress, codeUserPrice, yearUserPriceStarts, monthUserPriceStarts,
                            dayUserPriceStarts, rolePriceUser);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the record only into an empty table, because the row count is checked again here; on a
     * non-empty table the call inserts nothing.
     */
    private static void insertNewUserPrice(Context context, int priceId,
                                           String userName, String userPhone,
                                           String userSerialNumber, String userMacAddress,
                                           String codeUserPrice, int yearUserPriceStarts,
                                           int monthUserPriceStarts, int dayUserPriceStarts,
                                           String rolePriceUser) {
        try {
            if (context != null && CheckAllApp.checkNumber(priceId) > 0 && rowPaidPrice(context) == 0) {
                PaidUserSQLite paidUserSQLite = new PaidUserSQLite(context);
                SQLiteDatabase sqLiteDatabase = paidUserSQLite.dbInfoPaid.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                // Numbers pass through checkNumber and plain text through checkStr before storage;
                // only the code and role values below are also encrypted.
                contentValues.put(paidUserSQLite.getPriceId(), CheckAllApp.checkNumber(priceId));
                contentValues.put(paidUserSQLite.getUserName(), CheckAllApp.checkStr(userName));
                contentValues.put(paidUserSQLite.getUserPhone(), CheckAllApp.checkStr(userPhone));
                contentValues.put(paidUserSQLite.getUserSerialNumber(), CheckAllApp.checkStr(userSerialNumber));
                contentValues.put(paidUserSQLite.getUserMacAddress(), CheckAllApp.checkStr(userMacAddress));
                contentValues.put(paidUserSQLite.getCodeUserPrice(), CheckCrypto.
                        getEnCrypto(CheckAllApp.checkStr(codeUserPrice)));
                contentValues.put(paidUserSQLite.getStartYear(), CheckAllApp.checkNumber(yearUserPriceStarts));
                contentValues.put(paidUserSQLite.getStartMonth(), CheckAllApp.checkNumber(monthUserPriceStarts));
                contentValues.put(paidUserSQLite.getStartDay(), CheckAllApp.checkNumber(dayUserPriceStarts));
                contentValues.put(paidUserSQLite.getRolePriceUser(), CheckCrypto.
                        getEnCrypto(CheckAllApp.checkStr(rolePriceUser)));
                // Both the database and the helper are closed right after the insert, so the next
                // call reopens them.
                sqLiteDatabase.insert(paidUserSQLite.getTabletUserPaid(), null, contentValues);
                sqLiteDatabase.close();
                paidUserSQLite.dbInfoPaid.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites every column of the row matching priceId, and proceeds only when exactly one such
     * row exists; otherwise nothing is written.
     */
    private static void updateUserPrice(Context context, int priceId,
                                        String userName, String userPhone,
                                        String userSerialNumber, String userMacAddress,
                                        String codeUserPrice, int yearUserPriceStarts,
                                        int monthUserPriceStarts, int dayUserPriceStarts,
                                        String rolePriceUser) {
        try {
            if (context != null && CheckAllApp.checkNumber(priceId) > 0 &&
                    rowPaidByPriceId(context, CheckAllApp.checkNumber(priceId)) == 1) {
                PaidUserSQLite paidUserSQLite = new PaidUserSQLite(context);
                SQLiteDatabase sqLiteDatabase = paidUserSQLite.dbInfoPaid.getReadableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put(paidUserSQLite.getPriceId(), CheckAllApp.checkNumber(priceId));
                contentValues.put(paidUserSQLite.getUserName(), CheckAllApp.checkStr(userName));
                contentValues.put(paidUserSQLite.getUserPhone(), CheckAllApp.checkStr(userPhone));
                contentValues.put(paidUserSQLite.getUserSerialNumber(), CheckAllApp.checkStr(userSerialNumber));
                contentValues.put(paidUserSQLite.getUserMacAddress(), CheckAllApp.checkStr(userMacAddress));
                contentValues.put(paidUserSQLite.getCodeUserPrice(), CheckCrypto.
                        getEnCrypto(CheckAllApp.checkStr(codeUserPrice)));
                contentValues.put(paidUserSQLite.getStartYear(), CheckAllApp.checkNumber(yearUserPriceStarts));
                contentValues.put(paidUserSQLite.getStartMonth(), CheckAllApp.checkNumber(monthUserPriceStarts));
                contentValues.put(paidUserSQLite.getStartDay(), CheckAllApp.checkNumber(dayUserPriceStarts));
                contentValues.put(paidUserSQLite.getRolePriceUser(), CheckCrypto.
                        getEnCrypto(CheckAllApp.checkStr(rolePriceUser)));
                // The priceId is bound as a selection argument, so only rows with that id change;
                // priceId itself is rewritten with the same value.
                String selection = paidUserSQLite.getPriceId() + " = ? ";
                String[] selectionArgs = {String.valueOf(CheckAllApp.checkNumber(priceId))};
                sqLiteDatabase.update(paidUserSQLite.getTabletUserPaid(), contentValues, selection, selectionArgs);
                sqLiteDatabase.close();
                paidUserSQLite.dbInfoPaid.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the stored record back into a ModelDataPaidUser, decrypting the code and role columns.
     * Returns null when the context is null, when the table does not hold exactly one row, or when
     * any read throws.
     */
    static ModelDataPaidUser getModelDataPaidUser(Context context) {
        ModelDataPaidUser modelDataPaidUser = null;
        try {
            if (context != null && rowPaidPrice(context) == 1) {
                PaidUserSQLite paidUserSQLite = new PaidUserSQLite(context);
                SQLiteDatabase sqLiteDatabase = paidUserSQLite.dbInfoPaid.getReadableDatabase();
                Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM `tabletUserPaid` ",
                        null);
                cursor.moveToFirst();
                // Guards against an empty cursor so that no column is read past the end.
                if (!cursor.isAfterLast()) {
                    modelDataPaidUser = new ModelDataPaidUser(cursor.getInt(cursor.
                            getColumnIndexOrThrow(paidUserSQLite.getPriceId())), cursor.getString(cursor.
                            getColumnIndexOrThrow(paidUserSQLite.getUserName())), cursor.getString(cursor.
                            getColumnIndexOrThrow(paidUserSQLite.getUserPhone())), cursor.getString(cursor.
                            getColumnIndexOrThrow(paidUserSQLite.getUserSerialNumber())), cursor.getString(cursor.
                            getColumnIndexOrThrow(paidUserSQLite.getUserMacAddress())), CheckCrypto.getDeCrypto(cursor.
                            getString(cursor.getColumnIndexOrThrow(paidUserSQLite.getCodeUserPrice()))), cursor.getInt(cursor.
                            getColumnIndexOrThrow(paidUserSQLite.getStartYear())), cursor.getInt(cursor.
                            getColumnIndexOrThrow(paidUserSQLite.getStartMonth())), cursor.getInt(cursor.
                            getColumnIndexOrThrow(paidUserSQLite.getStartDay())), CheckCrypto.getDeCrypto(cursor.
                            getString(cursor.getColumnIndexOrThrow(paidUserSQLite.getRolePriceUser()))));
                    cursor.moveToNext();
                }
                cursor.close();
                sqLiteDatabase.close();
                paidUserSQLite.dbInfoPaid.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return modelDataPaidUser;
    }

    /**
     * Counts rows whose priceId equals the given value. Returns 0 for a null context, for a
     * priceId of 0 or below, or when the query throws. The id is an int joined into the SQL text,
     * so that text always holds a number.
     */
    private static int rowPaidByPriceId(Context context, int priceId) {
        int rowId = 0;
        try {
            if (context != null && priceId > 0) {
                PaidUserSQLite paidUserSQLite = new PaidUserSQLite(context);
                SQLiteDatabase sqLiteDatabase = paidUserSQLite.dbInfoPaid.getReadableDatabase();
                String strQuery = " SELECT `priceId` FROM " +
                        " `tabletUserPaid` " +
                        " WHERE `priceId` " +
                        " = " + priceId + "  ";
                Cursor cursor = sqLiteDatabase.rawQuery(strQuery, null);
                rowId = cursor.getCount();
                cursor.close();
                sqLiteDatabase.close();
                paidUserSQLite.dbInfoPaid.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rowId;
    }

    /**
     * Counts all rows in the table, returning 0 for a null context or when the query throws; the
     * callers in this class treat 1 as the valid state.
     */
    static int rowPaidPrice(Context context) {
        int rowId = 0;
        try {
            if (context != null) {
                PaidUserSQLite paidUserSQLite = new PaidUserSQLite(context);
                SQLiteDatabase sqLiteDatabase = paidUserSQLite.dbInfoPaid.getReadableDatabase();
                String strQuery = " SELECT `priceId` FROM " +
                        " `tabletUserPaid` ";
                Cursor cursor = sqLiteDatabase.rawQuery(strQuery, null);
                rowId = cursor.getCount();
                cursor.close();
                sqLiteDatabase.close();
                paidUserSQLite.dbInfoPaid.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rowId;
    }

    /**
     * True only when exactly one row exists. With 0 rows it returns false and changes nothing;
     * with 2 or more it clears the table and returns false, so a later insert starts from empty.
     */
    static boolean checkRowPaidPrice(Context context) {
        boolean isExists = false;
        if (rowPaidPrice(context) > 0) {
            if (rowPaidPrice(context) == 1) {
                isExists = true;
            } else {
                deleteDataBaseUserPaid(context);
            }
        }
        return isExists;
    }

    /**
     * True only when exactly one row has this priceId; unlike its neighbours it never clears
     * anything.
     */
    static boolean checkRowPaidByPriceId(Context context, int priceId) {
        return rowPaidByPriceId(context, priceId) == 1;
    }

    /**
     * True when the table holds exactly one row and that row has priceId. If the single row has
     * another id, the table is cleared here. If there were several rows, checkRowPaidPrice has
     * already cleared them. An empty table returns false untouched.
     */
    static boolean checkDeleteRowPaidByPriceId(Context context, int priceId) {
        boolean isExists = false;
        if (checkRowPaidPrice(context)) {
            if (rowPaidByPriceId(context, priceId) == 1) {
                isExists = true;
            } else {
                deleteDataBaseUserPaid(context);
            }
        }
        return isExists;
    }

    /**
     * Removes every row. It runs only when rowPaidPrice finds at least one row, and it opens the
     * database by its file name through the context rather than through the helper.
     */
    static void deleteDataBaseUserPaid(Context context) {
        try {
            if (context != null && rowPaidPrice(context) > 0) {
                PaidUserSQLite paidUserSQLite = new PaidUserSQLite(context);
                SQLiteDatabase sqLiteDatabase = context.
                        openOrCreateDatabase(paidUserSQLite.getDataBaseUserPaid(), Context.MODE_PRIVATE, null);
                // Creating the table if it is absent lets the DELETE below run even when the table
                // is missing; it declares the same columns this class reads and writes.
                sqLiteDatabase.execSQL(" CREATE TABLE IF NOT EXISTS " +
                        paidUserSQLite.getTabletUserPaid() + "(" +
                        paidUserSQLite.getPriceId() + " INTEGER, " +
                        paidUserSQLite.getUserName() + " varchar(255), " +
                        paidUserSQLite.getUserPhone() + " varchar(255), " +
                        paidUserSQLite.getUserSerialNumber() + " varchar(255), " +
                        paidUserSQLite.getUserMacAddress() + " varchar(255), " +
                        paidUserSQLite.getCodeUserPrice() + " varchar(255), " +
                        paidUserSQLite.getStartYear() + " INTEGER, " +
                        paidUserSQLite.getStartMonth() + " INTEGER, " +
                        paidUserSQLite.getStartDay() + " INTEGER, " +
                        paidUserSQLite.getRolePriceUser() + " varchar(255) );");
                sqLiteDatabase.execSQL(" DELETE FROM " + paidUserSQLite.getTabletUserPaid());
                sqLiteDatabase.close();
                paidUserSQLite.dbInfoPaid.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
