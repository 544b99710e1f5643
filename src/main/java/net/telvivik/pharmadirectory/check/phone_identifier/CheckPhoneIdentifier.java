/*
 * Keeps one identifier record for this device in a local SQLite table, and converts it to and from
 * request parameters and server JSON. checkHashMapPhoneIdentifierId reads the stored row to choose
 * the code the next request carries. setResultPhoneIdentifier, setCheckResultPhoneIdentifier and
 * checkInsertAndUpdatePhoneIdentifier take the server's reply and insert or update that row. The
 * row readers go ahead only when checkIdentifierId counts exactly one row, and
 * setCheckIdentifierId empties the table when it finds more. The phone id column is written
 * through CheckCrypto.getEnCrypto and read back through getDeCrypto, and each database access
 * opens a fresh SQLitePhoneIdentifier and closes it on its normal path.
 */
package net.telvivik.pharmadirectory.check.phone_identifier;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.check.CheckCrypto;
import net.telvivik.pharmadirectory.models.ModelPhoneIdentifier;
import net.telvivik.pharmadirectory.paid_services.CheckPaidUser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckPhoneIdentifier
{
    /**
     * Builds the request parameters for the identifier endpoint and picks one of three check codes
     * from the stored row. A usable row whose phone id is 10 to 50 characters long sends that id
     * with checkCode. A longer phone id sends the row id with an empty phone id and
     * updateCodePhoneIdentifier. No usable row sends identifierId "0" with newInsertCode.
     * userAuthId is empty in every branch.
     */
    public static HashMap<String, String> checkHashMapPhoneIdentifierId(Context context)
    {
        final HashMap<String, String> hashCheck = new HashMap<>();

        // This is null unless the table holds exactly one row with a positive id; see
        // setModelPhoneIdentifier.
        ModelPhoneIdentifier modelPhoneIdentifier = setModelPhoneIdentifier(context);

        // A row is usable only with a positive id and a phone id that passes checkBooStr, is not
        // the "NOT_DATA" marker and has at least 10 characters. The && chain stops at a null model
        // before any getter is called.
        if(modelPhoneIdentifier != null && modelPhoneIdentifier.getIdentifierId() > 0
                && CheckAllApp.checkBooStr(modelPhoneIdentifier.getPhoneIdentifierId())
                && !modelPhoneIdentifier.getPhoneIdentifierId().equals("NOT_DATA")
                && modelPhoneIdentifier.getPhoneIdentifierId().length() > 9)
        {
            // Length picks the code. For example, a 64-character phone id takes this branch and is
            // not sent, while a 20-character one goes to the else branch and is sent with
            // checkCode.
            if(modelPhoneIdentifier.getPhoneIdentifierId().length() > 50)
            {
                hashCheck.put(ConfigPhoneIdentifier.identifierId, String.valueOf(modelPhoneIdentifier.getIdentifierId()));
                // userId and paidId come from fresh CheckUser and CheckPaidUser objects in every
                // branch, so they are sent even when no local row exists.
                hashCheck.put(ConfigPhoneIdentifier.userId, String.valueOf(new CheckUser(context).userId()));
                hashCheck.put(ConfigPhoneIdentifier.paidId, String.valueOf(new CheckPaidUser(context).getPriceId()));
                hashCheck.put(ConfigPhoneIdentifier.userAuthId, "");
                hashCheck.put(ConfigPhoneIdentifier.phoneIdentifierId, "");
                hashCheck.put(ConfigPhoneIdentifier.checkCodePhoneId, ConfigPhoneIdentifier.updateCodePhoneIdentifier);
            }
            else
            {
                hashCheck.put(ConfigPhoneIdentifier.identifierId, String.valueOf(modelPhoneIdentifier.getIdentifierId()));
                hashCheck.put(ConfigPhoneIdentifier.userId, String.valueOf(new CheckUser(context).userId()));
                hashCheck.put(ConfigPhoneIdentifier.paidId, String.valueOf(new CheckPaidUser(context).getPriceId()));
                hashCheck.put(ConfigPhoneIdentifier.userAuthId, "");
                hashCheck.put(ConfigPhoneIdentifier.phoneIdentifierId, modelPhoneIdentifier.getPhoneIdentifierId());
                hashCheck.put(ConfigPhoneIdentifier.checkCodePhoneId, ConfigPhoneIdentifier.checkCode);
            }
        }
        else
        {
            // There is no usable stored row, so identifierId "0" and newInsertCode ask the server
            // for a new record.
            hashCheck.put(ConfigPhoneIdentifier.identifierId, "0");
            hashCheck.put(ConfigPhoneIdentifier.userId, String.valueOf(new CheckUser(context).userId()));
            hashCheck.put(ConfigPhoneIdentifier.paidId, String.valueOf(new CheckPaidUser(context).getPriceId()));
            hashCheck.put(ConfigPhoneIdentifier.userAuthId, "");
            hashCheck.put(ConfigPhoneIdentifier.phoneIdentifierId, "");
            hashCheck.put(ConfigPhoneIdentifier.checkCodePhoneId, ConfigPhoneIdentifier.newInsertCode);
        }

        return hashCheck;
    }

    /**
     * Stores the server's answer, a JSON array text, when it passes checkBooStr and is not
     * "NOT_DATA". Only an array with exactly one element is used; an empty or longer array is
     * ignored. A missing key or a non-numeric id makes getInt or getString throw JSONException,
     * which is printed and swallowed, so the table stays unchanged. The caller is not told whether
     * a row was written.
     */
    public static void setResultPhoneIdentifier(Context context, String result)
    {
        try
        {
            if (context != null && CheckAllApp.checkBooStr(result)
                    && !result.equals("NOT_DATA"))
            {
                JSONArray jsonArrayId = new JSONArray(result);
                if (jsonArrayId.length() == 1)
                {
                    JSONObject jsonObjectId = jsonArrayId.getJSONObject(0);

                    // The field order must match checkInsertAndUpdatePhoneIdentifier's parameters:
                    // identifierId, userId, paidId, phone id, date, time.
                    checkInsertAndUpdatePhoneIdentifier(context, jsonObjectId.getInt(ConfigPhoneIdentifier.identifierId),
                            jsonObjectId.getInt(ConfigPhoneIdentifier.userId),
                            jsonObjectId.getInt(ConfigPhoneIdentifier.paidId),
                            jsonObjectId.getString(ConfigPhoneIdentifier.phoneIdentifierId),
                            jsonObjectId.getString(ConfigPhoneIdentifier.identifierDate),
                            jsonObjectId.getString(ConfigPhoneIdentifier.identifierTime));
                }
            }
        }

        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Parses and stores the reply the same way as setResultPhoneIdentifier, then reports the table
     * state. It returns false for a null context, "NOT_DATA", an array whose length is not one, or
     * a JSONException.
     */
    public static boolean setCheckResultPhoneIdentifier(Context context, String result)
    {
        try
        {
            if (context != null && CheckAllApp.checkBooStr(result)
                    && !result.equals("NOT_DATA"))
            {
                JSONArray jsonArrayId = new JSONArray(result);
                if (jsonArrayId.length() == 1)
                {
                    JSONObject jsonObjectId = jsonArrayId.getJSONObject(0);

                    checkInsertAndUpdatePhoneIdentifier(context, jsonObjectId.getInt(ConfigPhoneIdentifier.identifierId),
                            jsonObjectId.getInt(ConfigPhoneIdentifier.userId),
                            jsonObjectId.getInt(ConfigPhoneIdentifier.paidId),
                            jsonObjectId.getString(ConfigPhoneIdentifier.phoneIdentifierId),
                            jsonObjectId.getString(ConfigPhoneIdentifier.identifierDate),
                            jsonObjectId.getString(ConfigPhoneIdentifier.identifierTime));

                    // setCheckIdentifierId returns a positive id only when exactly one row
                    // remains, and it clears the table when it finds more. A write that left
                    // duplicates therefore gives false.
                    return setCheckIdentifierId(context) > 0;
                }
            }
        }

        catch (JSONException e)
        {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Writes a server record locally and chooses insert or update from the current table. Ids of
     * zero or below are ignored. An empty table gets an insert, and a table whose single row has
     * this same id gets an update. Any other state, such as one row with a different id or several
     * rows, leaves the table untouched. InsertPhoneIdentifierFrag calls this directly.
     */
    static void checkInsertAndUpdatePhoneIdentifier(final  Context context, int identifierId, int userId, int paidId,
                                                     String phoneIdentifierId, String str_pIdentifierDate,
                                                     String str_pIdentifierTime)
    {
        if(identifierId > 0)
        {
            // checkIdentifierId also returns 0 when its count query throws, so that case is
            // treated as an empty table and sent to the insert.
            if(checkIdentifierId(context) == 0)
            {
                addInsertPhoneIdentifier(context, identifierId, userId, paidId, phoneIdentifierId,
                        str_pIdentifierDate, str_pIdentifierTime);
            }

            else if(checkRowIdentifierId(context, identifierId) == 1)
            {
                updatePhoneIdentifier(context, identifierId, userId, paidId, phoneIdentifierId,
                        str_pIdentifierDate, str_pIdentifierTime);
            }
        }
    }

    /**
     * Inserts the record only after re-checking its preconditions: a positive id, an empty table,
     * and a phone id that passes checkBooStr, is not "NOT_DATA" and has at least 10 characters. A
     * 9-character phone id is dropped without notice. Any exception is printed and swallowed.
     */
    private static void addInsertPhoneIdentifier(Context context, int identifierId, int userId, int paidId,
                                                 String phoneIdentifierId, String identifierDate,
                                                 String identifierTime)
    {
        try
        {
            if(identifierId > 0 && checkIdentifierId(context) == 0
                    && CheckAllApp.checkBooStr(phoneIdentifierId)
                    && !phoneIdentifierId.equals("NOT_DATA")
                    && phoneIdentifierId.length() > 9)
            {
                deleteTableSQLiteAdPhoneIdentifier(context);

                SQLitePhoneIdentifier sqLitePhoneIdentifier = new SQLitePhoneIdentifier(context);

                SQLiteDatabase dbInsertPId = sqLitePhoneIdentifier.dbPhoneIdentifier.getWritableDatabase();

                ContentValues taskValuesInsertPId = new ContentValues();

                taskValuesInsertPId.put(sqLitePhoneIdentifier.getIdentifierId(), identifierId);
                taskValuesInsertPId.put(sqLitePhoneIdentifier.getUserId(), userId);
                taskValuesInsertPId.put(sqLitePhoneIdentifier.getPaidId(), paidId);
                // The phone id column holds the CheckCrypto.getEnCrypto form, and every reader in
                // this class decodes it with getDeCrypto.
                taskValuesInsertPId.put(sqLitePhoneIdentifier.getPhoneIdentifierId(),
                        CheckCrypto.getEnCrypto(phoneIdentifierId));
                taskValuesInsertPId.put(sqLitePhoneIdentifier.getIdentifierDate(), identifierDate);
                taskValuesInsertPId.put(sqLitePhoneIdentifier.getIdentifierTime(), identifierTime);

                dbInsertPId.insert(sqLitePhoneIdentifier.getTableAdPhoneIdentifier(), null,
                        taskValuesInsertPId);
                dbInsertPId.close();

                sqLitePhoneIdentifier.dbPhoneIdentifier.close();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites userId, paidId, the encrypted phone id, date and time of the row with the
     * matching identifierId; the id is the key and is left as it is. This runs only when that id
     * is the table's single row and the phone id passes the same checks as on insert.
     */
    private static void updatePhoneIdentifier(Context context, int identifierId, int userId, int paidId,
                                              String phoneIdentifierId, String identifierDate,
                                              String identifierTime)
    {
        try
        {
            if(identifierId > 0 && checkRowIdentifierId(context, identifierId) == 1
                    && CheckAllApp.checkBooStr(phoneIdentifierId)
                    && !phoneIdentifierId.equals("NOT_DATA")
                    && phoneIdentifierId.length() > 9)
            {
                SQLitePhoneIdentifier sqLitePhoneIdentifier = new SQLitePhoneIdentifier(context);

                SQLiteDatabase dbInsertPId = sqLitePhoneIdentifier.dbPhoneIdentifier.getWritableDatabase();

                ContentValues taskValuesInsertPId = new ContentValues();
                taskValuesInsertPId.put(sqLitePhoneIdentifier.getUserId(), userId);
                taskValuesInsertPId.put(sqLitePhoneIdentifier.getPaidId(), paidId);
                taskValuesInsertPId.put(sqLitePhoneIdentifier.getPhoneIdentifierId(),
                        CheckCrypto.getEnCrypto(phoneIdentifierId));
                taskValuesInsertPId.put(sqLitePhoneIdentifier.getIdentifierDate(), identifierDate);
                taskValuesInsertPId.put(sqLitePhoneIdentifier.getIdentifierTime(), identifierTime);

                // The id goes in through whereArgs. With the single-row guard above, the update
                // touches exactly one row.
                String whereClausePID = sqLitePhoneIdentifier.getIdentifierId() + " = ? ";
                String[] whereArgsPID = {String.valueOf(identifierId)};

                dbInsertPId.update(sqLitePhoneIdentifier.getTableAdPhoneIdentifier(), taskValuesInsertPId,
                        whereClausePID, whereArgsPID);

                dbInsertPId.close();

                sqLitePhoneIdentifier.dbPhoneIdentifier.close();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Loads the stored record as a ModelPhoneIdentifier, decrypting the phone id. It returns null
     * when the context is null, the table does not hold exactly one row, that row's id is not
     * positive, or a read throws. The query takes the smallest positive identifierId with LIMIT 1.
     */
    public static ModelPhoneIdentifier setModelPhoneIdentifier(Context context)
    {
        ModelPhoneIdentifier modelPhoneIdentifier = null;

        if(context != null)
        {
            try
            {
                if(checkIdentifierId(context) == 1)
                {
                    SQLitePhoneIdentifier sqLitePhoneIdentifier = new SQLitePhoneIdentifier(context);

                    SQLiteDatabase dbPhoneId = sqLitePhoneIdentifier.dbPhoneIdentifier.getReadableDatabase();

                    Cursor cursorPIdByLimit = dbPhoneId.rawQuery(
                            " SELECT * FROM  `tableAdPhoneIdentifier` "
                                    + " WHERE `identifierId` > 0"
                                    + " ORDER BY `identifierId`"
                                    + " ASC "
                                    + " LIMIT 1 ", null);

                    // On an empty result moveToFirst fails and isAfterLast reports true, so the
                    // model stays null.
                    cursorPIdByLimit.moveToFirst();

                    if(!cursorPIdByLimit.isAfterLast())
                    {
                        modelPhoneIdentifier = new ModelPhoneIdentifier(
                                cursorPIdByLimit.getInt(cursorPIdByLimit.getColumnIndexOrThrow(
                                        sqLitePhoneIdentifier.getIdentifierId())),
                                cursorPIdByLimit.getInt(cursorPIdByLimit.getColumnIndexOrThrow(
                                        sqLitePhoneIdentifier.getUserId())),
                                cursorPIdByLimit.getInt(cursorPIdByLimit.getColumnIndexOrThrow(
                                        sqLitePhoneIdentifier.getPaidId())),
                                CheckCrypto.getDeCrypto(cursorPIdByLimit.getString(cursorPIdByLimit.getColumnIndexOrThrow(
                                        sqLitePhoneIdentifier.getPhoneIdentifierId()))),
                                cursorPIdByLimit.getString(cursorPIdByLimit.getColumnIndexOrThrow(
                                        sqLitePhoneIdentifier.getIdentifierDate())),
                                cursorPIdByLimit.getString(cursorPIdByLimit.getColumnIndexOrThrow(
                                        sqLitePhoneIdentifier.getIdentifierTime())));
                        cursorPIdByLimit.moveToNext();
                    }

                    cursorPIdByLimit.close();
                    dbPhoneId.close();

                    sqLitePhoneIdentifier.dbPhoneIdentifier.close();
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        return modelPhoneIdentifier;
    }

    /**
     * Looks up a record by a given identifierId. It returns the record only when that id belongs
     * to the table's single row; otherwise it returns null.
     */
    private static ModelPhoneIdentifier setModelPhoneIdentifier(Context context, int identifierId)
    {
        ModelPhoneIdentifier modelPhoneIdentifier = null;

        if(context != null)
        {
            try
            {
                if(checkRowIdentifierId(context, identifierId) == 1)
                {
                    SQLitePhoneIdentifier sqLitePhoneIdentifier = new SQLitePhoneIdentifier(context);

                    SQLiteDatabase dbPhoneId = sqLitePhoneIdentifier.dbPhoneIdentifier.getReadableDatabase();
                    Cursor cursorPIdId = dbPhoneId.rawQuery(
                            " SELECT * FROM  `tableAdPhoneIdentifier` "
                                    + " WHERE `identifierId`  = "
                                    + identifierId +  " ", null);

                    cursorPIdId.moveToFirst();

                    if(!cursorPIdId.isAfterLast())
                    {
                        modelPhoneIdentifier = new ModelPhoneIdentifier(
                                cursorPIdId.getInt(cursorPIdId.getColumnIndexOrThrow(sqLitePhoneIdentifier.getIdentifierId())),
                                cursorPIdId.getInt(cursorPIdId.getColumnIndexOrThrow(sqLitePhoneIdentifier.getUserId())),
                                cursorPIdId.getInt(cursorPIdId.getColumnIndexOrThrow(sqLitePhoneIdentifier.getPaidId())),
                                CheckCrypto.getDeCrypto(cursorPIdId.getString(cursorPIdId.getColumnIndexOrThrow(sqLitePhoneIdentifier.getPhoneIdentifierId()))),
                                cursorPIdId.getString(cursorPIdId.getColumnIndexOrThrow(sqLitePhoneIdentifier.getIdentifierDate())),
                                cursorPIdId.getString(cursorPIdId.getColumnIndexOrThrow(sqLitePhoneIdentifier.getIdentifierTime())));
                        cursorPIdId.moveToNext();
                    }

                    cursorPIdId.close();
                    dbPhoneId.close();

                    sqLitePhoneIdentifier.dbPhoneIdentifier.close();
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        return modelPhoneIdentifier;
    }

    /**
     * Finds the stored row's id through setIdentifierId, which gives 0 unless the table holds
     * exactly one row with a positive id, and then reads that row's decrypted phone id.
     */
    private static String setPhoneIdentifierIdByIdentifierId(Context context)
    {
        return setPhoneIdentifierIdByIdentifierId(context, setIdentifierId(context));
    }

    /**
     * Returns the decrypted phone id for identifierId. It returns "" when the context is null, the
     * id is not the table's single row, or the read throws.
     */
    private static String setPhoneIdentifierIdByIdentifierId(Context context, int identifierId)
    {
        String str_phoneIdentifierId = "";

        if(context != null)
        {
            try
            {
                if(checkRowIdentifierId(context, identifierId) == 1)
                {
                    SQLitePhoneIdentifier sqLitePhoneIdentifier = new SQLitePhoneIdentifier(context);

                    SQLiteDatabase dbPhoneId = sqLitePhoneIdentifier.dbPhoneIdentifier.getReadableDatabase();

                    Cursor cursorPIdId = dbPhoneId.rawQuery(
                            " SELECT `phoneIdentifierId`"
                                    + " FROM  `tableAdPhoneIdentifier` "
                                    + " WHERE `identifierId`  = "  + identifierId +  " ", null);

                    cursorPIdId.moveToFirst();

                    if(!cursorPIdId.isAfterLast())
                    {
                        str_phoneIdentifierId = CheckCrypto.getDeCrypto(cursorPIdId.getString(cursorPIdId
                                .getColumnIndexOrThrow(sqLitePhoneIdentifier.getPhoneIdentifierId())));
                        cursorPIdId.moveToNext();
                    }

                    cursorPIdId.close();
                    dbPhoneId.close();

                    sqLitePhoneIdentifier.dbPhoneIdentifier.close();
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        return str_phoneIdentifierId;
    }

    /**
     * Counts rows with the given identifierId, but only when the table holds exactly one row in
     * total; otherwise, and on any exception, it returns 0. Callers compare the result to 1. For
     * example, one stored row with id 7 gives 1 for 7 and 0 for 8, and two stored rows give 0 for
     * either id.
     */
    private static int checkRowIdentifierId(Context context, int identifierId)
    {
        try
        {
            if(checkIdentifierId(context) == 1)
            {
                SQLitePhoneIdentifier sqLitePhoneIdentifier = new SQLitePhoneIdentifier(context);

                SQLiteDatabase dbPhoneId = sqLitePhoneIdentifier.dbPhoneIdentifier.getReadableDatabase();

                Cursor cursorPIdId = dbPhoneId.rawQuery(
                        " SELECT `identifierId`"
                                + " FROM  `tableAdPhoneIdentifier` "
                                + " WHERE `identifierId`  = "
                                + identifierId + "  ", null);
                int countPId = cursorPIdId.getCount();

                cursorPIdId.close();
                dbPhoneId.close();

                sqLitePhoneIdentifier.dbPhoneIdentifier.close();

                return countPId;
            }
        }
        catch (Exception ignored)
        {

        }

        return 0;
    }

    /**
     * Counts every row in tableAdPhoneIdentifier. It returns 0 for a null context and when the
     * query throws, and callers treat both of these as an empty table.
     */
    private static int checkIdentifierId(Context context)
    {
        int countPId;

        if(context != null)
        {
            try
            {
                SQLitePhoneIdentifier sqLitePhoneIdentifier = new SQLitePhoneIdentifier(context);

                SQLiteDatabase dbPhoneId = sqLitePhoneIdentifier.dbPhoneIdentifier.getReadableDatabase();

                Cursor cursorPIdId = dbPhoneId.rawQuery(
                        " SELECT `identifierId`"
                                + " FROM  `tableAdPhoneIdentifier` ", null);
                countPId = cursorPIdId.getCount();

                cursorPIdId.close();
                dbPhoneId.close();

                sqLitePhoneIdentifier.dbPhoneIdentifier.close();
            }
            catch (Exception ignored)
            {
                return 0;
            }
        }
        else
        {
            return 0;
        }
        return countPId;
    }

    /**
     * Returns the smallest positive identifierId when the table holds exactly one row, otherwise
     * 0. Any exception also gives 0.
     */
    public static int setIdentifierId(Context context)
    {
        int intPidId = 0;

        try
        {
            if(context != null && checkIdentifierId(context) == 1)
            {
                SQLitePhoneIdentifier sqLitePhoneIdentifier = new SQLitePhoneIdentifier(context);

                SQLiteDatabase dbPhoneId = sqLitePhoneIdentifier.dbPhoneIdentifier.getReadableDatabase();
                Cursor cursorPIdId = dbPhoneId.rawQuery(
                        " SELECT `identifierId`"
                                + " FROM  `tableAdPhoneIdentifier` "
                                + " WHERE `identifierId` > 0"
                                + " ORDER BY `identifierId`"
                                + " ASC "
                                + " LIMIT 1 ", null);

                cursorPIdId.moveToFirst();

                int int_pIdentifierId = 0;

                if(!cursorPIdId.isAfterLast())
                {
                    int_pIdentifierId = cursorPIdId.getInt(cursorPIdId.getColumnIndexOrThrow(
                            sqLitePhoneIdentifier.getIdentifierId()));
                    cursorPIdId.moveToNext();
                }

                cursorPIdId.close();
                dbPhoneId.close();

                sqLitePhoneIdentifier.dbPhoneIdentifier.close();

                intPidId = int_pIdentifierId;
            }
        }
        catch (Exception ignored)
        {

        }

        return intPidId;
    }

    /**
     * Checks the table and returns the stored id. With exactly one row it returns
     * setIdentifierId's result, which is positive or 0. With two or more rows it deletes them all
     * and returns 0, and with none it returns 0. Callers treat a positive result as a ready
     * identifier.
     */
    public static int setCheckIdentifierId(Context context)
    {
        if(checkIdentifierId(context) > 0 && checkIdentifierId(context) > 0)
        {
            if(checkIdentifierId(context) == 1)
            {
                return setIdentifierId(context);
            }
            else
            {
                // Every reader expects a single row, so duplicates are wiped. The next
                // checkHashMapPhoneIdentifierId then finds no row and sends newInsertCode.
                deleteTableSQLiteAdPhoneIdentifier(context);
            }
        }

        return 0;
    }

    /**
     * Empties the identifier table when it has rows. It opens the database file by name through
     * Context.openOrCreateDatabase and runs CREATE TABLE IF NOT EXISTS before the DELETE. The
     * column names in that statement come from SQLitePhoneIdentifier's getters, next to the column
     * types declared here.
     */
    private static void deleteTableSQLiteAdPhoneIdentifier(Context context)
    {
        try
        {
            if(context != null && checkIdentifierId(context) > 0)
            {
                SQLitePhoneIdentifier sqLitePhoneIdentifier = new SQLitePhoneIdentifier(context);

                SQLiteDatabase db_PID = context.openOrCreateDatabase(sqLitePhoneIdentifier.getDataBaseSQLitePhoneIdentifier(),
                        Context.MODE_PRIVATE, null);
                db_PID.execSQL(" CREATE TABLE IF NOT EXISTS " + sqLitePhoneIdentifier.getTableAdPhoneIdentifier()
                        + "(" + sqLitePhoneIdentifier.getIdentifierId() + " INTEGER, "
                        + sqLitePhoneIdentifier.getUserId() + " INTEGER, "
                        + sqLitePhoneIdentifier.getPaidId() + " INTEGER, "
                        + sqLitePhoneIdentifier.getPhoneIdentifierId() + " varchar(255), "
                        + sqLitePhoneIdentifier.getIdentifierDate() + " varchar(255), "
                        + sqLitePhoneIdentifier.getIdentifierTime() + " varchar(255) );");

                db_PID.execSQL(" DELETE FROM " + sqLitePhoneIdentifier.getTableAdPhoneIdentifier());

                db_PID.close();

                sqLitePhoneIdentifier.dbPhoneIdentifier.close();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
