/*
 * Static helpers that keep two SQLite price tables: tablePriceFiresDrug, with no key column and at
 * most one row per (productId, priceRiyalType) as the write path here keeps it, and
 * tablePriceLastDrug, an AUTOINCREMENT-keyed log whose syncSend column marks rows still to be
 * sent. Writers first count matching rows, then insert when the count is zero and update only when
 * it is exactly one. setRowDrugPriceAdminOrProxyUserId is the pruning entry point: it keeps
 * last-price rows of the given user or user/proxy pair, deletes the rest, or empties the table.
 * Each method opens its own SQLitePriceDrug helper and closes it before returning. Exceptions are
 * printed and turned into a zero, empty or null result.
 */
package net.telvivik.pharmadirectory.price_drug;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.models.ModelPrice;

/**
 * The class has no fields, so all state lives in the database, and a Context is passed on every
 * call. A null Context makes each non-private method return its empty result without any database
 * work.
 */
public class SetSQLitePriceDrug
{


    //////////////////////////////////////// Keep Only Last Prices Of Admin Or Proxy User ////////////////////////////////////////////////////
    public static int setRowDrugPriceAdminOrProxyUserId(Context context, boolean isAdmin, boolean isProxy, int userId, int proxyUserId)
    {
        if (context != null)
        {
            // Pruning runs only when the last-price table holds rows and at least one of them has
            // syncSend = 1. If either count is zero, the method returns 0 and leaves the table as
            // it is.
            if (SetSQLitePriceDrug.rowLastPriceId(context) > 0 && SetSQLitePriceDrug.rowPriceDrugSyncSendAll(context) > 0)
            {
                // Admin branch: it returns 1 only when the user already owns rows and still has
                // unsent rows. With rows for users 5 and 7 all at syncSend = 1 and userId 5, both
                // checks pass and nothing is deleted. With rows only for user 7, the rows where
                // userId != 5 are deleted and 0 is returned, because && skips the second check.
                if (isAdmin && userId > 0)
                {
                    if (checkRowPriceDeleteUserId(context, userId) && checkRowPriceDeleteSyncSendUserId(context, userId))
                    {
                        return 1;
                    }

                } else if (isProxy && userId > 0 && proxyUserId > 0)
                {
                    if (SetSQLitePriceDrug.checkRowPriceDeleteUserProxyId(context, userId, proxyUserId) && SetSQLitePriceDrug.checkRowPriceDeleteSyncSendUserProxyId(context, userId, proxyUserId))
                    {
                        return 2;
                    }

                } else
                {
                    // Every other case empties the whole last-price table and the method returns
                    // 0. That includes isAdmin with userId ≤ 0, isProxy with a non-positive id, or
                    // neither flag set.
                    SetSQLitePriceDrug.checkRowDeleteTablePriceLastDrug(context);
                }
            }
        }
        // 0 means no kept set was confirmed: the guard failed, rows were pruned, or the table was
        // cleared.
        return 0;
    }

    //////////////////////////////////////// Check User Last Prices, Else Delete Other Users ////////////////////////////////////////////////////
    private static boolean checkRowPriceDeleteUserId(Context context, int userId)
    {
        // This is true when the user owns any last-price rows, sent or unsent; rows of other users
        // are then left alone.
        if (SetSQLitePriceDrug.rowLastPriceUserId(context, userId) > 0)
        {
            return true;
        } else
        {
            // With no rows for this user, rows of every other user are removed and false is
            // returned, which makes the caller return 0.
            SetSQLitePriceDrug.checkDeleteRowPriceNotUserId(context, userId);
            return false;
        }
    }

    //////////////////////////////////////// Check User And Proxy Last Prices, Else Delete Others ////////////////////////////////////////////////////
    private static boolean checkRowPriceDeleteUserProxyId(Context context, int userId, int proxyUserId)
    {
        // Both counts must be positive: the user must own rows, and at least one of them must
        // carry this proxyUserId.
        if (SetSQLitePriceDrug.rowLastPriceUserId(context, userId) > 0 && SetSQLitePriceDrug.rowLastPriceUserProxyId(context, userId, proxyUserId) > 0)
        {
            return true;
        } else
        {
            // Other users' rows go first, then rows whose user or proxy differs, leaving only rows
            // of this exact pair. The second delete alone would also remove the first set, since a
            // different userId already satisfies its OR condition.
            SetSQLitePriceDrug.checkDeleteRowPriceNotUserId(context, userId);
            SetSQLitePriceDrug.checkDeleteRowPriceNotUserProxyId(context, userId, proxyUserId);
            return false;
        }
    }

    //////////////////////////////////////// Delete Last Prices Of Other Users ////////////////////////////////////////////////////
    private static void checkDeleteRowPriceNotUserId(Context context, int userId)
    {
        // The count guard avoids opening a writable database when nothing matches;
        // deleteRowListPriceNotUserId repeats the same count before deleting.
        if (SetSQLitePriceDrug.rowPriceDrugNotUserId(context, userId) > 0)
        {

            SetSQLitePriceDrug.deleteRowListPriceNotUserId(context, userId);
        }
    }

    //////////////////////////////////////// Delete Last Prices Of Other Users Or Proxies ////////////////////////////////////////////////////
    private static void checkDeleteRowPriceNotUserProxyId(Context context, int userId, int proxyUserId)
    {
        // This is the same guard for the OR filter on user and proxy; a non-positive proxyUserId
        // makes the count 0, so nothing is deleted.
        if (SetSQLitePriceDrug.rowPriceDrugNotUserProxyId(context, userId, proxyUserId) > 0)
        {

            SetSQLitePriceDrug.deleteRowListPriceNotUserProxyId(context, userId, proxyUserId);
        }
    }

    //////////////////////////////////////// Check Unsent User Prices, Else Delete Other Users ////////////////////////////////////////////////////
    private static boolean checkRowPriceDeleteSyncSendUserId(Context context, int userId)
    {
        // The overall unsent count is tested again here although the caller already tested it; the
        // user's own unsent count decides the result.
        if (SetSQLitePriceDrug.rowPriceDrugSyncSendAll(context) > 0 && SetSQLitePriceDrug.rowPriceDrugSyncSendUserId(context, userId) > 0)
        {
            return true;
        } else
        {
            // Only unsent rows of other users are removed here; their rows in any other syncSend
            // state stay.
            SetSQLitePriceDrug.checkDeleteRowPriceSyncSendNotUserId(context, userId);
            return false;
        }
    }

    //////////////////////////////////////// Check Unsent User And Proxy Prices, Else Delete Others ////////////////////////////////////////////////////
    private static boolean checkRowPriceDeleteSyncSendUserProxyId(Context context, int userId, int proxyUserId)
    {
        // All three unsent counts must be positive: overall, for the user, and for the user with
        // this proxy.
        if (SetSQLitePriceDrug.rowPriceDrugSyncSendAll(context) > 0 && SetSQLitePriceDrug.rowPriceDrugSyncSendUserId(context, userId) > 0 && SetSQLitePriceDrug.rowPriceDrugSyncSendUserProxyId(context, userId, proxyUserId) > 0)
        {
            return true;
        } else
        {
            // Unsent rows of other users go first, then unsent rows whose user or proxy differs.
            // This leaves unsent rows only for this pair, and rows in any other syncSend state are
            // untouched.
            SetSQLitePriceDrug.checkDeleteRowPriceSyncSendNotUserId(context, userId);
            SetSQLitePriceDrug.checkDeleteRowPriceSyncSendNotUserProxyId(context, userId, proxyUserId);
            return false;
        }
    }

    //////////////////////////////////////// Delete Unsent Last Prices Of Other Users ////////////////////////////////////////////////////
    private static void checkDeleteRowPriceSyncSendNotUserId(Context context, int userId)
    {
        // The delete runs only when at least one unsent row of another user exists.
        if (SetSQLitePriceDrug.rowPriceDrugSyncSendNotUserId(context, userId) > 0)
        {
            SetSQLitePriceDrug.deleteRowListPriceSyncSendNotUserId(context, userId);
        }
    }

    //////////////////////////////////////// Delete Unsent Last Prices Of Other Users Or Proxies ////////////////////////////////////////////////////
    private static void checkDeleteRowPriceSyncSendNotUserProxyId(Context context, int userId, int proxyUserId)
    {
        // The delete runs only when at least one unsent row with a different user or proxy exists.
        if (SetSQLitePriceDrug.rowPriceDrugSyncSendNotUserProxyId(context, userId, proxyUserId) > 0)
        {
            SetSQLitePriceDrug.deleteRowListPriceSyncSendNotUserProxyId(context, userId, proxyUserId);
        }
    }

    //////////////////////////////////////// Insert Or Update Fires Price ////////////////////////////////////////////////////
    static void checkPriceBeforAddOrUpId(Context context, int productId, int userId, int proxyId, int refreshData, String price, String cashBonus, String deferredBonus, String priceRiyalType)
    {
        // This is an upsert into the fires table keyed on (productId, priceRiyalType); a null
        // context or productId ≤ 0 does nothing.
        if (context != null && productId > 0)
        {
            // checkFiresPriceByIdType also returns 0 when CheckPrice.checkPriceRiyalType rejects
            // the type or the query throws. In those cases this path inserts, because
            // insertPriceFires does not check the type.
            if (SetSQLitePriceDrug.checkFiresPriceByIdType(context, productId, priceRiyalType) == 0)
            {
                SetSQLitePriceDrug.insertPriceFires(context, productId, userId, proxyId, refreshData, price, cashBonus, deferredBonus, priceRiyalType);

            } else
            {
                // Any count of 1 or more reaches here, but updatePriceFires writes only when the
                // count is exactly 1, so with two matching rows nothing changes.
                SetSQLitePriceDrug.updatePriceFires(context, productId, userId, proxyId, refreshData, price, cashBonus, deferredBonus, priceRiyalType);
            }

        }

    }

    //////////////////////////////////////// Count Fires Prices Of Product ////////////////////////////////////////////////////
    static int checkFiresPriceById(Context context, int productId)
    {
        // The count stays 0 when the context is null, productId ≤ 0 or the query throws.
        int rowCount = 0;

        if (context != null && productId > 0)
        {
            try
            {
                SQLitePriceDrug info = new SQLitePriceDrug(context);
                SQLiteDatabase myDataBase = info.dbPrice.getReadableDatabase();

                // Every row of the product is counted across all riyal types, so a product stored
                // under two types gives 2.
                Cursor mCursor = myDataBase.rawQuery(" SELECT `productId` FROM  `tablePriceFiresDrug`  WHERE `productId`  = " + productId + " ", null);
                rowCount = mCursor.getCount();

                // Cursor, database and helper are all closed before returning, so no connection is
                // held between calls.
                mCursor.close();
                myDataBase.close();
                info.dbPrice.close();
            } catch (Exception e)
            {
                e.printStackTrace();
            }

        }

        return rowCount;
    }

    //////////////////////////////////////// Count Fires Prices Of Product Marked For Refresh ////////////////////////////////////////////////////
    static int checkFiresPriceByIdTypeRowAll(Context context, int productId)
    {
        int rowCount = 0;

        if (context != null && productId > 0)
        {
            try
            {

                SQLitePriceDrug info = new SQLitePriceDrug(context);
                SQLiteDatabase myDataBase = info.dbPrice.getReadableDatabase();

                // Only rows whose refreshData equals 1 are counted; a product whose rows carry
                // other refreshData values gives 0.
                Cursor mCursor = myDataBase.rawQuery(" SELECT `productId` FROM  `tablePriceFiresDrug`  WHERE `productId`  = " + productId + "  AND `refreshData`  = 1 ", null);
                rowCount = mCursor.getCount();

                mCursor.close();
                myDataBase.close();
                info.dbPrice.close();

            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return rowCount;
    }

    //////////////////////////////////////// Count Fires Prices Of Product And Riyal Type ////////////////////////////////////////////////////
    private static int checkFiresPriceByIdType(Context context, int productId, String priceRiyalType)
    {
        int rowCount = 0;
        try
        {
            // The riyal-type check runs before any database access, and a rejected type returns 0
            // as though no row existed.
            if (context != null && productId > 0 && CheckPrice.checkPriceRiyalType(priceRiyalType))
            {

                SQLitePriceDrug info = new SQLitePriceDrug(context);
                SQLiteDatabase myDataBase = info.dbPrice.getReadableDatabase();

                // productId is inlined as a number, and priceRiyalType is inlined inside single
                // quotes, so it is compared as text.
                Cursor mCursor = myDataBase.rawQuery(" SELECT `productId` FROM  `tablePriceFiresDrug`  WHERE `productId`  = " + productId + "  AND `priceRiyalType` = '" + priceRiyalType + "' ", null);
                rowCount = mCursor.getCount();

                mCursor.close();
                myDataBase.close();
                info.dbPrice.close();
            }

        } catch (Exception e)
        {
            e.printStackTrace();
        }

        return rowCount;
    }

    //////////////////////////////////////// Insert Fires Price ////////////////////////////////////////////////////
    private static void insertPriceFires(Context context, int productId, int userId, int proxyId, int refreshData, String price, String cashBonus, String deferredBonus, String priceRiyalType)
    {
        // There is no duplicate check here, so callers must first confirm that no row exists for
        // the pair, as checkPriceBeforAddOrUpId does.
        if (context != null && productId > 0)
        {
            try
            {
                SQLitePriceDrug info = new SQLitePriceDrug(context);
                SQLiteDatabase myDataBase = info.dbPrice.getWritableDatabase();

                ContentValues values = new ContentValues();

                // Column names come from SQLitePriceDrug getters here but are spelled literally in
                // the raw SELECT queries, and the two must name the same columns for the counts to
                // see inserted rows.
                values.put(info.getProductId(), productId);
                values.put(info.getUserId(), userId);
                values.put(info.getProxyId(), proxyId);
                values.put(info.getRefreshData(), refreshData);
                values.put(info.getPrice(), price);
                values.put(info.getCashBonus(), cashBonus);
                values.put(info.getDeferredBonus(), deferredBonus);
                values.put(info.getPriceRiyalType(), priceRiyalType);

                // The table has no key column, so the row is found later only through productId
                // and priceRiyalType.
                myDataBase.insert(info.getTablePriceFiresDrug(), null, values);
                myDataBase.close();
                info.dbPrice.close();

            } catch (Exception e)
            {
                e.printStackTrace();
            }

        }

    }

    //////////////////////////////////////// Update Fires Price ////////////////////////////////////////////////////
    private static void updatePriceFires(Context context, int productId, int userId, int proxyId, int refreshData, String price, String cashBonus, String deferredBonus, String priceRiyalType)
    {
        try
        {
            if (context != null)
            {
                // The recount limits the write to the case of exactly one matching row; zero rows,
                // duplicates or a rejected type leave the table unchanged.
                int chekRow = checkFiresPriceByIdType(context, productId, priceRiyalType);
                if (chekRow == 1)
                {

                    SQLitePriceDrug info = new SQLitePriceDrug(context);

                    SQLiteDatabase myDataBase = info.dbPrice.getWritableDatabase();
                    ContentValues values = new ContentValues();

                    // productId is left out of the values because it is fixed by the WHERE clause
                    // below.
                    values.put(info.getUserId(), userId);
                    values.put(info.getProxyId(), proxyId);
                    values.put(info.getRefreshData(), refreshData);
                    values.put(info.getPrice(), price);
                    values.put(info.getCashBonus(), cashBonus);
                    values.put(info.getDeferredBonus(), deferredBonus);
                    values.put(info.getPriceRiyalType(), priceRiyalType);

                    // Bound arguments are used here instead of inlined values. The riyal type
                    // stays part of the match, so prices of one product in different types remain
                    // separate rows.
                    String where = info.getProductId() + " = ? AND " + info.getPriceRiyalType() + " = ? ";
                    String[] whereArgs = {String.valueOf(productId), priceRiyalType};

                    myDataBase.update(info.getTablePriceFiresDrug(), values, where, whereArgs);
                    myDataBase.close();
                    info.dbPrice.close();
                }

            }


        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    //////////////////////////////////////// Delete Fires Prices Of Product ////////////////////////////////////////////////////
    static void deletePriceFiresId(Context context, int productId, String priceRiyalType)
    {
        try
        {
            if (context != null)
            {
                // A row is deleted only when exactly one matches; a rejected type or productId ≤ 0
                // gives a count of 0 and nothing is deleted.
                int chekRow = checkFiresPriceByIdType(context, productId, priceRiyalType);
                if (chekRow == 1)
                {
                    SQLitePriceDrug info = new SQLitePriceDrug(context);
                    SQLiteDatabase myDataBase = info.dbPrice.getWritableDatabase();

                    String[] args = {String.valueOf(productId), priceRiyalType};
                    String where = info.getProductId() + " =? AND " + info.getPriceRiyalType() + " =? ";
                    myDataBase.delete(info.getTablePriceFiresDrug(), where, args);
                    myDataBase.close();
                    info.dbPrice.close();
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();

        }
    }

    //////////////////////////////////////// Count All Fires Prices ////////////////////////////////////////////////////
    static int getRowPriceBonsFires(Context context)
    {
        // The result is every row of the fires table regardless of product, user or type;
        // rowFiresPriceId runs the same query.
        int rowCount = 0;
        if (context != null)
        {
            try
            {
                SQLitePriceDrug info = new SQLitePriceDrug(context);
                SQLiteDatabase myDataBase = info.dbPrice.getReadableDatabase();

                Cursor mCursor = myDataBase.rawQuery(" SELECT `productId` FROM  `tablePriceFiresDrug` ", null);
                rowCount = mCursor.getCount();

                mCursor.close();
                myDataBase.close();
                info.dbPrice.close();
            } catch (Exception e)
            {
                e.printStackTrace();
            }

        }
        return rowCount;
    }

    //////////////////////////////////////// List Fires Prices Of Riyal Type ////////////////////////////////////////////////////
    static ArrayList<ModelPrice> showDataPriceFires(Context context, String priceRiyalType)
    {
        ArrayList<ModelPrice> list = new ArrayList<>();
        if (context != null)
        {
            try
            {
                // A rejected type returns an empty list, not null.
                if (CheckPrice.checkPriceRiyalType(priceRiyalType))
                {
                    SQLitePriceDrug info = new SQLitePriceDrug(context);
                    SQLiteDatabase myDataBase = info.dbPrice.getReadableDatabase();

                    // There is no ORDER BY and no key column, so the list follows whatever order
                    // SQLite returns.
                    Cursor mCursor = myDataBase.rawQuery(" SELECT * FROM  `tablePriceFiresDrug`  WHERE `priceRiyalType` = '" + priceRiyalType + "' ", null);
                    // On an empty cursor moveToFirst leaves it after the last row, so the loop
                    // body never runs and the list stays empty.
                    mCursor.moveToFirst();
                    while (!mCursor.isAfterLast())
                    {
                        // The eight-argument ModelPrice constructor is used because the fires
                        // table has no keyId or syncSend column.
                        list.add(new ModelPrice(mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getProductId())), mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getUserId())), mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getProxyId())), mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getRefreshData())), mCursor.getString(mCursor.getColumnIndexOrThrow(info.getPrice())), mCursor.getString(mCursor.getColumnIndexOrThrow(info.getCashBonus())), mCursor.getString(mCursor.getColumnIndexOrThrow(info.getDeferredBonus())), mCursor.getString(mCursor.getColumnIndexOrThrow(info.getPriceRiyalType()))));
                        mCursor.moveToNext();
                    }

                    mCursor.close();
                    myDataBase.close();
                    info.dbPrice.close();
                }
            } catch (Exception e)
            {
                // An exception partway through the loop returns the rows collected so far.
                e.printStackTrace();
            }

        }

        return list;
    }

    //////////////////////////////////////// List All Fires Prices ////////////////////////////////////////////////////
    static ArrayList<ModelPrice> showDataPriceFires(Context context)
    {
        ArrayList<ModelPrice> list = new ArrayList<>();
        if (context != null)
        {
            try
            {
                SQLitePriceDrug info = new SQLitePriceDrug(context);
                SQLiteDatabase myDataBase = info.dbPrice.getReadableDatabase();

                // Every fires row is read, whatever its type.
                Cursor mCursor = myDataBase.rawQuery(" SELECT * FROM  `tablePriceFiresDrug` ", null);
                mCursor.moveToFirst();
                while (!mCursor.isAfterLast())
                {

                    list.add(new ModelPrice(mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getProductId())), mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getUserId())), mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getProxyId())), mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getRefreshData())), mCursor.getString(mCursor.getColumnIndexOrThrow(info.getPrice())), mCursor.getString(mCursor.getColumnIndexOrThrow(info.getCashBonus())), mCursor.getString(mCursor.getColumnIndexOrThrow(info.getDeferredBonus())), mCursor.getString(mCursor.getColumnIndexOrThrow(info.getPriceRiyalType()))));
                    mCursor.moveToNext();
                }

                mCursor.close();
                myDataBase.close();
                info.dbPrice.close();
            } catch (Exception e)
            {
                e.printStackTrace();
            }

        }

        return list;
    }

    //////////////////////////////////////// Fires Price Of Product And Riyal Type ////////////////////////////////////////////////////
    static ModelPrice getModelPriceDrugFires(Context context, int productId, String priceRiyalType)
    {
        // Null is returned when the context is null, productId ≤ 0, the type is rejected, no row
        // matches or the query throws.
        ModelPrice model = null;

        if (context != null && productId > 0)
        {
            try
            {
                if (CheckPrice.checkPriceRiyalType(priceRiyalType))
                {
                    SQLitePriceDrug info = new SQLitePriceDrug(context);
                    SQLiteDatabase myDataBase = info.dbPrice.getReadableDatabase();

                    Cursor mCursor = myDataBase.rawQuery(" SELECT * FROM  `tablePriceFiresDrug`  WHERE `productId`  = " + productId + "  AND `priceRiyalType` = '" + priceRiyalType + "' ", null);
                    mCursor.moveToFirst();
                    // Only the first matching row is read, so any further rows for the same pair
                    // are ignored.
                    if (!mCursor.isAfterLast())
                    {
                        model = new ModelPrice(mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getProductId())), mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getUserId())), mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getProxyId())), mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getRefreshData())), mCursor.getString(mCursor.getColumnIndexOrThrow(info.getPrice())), mCursor.getString(mCursor.getColumnIndexOrThrow(info.getCashBonus())), mCursor.getString(mCursor.getColumnIndexOrThrow(info.getDeferredBonus())), mCursor.getString(mCursor.getColumnIndexOrThrow(info.getPriceRiyalType())));
                        mCursor.moveToNext();
                    }

                    mCursor.close();
                    myDataBase.close();
                    info.dbPrice.close();
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }

        }
        return model;
    }

    //////////////////////////////////////// Count All Fires Prices ////////////////////////////////////////////////////
    static int rowFiresPriceId(Context context)
    {
        int rowCount = 0;
        if (context != null)
        {
            try
            {
                SQLitePriceDrug info = new SQLitePriceDrug(context);
                SQLiteDatabase myDataBase = info.dbPrice.getReadableDatabase();

                // checkRowDeleteTablePriceFiresDrug uses this count to skip clearing a table that
                // is already empty.
                Cursor mCursor = myDataBase.rawQuery(" SELECT `productId` FROM  `tablePriceFiresDrug` ", null);
                rowCount = mCursor.getCount();

                mCursor.close();
                myDataBase.close();
                info.dbPrice.close();
            } catch (Exception e)
            {
                e.printStackTrace();
            }

        }

        return rowCount;

    }



    //////////////////////////////////////// Insert Or Update Unsent Last Price ////////////////////////////////////////////////////
    static void checkPriceLastAddOrUpId(Context context, int productId, int userId, int proxyId, int refreshData, String price, String cashBonus, String deferredBonus, String priceRiyalType)
    {
        // This is an upsert into the last-price table that matches only rows still marked unsent,
        // with syncSend = 1.
        if (context != null && productId > 0)
        {
            // Rows in another syncSend state are not counted, so a change after sending appends a
            // new row instead of overwriting the sent one. For example, row 3 for product 10 with
            // syncSend 1 is updated in place. Once its syncSend is no longer 1, the next change
            // inserts a row with a higher keyId.
            if (SetSQLitePriceDrug.checkLastPriceByIdTypeSyncFires(context, productId, priceRiyalType) == 0)
            {

                SetSQLitePriceDrug.addPriceLastSendInsert(context, productId, userId, proxyId, refreshData, price, cashBonus, deferredBonus, priceRiyalType);

            } else
            {
                // As with the fires table, the update writes only when exactly one unsent row
                // matches.
                SetSQLitePriceDrug.updateDrugPriceLast(context, productId, userId, proxyId, refreshData, price, cashBonus, deferredBonus, priceRiyalType);
            }

        }

    }

    //////////////////////////////////////// Insert Last Price Marked For Sending ////////////////////////////////////////////////////
    private static void addPriceLastSendInsert(Context context, int productId, int userId, int proxyId, int refreshData, String price, String cashBonus, String deferredBonus, String priceRiyalType)
    {
        if (context != null && productId > 0)
        {
            try
            {
                SQLitePriceDrug info = new SQLitePriceDrug(context);
                SQLiteDatabase myDataBase = info.dbPrice.getWritableDatabase();

                ContentValues values = new ContentValues();

                values.put(info.getProductId(), productId);
                values.put(info.getUserId(), userId);
                values.put(info.getProxyId(), proxyId);
                // Rows inserted here start with syncSend set to ConfigPrice.syncSendFires, and
                // updateLastSyncSendPrice later changes it.
                values.put(info.getSyncSend(), ConfigPrice.syncSendFires);
                values.put(info.getRefreshData(), refreshData);
                values.put(info.getPrice(), price);
                values.put(info.getCashBonus(), cashBonus);
                values.put(info.getDeferredBonus(), deferredBonus);
                values.put(info.getPriceRiyalType(), priceRiyalType);

                // keyId is not supplied, so the AUTOINCREMENT primary key defined in
                // deleteTablePriceLastDrug assigns the next id.
                myDataBase.insert(info.getTablePriceLastDrug(), null, values);
                myDataBase.close();
                info.dbPrice.close();

            } catch (Exception e)
            {
                e.printStackTrace();
            }

        }

    }

    //////////////////////////////////////// Update Unsent Last Price ////////////////////////////////////////////////////
    private static void updateDrugPriceLast(Context context, int productId, int userId, int proxyId, int refreshData, String price, String cashBonus, String deferredBonus, String priceRiyalType)
    {
        try
        {
            if (context != null)
            {
                // The count runs before the key lookup so the update targets one row;
                // setKeyPriceLastSyncFires repeats the same count.
                int chekRow = checkLastPriceByIdTypeSyncFires(context, productId, priceRiyalType);
                if (chekRow == 1)
                {
                    // keyId 0 means the lookup found no single row or failed, and then nothing is
                    // written.
                    int keyId = setKeyPriceLastSyncFires(context, productId, priceRiyalType);
                    if (keyId > 0)
                    {
                        SQLitePriceDrug info = new SQLitePriceDrug(context);
                        SQLiteDatabase myDataBase = info.dbPrice.getWritableDatabase();

                        ContentValues values = new ContentValues();

                        // productId and priceRiyalType are written back with the values they were
                        // matched on. syncSend is not among the values, so the row stays unsent.
                        values.put(info.getProductId(), productId);
                        values.put(info.getUserId(), userId);
                        values.put(info.getProxyId(), proxyId);
                        values.put(info.getRefreshData(), refreshData);
                        values.put(info.getPrice(), price);
                        values.put(info.getCashBonus(), cashBonus);
                        values.put(info.getDeferredBonus(), deferredBonus);
                        values.put(info.getPriceRiyalType(), priceRiyalType);

                        // Matching on keyId together with product and type ties the update to the
                        // row found above, even if sent rows share the same pair.
                        String where = info.getKeyId() + " = ? AND " + info.getProductId() + " = ? AND " + info.getPriceRiyalType() + " = ? ";
                        String[] args = {String.valueOf(keyId), String.valueOf(productId), priceRiyalType};

                        myDataBase.update(info.getTablePriceLastDrug(), values, where, args);

                        myDataBase.close();
                        info.dbPrice.close();
                    }
                }
            }


        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    //////////////////////////////////////// Set Send State Of Unsent Last Price ////////////////////////////////////////////////////
    public static void updateLastSyncSendPrice(Context context, int keyId, int productId, int syncSend)
    {
        try
        {
            // A null context or a non-positive keyId or productId returns without change.
            if (context != null && keyId > 0 && productId > 0)
            {
                // The row must still be unsent, with exactly one match for key and product, so a
                // row already moved off syncSend = 1 is not changed again.
                int chekRow = rowPriceDrugSyncSend(context, keyId, productId);
                if (chekRow == 1)
                {
                    SQLitePriceDrug info = new SQLitePriceDrug(context);
                    SQLiteDatabase myDataBase = info.dbPrice.getWritableDatabase();

                    ContentValues values = new ContentValues();
                    // Only syncSend changes, and the caller supplies the new state.
                    values.put(info.getSyncSend(), syncSend);

                    // The WHERE clause also requires syncSend to equal ConfigPrice.syncSendFires,
                    // so the write applies only to a row still in its inserted state.
                    String where = info.getKeyId() + " =? AND " + info.getProductId() + " =? AND " + info.getSyncSend() + " =? ";
                    String[] whereArgs = {String.valueOf(keyId), String.valueOf(productId), String.valueOf(ConfigPrice.syncSendFires)};

                    myDataBase.update(info.getTablePriceLastDrug(), values, where, whereArgs);
                    myDataBase.close();
                    info.dbPrice.close();
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    //////////////////////////////////////// List Last Prices Of User ////////////////////////////////////////////////////
    static ArrayList<ModelPrice> showDataAllPriceLastByUserId(Context context, int userId)
    {
        ArrayList<ModelPrice> list = new ArrayList<>();
        // userId ≤ 0 gives an empty list.
        if (context != null && userId > 0)
        {

            try
            {
                SQLitePriceDrug info = new SQLitePriceDrug(context);
                SQLiteDatabase myDataBase = info.dbPrice.getReadableDatabase();

                // The user's rows are returned whatever their syncSend or proxy. AUTOINCREMENT
                // keys grow with each insert, so ascending keyId is insertion order, oldest first.
                Cursor mCursor = myDataBase.rawQuery(" SELECT * FROM  `tablePriceLastDrug`  WHERE `userId`  = " + userId + "  ORDER BY `keyId` ASC  ", null);
                mCursor.moveToFirst();
                while (!mCursor.isAfterLast())
                {
                    // The ten-argument constructor carries keyId and syncSend, which the fires
                    // rows lack.
                    list.add(new ModelPrice(mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getKeyId())), mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getProductId())), mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getUserId())), mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getProxyId())), mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getSyncSend())), mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getRefreshData())), mCursor.getString(mCursor.getColumnIndexOrThrow(info.getPrice())), mCursor.getString(mCursor.getColumnIndexOrThrow(info.getCashBonus())), mCursor.getString(mCursor.getColumnIndexOrThrow(info.getDeferredBonus())), mCursor.getString(mCursor.getColumnIndexOrThrow(info.getPriceRiyalType()))));
                    mCursor.moveToNext();
                }

                mCursor.close();
                myDataBase.close();
                info.dbPrice.close();

            } catch (Exception e)
            {
                e.printStackTrace();
            }

        }
        return list;
    }

    //////////////////////////////////////// List Last Prices Of User And Proxy ////////////////////////////////////////////////////
    static ArrayList<ModelPrice> showDataAllPriceLastByUserProxyId(Context context, int userId, int userProxyId)
    {
        ArrayList<ModelPrice> list = new ArrayList<>();
        if (context != null && userId > 0 && userProxyId > 0)
        {

            try
            {
                SQLitePriceDrug info = new SQLitePriceDrug(context);
                SQLiteDatabase myDataBase = info.dbPrice.getReadableDatabase();

                // Both the user and the proxy must match, and a non-positive userProxyId gives an
                // empty list.
                Cursor mCursor = myDataBase.rawQuery(" SELECT * FROM  `tablePriceLastDrug`  WHERE `userId`  = " + userId + "  AND `proxyId`  = " + userProxyId + " ORDER BY `keyId` ASC  ", null);
                mCursor.moveToFirst();
                while (!mCursor.isAfterLast())
                {
                    list.add(new ModelPrice(mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getKeyId())), mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getProductId())), mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getUserId())), mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getProxyId())), mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getSyncSend())), mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getRefreshData())), mCursor.getString(mCursor.getColumnIndexOrThrow(info.getPrice())), mCursor.getString(mCursor.getColumnIndexOrThrow(info.getCashBonus())), mCursor.getString(mCursor.getColumnIndexOrThrow(info.getDeferredBonus())), mCursor.getString(mCursor.getColumnIndexOrThrow(info.getPriceRiyalType()))));
                    mCursor.moveToNext();
                }

                mCursor.close();
                myDataBase.close();
                info.dbPrice.close();

            } catch (Exception e)
            {
                e.printStackTrace();
            }

        }

        return list;
    }

    //////////////////////////////////////// List Unsent Last Prices Of User ////////////////////////////////////////////////////
    public static ArrayList<ModelPrice> listDataPriceLastSyncSendByUserId(Context context, int userId)
    {
        ArrayList<ModelPrice> list = new ArrayList<>();
        if (context != null && userId > 0)
        {

            try
            {
                SQLitePriceDrug info = new SQLitePriceDrug(context);
                SQLiteDatabase myDataBase = info.dbPrice.getReadableDatabase();

                // Only rows with syncSend = 1 are returned, in keyId order. Each row's keyId and
                // productId are what updateLastSyncSendPrice needs to change its send state.
                Cursor mCursor = myDataBase.rawQuery(" SELECT * FROM  `tablePriceLastDrug`  WHERE `userId`  = " + userId + "  AND `syncSend`  = 1  ORDER BY `keyId` ASC  ", null);
                mCursor.moveToFirst();
                while (!mCursor.isAfterLast())
                {
                    list.add(new ModelPrice(mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getKeyId())), mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getProductId())), mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getUserId())), mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getProxyId())), mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getSyncSend())), mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getRefreshData())), mCursor.getString(mCursor.getColumnIndexOrThrow(info.getPrice())), mCursor.getString(mCursor.getColumnIndexOrThrow(info.getCashBonus())), mCursor.getString(mCursor.getColumnIndexOrThrow(info.getDeferredBonus())), mCursor.getString(mCursor.getColumnIndexOrThrow(info.getPriceRiyalType()))));
                    mCursor.moveToNext();
                }

                mCursor.close();
                myDataBase.close();
                info.dbPrice.close();

            } catch (Exception e)
            {
                e.printStackTrace();
            }

        }
        return list;
    }

    //////////////////////////////////////// List Unsent Last Prices Of User And Proxy ////////////////////////////////////////////////////
    public static ArrayList<ModelPrice> listDataPriceLastSyncSendByUserProxyId(Context context, int userId, int proxyId)
    {
        ArrayList<ModelPrice> list = new ArrayList<>();
        if (context != null && userId > 0 && proxyId > 0)
        {

            try
            {
                SQLitePriceDrug info = new SQLitePriceDrug(context);
                SQLiteDatabase myDataBase = info.dbPrice.getReadableDatabase();

                // This is the same unsent list, narrowed to rows that also carry this proxyId.
                Cursor mCursor = myDataBase.rawQuery(" SELECT * FROM  `tablePriceLastDrug`  WHERE `userId`  = " + userId + "   AND  `proxyId`  = " + proxyId + "  AND `syncSend`  = 1  ORDER BY `keyId` ASC  ", null);
                mCursor.moveToFirst();
                while (!mCursor.isAfterLast())
                {
                    list.add(new ModelPrice(mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getKeyId())), mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getProductId())), mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getUserId())), mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getProxyId())), mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getSyncSend())), mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getRefreshData())), mCursor.getString(mCursor.getColumnIndexOrThrow(info.getPrice())), mCursor.getString(mCursor.getColumnIndexOrThrow(info.getCashBonus())), mCursor.getString(mCursor.getColumnIndexOrThrow(info.getDeferredBonus())), mCursor.getString(mCursor.getColumnIndexOrThrow(info.getPriceRiyalType()))));
                    mCursor.moveToNext();
                }

                mCursor.close();
                myDataBase.close();
                info.dbPrice.close();

            } catch (Exception e)
            {
                e.printStackTrace();
            }

        }
        return list;
    }

    //////////////////////////////////////// Last Price By Key ////////////////////////////////////////////////////
    static ModelPrice setModelDataPriceLastByKeyId(Context context, int keyId)
    {
        ModelPrice model = null;
        if (context != null && keyId > 0)
        {

            try
            {
                SQLitePriceDrug info = new SQLitePriceDrug(context);
                SQLiteDatabase myDataBase = info.dbPrice.getReadableDatabase();

                // keyId is the primary key, so at most one row matches; null is returned when none
                // does.
                Cursor mCursor = myDataBase.rawQuery(" SELECT * FROM  `tablePriceLastDrug`  WHERE `keyId`  = " + keyId + "  ", null);
                mCursor.moveToFirst();
                if (!mCursor.isAfterLast())
                {
                    model = new ModelPrice(mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getKeyId())), mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getProductId())), mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getUserId())), mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getProxyId())), mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getSyncSend())), mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getRefreshData())), mCursor.getString(mCursor.getColumnIndexOrThrow(info.getPrice())), mCursor.getString(mCursor.getColumnIndexOrThrow(info.getCashBonus())), mCursor.getString(mCursor.getColumnIndexOrThrow(info.getDeferredBonus())), mCursor.getString(mCursor.getColumnIndexOrThrow(info.getPriceRiyalType())));
                    mCursor.moveToNext();
                }

                mCursor.close();
                myDataBase.close();
                info.dbPrice.close();

            } catch (Exception e)
            {

                e.printStackTrace();

            }
        }

        return model;
    }

    //////////////////////////////////////// Count Unsent Last Prices Of Product And Riyal Type ////////////////////////////////////////////////////
    private static int checkLastPriceByIdTypeSyncFires(Context context, int productId, String priceRiyalType)
    {
        int rowCount = 0;
        try
        {
            // A rejected riyal type gives 0, which leads checkPriceLastAddOrUpId to insert.
            if (context != null && productId > 0 && CheckPrice.checkPriceRiyalType(priceRiyalType))
            {
                SQLitePriceDrug info = new SQLitePriceDrug(context);
                SQLiteDatabase myDataBase = info.dbPrice.getReadableDatabase();

                // `==` is SQLite's alternative equality operator, so this matches syncSend equal
                // to 1 like the `=` used in the other counts.
                Cursor mCursor = myDataBase.rawQuery(" SELECT `productId` FROM  `tablePriceLastDrug`  WHERE `productId`  = " + productId + "  AND `priceRiyalType` = '" + priceRiyalType + "'  AND `syncSend`  == 1 ", null);
                rowCount = mCursor.getCount();
                mCursor.close();
                myDataBase.close();
                info.dbPrice.close();
            }

        } catch (Exception e)
        {
            e.printStackTrace();
        }

        return rowCount;
    }

    //////////////////////////////////////// Key Of Unsent Last Price Of Product And Riyal Type ////////////////////////////////////////////////////
    private static int setKeyPriceLastSyncFires(Context context, int productId, String priceRiyalType)
    {
        int keyId = 0;

        if (context != null)
        {
            try
            {
                // The key is read only when exactly one unsent row matches; for 0 or 2 or more
                // rows the method returns 0, which updateDrugPriceLast treats as no row.
                int chekRow = checkLastPriceByIdTypeSyncFires(context, productId, priceRiyalType);
                if (chekRow == 1)
                {
                    SQLitePriceDrug info = new SQLitePriceDrug(context);
                    SQLiteDatabase myDataBase = info.dbPrice.getReadableDatabase();

                    Cursor mCursor = myDataBase.rawQuery(" SELECT `keyId` FROM  `tablePriceLastDrug`  WHERE `productId`  = " + productId + "  AND `priceRiyalType` = '" + priceRiyalType + "'  AND `syncSend`  == 1 ", null);

                    mCursor.moveToFirst();
                    if (!mCursor.isAfterLast())
                    {
                        keyId = mCursor.getInt(mCursor.getColumnIndexOrThrow(info.getKeyId()));
                        mCursor.moveToNext();
                    }
                    mCursor.close();
                    myDataBase.close();
                    info.dbPrice.close();
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }


        }

        return keyId;
    }

    //////////////////////////////////////// Count All Last Prices ////////////////////////////////////////////////////
    public static int rowLastPriceId(Context context)
    {

        int rowCount = 0;
        if (context != null)
        {


            try
            {
                SQLitePriceDrug info = new SQLitePriceDrug(context);
                SQLiteDatabase myDataBase = info.dbPrice.getReadableDatabase();

                // Every row counts, sent or unsent; the pruning entry point and
                // checkRowDeleteTablePriceLastDrug use this as an emptiness test.
                Cursor mCursor = myDataBase.rawQuery(" SELECT `keyId` FROM  `tablePriceLastDrug` ", null);
                rowCount = mCursor.getCount();

                mCursor.close();
                myDataBase.close();
                info.dbPrice.close();

            } catch (Exception e)
            {
                e.printStackTrace();
            }

        }
        return rowCount;

    }

    //////////////////////////////////////// Count Last Prices Of User ////////////////////////////////////////////////////
    public static int rowLastPriceUserId(Context context, int userId)
    {
        int rowCount = 0;

        if (context != null && userId > 0)
        {
            try
            {

                SQLitePriceDrug info = new SQLitePriceDrug(context);
                SQLiteDatabase myDataBase = info.dbPrice.getReadableDatabase();

                // Rows count whatever their syncSend or proxy, as long as the userId matches.
                Cursor mCursor = myDataBase.rawQuery(" SELECT `keyId` FROM  `tablePriceLastDrug`  WHERE `userId`  = " + userId + "  ", null);
                rowCount = mCursor.getCount();

                mCursor.close();
                myDataBase.close();
                info.dbPrice.close();

            } catch (Exception e)
            {
                e.printStackTrace();
            }

        }
        return rowCount;

    }

    //////////////////////////////////////// Count Last Prices Of User And Proxy ////////////////////////////////////////////////////
    public static int rowLastPriceUserProxyId(Context context, int userId, int proxyId)

    {
        int rowCount = 0;

        if (context != null && userId > 0 && proxyId > 0)
        {
            try
            {

                SQLitePriceDrug info = new SQLitePriceDrug(context);
                SQLiteDatabase myDataBase = info.dbPrice.getReadableDatabase();

                // Rows must match both ids; the proxy branch uses this to decide whether the pair
                // already owns rows.
                Cursor mCursor = myDataBase.rawQuery(" SELECT `keyId` FROM  `tablePriceLastDrug`  WHERE `userId`  = " + userId + " AND  `proxyId`  = " + proxyId + "  ", null);
                rowCount = mCursor.getCount();

                mCursor.close();
                myDataBase.close();
                info.dbPrice.close();

            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return rowCount;

    }

    //////////////////////////////////////// Count Sent Last Price By Key ////////////////////////////////////////////////////
    static int rowPriceDrugNotSyncSend(Context context, int keyId)
    {

        int rowCount = 0;
        if (context != null && keyId > 0)
        {
            try
            {
                SQLitePriceDrug info = new SQLitePriceDrug(context);
                SQLiteDatabase myDataBase = info.dbPrice.getReadableDatabase();

                // syncSend != 1 treats the row as sent, and because keyId is the primary key the
                // result is 0 or 1. A row whose syncSend is NULL is not counted, since a
                // comparison with NULL is never true.
                Cursor mCursor = myDataBase.rawQuery(" SELECT `keyId` FROM  `tablePriceLastDrug`  WHERE `keyId`  = " + keyId + "   AND `syncSend`  != 1  ", null);
                rowCount = mCursor.getCount();

                mCursor.close();
                myDataBase.close();
                info.dbPrice.close();

            } catch (Exception e)
            {
                e.printStackTrace();
            }

        }

        return rowCount;

    }

    //////////////////////////////////////// Count Sent Last Price By Key And Product ////////////////////////////////////////////////////
    public static int rowPriceDrugNotSyncSend(Context context, int keyId, int productId)
    {

        int rowCount = 0;
        if (context != null && keyId > 0 && productId > 0)
        {
            try
            {
                SQLitePriceDrug info = new SQLitePriceDrug(context);
                SQLiteDatabase myDataBase = info.dbPrice.getReadableDatabase();

                // This is the same test, but the row must also belong to productId, so a key
                // paired with the wrong product gives 0.
                Cursor mCursor = myDataBase.rawQuery(" SELECT `keyId` FROM  `tablePriceLastDrug`  WHERE `keyId`  = " + keyId + "   AND `productId`  = " + productId + "   AND `syncSend`  != 1  ", null);
                rowCount = mCursor.getCount();

                mCursor.close();
                myDataBase.close();
                info.dbPrice.close();

            } catch (Exception e)
            {
                e.printStackTrace();
            }

        }

        return rowCount;

    }

    //////////////////////////////////////// Count Unsent Last Price By Key And Product ////////////////////////////////////////////////////
    public static int rowPriceDrugSyncSend(Context context, int keyId, int productId)
    {

        int rowCount = 0;
        if (context != null && keyId > 0 && productId > 0)
        {
            try
            {
                SQLitePriceDrug info = new SQLitePriceDrug(context);
                SQLiteDatabase myDataBase = info.dbPrice.getReadableDatabase();

                // This mirrors the test above with syncSend = 1, and updateLastSyncSendPrice
                // writes only when this returns exactly 1.
                Cursor mCursor = myDataBase.rawQuery(" SELECT `keyId` FROM  `tablePriceLastDrug`  WHERE `keyId`  = " + keyId + "   AND `productId`  = " + productId + "   AND `syncSend`  = 1  ", null);
                rowCount = mCursor.getCount();

                mCursor.close();
                myDataBase.close();
                info.dbPrice.close();

            } catch (Exception e)
            {
                e.printStackTrace();
            }

        }

        return rowCount;

    }

    //////////////////////////////////////// Count All Unsent Last Prices ////////////////////////////////////////////////////
    public static int rowPriceDrugSyncSendAll(Context context)
    {

        int rowCount = 0;

        if (context != null)
        {
            try
            {

                SQLitePriceDrug info = new SQLitePriceDrug(context);
                SQLiteDatabase myDataBase = info.dbPrice.getReadableDatabase();

                // Unsent rows of every user are counted, and the pruning entry point needs this
                // above zero before doing anything.
                Cursor mCursor = myDataBase.rawQuery(" SELECT `keyId` FROM  `tablePriceLastDrug`  WHERE `syncSend`  = 1  ", null);
                rowCount = mCursor.getCount();

                mCursor.close();
                myDataBase.close();
                info.dbPrice.close();

            } catch (Exception e)
            {
                e.printStackTrace();
            }

        }

        return rowCount;

    }

    //////////////////////////////////////// Count Unsent Last Prices Of User ////////////////////////////////////////////////////
    public static int rowPriceDrugSyncSendUserId(Context context, int userId)

    {

        int rowCount = 0;

        if (context != null && userId > 0)
        {
            try
            {

                SQLitePriceDrug info = new SQLitePriceDrug(context);
                SQLiteDatabase myDataBase = info.dbPrice.getReadableDatabase();

                // The user's unsent rows are counted across all proxies.
                Cursor mCursor = myDataBase.rawQuery(" SELECT `keyId` FROM  `tablePriceLastDrug`  WHERE `userId`  = " + userId + "  AND `syncSend`  = 1  ", null);
                rowCount = mCursor.getCount();

                mCursor.close();
                myDataBase.close();
                info.dbPrice.close();

            } catch (Exception e)
            {
                e.printStackTrace();
            }

        }

        return rowCount;

    }

    //////////////////////////////////////// Count Unsent Last Prices Of User And Proxy ////////////////////////////////////////////////////
    public static int rowPriceDrugSyncSendUserProxyId(Context context, int userId, int proxyId)

    {

        int rowCount = 0;

        if (context != null && userId > 0 && proxyId > 0)
        {
            try
            {

                SQLitePriceDrug info = new SQLitePriceDrug(context);
                SQLiteDatabase myDataBase = info.dbPrice.getReadableDatabase();

                // A row counts only when the user, the proxy and syncSend = 1 all match.
                Cursor mCursor = myDataBase.rawQuery(" SELECT `keyId` FROM  `tablePriceLastDrug`  WHERE `userId`  = " + userId + "  AND  `proxyId`  = " + proxyId + "  AND  `syncSend`  = 1  ", null);
                rowCount = mCursor.getCount();

                mCursor.close();
                myDataBase.close();
                info.dbPrice.close();

            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        return rowCount;

    }

    //////////////////////////////////////// Count Last Prices Of Other Users ////////////////////////////////////////////////////
    private static int rowPriceDrugNotUserId(Context context, int userId)
    {

        int rowCount = 0;

        if (context != null && userId > 0)
        {

            try
            {
                SQLitePriceDrug info = new SQLitePriceDrug(context);
                SQLiteDatabase myDataBase = info.dbPrice.getReadableDatabase();

                // Rows of all other users are counted regardless of syncSend, and a positive count
                // lets checkDeleteRowPriceNotUserId proceed.
                Cursor mCursor = myDataBase.rawQuery(" SELECT `keyId` FROM  `tablePriceLastDrug`  WHERE `userId`  != " + userId + "   ", null);
                rowCount = mCursor.getCount();

                mCursor.close();
                myDataBase.close();
                info.dbPrice.close();
            } catch (Exception e)
            {
                e.printStackTrace();
            }

        }

        return rowCount;

    }

    //////////////////////////////////////// Count Last Prices Of Other Users Or Proxies ////////////////////////////////////////////////////
    private static int rowPriceDrugNotUserProxyId(Context context, int userId, int proxyId)
    {

        int rowCount = 0;

        if (context != null && userId > 0 && proxyId > 0)
        {
            try
            {

                SQLitePriceDrug info = new SQLitePriceDrug(context);
                SQLiteDatabase myDataBase = info.dbPrice.getReadableDatabase();

                // With OR, a row counts when either id differs. With user 5 and proxy 9, rows (5,
                // 8) and (6, 9) count while (5, 9) does not.
                Cursor mCursor = myDataBase.rawQuery(" SELECT `keyId` FROM  `tablePriceLastDrug`  WHERE `userId`  != " + userId + "  OR  `proxyId`  != " + proxyId + "   ", null);
                rowCount = mCursor.getCount();

                mCursor.close();
                myDataBase.close();
                info.dbPrice.close();

            } catch (Exception e)
            {
                e.printStackTrace();
            }

        }

        return rowCount;

    }

    //////////////////////////////////////// Count Unsent Last Prices Of Other Users ////////////////////////////////////////////////////
    private static int rowPriceDrugSyncSendNotUserId(Context context, int userId)
    {

        int rowCount = 0;

        if (context != null && userId > 0)
        {
            try
            {


                SQLitePriceDrug info = new SQLitePriceDrug(context);
                SQLiteDatabase myDataBase = info.dbPrice.getReadableDatabase();

                // Only rows of other users that are still unsent are counted.
                Cursor mCursor = myDataBase.rawQuery(" SELECT `keyId` FROM  `tablePriceLastDrug`  WHERE `userId`  != " + userId + "  AND `syncSend`  = 1  ", null);
                rowCount = mCursor.getCount();

                mCursor.close();
                myDataBase.close();
                info.dbPrice.close();

            } catch (Exception e)
            {
                e.printStackTrace();
            }

        }

        return rowCount;

    }

    //////////////////////////////////////// Count Unsent Last Prices Of Other Users Or Proxies ////////////////////////////////////////////////////
    private static int rowPriceDrugSyncSendNotUserProxyId(Context context, int userId, int proxyId)
    {

        int rowCount = 0;

        if (context != null && userId > 0 && proxyId > 0)
        {
            try
            {

                SQLitePriceDrug info = new SQLitePriceDrug(context);
                SQLiteDatabase myDataBase = info.dbPrice.getReadableDatabase();

                // The parentheses keep the OR apart from the syncSend test. Without them AND would
                // bind first, and every row of another user would count whatever its syncSend.
                Cursor mCursor = myDataBase.rawQuery(" SELECT `keyId` FROM  `tablePriceLastDrug`  WHERE ( `userId`  != " + userId + "  OR  `proxyId`  != " + proxyId + " ) AND  `syncSend`  = 1  ", null);
                rowCount = mCursor.getCount();


                mCursor.close();
                myDataBase.close();
                info.dbPrice.close();

            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        return rowCount;

    }

    //////////////////////////////////////// Delete Last Prices Of Other Users ////////////////////////////////////////////////////
    private static void deleteRowListPriceNotUserId(Context context, int userId)
    {
        try
        {
            if (context != null && userId > 0)
            {
                // The count uses the same filter as the DELETE, so no writable database is opened
                // when nothing would be removed.
                int rowCount = rowPriceDrugNotUserId(context, userId);
                if (rowCount > 0)
                {

                    SQLitePriceDrug info = new SQLitePriceDrug(context);

                    SQLiteDatabase myDataBase = info.dbPrice.getWritableDatabase();
                    // The argument is bound as text, but SQLite applies the INTEGER column's
                    // affinity to it, so userId 5 matches rows storing 5.
                    String where = info.getUserId() + " !=? ";
                    String[] whereArgs = {String.valueOf(userId)};

                    myDataBase.delete(info.getTablePriceLastDrug(), where, whereArgs);
                    myDataBase.close();
                    info.dbPrice.close();
                }
            }


        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    //////////////////////////////////////// Delete Last Prices Of Other Users Or Proxies ////////////////////////////////////////////////////
    private static void deleteRowListPriceNotUserProxyId(Context context, int userId, int proxyId)
    {
        try
        {
            // Only userId is checked here; a proxyId of 0 or less makes rowPriceDrugNotUserProxyId
            // return 0, so no delete runs.
            if (context != null && userId > 0)
            {
                int rowCount = rowPriceDrugNotUserProxyId(context, userId, proxyId);
                if (rowCount > 0)
                {

                    SQLitePriceDrug info = new SQLitePriceDrug(context);
                    SQLiteDatabase myDataBase = info.dbPrice.getWritableDatabase();

                    // Every row where either id differs is removed, leaving only rows of the exact
                    // (userId, proxyId) pair, sent or unsent.
                    String where = info.getUserId() + " !=? OR " + info.getProxyId() + " !=? ";
                    String[] whereArgs = {String.valueOf(userId), String.valueOf(proxyId)};

                    myDataBase.delete(info.getTablePriceLastDrug(), where, whereArgs);

                    myDataBase.close();
                    info.dbPrice.close();
                }
            }


        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    //////////////////////////////////////// Delete Unsent Last Prices Of Other Users ////////////////////////////////////////////////////
    public static void deleteRowListPriceSyncSendNotUserId(Context context, int userId)
    {
        try
        {

            if (context != null && userId > 0)
            {
                // The delete runs only when at least one unsent row of another user exists.
                int rowCount = rowPriceDrugSyncSendNotUserId(context, userId);
                if (rowCount > 0)
                {

                    SQLitePriceDrug info = new SQLitePriceDrug(context);
                    SQLiteDatabase myDataBase = info.dbPrice.getWritableDatabase();

                    // Rows of other users survive unless their syncSend equals
                    // ConfigPrice.syncSendFires. The guard above filters on syncSend = 1, so the
                    // two filters must name the same state for the guard to match what is deleted.
                    String where = info.getUserId() + " !=? AND " + info.getSyncSend() + " =? ";
                    String[] whereArgs = {String.valueOf(userId), String.valueOf(ConfigPrice.syncSendFires)};

                    myDataBase.delete(info.getTablePriceLastDrug(), where, whereArgs);
                    myDataBase.close();
                    info.dbPrice.close();
                }
            }


        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    //////////////////////////////////////// Delete Unsent Last Prices Of Other Users Or Proxies ////////////////////////////////////////////////////
    public static void deleteRowListPriceSyncSendNotUserProxyId(Context context, int userId, int proxyId)
    {
        try
        {
            // Only userId is checked here; a non-positive proxyId makes the count 0, so nothing is
            // deleted.
            if (context != null && userId > 0)
            {
                int rowCount = rowPriceDrugSyncSendNotUserProxyId(context, userId, proxyId);
                if (rowCount > 0)
                {

                    SQLitePriceDrug info = new SQLitePriceDrug(context);
                    SQLiteDatabase myDataBase = info.dbPrice.getWritableDatabase();

                    // This is parenthesised like the matching count so the syncSend condition
                    // applies to both halves of the OR.
                    String where = " ( " + info.getUserId() + " !=? OR " + info.getProxyId() + " !=?  ) AND " + info.getSyncSend() + " =? ";
                    String[] whereArgs = {String.valueOf(userId), String.valueOf(proxyId), String.valueOf(ConfigPrice.syncSendFires)};

                    myDataBase.delete(info.getTablePriceLastDrug(), where, whereArgs);
                    myDataBase.close();
                    info.dbPrice.close();
                }
            }

        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    //////////////////////////////////////// Clear Fires Price Table If Not Empty ////////////////////////////////////////////////////
    static void checkRowDeleteTablePriceFiresDrug(Context context)
    {
        // There is no null check here, but rowFiresPriceId returns 0 for a null context, so the
        // delete is not reached.
        if (SetSQLitePriceDrug.rowFiresPriceId(context) > 0)
        {
            SetSQLitePriceDrug.deleteTablePriceFiresDrug(context);
        }
    }

    //////////////////////////////////////// Clear Last Price Table If Not Empty ////////////////////////////////////////////////////
    public static void checkRowDeleteTablePriceLastDrug(Context context)
    {
        if (context != null)
        {
            // The count avoids opening the database when the table is already empty.
            int rowCount = rowLastPriceId(context);
            if (rowCount > 0)
            {
                deleteTablePriceLastDrug(context);
            }
        }

    }

    //////////////////////////////////////// Clear Fires Price Table ////////////////////////////////////////////////////
    private static void deleteTablePriceFiresDrug(Context context)
    {
        try
        {
            SQLitePriceDrug info = new SQLitePriceDrug(context);
            // The database is opened by name through the Context, with the name SQLitePriceDrug
            // reports, rather than through dbPrice.
            SQLiteDatabase myDataBase = context.openOrCreateDatabase(info.getDataBaseSQLitePriceDrug(), Context.MODE_PRIVATE, null);
            // CREATE TABLE IF NOT EXISTS lets the DELETE below succeed even when the table does
            // not exist yet. The columns match those that insertPriceFires writes.
            myDataBase.execSQL(" CREATE TABLE IF NOT EXISTS " + info.getTablePriceFiresDrug() + "(" + info.getProductId() + " INTEGER, " + info.getUserId() + " INTEGER, " + info.getProxyId() + " INTEGER, " + info.getRefreshData() + " INTEGER, " + info.getPrice() + " varchar(255), " + info.getCashBonus() + " varchar(255), " + info.getDeferredBonus() + " varchar(255), " + info.getPriceRiyalType() + " varchar(255) );");
            // DELETE without WHERE removes every row but keeps the table and its schema.
            myDataBase.execSQL(" DELETE FROM " + info.getTablePriceFiresDrug());
            myDataBase.close();
            info.dbPrice.close();
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    //////////////////////////////////////// Clear Last Price Table ////////////////////////////////////////////////////
    private static void deleteTablePriceLastDrug(Context context)
    {
        try
        {
            SQLitePriceDrug info = new SQLitePriceDrug(context);
            SQLiteDatabase myDataBase = context.openOrCreateDatabase(info.getDataBaseSQLitePriceDrug(), Context.MODE_PRIVATE, null);
            // keyId is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite never reuses a key, and the
            // list queries rely on ascending keyId as insertion order.
            myDataBase.execSQL(" CREATE TABLE IF NOT EXISTS " + info.getTablePriceLastDrug() + "(" + info.getKeyId() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, " + info.getProductId() + " INTEGER, " + info.getUserId() + " INTEGER, " + info.getProxyId() + " INTEGER, " + info.getSyncSend() + " INTEGER, " + info.getRefreshData() + " INTEGER, " + info.getPrice() + " varchar(255), " + info.getCashBonus() + " varchar(255), " + info.getDeferredBonus() + " varchar(255), " + info.getPriceRiyalType() + " varchar(255) );");
            // Emptying the table does not reset the AUTOINCREMENT counter, so the first row
            // inserted afterwards gets the key after the highest one ever used, not 1.
            myDataBase.execSQL(" DELETE FROM " + info.getTablePriceLastDrug());
            myDataBase.close();
            info.dbPrice.close();
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }
}
