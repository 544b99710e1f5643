/*
 * Keeps notification records in the SQLite table tableNotificationsAppRemote, which is reached
 * through an SQLiteRemoteConfig helper and its dbRemoteConfig field. addNotificationsAppInsert
 * stores a new row as "watching" with 0 views, but only when its parameters pass and no row
 * already has the same title and post. setCheckNotificationsRemoteConfig then picks the eligible
 * row with the lowest remoteConfigAppId and returns that id, or 0 when there is none.
 * updateNumberOfViewsNotificationsApp counts each showing, and a row drops out once it reaches 8
 * views or updateStatusNotificationsApp marks it "doneWatch". Each method opens its own helper,
 * and failures are caught and turned into null, 0 or no change.
 */
package net.telvivik.pharmadirectory.check.check_remote_config;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import net.telvivik.pharmadirectory.CheckAllApp;

public class SetSQLiteRemoteConfig {

    /**
     * Returns the first eligible row as a model, or null when the context is null, no row
     * qualifies, or an exception is thrown before the row is built. A count query runs first, so
     * an empty result skips opening the full select.
     */
    static ModelNotifications setModelNotificationsRemoteConfig(Context appontext) {
        ModelNotifications modelNotifications = null;
        try {
            if (appontext != null) {
                if (checkNotificationsRemoteConfig(appontext) > 0) {
                    SQLiteRemoteConfig sqLiteRemoteConfig = new SQLiteRemoteConfig(appontext);
                    SQLiteDatabase sqLiteAppDbReader=sqLiteRemoteConfig.dbRemoteConfig.getReadableDatabase();
                    Cursor cursor;
                    // A row qualifies while both ids are positive, its status is exactly
                    // 'watching' and it has fewer than 8 views. For example, a row with 7 views is
                    // still returned, but one increment takes it to 8 and it is no longer picked.
                    // LIMIT 1 with ascending remoteConfigAppId picks the lowest id.
                    String query = " SELECT * FROM  "
                            + " `tableNotificationsAppRemote` "
                            + " WHERE "
                            + " `remoteConfigAppId` " + " > " + 0
                            + " AND "
                            + " `notificationsAppId` " + " > " + 0
                            + " AND "
                            + " `statusNotificationsApp` " + " = 'watching' "
                            + " AND "
                            + " `numberOfViews` " + " < 8 "
                            + " ORDER BY "
                            + " `remoteConfigAppId`" + " ASC "
                            + " LIMIT 1 ";
                    cursor = sqLiteAppDbReader.rawQuery(query, null);
                    cursor.moveToFirst();
                    // On an empty cursor, moveToFirst leaves the cursor after the last row, so no
                    // model is built and null is returned.
                    if (!cursor.isAfterLast()) {
                        // Columns are looked up by the names the helper's getters return.
                        // getColumnIndexOrThrow throws when a name is absent, and the catch below
                        // then leaves the result null.
                        modelNotifications = new ModelNotifications(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteRemoteConfig.getRemoteConfigAppId())), // remoteConfigAppId
                                cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteRemoteConfig.getNotificationsAppId())), //  notificationsAppId
                                cursor.getString(cursor.getColumnIndexOrThrow(sqLiteRemoteConfig.getTitleNotificationsApp())), // titleNotificationsApp
                                cursor.getString(cursor.getColumnIndexOrThrow(sqLiteRemoteConfig.getPostNotificationsApp())), // postNotificationsApp
                                cursor.getString(cursor.getColumnIndexOrThrow(sqLiteRemoteConfig.getStatusNotificationsApp())), // statusNotificationsApp
                                cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteRemoteConfig.getNumberOfViews())) // numberOfViews
                        );
                        cursor.moveToNext();
                    }
                    cursor.close();
                    sqLiteAppDbReader.close();
                    sqLiteRemoteConfig.dbRemoteConfig.close();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return modelNotifications;
    }

    /**
     * Loads the candidate row, then checks it again in Java: it must pass
     * CheckDateRemoteConfig.checkParamsNotificationsAppRemote on its id, title and post, and it
     * must still be watching with fewer than 8 views. Returns remoteConfigAppId when all checks
     * pass; 0 means there is nothing to show.
     */
    public static int setCheckNotificationsRemoteConfig(Context appontext) {
        ModelNotifications modelNotifications=setModelNotificationsRemoteConfig(appontext);
        int checkDataNotifications=0;
        if (modelNotifications !=null){
            if (modelNotifications.getRemoteConfigAppId() > 0 ){
                if (CheckDateRemoteConfig
                        .checkParamsNotificationsAppRemote(
                                modelNotifications.getNotificationsAppId(),
                                modelNotifications.getTitleNotificationsApp(),
                                modelNotifications.getPostNotificationsApp())
                ){
                    // The status comparison is exact and case-sensitive, and the view limit
                    // matches the SQL filter's limit of 8.
                    if (modelNotifications.getStatusNotificationsApp().equals("watching")
                            &&  modelNotifications.getNumberOfViews() < 8){
                        checkDataNotifications= modelNotifications.getRemoteConfigAppId();
                    }
                }
            }
        }
        return  checkDataNotifications;
    }

    /**
     * Applies the same rules as the Context overload to a model that is already loaded, without
     * touching the database; a null model gives 0.
     */
    static int setCheckNotificationsRemoteConfig(ModelNotifications modelNotifications) {
        int checkDataNotifications=0;
        if (modelNotifications !=null){
            if (modelNotifications.getRemoteConfigAppId() > 0 ){
                if (CheckDateRemoteConfig
                        .checkParamsNotificationsAppRemote(
                                modelNotifications.getNotificationsAppId(),
                                modelNotifications.getTitleNotificationsApp(),
                                modelNotifications.getPostNotificationsApp())
                ){
                    if (modelNotifications.getStatusNotificationsApp().equals("watching")
                            &&  modelNotifications.getNumberOfViews() < 8){
                        checkDataNotifications= modelNotifications.getRemoteConfigAppId();
                    }
                }
            }
        }
        return  checkDataNotifications;
    }

    /**
     * Counts the rows that match the same filter as the select above; a null context or any
     * exception gives 0, so callers treat errors like an empty table.
     */
    private static int checkNotificationsRemoteConfig(Context appontext) {
        int checkRow=0;
        if (appontext != null){
            try {
                SQLiteRemoteConfig sqLiteRemoteConfig = new SQLiteRemoteConfig(appontext);
                SQLiteDatabase sqLiteAppDbReader=sqLiteRemoteConfig.dbRemoteConfig.getReadableDatabase();
                Cursor cursor;
                String query = " SELECT "
                        + " `remoteConfigAppId`"
                        + " FROM  "
                        + " `tableNotificationsAppRemote` "
                        + " WHERE "
                        + " `remoteConfigAppId` " + " > " + 0
                        + " AND "
                        + " `notificationsAppId` " + " > " + 0
                        + " AND "
                        + " `statusNotificationsApp` " + " = 'watching' "
                        + " AND "
                        + " `numberOfViews` " + " < 8 "
                        ;
                cursor = sqLiteAppDbReader.rawQuery(query, null);
                checkRow=  cursor.getCount();
                cursor.close();
                sqLiteAppDbReader.close();
                sqLiteRemoteConfig.dbRemoteConfig.close();
            } catch (Exception ex) {
                checkRow=0;
            }
        }
        return  checkRow;
    }

    /**
     * Inserts only when the parameters pass CheckDateRemoteConfig and no stored row has this exact
     * title and post pair, so a duplicate pair is dropped silently. remoteConfigAppId is not put
     * into the values here.
     */
    static void addNotificationsAppInsert(Context appontext, int notificationsAppId,
                                          String titleNotificationsApp, String postNotificationsApp) {
        try {
            if (appontext != null){
                if (CheckDateRemoteConfig.checkParamsNotificationsAppRemote(
                        notificationsAppId, titleNotificationsApp, postNotificationsApp
                ) && checkRowTitlePostNotificationsApp(
                        appontext, titleNotificationsApp, postNotificationsApp) == 0){
                    SQLiteRemoteConfig sqLiteRemoteConfig = new SQLiteRemoteConfig(appontext);
                    SQLiteDatabase sqLiteAppDbWriter = sqLiteRemoteConfig.dbRemoteConfig.getWritableDatabase();
                    ContentValues contentValues= new ContentValues();
                    contentValues.put(sqLiteRemoteConfig.getNotificationsAppId(), notificationsAppId); // notificationsAppId
                    // Title and post are stored as CheckAllApp.checkStr returns them, while the
                    // duplicate check above compares the raw arguments.
                    contentValues.put(sqLiteRemoteConfig.getTitleNotificationsApp(), CheckAllApp.checkStr(titleNotificationsApp)); // titleNotificationsApp
                    contentValues.put(sqLiteRemoteConfig.getPostNotificationsApp() , CheckAllApp.checkStr(postNotificationsApp));// postNotificationsApp
                    // A new row starts as 'watching' with 0 views, so it matches the selection
                    // filter at once.
                    contentValues.put(sqLiteRemoteConfig.getStatusNotificationsApp(), "watching"); // statusNotificationsApp
                    contentValues.put(sqLiteRemoteConfig.getNumberOfViews(), 0); // numberOfViews
                    sqLiteAppDbWriter.insert(sqLiteRemoteConfig.getTableNotificationsAppRemote(), null, contentValues);
                    sqLiteAppDbWriter.close();
                    sqLiteRemoteConfig.dbRemoteConfig.close();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Adds one to a row's view count, doing nothing for ids of 0 or below or for ids with no row.
     * The current count is read in a separate query and then written back plus one, so the read
     * and the write are two database operations. For example, a stored 3 becomes 4.
     */
    static void updateNumberOfViewsNotificationsApp(Context appontext, int remoteConfigAppId) {
        try {
            if (appontext != null){
                if (remoteConfigAppId > 0)
                    if (checkRowRemoteConfigAppId(appontext, remoteConfigAppId) > 0){
                        SQLiteRemoteConfig sqLiteRemoteConfig= new SQLiteRemoteConfig(appontext);
                        SQLiteDatabase sqLiteDatabaseWriter = sqLiteRemoteConfig.dbRemoteConfig.getWritableDatabase();
                        ContentValues contentValues=new ContentValues();
                        contentValues.put(sqLiteRemoteConfig.getNumberOfViews(),
                                checkNumberOfViewsRemoteConfigAppId(appontext,remoteConfigAppId) + 1); // numberOfViews
                        String strWhere= sqLiteRemoteConfig.getRemoteConfigAppId() + " = ? ";
                        String[] strArgs= new String[]{String.valueOf(remoteConfigAppId)};
                        sqLiteDatabaseWriter.update(sqLiteRemoteConfig.getTableNotificationsAppRemote(),
                                contentValues,strWhere,strArgs);
                        sqLiteDatabaseWriter.close();
                        sqLiteRemoteConfig.dbRemoteConfig.close();
                    }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sets status to 'doneWatch', which takes the row out of the 'watching' filter whatever its
     * view count is; it has the same guards as the view update.
     */
    static void updateStatusNotificationsApp(Context appontext, int remoteConfigAppId) {
        try {
            if (appontext != null){
                if (remoteConfigAppId > 0)
                    if (checkRowRemoteConfigAppId(appontext, remoteConfigAppId) > 0){
                        SQLiteRemoteConfig sqLiteRemoteConfig= new SQLiteRemoteConfig(appontext);
                        SQLiteDatabase sqLiteDatabaseWriter = sqLiteRemoteConfig.dbRemoteConfig.getWritableDatabase();
                        ContentValues contentValues=new ContentValues();
                        contentValues.put(sqLiteRemoteConfig.getStatusNotificationsApp(),
                                "doneWatch"); // statusNotificationsApp
                        String strWhere= sqLiteRemoteConfig.getRemoteConfigAppId() + " = ? ";
                        String[] strArgs= new String[]{String.valueOf(remoteConfigAppId)};
                        sqLiteDatabaseWriter.update(sqLiteRemoteConfig.getTableNotificationsAppRemote(),
                                contentValues,strWhere,strArgs);
                        sqLiteDatabaseWriter.close();
                    }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads numberOfViews for one id. The result is 0 for a null context, an id of 0 or below, no
     * matching row, or an exception; only the first row of the result is read.
     */
    private static int checkNumberOfViewsRemoteConfigAppId(Context appontext, int remoteConfigAppId) {
        int numberOfViews=0;
        if (appontext != null)
            if (remoteConfigAppId > 0)
                try {
                    SQLiteRemoteConfig sqLiteRemoteConfig = new SQLiteRemoteConfig(appontext);
                    SQLiteDatabase sqLiteAppDbReader = sqLiteRemoteConfig.dbRemoteConfig.getReadableDatabase();
                    Cursor cursor;
                    String query = " SELECT "
                            + " `numberOfViews`"
                            + " FROM  "
                            + " `tableNotificationsAppRemote` "
                            + " WHERE "
                            + " `remoteConfigAppId` "
                            + " = "
                            + remoteConfigAppId // remoteConfigAppId
                            + "  ";
                    cursor = sqLiteAppDbReader.rawQuery(query, null);
                    cursor.moveToFirst();
                    if (!cursor.isAfterLast()) {
                        numberOfViews= cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteRemoteConfig.getNumberOfViews())); // numberOfViews
                        cursor.moveToNext();
                    }
                    cursor.close();
                    sqLiteAppDbReader.close();
                    sqLiteRemoteConfig.dbRemoteConfig.close();
                }catch (Exception ex){
                    ex.fillInStackTrace();
                }
        return numberOfViews;
    }

    /**
     * Counts rows with a positive id whose title and post equal the given pair exactly, as the
     * duplicate guard before an insert. An exception gives 0, and the insert then goes ahead.
     */
    private static int checkRowTitlePostNotificationsApp(Context appontext, String titleNotificationsApp, String postNotificationsApp) {
        int checkRow=0;
        try {
            SQLiteRemoteConfig sqLiteRemoteConfig = new SQLiteRemoteConfig(appontext);
            SQLiteDatabase sqLiteAppDbReader=sqLiteRemoteConfig.dbRemoteConfig.getReadableDatabase();
            Cursor cursor;
            String query = " SELECT "
                    + " `remoteConfigAppId`"
                    + " FROM  "
                    + " `tableNotificationsAppRemote` "
                    + " WHERE "
                    + " `remoteConfigAppId` " + " > " + 0
                    + " AND "
                    + " `notificationsAppId` " + " > " + 0
                    + " AND "
                    + " `titleNotificationsApp` " + " = ? "
                    + " AND "
                    + " `postNotificationsApp` " + " = ? "
                    ;
            // title and post are bound as arguments, not concatenated into the SQL
            cursor = sqLiteAppDbReader.rawQuery(query, new String[]{titleNotificationsApp, postNotificationsApp});
            checkRow=  cursor.getCount();
            cursor.close();
            sqLiteAppDbReader.close();
            sqLiteRemoteConfig.dbRemoteConfig.close();
        } catch (Exception ex) {
            checkRow=0;
        }
        return checkRow;
    }

    /**
     * Counts rows with exactly this id. Both update methods use it as an existence check, so a
     * result above 0 is what lets them write.
     */
    private static int checkRowRemoteConfigAppId(Context appontext, int remoteConfigAppId) {
        int checkRow=0;
        if (appontext != null){
            if (remoteConfigAppId > 0 )
                try {
                    SQLiteRemoteConfig sqLiteRemoteConfig = new SQLiteRemoteConfig(appontext);
                    SQLiteDatabase sqLiteAppDbReader=sqLiteRemoteConfig.dbRemoteConfig.getReadableDatabase();
                    Cursor cursor;
                    String query = " SELECT "
                            + " `remoteConfigAppId`"
                            + " FROM  "
                            + " `tableNotificationsAppRemote` "
                            + " WHERE "
                            + " `remoteConfigAppId` "
                            + " = "
                            + remoteConfigAppId // remoteConfigAppId
                            + "  ";
                    cursor = sqLiteAppDbReader.rawQuery(query, null);
                    checkRow=  cursor.getCount();
                    cursor.close();
                    sqLiteAppDbReader.close();
                    sqLiteRemoteConfig.dbRemoteConfig.close();
                } catch (Exception ex) {
                    checkRow=0;
                }
        }
        return  checkRow;
    }

}
