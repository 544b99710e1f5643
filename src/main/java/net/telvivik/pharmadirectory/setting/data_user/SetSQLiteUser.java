/*
 * Keeps the signed-in user's profile in one local SQLite table and a list of saved logins in a
 * second table of the same database, with table and column names taken from SQLiteUser. Profile
 * reads and updates expect the profile table to hold exactly one row: checkUserId counts the rows,
 * and every profile getter and updater goes ahead only when that count is 1. Profile writes go
 * through checkInsertAndUpdateUserByUserId, which either inserts into an empty table (after wiping
 * it and zeroing counters kept by other classes) or updates the row whose id matches. Sensitive
 * fields go through CheckCrypto.getEnCrypto on the way in and CheckCrypto.getDeCrypto on the way
 * out, and saved logins are matched by their decrypted email. Methods that touch the database open
 * and close their own handle, catch exceptions by printing or ignoring them, and fall back to a
 * default result.
 */
package net.telvivik.pharmadirectory.setting.data_user;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.ads_paid.CheckSharedAdsMain;
import net.telvivik.pharmadirectory.business.CheckSharedBusiness;
import net.telvivik.pharmadirectory.check.CheckCrypto;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;
import net.telvivik.pharmadirectory.recipes.SharedRecipe;
import net.telvivik.pharmadirectory.report_proposal.CheckSharedReportProposal;

/**
 * Static helpers only, with no fields, so each call builds a new SQLiteUser and sees the current
 * table contents.
 */
public class SetSQLiteUser {

    /**
     * Builds the profile model from the stored row. Email, phone, auth id, role and proxy role are
     * decrypted, while names, gender, image and the proxy branch and function names are returned
     * as stored. Returns null when the context is null, when the table has zero rows or more than
     * one, or when any read or decryption throws.
     */
    public static ModelCheckUser getModelCheckUser(Context context) {
        ModelCheckUser loginUser = null;
        try {
            if (context != null) {
                // Needs exactly one row. With two rows checkUserId returns 2, this branch is
                // skipped, and the result is null rather than either row.
                if (checkUserId(context) == 1) {
                    SQLiteUser sqLiteUser = new SQLiteUser(context);
                    SQLiteDatabase database = sqLiteUser.dbUser.getReadableDatabase();
                    // SELECT * lets getColumnIndexOrThrow find each column by name. A missing
                    // column throws IllegalArgumentException, which the catch turns into a null
                    // result.
                    Cursor cursor = database.rawQuery("SELECT * FROM `"+ sqLiteUser.getTableSQLiteUser() +"` " + " ", null);
                    cursor.moveToFirst();
                    // Each pass overwrites loginUser, so the last row wins. Under the one-row
                    // precondition the loop runs once.
                    while (!cursor.isAfterLast()) {
                        loginUser = new ModelCheckUser(
                                cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteUser.getUserId())),
                                cursor.getString(cursor.getColumnIndexOrThrow(sqLiteUser.getFiresUserName())),
                                cursor.getString(cursor.getColumnIndexOrThrow(sqLiteUser.getLastUserName())),
                                CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteUser.getEmailUser()))),
                                CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteUser.getPhoneUser()))),
                                cursor.getString(cursor.getColumnIndexOrThrow(sqLiteUser.getGender())),
                                cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteUser.getProxyUserId())),
                                CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteUser.getUserAuthId()))),
                                cursor.getString(cursor.getColumnIndexOrThrow(sqLiteUser.getImgUser())),
                                CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteUser.getRole()))),
                                CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteUser.getRoleProxy()))),
                                cursor.getString(cursor.getColumnIndexOrThrow(sqLiteUser.getBranchProxyName())),
                                cursor.getString(cursor.getColumnIndexOrThrow(sqLiteUser.getFunctionProxyName()))
                        );
                        cursor.moveToNext();
                    }
                    // The cursor is closed first, then the database handle, then dbUser. The same
                    // order appears in every read in this class.
                    cursor.close();
                    database.close();
                    sqLiteUser.dbUser.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Null is the only signal that no usable profile exists, so callers must check for it
        // before using the model.
        return loginUser;
    }

    /**
     * Returns the country column of the single profile row. It returns "" when the context is
     * null, when the table does not hold exactly one row, or when the query throws.
     */
    public static String setCountryUser(Context context) {
        String country = "";
        try {
            if (context != null) {
                if (checkUserId(context) == 1) {
                    SQLiteUser sqLiteUser = new SQLiteUser(context);
                    SQLiteDatabase database = sqLiteUser.dbUser.getReadableDatabase();
                    // Only the needed column is selected. The same SQLiteUser getter names the
                    // column in the query and when reading it back, so the two always agree.
                    String strSQL = "SELECT `" + sqLiteUser.getYourCountry() + "` "
                            + " FROM `" + sqLiteUser.getTableSQLiteUser() + "` " + " ";
                    Cursor cursor = database.rawQuery(strSQL, null);
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        // The stored value passes through CheckAllApp.checkStr before it replaces
                        // the "" default. The loop keeps only the last row's value.
                        country = CheckAllApp.checkStr(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteUser.getYourCountry())));
                        cursor.moveToNext();
                    }
                    cursor.close();
                    database.close();
                    sqLiteUser.dbUser.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return country;
    }

    /**
     * Returns the residence column of the single profile row, or "" under the same conditions as
     * setCountryUser.
     */
    public static String setResidenceUser(Context context) {
        String residence = "";
        try {
            if (context != null) {
                if (checkUserId(context) == 1) {
                    SQLiteUser sqLiteUser = new SQLiteUser(context);
                    SQLiteDatabase database = sqLiteUser.dbUser.getReadableDatabase();
                    String strSQL = "SELECT `" + sqLiteUser.getResidence() + "` "
                            + " FROM `" + sqLiteUser.getTableSQLiteUser() + "` " + " ";
                    Cursor cursor = database.rawQuery(strSQL, null);
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        // The value goes through the same checkStr step as the country value.
                        residence = CheckAllApp.checkStr(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteUser.getResidence())));
                        cursor.moveToNext();
                    }
                    cursor.close();
                    database.close();
                    sqLiteUser.dbUser.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return residence;
    }

    /**
     * Returns the province column of the single profile row, or "" when the context is null, the
     * row count is not 1, or the query fails.
     */
    public static String setProvinceUser(Context context) {
        String province = "";
        try {
            if (context != null) {
                if (checkUserId(context) == 1) {
                    SQLiteUser sqLiteUser = new SQLiteUser(context);
                    SQLiteDatabase database = sqLiteUser.dbUser.getReadableDatabase();
                    String strSQL = "SELECT `" + sqLiteUser.getProvince() + "` "
                            + " FROM `" + sqLiteUser.getTableSQLiteUser() + "` " + " ";
                    Cursor cursor = database.rawQuery(strSQL, null);
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        province = CheckAllApp.checkStr(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteUser.getProvince())));
                        cursor.moveToNext();
                    }
                    cursor.close();
                    database.close();
                    sqLiteUser.dbUser.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return province;
    }

    /**
     * Returns the qualification column of the single profile row, or "" when the context is null,
     * the row count is not 1, or the query fails.
     */
    public static String setQualificationUser(Context context) {
        String qualification = "";
        try {
            if (context != null) {
                if (checkUserId(context) == 1) {
                    SQLiteUser sqLiteUser = new SQLiteUser(context);
                    SQLiteDatabase database = sqLiteUser.dbUser.getReadableDatabase();
                    String strSQL = "SELECT `" + sqLiteUser.getQualification() + "` "
                            + " FROM `" + sqLiteUser.getTableSQLiteUser() + "` " + " ";
                    Cursor cursor = database.rawQuery(strSQL, null);
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        qualification = CheckAllApp.checkStr(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteUser.getQualification())));

                        cursor.moveToNext();
                    }
                    cursor.close();
                    database.close();
                    sqLiteUser.dbUser.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return qualification;
    }

    /**
     * Returns the function column of the single profile row. The local variable aboutUser holds
     * that function value, not the about column.
     */
    public static String setFunctionUser(Context context) {
        String aboutUser = "";
        try {
            if (context != null) {
                if (checkUserId(context) == 1) {
                    SQLiteUser sqLiteUser = new SQLiteUser(context);
                    SQLiteDatabase database = sqLiteUser.dbUser.getReadableDatabase();
                    String strSQL = "SELECT `" + sqLiteUser.getFunction() + "` "
                            + " FROM `" + sqLiteUser.getTableSQLiteUser() + "` " + " ";
                    Cursor cursor = database.rawQuery(strSQL, null);
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        aboutUser = CheckAllApp.checkStr(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteUser.getFunction())));

                        cursor.moveToNext();
                    }
                    cursor.close();
                    database.close();
                    sqLiteUser.dbUser.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return aboutUser;
    }

    /**
     * Returns the about column of the single profile row, or "" when there is no single row or the
     * query fails.
     */
    public static String setAboutUser(Context context) {
        String aboutUser = "";
        try {
            if (context != null) {
                if (checkUserId(context) == 1) {
                    SQLiteUser sqLiteUser = new SQLiteUser(context);
                    SQLiteDatabase database = sqLiteUser.dbUser.getReadableDatabase();
                    String strSQL = "SELECT `" + sqLiteUser.getAboutUser() + "` "
                            + " FROM `" + sqLiteUser.getTableSQLiteUser() + "` " + " ";
                    Cursor cursor = database.rawQuery(strSQL, null);
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        aboutUser = CheckAllApp.checkStr(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteUser.getAboutUser())));

                        cursor.moveToNext();
                    }
                    cursor.close();
                    database.close();
                    sqLiteUser.dbUser.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return aboutUser;
    }

    /**
     * Returns the stored date-of-birth string unparsed, so its format is whatever the caller
     * stored through checkInsertAndUpdateUserByUserId.
     */
    public static String setDateBirthUser(Context context) {
        String dateBirth = "";
        try {
            if (context != null) {
                if (checkUserId(context) == 1) {
                    SQLiteUser sqLiteUser = new SQLiteUser(context);
                    SQLiteDatabase database = sqLiteUser.dbUser.getReadableDatabase();
                    String strSQL = "SELECT `" + sqLiteUser.getDateBirth() + "` "
                            + " FROM `" + sqLiteUser.getTableSQLiteUser() + "` " + " ";
                    Cursor cursor = database.rawQuery(strSQL, null);
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        dateBirth = CheckAllApp.checkStr(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteUser.getDateBirth())));

                        cursor.moveToNext();
                    }
                    cursor.close();
                    database.close();
                    sqLiteUser.dbUser.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dateBirth;
    }

    /**
     * Entry point for saving a full profile: it inserts when the table is empty and updates when
     * the table holds only this user. Example: with user 7 stored, a call for 7 updates that row.
     * With the table empty, a call for 9 inserts user 9. With user 7 stored, a call for 9 writes
     * nothing at all.
     */
    public static void checkInsertAndUpdateUserByUserId(Context context, int userId, String userAuthId, String firesUserName, String lastUserName, String email, String phone, String password, String dateBirth, String qualification, String residence
            , String yourCountry, String province, String function, String gender, int proxyUserId, String imgUser, String aboutUser, String dateUser, String timeUser, String role, String emailPhonEnabled
            , String roleProxy, String branchProxyId, String branchProxyName, String functionProxyId, String functionProxyName
    ) {
        // Ids of 0 or below are ignored, so a failed lookup that yields 0 never writes a row.
        if (userId > 0) {
            // Any row count other than 0, including 2 or more, goes to the update branch instead
            // of inserting.
            if (checkUserId(context) == 0) {
                addUserInsert(context, userId, userAuthId, firesUserName, lastUserName, email, phone, password, dateBirth, qualification, residence
                        , yourCountry, province, function, gender, proxyUserId, imgUser, aboutUser, dateUser, timeUser, role, emailPhonEnabled
                        , roleProxy, branchProxyId, branchProxyName, functionProxyId, functionProxyName);
            } else {
                // Updates only when the table holds exactly one row and that row has this id.
                // Example: user 7 stored, call with 9: checkUserId gives 1, so no insert, and
                // checkRowUserId(9) gives 0, so no update. Storing a different user therefore
                // needs deleteTableSQLiteAndSharedUser first.
                if (checkRowUserId(context, userId) == 1) {
                    updateUser(context, userId, userAuthId, firesUserName, lastUserName, email, phone, password, dateBirth, qualification, residence
                            , yourCountry, province, function, gender, proxyUserId, imgUser, aboutUser, dateUser, timeUser, role, emailPhonEnabled
                            , roleProxy, branchProxyId, branchProxyName, functionProxyId, functionProxyName);
                }
            }
        }
    }

    /**
     * Writes the full profile as a new row. It repeats the id and empty-table checks itself, so it
     * writes nothing when any row already exists.
     */
    private static void addUserInsert(Context context, int userId, String userAuthId, String firesUserName, String lastUserName, String email, String phone, String password, String dateBirth, String qualification, String residence
            , String yourCountry, String province, String function, String gender, int proxyUserId, String imgUser, String aboutUser, String dateUser, String timeUser, String role, String emailPhonEnabled
            , String roleProxy, String branchProxyId, String branchProxyName, String functionProxyId, String functionProxyName
    ) {
        try {
            if (userId > 0) {
                if (checkUserId(context) == 0) {
                    // Runs even though the table is already empty, because it also creates the
                    // table when it is missing and resets the counters in other classes. When the
                    // table does not exist yet, checkUserId's failing query yields 0, which is how
                    // this path is reached. That method closes its own handle before this one
                    // opens a writable database.
                    deleteTableSQLiteAndSharedUser(context);
                    SQLiteUser sqLiteUser = new SQLiteUser(context);
                    SQLiteDatabase database = sqLiteUser.dbUser.getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    // The id comes from the caller. The profile table's id column has no key or
                    // uniqueness constraint, so only the count checks keep it to one row.
                    cv.put(sqLiteUser.getUserId(), userId);
                    // Auth id, email, phone, password, role and proxy role are stored through
                    // CheckCrypto.getEnCrypto. Every other field is stored as passed.
                    // getModelCheckUser reverses only five of these; the password is not read back
                    // there.
                    cv.put(sqLiteUser.getUserAuthId(), CheckCrypto.getEnCrypto(userAuthId));
                    cv.put(sqLiteUser.getFiresUserName(), firesUserName);
                    cv.put(sqLiteUser.getLastUserName(), lastUserName);
                    cv.put(sqLiteUser.getEmailUser(), CheckCrypto.getEnCrypto(email));
                    cv.put(sqLiteUser.getPhoneUser(), CheckCrypto.getEnCrypto(phone));
                    cv.put(sqLiteUser.getPassword(), CheckCrypto.getEnCrypto(password));
                    cv.put(sqLiteUser.getDateBirth(), dateBirth);
                    cv.put(sqLiteUser.getQualification(), qualification);
                    cv.put(sqLiteUser.getResidence(), residence);
                    cv.put(sqLiteUser.getYourCountry(), yourCountry);
                    cv.put(sqLiteUser.getProvince(), province);
                    cv.put(sqLiteUser.getFunction(), function);
                    cv.put(sqLiteUser.getGender(), gender);
                    cv.put(sqLiteUser.getProxyUserId(), proxyUserId);
                    cv.put(sqLiteUser.getImgUser(), imgUser);
                    cv.put(sqLiteUser.getAboutUser(), aboutUser);
                    cv.put(sqLiteUser.getDateUser(), dateUser);
                    cv.put(sqLiteUser.getTimeUser(), timeUser);
                    cv.put(sqLiteUser.getRole(), CheckCrypto.getEnCrypto(role));
                    cv.put(sqLiteUser.getEmailPhonEnabled(), emailPhonEnabled);
                    cv.put(sqLiteUser.getRoleProxy(), CheckCrypto.getEnCrypto(roleProxy));
                    cv.put(sqLiteUser.getBranchProxyId(), branchProxyId);
                    cv.put(sqLiteUser.getBranchProxyName(), branchProxyName);
                    cv.put(sqLiteUser.getFunctionProxyId(), functionProxyId);
                    cv.put(sqLiteUser.getFunctionProxyName(), functionProxyName);
                    // Local notifications always start as "" for a new profile row.
                    cv.put(sqLiteUser.getLocalNotifications(), "");
                    // SQLiteDatabase.insert reports failure by returning -1 rather than throwing,
                    // so a failed insert leaves the table empty without reaching the catch.
                    database.insert(sqLiteUser.getTableSQLiteUser(), null, cv);
                    database.close();
                    sqLiteUser.dbUser.close();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces every column except the id in the row matching userId, using the same encryption
     * choices as addUserInsert. Local notifications are set to "" on every call, so a full profile
     * update clears whatever value was stored there.
     */
    private static void updateUser(Context context, int userId, String userAuthId, String firesUserName, String lastUserName, String email, String phone, String password, String dateBirth, String qualification, String residence
            , String yourCountry, String province, String function, String gender, int proxyUserId, String imgUser, String aboutUser, String dateUser, String timeUser, String role, String emailPhonEnabled
            , String roleProxy, String branchProxyId, String branchProxyName, String functionProxyId, String functionProxyName
    ) {
        try {
            if (userId > 0) {
                // Goes ahead only when the single stored row has this id.
                if (checkRowUserId(context, userId) == 1) {
                    SQLiteUser sqLiteUser = new SQLiteUser(context);
                    SQLiteDatabase database = sqLiteUser.dbUser.getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    // The id is not put in the values because it is the WHERE key and stays
                    // unchanged.
                    cv.put(sqLiteUser.getUserAuthId(), CheckCrypto.getEnCrypto(userAuthId));
                    cv.put(sqLiteUser.getFiresUserName(), firesUserName);
                    cv.put(sqLiteUser.getLastUserName(), lastUserName);
                    cv.put(sqLiteUser.getEmailUser(), CheckCrypto.getEnCrypto(email));
                    cv.put(sqLiteUser.getPhoneUser(), CheckCrypto.getEnCrypto(phone));
                    cv.put(sqLiteUser.getPassword(), CheckCrypto.getEnCrypto(password));
                    cv.put(sqLiteUser.getDateBirth(), dateBirth);
                    cv.put(sqLiteUser.getQualification(), qualification);
                    cv.put(sqLiteUser.getResidence(), residence);
                    cv.put(sqLiteUser.getYourCountry(), yourCountry);
                    cv.put(sqLiteUser.getProvince(), province);
                    cv.put(sqLiteUser.getFunction(), function);
                    cv.put(sqLiteUser.getGender(), gender);
                    cv.put(sqLiteUser.getProxyUserId(), proxyUserId);
                    cv.put(sqLiteUser.getImgUser(), imgUser);
                    cv.put(sqLiteUser.getAboutUser(), aboutUser);
                    cv.put(sqLiteUser.getDateUser(), dateUser);
                    cv.put(sqLiteUser.getTimeUser(), timeUser);
                    cv.put(sqLiteUser.getRole(), CheckCrypto.getEnCrypto(role));
                    cv.put(sqLiteUser.getEmailPhonEnabled(), emailPhonEnabled);
                    cv.put(sqLiteUser.getRoleProxy(), CheckCrypto.getEnCrypto(roleProxy));
                    cv.put(sqLiteUser.getBranchProxyId(), branchProxyId);
                    cv.put(sqLiteUser.getBranchProxyName(), branchProxyName);
                    cv.put(sqLiteUser.getFunctionProxyId(), functionProxyId);
                    cv.put(sqLiteUser.getFunctionProxyName(), functionProxyName);
                    cv.put(sqLiteUser.getLocalNotifications(), "");
                    // The id is bound as a "?" argument, with its string form from whereArgs.
                    String sqlWhere = sqLiteUser.getUserId() + " = ? ";
                    String[] whereArgs = {String.valueOf(userId)};
                    database.update(sqLiteUser.getTableSQLiteUser(), cv, sqlWhere, whereArgs);
                    database.close();
                    sqLiteUser.dbUser.close();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-encrypts and stores only the role column. It does nothing unless the table holds exactly
     * one row and that row has userId.
     */
    public static void updateUserRole(Context context, int userId, String role) {
        try {
            if (userId > 0) {
                if (checkRowUserId(context, userId) == 1) {
                    SQLiteUser sqLiteUser = new SQLiteUser(context);
                    SQLiteDatabase database = sqLiteUser.dbUser.getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    // Role is encrypted here just as in the full insert and update, so
                    // getModelCheckUser can decrypt it the same way.
                    cv.put(sqLiteUser.getRole(), CheckCrypto.getEnCrypto(role));
                    String sqlWhere = sqLiteUser.getUserId() + " = ? ";
                    String[] whereArgs = {String.valueOf(userId)};
                    database.update(sqLiteUser.getTableSQLiteUser(), cv, sqlWhere, whereArgs);
                    database.close();
                    sqLiteUser.dbUser.close();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewrites the proxy user id, role, proxy role, and proxy branch and function ids and names
     * together. Name, contact and other profile fields are left unchanged.
     */
    public static void updateUserProxyRole(Context context, int userId, int proxyUserId, String role, String roleProxy,
                                           String branchProxyId, String branchProxyName, String functionProxyId, String functionProxyName
    ) {
        try {
            if (userId > 0) {
                // Same single-row gate as updateUser, so a mismatched or missing id leaves the
                // stored row untouched.
                if (checkRowUserId(context, userId) == 1) {
                    SQLiteUser sqLiteUser = new SQLiteUser(context);
                    SQLiteDatabase database = sqLiteUser.dbUser.getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    cv.put(sqLiteUser.getProxyUserId(), proxyUserId);
                    cv.put(sqLiteUser.getRole(), CheckCrypto.getEnCrypto(role));
                    cv.put(sqLiteUser.getRoleProxy(), CheckCrypto.getEnCrypto(roleProxy));
                    cv.put(sqLiteUser.getBranchProxyId(), branchProxyId);
                    cv.put(sqLiteUser.getBranchProxyName(), branchProxyName);
                    cv.put(sqLiteUser.getFunctionProxyId(), functionProxyId);
                    cv.put(sqLiteUser.getFunctionProxyName(), functionProxyName);
                    String sqlWhere = sqLiteUser.getUserId() + " = ? ";
                    String[] whereArgs = {String.valueOf(userId)};
                    database.update(sqLiteUser.getTableSQLiteUser(), cv, sqlWhere, whereArgs);
                    database.close();
                    sqLiteUser.dbUser.close();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts rows whose id equals userId, which under the gate is 0 or 1. It returns 0 when the
     * table does not hold exactly one row or when any exception occurs, such as a missing table,
     * so callers read 0 as "do not write".
     */
    private static int checkRowUserId(Context context, int userId) {
        int countUser = 0;
        try {
            if (checkUserId(context) == 1) {
                SQLiteUser sqLiteUser = new SQLiteUser(context);
                SQLiteDatabase database = sqLiteUser.dbUser.getReadableDatabase();
                // The int id is placed straight into the SQL text. Example: userId 7 produces a
                // WHERE clause comparing the id column to 7.
                String strSQL = " SELECT `" + sqLiteUser.getUserId() + "` " + " FROM " + " `" + sqLiteUser.getTableSQLiteUser() + "` "
                        + " WHERE `" + sqLiteUser.getUserId() + "` " + " = " + userId + "  " + " ";

                Cursor cursor = database.rawQuery(strSQL, null);
                // getCount gives the number of matching rows without reading any column values.
                countUser = cursor.getCount();
                cursor.close();
                database.close();
                sqLiteUser.dbUser.close();
            }
        } catch (Exception ignored) {
        }

        return countUser;
    }

    /**
     * Counts all profile rows. It returns 0 for a null context, an empty table, or a failing query
     * such as a missing table. Callers test the result against 0 (empty) and 1 (exactly one user).
     */
    private static int checkUserId(Context context) {
        int countUser = 0;
        try {
            if (context != null) {
                SQLiteUser sqLiteUser = new SQLiteUser(context);
                SQLiteDatabase database = sqLiteUser.dbUser.getReadableDatabase();
                String strSQL = " SELECT `" + sqLiteUser.getUserId() + "` " + " FROM "
                        + " `" + sqLiteUser.getTableSQLiteUser() + "` " + " ";

                Cursor cursor = database.rawQuery(strSQL, null);
                countUser = cursor.getCount();
                cursor.close();
                database.close();
                sqLiteUser.dbUser.close();
            }
        } catch (Exception ignored) {
        }
        return countUser;
    }

    /**
     * Wipes the stored profile. It opens the user database file by name with
     * Context.openOrCreateDatabase in private mode, creates the profile table if it is missing,
     * deletes every row, then zeroes the related counters in other classes.
     */
    public static void deleteTableSQLiteAndSharedUser(Context context) {
        try {
            SQLiteUser sqLiteUser = new SQLiteUser(context);
            SQLiteDatabase database = context.openOrCreateDatabase(sqLiteUser.getDataBaseSQLiteUser(), Context.MODE_PRIVATE, null);
            // This column set must stay in step with the ContentValues keys in addUserInsert and
            // updateUser, or an insert that names an unknown column fails. The last column has no
            // trailing comma before the closing parenthesis.
            String strSQL = " CREATE TABLE IF NOT EXISTS "
                    + ""+ sqLiteUser.getTableSQLiteUser() +"(" + sqLiteUser.getUserId() + " INTEGER, "
                    + " " + sqLiteUser.getUserAuthId() + " " + "text" + ", "
                    + " " + sqLiteUser.getFiresUserName() + " varchar(255), "
                    + " " + sqLiteUser.getLastUserName() + " varchar(255), "
                    + " " + sqLiteUser.getEmailUser() + " varchar(255), "
                    + " " + sqLiteUser.getPhoneUser() + " varchar(255), "
                    + " " + sqLiteUser.getPassword() + " " + "text" + ", "

                    + " " + sqLiteUser.getDateBirth() + " varchar(255), "
                    + " " + sqLiteUser.getQualification() + " " + "text" + ", "
                    + " " + sqLiteUser.getResidence() + " varchar(255), "
                    + " " + sqLiteUser.getYourCountry() + " varchar(255), "
                    + " " + sqLiteUser.getProvince() + " varchar(255), "
                    + " " + sqLiteUser.getFunction() + " " + "text" + ", "

                    + " " + sqLiteUser.getGender() + " varchar(255), "
                    + " " + sqLiteUser.getProxyUserId() + " INTEGER, "
                    + " " + sqLiteUser.getImgUser() + " " + "text" + ", "
                    + " " + sqLiteUser.getAboutUser() + " " + "text" + ", "

                    + " " + sqLiteUser.getDateUser() + " varchar(255), "
                    + " " + sqLiteUser.getTimeUser() + " varchar(255), "
                    + " " + sqLiteUser.getRole() + " varchar(255), "
                    + " " + sqLiteUser.getEmailPhonEnabled() + " varchar(255), "
                    + " " + sqLiteUser.getRoleProxy() + " varchar(255), "

                    + " " + sqLiteUser.getBranchProxyId() + " varchar(255), "
                    + " " + sqLiteUser.getBranchProxyName() + " varchar(255), "
                    + " " + sqLiteUser.getFunctionProxyId() + " varchar(255), "
                    + " " + sqLiteUser.getFunctionProxyName() + " varchar(255), "
                    + " " + sqLiteUser.getLocalNotifications() + " " + "text" + " "
                    + " );";

            // CREATE TABLE IF NOT EXISTS leaves an existing table and its columns as they are, so
            // a column added to this statement does not reach a table that already exists.
            database.execSQL(strSQL);
            // Removes all rows but keeps the table, so later counts return 0 instead of failing.
            database.execSQL(" DELETE FROM " + sqLiteUser.getTableSQLiteUser());
            database.close();
            sqLiteUser.dbUser.close();
            // The counter reset runs only when both SQL statements succeed, because any exception
            // above jumps to the catch first.
            setUpdateAllSharedPreferencesUser(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets a fixed series of values in other classes to 0, covering paid, business, recipe, report
     * and ad counters. A single try wraps every call, so an exception in one call skips all the
     * calls after it.
     */
    private static void setUpdateAllSharedPreferencesUser(Context context) {
        try {
            // Each call takes the context and the value 0. What each value means is defined in its
            // own class.
            CheckRolePaid.updatePaidUpdateContributor(context, 0);
            CheckSharedBusiness.updateRowNoticeByAdmin(context, 0);
            CheckSharedBusiness.updateRowInvitationByAdmin(context, 0);

            CheckSharedBusiness.updateRowNoticeBusinessByUser(context, 0);
            CheckSharedBusiness.updateRowMainNoticeBusinessByUser(context, 0);
            CheckSharedBusiness.updateRowNoticeBranchByUser(context, 0);
            CheckSharedBusiness.updateRowMainNoticeBranchByUser(context, 0);
            CheckSharedBusiness.updateRowInvitationByBusinessUser(context, 0);
            CheckSharedBusiness.updateRowInvitationByBranchUser(context, 0);
            SharedRecipe.updateRowRecipeNotice(context, 0);
            SharedRecipe.updateRowMainRecipeNotice(context, 0);
            SharedRecipe.updateRowRecipeInterestedNotice(context, 0);
            SharedRecipe.updateRowMainRecipeInterestedNotice(context, 0);
            CheckSharedReportProposal.updateRowReportProposal(context, 0);

            // The two ad values are reset last, so a failure earlier in the list leaves them
            // unchanged.
            CheckSharedAdsMain.updateRowAdStatusUnderApprovalAdmin(context, 0);
            CheckSharedAdsMain.updateRowAdStatusActiveAdmin(context, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Upserts a saved login keyed by email. Example: saving the same email twice updates the first
     * row's auth id, phone, password and status instead of adding a second row.
     */
    public static void addUserInsertUpdateSaveEmail(Context context, String userAuthId, String email, String phone, String password, String statusSave) {
        try {
            // The match compares decrypted stored emails against the given one, scanning every row
            // of the saved-login table.
            if (checkEmailRowEmail(context, email)) {
                updateUserSaveEmail(context, userAuthId, email, phone, password, statusSave);
            } else {
                addUserInsertSaveEmail(context, userAuthId, email, phone, password, statusSave);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts a saved login without an id, so the table's AUTOINCREMENT key assigns it. The email
     * check is repeated here, so a direct call never adds a second row for an email that already
     * matches.
     */
    private static void addUserInsertSaveEmail(Context context, String userAuthId, String email, String phone, String password, String statusSave) {
        try {

            // An email that CheckAllApp.checkBooStr rejects never matches, so every save with such
            // an email adds a new row.
            if (!checkEmailRowEmail(context, email)) {
                SQLiteUser sqLiteUser = new SQLiteUser(context);
                SQLiteDatabase database = sqLiteUser.dbUser.getWritableDatabase();
                ContentValues cv = new ContentValues();
                cv.put(sqLiteUser.getUserAuthId(), CheckCrypto.getEnCrypto(userAuthId));
                // Email is encrypted along with auth id, phone and password. statusSave is stored
                // as passed.
                cv.put(sqLiteUser.getEmailUser(), CheckCrypto.getEnCrypto(email));
                cv.put(sqLiteUser.getPhoneUser(), CheckCrypto.getEnCrypto(phone));
                cv.put(sqLiteUser.getPassword(), CheckCrypto.getEnCrypto(password));
                cv.put(sqLiteUser.getStatusSave(), statusSave);
                database.insert(sqLiteUser.getTableSaveSQLiteUser(), null, cv);
                database.close();
                sqLiteUser.dbUser.close();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the saved login whose decrypted email matches. Email is left out of the values
     * because it is the match key and does not change.
     */
    private static void updateUserSaveEmail(Context context, String userAuthId, String email, String phone, String password, String statusSave) {
        try {
            if (checkEmailRowEmail(context, email)) {
                SQLiteUser sqLiteUser = new SQLiteUser(context);
                SQLiteDatabase database = sqLiteUser.dbUser.getWritableDatabase();
                ContentValues cv = new ContentValues();
                cv.put(sqLiteUser.getUserAuthId(), CheckCrypto.getEnCrypto(userAuthId));
                cv.put(sqLiteUser.getPhoneUser(), CheckCrypto.getEnCrypto(phone));
                cv.put(sqLiteUser.getPassword(), CheckCrypto.getEnCrypto(password));
                cv.put(sqLiteUser.getStatusSave(), statusSave);

                String sqlWhere = sqLiteUser.getUserId() + " = ? ";
                // setUserIdByEmail scans the table again to find the id. If it returns 0, the
                // WHERE clause matches nothing, because AUTOINCREMENT ids start at 1.
                String[] whereArgs = {String.valueOf(setUserIdByEmail(context, email))};

                // Only the saved-login table is touched. The profile table and the counters in
                // other classes are not affected.
                database.update(sqLiteUser.getTableSaveSQLiteUser(), cv, sqlWhere, whereArgs);
                database.close();
                sqLiteUser.dbUser.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts saved logins. It returns 0 for a null context, an empty table, or a failing query
     * such as a missing table.
     */
    private static int checkUserSaveId(Context context) {
        int countUser = 0;
        try {
            if (context != null) {
                SQLiteUser sqLiteUser = new SQLiteUser(context);
                SQLiteDatabase database = sqLiteUser.dbUser.getReadableDatabase();
                String strSQL = " SELECT `" + sqLiteUser.getUserId() + "` " + " FROM "
                        + " `" + sqLiteUser.getTableSaveSQLiteUser() + "` " + " ";

                Cursor cursor = database.rawQuery(strSQL, null);
                countUser = cursor.getCount();
                cursor.close();
                database.close();
                sqLiteUser.dbUser.close();
            }
        } catch (Exception ignored) {
        }

        return countUser;
    }

    /**
     * Returns the id itself when a saved login with that id exists, else 0. Callers treat any
     * result above 0 as "present".
     */
    private static int checkRowSaveUserId(Context context, int userId) {
        int userIdSave = 0;
        try {
            // The count is checked first, so a missing or empty table returns 0 before the id
            // query runs.
            if (checkUserSaveId(context) > 0) {
                if (userId > 0) {
                    SQLiteUser sqLiteUser = new SQLiteUser(context);
                    SQLiteDatabase database = sqLiteUser.dbUser.getReadableDatabase();
                    String strSQL = " SELECT `" + sqLiteUser.getUserId() + "` " + " FROM "
                            + " `" + sqLiteUser.getTableSaveSQLiteUser() + "` "
                            + " WHERE `" + sqLiteUser.getUserId() + "` "
                            + "  " + " = " + "   " + userId + "  " + " ";

                    Cursor cursor = database.rawQuery(strSQL, null);
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        userIdSave = cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteUser.getUserId()));

                        cursor.moveToNext();
                    }
                    cursor.close();
                    database.close();
                    sqLiteUser.dbUser.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return userIdSave;
    }

    /**
     * Returns the id of the last saved login, in cursor order, whose decrypted email equals email,
     * or 0 when none match. The guard tests the checkStr result, but the comparison uses the raw
     * email argument.
     */
    private static int setUserIdByEmail(Context context, String email) {
        int userId = 0;
        try {
            if (checkUserSaveId(context) > 0) {
                String getEmail = CheckAllApp.checkStr(email);
                if (CheckAllApp.checkBooStr(getEmail)) {
                    SQLiteUser sqLiteUser = new SQLiteUser(context);
                    SQLiteDatabase database = sqLiteUser.dbUser.getReadableDatabase();
                    String strSQL = " SELECT `" + sqLiteUser.getUserId() + "` " + ", "
                            + " `" + sqLiteUser.getEmailUser() + "` " + " FROM "
                            + " `" + sqLiteUser.getTableSaveSQLiteUser() + "` " + " ";

                    Cursor cursor = database.rawQuery(strSQL, null);
                    cursor.moveToFirst();
                    // Every row is decrypted and compared. A later match overwrites an earlier
                    // one, so with duplicate emails the last row's id is returned.
                    while (!cursor.isAfterLast()) {

                        if (checkRowEmailUser(
                                cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteUser.getUserId())),
                                CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteUser.getEmailUser()))),
                                email
                        )) {
                            userId = cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteUser.getUserId()));
                        }

                        cursor.moveToNext();
                    }
                    cursor.close();
                    database.close();
                    sqLiteUser.dbUser.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return userId;
    }

    /**
     * Runs the same scan as setUserIdByEmail but only reports whether any row matches. The loop
     * keeps going after a match, which does not change the result.
     */
    private static boolean checkEmailRowEmail(Context context, String email) {
        boolean statusEmail = false;
        try {
            if (checkUserSaveId(context) > 0) {
                String getEmail = CheckAllApp.checkStr(email);
                if (CheckAllApp.checkBooStr(getEmail)) {
                    SQLiteUser sqLiteUser = new SQLiteUser(context);
                    SQLiteDatabase database = sqLiteUser.dbUser.getReadableDatabase();
                    String strSQL = " SELECT `" + sqLiteUser.getUserId() + "` " + ", "
                            + " `" + sqLiteUser.getEmailUser() + "` " + " FROM "
                            + " `" + sqLiteUser.getTableSaveSQLiteUser() + "` " + " ";

                    Cursor cursor = database.rawQuery(strSQL, null);
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        if (checkRowEmailUser(
                                cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteUser.getUserId())),
                                CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteUser.getEmailUser()))),
                                email
                        )) {
                            statusEmail = true;
                        }

                        cursor.moveToNext();
                    }
                    cursor.close();
                    database.close();
                    sqLiteUser.dbUser.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return statusEmail;
    }

    /**
     * Pure check with no database access. Callers pass the decrypted stored email as email and the
     * searched email as emailSave. String.equals is exact and case-sensitive: "Ab" and "ab" do not
     * match. A row id of 0 or less never matches.
     */
    private static boolean checkRowEmailUser(int userId, String email, String emailSave) {
        boolean statusEmail = false;
        if (
                userId > 0 && CheckAllApp.checkBooStr(emailSave)
                        && CheckAllApp.checkBooStr(email)
                        && emailSave.equals(email)
        ) {
            statusEmail = true;
        }

        return statusEmail;
    }

    /**
     * Returns every saved login, with auth id, email, phone and password decrypted, in cursor
     * order. The list is empty when the table is empty or missing. If decryption fails partway,
     * the rows already added are still returned.
     */
    public static ArrayList<ModelCheckUserSave> getListModelCheckUserSave(Context context) {
        ArrayList<ModelCheckUserSave> arrayList = new ArrayList<>();

        try {
            // An empty or missing table skips the query and returns the new empty list.
            if (checkUserSaveId(context) > 0) {
                SQLiteUser sqLiteUser = new SQLiteUser(context);
                SQLiteDatabase database = sqLiteUser.dbUser.getReadableDatabase();
                String strSQL = " SELECT * FROM " + " `" + sqLiteUser.getTableSaveSQLiteUser() + "` " + " ";

                Cursor cursor = database.rawQuery(strSQL, null);
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    ModelCheckUserSave profileLoginUser = new ModelCheckUserSave(
                            cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteUser.getUserId())),
                            CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteUser.getUserAuthId()))),

                            CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteUser.getEmailUser()))),
                            CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteUser.getPhoneUser()))),
                            CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteUser.getPassword()))),
                            cursor.getString(cursor.getColumnIndexOrThrow(sqLiteUser.getStatusSave()))
                    );

                    // A new model is built per row, so list entries share no state with one
                    // another.
                    arrayList.add(profileLoginUser);
                    cursor.moveToNext();
                }
                cursor.close();
                database.close();
                sqLiteUser.dbUser.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return arrayList;
    }

    /**
     * Deletes one saved login by id after confirming that it exists. A null context, an id of 0 or
     * below, or an unknown id deletes nothing.
     */
    public static void deleteUserSaveDataById(Context context, int userId) {
        try {
            if (context != null) {
                if (userId > 0 && checkRowSaveUserId(context, userId) > 0) {

                    SQLiteUser sqLiteUser = new SQLiteUser(context);
                    SQLiteDatabase database = sqLiteUser.dbUser.getWritableDatabase();
                    String[] args = new String[]{String.valueOf(userId)};
                    String sqlWhere = sqLiteUser.getUserId() + " = ? ";
                    // The delete is parameterised with the id as a string argument, in the same
                    // way as the updates.
                    database.delete(sqLiteUser.getTableSaveSQLiteUser(), sqlWhere, args);
                    database.close();
                    sqLiteUser.dbUser.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the saved-login table if it is missing and deletes all its rows. The profile table
     * and the counters in other classes are not touched.
     */
    public static void deleteTableSaveSQLiteUser(Context context) {
        try {
            SQLiteUser sqLiteUser = new SQLiteUser(context);
            SQLiteDatabase database = context.openOrCreateDatabase(sqLiteUser.getDataBaseSQLiteUser(), Context.MODE_PRIVATE, null);
            // The id column is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns ids to saved
            // logins and does not reuse them.
            String strSQL = " CREATE TABLE IF NOT EXISTS "
                    + ""+ sqLiteUser.getTableSaveSQLiteUser() +"(" + sqLiteUser.getUserId() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, "
                    + " " + sqLiteUser.getUserAuthId() + " " + "text" + ", "
                    + " " + sqLiteUser.getEmailUser() + " varchar(255), "
                    + " " + sqLiteUser.getPhoneUser() + " varchar(255), "
                    + " " + sqLiteUser.getPassword() + " " + "text" + ", "
                    + " " + sqLiteUser.getStatusSave() + " varchar(255) "

                    + " );";

            database.execSQL(strSQL);
            // Clearing the rows keeps the AUTOINCREMENT counter, so logins saved later get ids
            // above every id used before.
            database.execSQL(" DELETE FROM " + sqLiteUser.getTableSaveSQLiteUser());
            database.close();
            sqLiteUser.dbUser.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
