/*
 * Stores and reads per-file upload progress rows in a local SQLite table keyed by fileId, and
 * manages each row's numeric statusSQLiteId using the work, wait, stop, disabled and complete
 * values from ConfigFile. The upsert entry point asks setFileId whether a row exists, then updates
 * that row or inserts a new one. The site URL is encrypted with CheckCrypto on every write and
 * decrypted on read. setCheckUpdateRowStatusSQLiteIdToWork sets the requested file to work and
 * moves other working rows to wait. Every method builds its own FileUploadSQLitePart helper and
 * closes it before returning, and exceptions are only printed, so failures show up as 0, an empty
 * list or null.
 */
package net.telvivik.pharmadirectory.check.check_file;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import net.telvivik.pharmadirectory.check.CheckCrypto;
import net.telvivik.pharmadirectory.check.check_file.models.ModelSizeBufferUpload;

/**
 * Holds only static helpers and no state. Each call reopens the database through a fresh helper,
 * so nothing carries over between calls except the table contents.
 */
public class SetFileUploadSQLitePart {

    /**
     * Writes one progress row for fileId. If setFileId finds a row, all given values overwrite it;
     * otherwise insertFileUploadSQLite is tried. A null context or a fileId of 0 or below does
     * nothing. Each helper repeats the existence check on its own connection and returns without
     * writing if the answer has changed since this check.
     */
    static void insertUpdateFileUploadSQLite(Context context,
                                             int fileId,
                                             int valueWhereId,
                                             int identifierId,
                                             int userId,
                                             int paidId,
                                             long lengthFile,
                                             long bufferSize,
                                             long sizeSkipFile,
                                             long sizeTrueTotalFile,
                                             long sizeFalsePercentageFile,
                                             int rowLoop,
                                             int rowLoopAll,
                                             int rowLoopTrueTotal,
                                             int rowLoopMin,
                                             int statusSQLiteId,
                                             String urlSiteWeb,
                                             String keyTable,
                                             String keySelectUpdate,
                                             String keyWhere,
                                             String directoryFile,
                                             String uriFileMemory,
                                             String fileNameMemory,
                                             String fileNameRand,
                                             String formula,
                                             String fileNameDefault,
                                             String status,
                                             String startVarDate,
                                             String startVarTime,
                                             String varDate,
                                             String varTime) {
        try {
            if (context != null) {
                if (fileId > 0) {
                    // setFileId returns a count rather than a flag. Any count above zero takes the
                    // update path, and the update matches on fileId alone, so several rows with
                    // the same fileId are all overwritten together.
                    if (setFileId(context, fileId) > 0) {
                        updateFileUploadSQLite(context,
                                fileId,
                                valueWhereId,
                                identifierId,
                                userId,
                                paidId,
                                lengthFile,
                                bufferSize,
                                sizeSkipFile,
                                sizeTrueTotalFile,
                                sizeFalsePercentageFile,
                                rowLoop,
                                rowLoopAll,
                                rowLoopTrueTotal,
                                rowLoopMin,
                                statusSQLiteId,
                                urlSiteWeb,
                                keyTable,
                                keySelectUpdate,
                                keyWhere,
                                directoryFile,
                                uriFileMemory,
                                fileNameMemory,
                                fileNameRand,
                                formula,
                                fileNameDefault,
                                status,
                                startVarDate,
                                startVarTime,
                                varDate,
                                varTime);
                    } else {
                        // On the insert path a row is created only when rowLoop is 1. A first call
                        // for a new fileId with any other rowLoop leaves the table unchanged.
                        insertFileUploadSQLite(context,
                                fileId,
                                valueWhereId,
                                identifierId,
                                userId,
                                paidId,
                                lengthFile,
                                bufferSize,
                                sizeSkipFile,
                                sizeTrueTotalFile,
                                sizeFalsePercentageFile,
                                rowLoop,
                                rowLoopAll,
                                rowLoopTrueTotal,
                                rowLoopMin,
                                statusSQLiteId,
                                urlSiteWeb,
                                keyTable,
                                keySelectUpdate,
                                keyWhere,
                                directoryFile,
                                uriFileMemory,
                                fileNameMemory,
                                fileNameRand,
                                formula,
                                fileNameDefault,
                                status,
                                startVarDate,
                                startVarTime,
                                varDate,
                                varTime);
                    }
                }
            }
        } catch (Exception ex) {
            // Failures from either helper are only printed. The caller gets no signal that nothing
            // was written.
            ex.printStackTrace();
        }

    }

    /**
     * Creates the row with every column value when no row for fileId exists yet and rowLoop equals
     * 1. For example, fileId 7 with rowLoop 1 inserts a row, while fileId 7 with rowLoop 3 returns
     * without writing.
     */
    private static void insertFileUploadSQLite(Context context,
                                               int fileId,
                                               int valueWhereId,
                                               int identifierId,
                                               int userId,
                                               int paidId,
                                               long lengthFile,
                                               long bufferSize,
                                               long sizeSkipFile,
                                               long sizeTrueTotalFile,
                                               long sizeFalsePercentageFile,
                                               int rowLoop,
                                               int rowLoopAll,
                                               int rowLoopTrueTotal,
                                               int rowLoopMin,
                                               int statusSQLiteId,
                                               String urlSiteWeb,
                                               String keyTable,
                                               String keySelectUpdate,
                                               String keyWhere,
                                               String directoryFile,
                                               String uriFileMemory,
                                               String fileNameMemory,
                                               String fileNameRand,
                                               String formula,
                                               String fileNameDefault,
                                               String status,
                                               String startVarDate,
                                               String startVarTime,
                                               String varDate,
                                               String varTime) {
        try {
            if (context != null) {
                if (fileId > 0) {
                    // Re-checks absence on a fresh connection, so a direct call skips the insert
                    // when a row for this fileId is already present.
                    if (setFileId(context, fileId) == 0) {
                        if (rowLoop == 1) {
                            FileUploadSQLitePart partBufferSQLite = new FileUploadSQLitePart(context);
                            // getWritableDatabase opens the database through the new helper. No
                            // connection is shared with the other methods in this class.
                            SQLiteDatabase sqLiteDatabase = partBufferSQLite.dbFileUploadPart.getWritableDatabase();
                            ContentValues cv = new ContentValues();
                            cv.put(partBufferSQLite.getFileId(), fileId);
                            cv.put(partBufferSQLite.getValueWhereId(), valueWhereId);
                            cv.put(partBufferSQLite.getIdentifierId(), identifierId);
                            cv.put(partBufferSQLite.getUserId(), userId);
                            cv.put(partBufferSQLite.getPaidId(), paidId);
                            cv.put(partBufferSQLite.getLengthFile(), lengthFile);
                            cv.put(partBufferSQLite.getBufferSize(), bufferSize);
                            cv.put(partBufferSQLite.getSizeSkipFile(), sizeSkipFile);
                            cv.put(partBufferSQLite.getSizeTrueTotalFile(), sizeTrueTotalFile);
                            cv.put(partBufferSQLite.getSizeFalsePercentageFile(), sizeFalsePercentageFile);
                            cv.put(partBufferSQLite.getRowLoop(), rowLoop);
                            cv.put(partBufferSQLite.getRowLoopAll(), rowLoopAll);
                            cv.put(partBufferSQLite.getRowLoopTrueTotal(), rowLoopTrueTotal);
                            cv.put(partBufferSQLite.getRowLoopMin(), rowLoopMin);
                            cv.put(partBufferSQLite.getStatusSQLiteId(), statusSQLiteId);
                            // Only the site URL is encrypted before storage.
                            // setModelDataFileUploadSQLite reverses it with
                            // CheckCrypto.getDeCrypto, so the two calls must stay paired.
                            cv.put(partBufferSQLite.getUrlSiteWeb(), CheckCrypto.getEnCrypto(urlSiteWeb));
                            cv.put(partBufferSQLite.getKeyTable(), keyTable);
                            cv.put(partBufferSQLite.getKeySelectUpdate(), keySelectUpdate);
                            cv.put(partBufferSQLite.getKeyWhere(), keyWhere);
                            cv.put(partBufferSQLite.getDirectoryFile(), directoryFile);
                            cv.put(partBufferSQLite.getUriFileMemory(), uriFileMemory);
                            cv.put(partBufferSQLite.getFileNameMemory(), fileNameMemory);
                            cv.put(partBufferSQLite.getFileNameRand(), fileNameRand);
                            cv.put(partBufferSQLite.getFormula(), formula);
                            cv.put(partBufferSQLite.getFileNameDefault(), fileNameDefault);
                            cv.put(partBufferSQLite.getStatus(), status);
                            cv.put(partBufferSQLite.getStartVarDate(), startVarDate);
                            cv.put(partBufferSQLite.getStartVarTime(), startVarTime);
                            cv.put(partBufferSQLite.getVarDate(), varDate);
                            cv.put(partBufferSQLite.getVarTime(), varTime);
                            // insert returns the new row id, or -1 when it fails, and that result
                            // is ignored here.
                            sqLiteDatabase.insert(partBufferSQLite.getTablePartBufferFileUpload(), null, cv);
                            // The database handle and then the helper are closed after the write
                            // because each call builds its own helper.
                            sqLiteDatabase.close();
                            partBufferSQLite.dbFileUploadPart.close();
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Overwrites every column except fileId on rows that match fileId. fileId is left out of the
     * ContentValues because it is the key in the WHERE clause. The method does nothing when no row
     * exists, because update never creates rows.
     */
    private static void updateFileUploadSQLite(Context context,
                                               int fileId,
                                               int valueWhereId,
                                               int identifierId,
                                               int userId,
                                               int paidId,
                                               long lengthFile,
                                               long bufferSize,
                                               long sizeSkipFile,
                                               long sizeTrueTotalFile,
                                               long sizeFalsePercentageFile,
                                               int rowLoop,
                                               int rowLoopAll,
                                               int rowLoopTrueTotal,
                                               int rowLoopMin,
                                               int statusSQLiteId,
                                               String urlSiteWeb,
                                               String keyTable,
                                               String keySelectUpdate,
                                               String keyWhere,
                                               String directoryFile,
                                               String uriFileMemory,
                                               String fileNameMemory,
                                               String fileNameRand,
                                               String formula,
                                               String fileNameDefault,
                                               String status,
                                               String startVarDate,
                                               String startVarTime,
                                               String varDate,
                                               String varTime) {
        try {
            if (context != null) {
                if (fileId > 0) {
                    // The existence check on a separate connection keeps the update from running
                    // against an empty match, although an update with no match would only affect
                    // zero rows.
                    if (setFileId(context, fileId) > 0) {
                        FileUploadSQLitePart partBufferSQLite = new FileUploadSQLitePart(context);
                        SQLiteDatabase sqLiteDatabase = partBufferSQLite.dbFileUploadPart.getWritableDatabase();
                        ContentValues cv = new ContentValues();
                        cv.put(partBufferSQLite.getValueWhereId(), valueWhereId);
                        cv.put(partBufferSQLite.getIdentifierId(), identifierId);
                        cv.put(partBufferSQLite.getUserId(), userId);
                        cv.put(partBufferSQLite.getPaidId(), paidId);
                        cv.put(partBufferSQLite.getLengthFile(), lengthFile);
                        cv.put(partBufferSQLite.getBufferSize(), bufferSize);
                        cv.put(partBufferSQLite.getSizeSkipFile(), sizeSkipFile);
                        cv.put(partBufferSQLite.getSizeTrueTotalFile(), sizeTrueTotalFile);
                        cv.put(partBufferSQLite.getSizeFalsePercentageFile(), sizeFalsePercentageFile);
                        cv.put(partBufferSQLite.getRowLoop(), rowLoop);
                        cv.put(partBufferSQLite.getRowLoopAll(), rowLoopAll);
                        cv.put(partBufferSQLite.getRowLoopTrueTotal(), rowLoopTrueTotal);
                        cv.put(partBufferSQLite.getRowLoopMin(), rowLoopMin);
                        cv.put(partBufferSQLite.getStatusSQLiteId(), statusSQLiteId);
                        // The URL is encrypted the same way as on insert, so rows written by
                        // either path decrypt alike when read back.
                        cv.put(partBufferSQLite.getUrlSiteWeb(), CheckCrypto.getEnCrypto(urlSiteWeb));
                        cv.put(partBufferSQLite.getKeyTable(), keyTable);
                        cv.put(partBufferSQLite.getKeySelectUpdate(), keySelectUpdate);
                        cv.put(partBufferSQLite.getKeyWhere(), keyWhere);
                        cv.put(partBufferSQLite.getDirectoryFile(), directoryFile);
                        cv.put(partBufferSQLite.getUriFileMemory(), uriFileMemory);
                        cv.put(partBufferSQLite.getFileNameMemory(), fileNameMemory);
                        cv.put(partBufferSQLite.getFileNameRand(), fileNameRand);
                        cv.put(partBufferSQLite.getFormula(), formula);
                        cv.put(partBufferSQLite.getFileNameDefault(), fileNameDefault);
                        cv.put(partBufferSQLite.getStatus(), status);
                        cv.put(partBufferSQLite.getStartVarDate(), startVarDate);
                        cv.put(partBufferSQLite.getStartVarTime(), startVarTime);
                        cv.put(partBufferSQLite.getVarDate(), varDate);
                        cv.put(partBufferSQLite.getVarTime(), varTime);

                        // fileId goes in as a bound argument for the single placeholder, so the
                        // clause text never varies.
                        String where = partBufferSQLite.getFileId() + " = ? ";
                        String[] whereArgs = new String[]{String.valueOf(fileId)};
                        // update returns the number of affected rows, and that number is ignored.
                        sqLiteDatabase.update(partBufferSQLite.getTablePartBufferFileUpload(), cv, where, whereArgs);
                        sqLiteDatabase.close();
                        partBufferSQLite.dbFileUploadPart.close();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Sets statusSQLiteId for fileId unless the row is currently disabled or complete, so this
     * method never changes those two states. For example, a row at STATUS_SQLITE_COMPLETE stays
     * complete even when work is requested.
     */
    static void updateStatusSQLiteId(Context context,
                                     int fileId,
                                     int statusSQLiteId) {
        try {
            if (context != null) {
                if (fileId > 0) {
                    if (setFileId(context, fileId) > 0) {
                        FileUploadSQLitePart partBufferSQLite = new FileUploadSQLitePart(context);
                        SQLiteDatabase sqLiteDatabase = partBufferSQLite.dbFileUploadPart.getWritableDatabase();
                        ContentValues cv = new ContentValues();
                        cv.put(partBufferSQLite.getStatusSQLiteId(), statusSQLiteId);
                        // The clause excludes two current status values and then matches the file.
                        // Its three placeholders take whereArgs in order, so the argument order
                        // must follow the clause order.
                        String where = partBufferSQLite.getStatusSQLiteId() + " != ? AND " + partBufferSQLite.getStatusSQLiteId() + " != ? AND ";
                        where += partBufferSQLite.getFileId() + " = ? ";
                        String[] whereArgs = new String[]{
                                String.valueOf(ConfigFile.STATUS_SQLITE_DISABLED),
                                String.valueOf(ConfigFile.STATUS_SQLITE_COMPLETE),
                                String.valueOf(fileId)};
                        // When the row is disabled or complete, the update matches zero rows and
                        // reports no error.
                        sqLiteDatabase.update(partBufferSQLite.getTablePartBufferFileUpload(), cv, where, whereArgs);
                        sqLiteDatabase.close();
                        partBufferSQLite.dbFileUploadPart.close();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns how many rows have this fileId. It returns 0 for a null context, a fileId of 0 or
     * below, or any database error. Callers use it as an existence test with > 0 or == 0. It only
     * reads and never writes.
     */
    static int setFileId(Context context, int fileId) {
        int row = 0;
        if (context != null) {
            if (fileId > 0) {
                try {
                    FileUploadSQLitePart partUpload = new FileUploadSQLitePart(context);
                    SQLiteDatabase openDBHelper = partUpload.dbFileUploadPart.getReadableDatabase();
                    // Table and column names are written literally here instead of through the
                    // helper's getters, which the write methods use. A rename in
                    // FileUploadSQLitePart must also be made in these query strings.
                    Cursor var_cursor = openDBHelper.rawQuery(
                            " SELECT `fileId` FROM  `tablePartBufferFileUpload` " +
                                    " WHERE `fileId`  = " + fileId +
                                    "  ", null);
                    // getCount runs the query and counts the matching rows. The cursor is then
                    // closed before the database and the helper.
                    row = var_cursor.getCount();
                    var_cursor.close();
                    openDBHelper.close();
                    partUpload.dbFileUploadPart.close();
                } catch (Exception ex) {
                    // On a failure row stays 0, so an unreadable table looks the same as a missing
                    // fileId.
                    ex.printStackTrace();
                }
            }
        }
        return row;
    }

    /**
     * Counts all rows in the table, whatever their fileId. The status methods use it as a guard so
     * they skip their own query when the table is empty. It does not check context itself; each
     * caller in this class checks context before calling it.
     */
    private static int rowFileId(Context context) {
        int row = 0;
        try {
            FileUploadSQLitePart partUpload = new FileUploadSQLitePart(context);
            SQLiteDatabase openDBHelper = partUpload.dbFileUploadPart.getReadableDatabase();
            Cursor var_cursor = openDBHelper.rawQuery(
                    " SELECT `fileId` FROM  `tablePartBufferFileUpload` ", null);
            row = var_cursor.getCount();
            var_cursor.close();
            openDBHelper.close();
            partUpload.dbFileUploadPart.close();
        } catch (Exception ex) {
            // Errors are printed and give 0, which the guards treat as an empty table.
            ex.printStackTrace();
        }
        return row;
    }

    /**
     * Counts rows whose text status holds any of the five listed strings. It returns 0 when the
     * table is empty, context is null or the query fails. setModelStatusFulfilled runs the same
     * WHERE clause, so its list size equals this count while the table stays unchanged.
     */
    public static int setRowStatusFulfilled(Context context) {
        int row = 0;
        try {
            if (context != null) {
                if (rowFileId(context) > 0) {
                    FileUploadSQLitePart partUpload = new FileUploadSQLitePart(context);
                    SQLiteDatabase openDBHelper = partUpload.dbFileUploadPart.getReadableDatabase();
                    // The strings are compared exactly, so stored values with other spelling or
                    // case are not counted. 'fulfilled' is the value that
                    // setUpdateStatusFulfilledDeleteRowFileUploadSQLiteByFileId writes.
                    Cursor var_cursor = openDBHelper.rawQuery(
                            " SELECT `fileId`, `status` FROM  `tablePartBufferFileUpload` " +
                                    " WHERE `status`  = 'succeededFileUploaded' " +
                                    " OR `status`  = 'fileExistsFormula' " +
                                    " OR `status`  = 'fulfilled' " +
                                    " OR `status`  = 'expired' " +
                                    " OR `status`  = 'disabled' " +
                                    " ", null);
                    row = var_cursor.getCount();
                    var_cursor.close();
                    openDBHelper.close();
                    partUpload.dbFileUploadPart.close();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return row;
    }

    /**
     * Returns one ModelSizeBufferUpload per matching row, filled with only fileId and status
     * through the two-argument constructor. The list is empty, never null, when nothing matches or
     * reading fails.
     */
    static List<ModelSizeBufferUpload> setModelStatusFulfilled(Context context) {
        List<ModelSizeBufferUpload> list = new ArrayList<>();
        try {
            if (context != null) {
                if (rowFileId(context) > 0) {
                    FileUploadSQLitePart partUpload = new FileUploadSQLitePart(context);
                    SQLiteDatabase openDBHelper = partUpload.dbFileUploadPart.getReadableDatabase();
                    Cursor var_cursor = openDBHelper.rawQuery(
                            " SELECT `fileId`, `status` FROM  `tablePartBufferFileUpload` " +
                                    " WHERE `status`  = 'succeededFileUploaded' " +
                                    " OR `status`  = 'fileExistsFormula' " +
                                    " OR `status`  = 'fulfilled' " +
                                    " OR `status`  = 'expired' " +
                                    " OR `status`  = 'disabled' " +
                                    " ", null);
                    // On an empty cursor moveToFirst leaves the position after the last row, so
                    // the loop body is skipped and the list stays empty.
                    var_cursor.moveToFirst();
                    while (!var_cursor.isAfterLast()) {
                        // Columns are found through the helper's getter names, which must match
                        // the backquoted fileId and status in the SELECT. Otherwise
                        // getColumnIndexOrThrow throws, and the catch returns only the rows added
                        // before the failure.
                        ModelSizeBufferUpload mTabBufferUp = new ModelSizeBufferUpload(
                                var_cursor.getInt(var_cursor.getColumnIndexOrThrow(partUpload.getFileId())),
                                var_cursor.getString(var_cursor.getColumnIndexOrThrow(partUpload.getStatus())));
                        list.add(mTabBufferUp);
                        var_cursor.moveToNext();
                    }
                    var_cursor.close();
                    openDBHelper.close();
                    partUpload.dbFileUploadPart.close();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }

    /**
     * Loads the full row for fileId into ModelSizeBufferUpload's long constructor. It returns null
     * when no such row exists, fileId is 0 or below, context is null or reading fails. Callers
     * must handle null.
     */
    static ModelSizeBufferUpload setModelDataFileUploadSQLite(Context context, int fileId) {
        ModelSizeBufferUpload mTabBufferUp = null;
        if (context != null) {
            if (fileId > 0) {
                try {
                    FileUploadSQLitePart partUpload = new FileUploadSQLitePart(context);
                    SQLiteDatabase openDBHelper = partUpload.dbFileUploadPart.getReadableDatabase();
                    Cursor var_cursor = openDBHelper.rawQuery(
                            " SELECT * FROM  `tablePartBufferFileUpload` " +
                                    " WHERE `fileId`  = " + fileId +
                                    "  ", null);
                    var_cursor.moveToFirst();
                    // If several rows share the fileId, only the first one the cursor returns
                    // becomes the result.
                    if (!var_cursor.isAfterLast()) {
                        // Arguments follow the same order as the insert's ContentValues, with each
                        // int or long read by the matching cursor getter and the URL passed
                        // through getDeCrypto. A new column must be added in the same position
                        // here, in both writers and in the model constructor.
                        mTabBufferUp = new ModelSizeBufferUpload(
                                var_cursor.getInt(var_cursor.getColumnIndexOrThrow(partUpload.getFileId())),
                                var_cursor.getInt(var_cursor.getColumnIndexOrThrow(partUpload.getValueWhereId())),
                                var_cursor.getInt(var_cursor.getColumnIndexOrThrow(partUpload.getIdentifierId())),
                                var_cursor.getInt(var_cursor.getColumnIndexOrThrow(partUpload.getUserId())),
                                var_cursor.getInt(var_cursor.getColumnIndexOrThrow(partUpload.getPaidId())),
                                var_cursor.getLong(var_cursor.getColumnIndexOrThrow(partUpload.getLengthFile())),
                                var_cursor.getLong(var_cursor.getColumnIndexOrThrow(partUpload.getBufferSize())),
                                var_cursor.getLong(var_cursor.getColumnIndexOrThrow(partUpload.getSizeSkipFile())),
                                var_cursor.getLong(var_cursor.getColumnIndexOrThrow(partUpload.getSizeTrueTotalFile())),
                                var_cursor.getLong(var_cursor.getColumnIndexOrThrow(partUpload.getSizeFalsePercentageFile())),
                                var_cursor.getInt(var_cursor.getColumnIndexOrThrow(partUpload.getRowLoop())),
                                var_cursor.getInt(var_cursor.getColumnIndexOrThrow(partUpload.getRowLoopAll())),
                                var_cursor.getInt(var_cursor.getColumnIndexOrThrow(partUpload.getRowLoopTrueTotal())),
                                var_cursor.getInt(var_cursor.getColumnIndexOrThrow(partUpload.getRowLoopMin())),
                                var_cursor.getInt(var_cursor.getColumnIndexOrThrow(partUpload.getStatusSQLiteId())),
                                CheckCrypto.getDeCrypto(var_cursor.getString(var_cursor.getColumnIndexOrThrow(partUpload.getUrlSiteWeb()))),
                                var_cursor.getString(var_cursor.getColumnIndexOrThrow(partUpload.getKeyTable())),
                                var_cursor.getString(var_cursor.getColumnIndexOrThrow(partUpload.getKeySelectUpdate())),
                                var_cursor.getString(var_cursor.getColumnIndexOrThrow(partUpload.getKeyWhere())),
                                var_cursor.getString(var_cursor.getColumnIndexOrThrow(partUpload.getDirectoryFile())),
                                var_cursor.getString(var_cursor.getColumnIndexOrThrow(partUpload.getUriFileMemory())),
                                var_cursor.getString(var_cursor.getColumnIndexOrThrow(partUpload.getFileNameMemory())),
                                var_cursor.getString(var_cursor.getColumnIndexOrThrow(partUpload.getFileNameRand())),
                                var_cursor.getString(var_cursor.getColumnIndexOrThrow(partUpload.getFormula())),
                                var_cursor.getString(var_cursor.getColumnIndexOrThrow(partUpload.getFileNameDefault())),
                                var_cursor.getString(var_cursor.getColumnIndexOrThrow(partUpload.getStatus())),
                                var_cursor.getString(var_cursor.getColumnIndexOrThrow(partUpload.getStartVarDate())),
                                var_cursor.getString(var_cursor.getColumnIndexOrThrow(partUpload.getStartVarTime())),
                                var_cursor.getString(var_cursor.getColumnIndexOrThrow(partUpload.getVarDate())),
                                var_cursor.getString(var_cursor.getColumnIndexOrThrow(partUpload.getVarTime())));
                        // This step does not affect the result, because only the first row is
                        // read.
                        var_cursor.moveToNext();
                    }
                    var_cursor.close();
                    openDBHelper.close();
                    partUpload.dbFileUploadPart.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        return mTabBufferUp;
    }

    /**
     * Counts rows with this fileId whose statusSQLiteId is the literal 1. fileId is not
     * range-checked here, and an empty table returns 0 without running the query.
     */
    static int setRowStatusSQLiteStopById(Context context, int fileId) {
        int row = 0;
        try {
            if (context != null) {
                if (rowFileId(context) > 0) {
                    FileUploadSQLitePart partUpload = new FileUploadSQLitePart(context);
                    SQLiteDatabase openDBHelper = partUpload.dbFileUploadPart.getReadableDatabase();
                    // The status is compared with a literal number here, while the update methods
                    // use ConfigFile constants.
                    Cursor var_cursor = openDBHelper.rawQuery(
                            " SELECT `fileId` FROM  `tablePartBufferFileUpload` " +
                                    " WHERE `statusSQLiteId` = 1" +
                                    " AND `fileId`  = " + fileId +
                                    "  ", null);
                    row = var_cursor.getCount();
                    var_cursor.close();
                    openDBHelper.close();
                    partUpload.dbFileUploadPart.close();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return row;
    }

    /**
     * Reads the statusSQLiteId of the row for fileId. It returns 0 when the row is missing, the
     * input is rejected or reading fails, so a 0 result cannot be told apart from a stored 0.
     */
    static int setStatusSQLiteId(Context context,
                                 int fileId) {
        int statusSQLiteId = 0;
        try {
            if (context != null) {
                if (fileId > 0) {
                    if (setFileId(context, fileId) > 0) {
                        FileUploadSQLitePart partUpload = new FileUploadSQLitePart(context);
                        SQLiteDatabase openDBHelper = partUpload.dbFileUploadPart.getReadableDatabase();
                        Cursor var_cursor = openDBHelper.rawQuery(
                                " SELECT `statusSQLiteId` FROM  `tablePartBufferFileUpload` " +
                                        " WHERE `fileId`  = " + fileId +
                                        "  ", null);
                        var_cursor.moveToFirst();
                        if (!var_cursor.isAfterLast()) {
                            statusSQLiteId = var_cursor.getInt(
                                    var_cursor.getColumnIndexOrThrow(partUpload.getStatusSQLiteId()));
                            var_cursor.moveToNext();
                        }
                        var_cursor.close();
                        openDBHelper.close();
                        partUpload.dbFileUploadPart.close();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return statusSQLiteId;
    }

    /**
     * Handles requests for the work status. Any other requested status, a null context or an empty
     * table returns the requested value without touching the database. When fileId is above 0, the
     * row is moved to work only if CheckUploadFile accepts its current status, and the stored
     * status is returned. When fileId is 0 or below, working rows are demoted to wait only when
     * more than one exists.
     */
    static int setCheckUpdateRowStatusSQLiteIdToWork(Context context, int fileId, int statusSQLiteId) {
        if (context != null) {
            if (statusSQLiteId == ConfigFile.STATUS_SQLITE_WORK) {

                // привязка к базе через rowFileId
                if (rowFileId(context) > 0) {
                    if (fileId > 0) {
                        // The row's current status is read and passed to
                        // CheckUploadFile.checkStatusSQLiteIdUpdate. When the check returns false,
                        // nothing is written and the stored status is returned below.
                        if (CheckUploadFile.checkStatusSQLiteIdUpdate(
                                setStatusSQLiteId(context, fileId))) {
                            // проверяем есть ли статус работа на сервисе (2)
                            if (setRowStatusSQLiteWorkIdNotThisFileId(context, fileId) > 0) {

                                // обновляем все кроме полученного fileId и устанавливаем Wait
                                updateAllStatusSQLiteIdToWait(context, fileId);
                            }

                            // Runs after the demotion, so this row is set to work only after other
                            // working rows have gone to wait. updateStatusSQLiteId still leaves a
                            // disabled or complete row unchanged.
                            updateStatusSQLiteId(context, fileId, ConfigFile.STATUS_SQLITE_WORK);
                        }

                        // Returns the value read back, not STATUS_SQLITE_WORK, so the caller can
                        // see a refusal. For example, a complete row yields the complete status.
                        return setStatusSQLiteId(context, fileId);
                    } else {

                        // With no specific file, two or more rows holding the literal status 2
                        // trigger the bulk demotion. A single such row is left as it is.
                        if (setRowStatusSQLiteWorkIdAll(context) > 1) {

                            setUpdateAllRowStatusSQLiteIdToWait(context);
                        }
                    }

                    // Reached for fileId 0 or below whether or not a demotion ran.
                    // STATUS_SQLITE_WORK is returned even if the demotion left no row in work.
                    return ConfigFile.STATUS_SQLITE_WORK;
                }
            }
        }

        // Requested statuses other than work pass through unchanged.
        return statusSQLiteId;
    }

    /**
     * Re-counts working rows before the bulk update. Its only caller has already seen a count
     * above one, so this check passes unless the table changed in between.
     */
    private static void setUpdateAllRowStatusSQLiteIdToWait(Context context) {
        if (setRowStatusSQLiteWorkIdAll(context) > 0) {

            updateAllStatusSQLiteIdToWait(context);
        }
    }

    /**
     * Counts rows other than fileId whose statusSQLiteId is the literal 2. The caller uses a count
     * above 0 to decide whether other rows must be moved to wait.
     */
    private static int setRowStatusSQLiteWorkIdNotThisFileId(Context context, int fileId) {
        int row = 0;
        try {
            if (context != null) {
                if (rowFileId(context) > 0) {
                    FileUploadSQLitePart partUpload = new FileUploadSQLitePart(context);
                    SQLiteDatabase openDBHelper = partUpload.dbFileUploadPart.getReadableDatabase();
                    Cursor var_cursor = openDBHelper.rawQuery(
                            " SELECT `fileId` FROM  `tablePartBufferFileUpload` " +
                                    " WHERE `fileId` != " + fileId +
                                    " AND `statusSQLiteId`  = 2 " +
                                    " ", null);
                    // As in the other counters, errors leave 0, which makes the caller skip the
                    // demotion.
                    row = var_cursor.getCount();
                    var_cursor.close();
                    openDBHelper.close();
                    partUpload.dbFileUploadPart.close();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return row;
    }

    /**
     * Counts every row whose statusSQLiteId is the literal 2, over all files. It returns 0 for a
     * null context, an empty table or a failed query.
     */
    static int setRowStatusSQLiteWorkIdAll(Context context) {
        int row = 0;
        try {
            if (context != null) {
                if (rowFileId(context) > 0) {
                    FileUploadSQLitePart partUpload = new FileUploadSQLitePart(context);
                    SQLiteDatabase openDBHelper = partUpload.dbFileUploadPart.getReadableDatabase();
                    Cursor var_cursor = openDBHelper.rawQuery(
                            " SELECT `fileId` FROM  `tablePartBufferFileUpload` " +
                                    " WHERE `statusSQLiteId`  = 2 " +
                                    " ", null);
                    row = var_cursor.getCount();
                    var_cursor.close();
                    openDBHelper.close();
                    partUpload.dbFileUploadPart.close();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return row;
    }

    /**
     * Moves every row other than fileId from STATUS_SQLITE_WORK to STATUS_SQLITE_WAIT, leaving
     * fileId's own row untouched. It runs only when a row for fileId exists. For example, rows 3
     * and 5 in work and row 8 in stop, with fileId 3, end with row 5 in wait while rows 3 and 8
     * keep their status.
     */
    private static void updateAllStatusSQLiteIdToWait(Context context, int fileId) {
        try {
            if (context != null) {
                if (fileId > 0) {
                    if (setFileId(context, fileId) > 0) {
                        FileUploadSQLitePart partBufferSQLite = new FileUploadSQLitePart(context);
                        SQLiteDatabase sqLiteDatabase = partBufferSQLite.dbFileUploadPart.getWritableDatabase();
                        ContentValues cv = new ContentValues();
                        cv.put(partBufferSQLite.getStatusSQLiteId(), ConfigFile.STATUS_SQLITE_WAIT);
                        String where = partBufferSQLite.getStatusSQLiteId() + " = ? AND ";
                        where += partBufferSQLite.getFileId() + " != ? ";
                        // The order of whereArgs follows the placeholders: the work status first,
                        // then the excluded fileId.
                        String[] whereArgs = new String[]{String.valueOf(ConfigFile.STATUS_SQLITE_WORK), String.valueOf(fileId)};
                        sqLiteDatabase.update(partBufferSQLite.getTablePartBufferFileUpload(), cv, where, whereArgs);
                        sqLiteDatabase.close();
                        partBufferSQLite.dbFileUploadPart.close();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * This overload has no fileId to spare, so every working row becomes wait and no row is
     * exempt.
     */
    private static void updateAllStatusSQLiteIdToWait(Context context) {
        try {
            if (context != null) {
                if (rowFileId(context) > 0) {
                    FileUploadSQLitePart partBufferSQLite = new FileUploadSQLitePart(context);
                    SQLiteDatabase sqLiteDatabase = partBufferSQLite.dbFileUploadPart.getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    cv.put(partBufferSQLite.getStatusSQLiteId(), ConfigFile.STATUS_SQLITE_WAIT);
                    String where = partBufferSQLite.getStatusSQLiteId() + " = ? ";
                    String[] whereArgs = new String[]{String.valueOf(ConfigFile.STATUS_SQLITE_WORK)};
                    sqLiteDatabase.update(partBufferSQLite.getTablePartBufferFileUpload(), cv, where, whereArgs);
                    sqLiteDatabase.close();
                    partBufferSQLite.dbFileUploadPart.close();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Changes every row in STATUS_SQLITE_WORK to STATUS_SQLITE_STOP. Rows in any other status,
     * such as wait, keep their value.
     */
    static void updateAllStatusSQLiteIdToStop(Context context) {
        try {
            if (context != null) {
                if (rowFileId(context) > 0) {
                    FileUploadSQLitePart partBufferSQLite = new FileUploadSQLitePart(context);
                    SQLiteDatabase sqLiteDatabase = partBufferSQLite.dbFileUploadPart.getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    cv.put(partBufferSQLite.getStatusSQLiteId(), ConfigFile.STATUS_SQLITE_STOP);
                    String where = partBufferSQLite.getStatusSQLiteId() + " = ? ";
                    String[] whereArgs = new String[]{String.valueOf(ConfigFile.STATUS_SQLITE_WORK)};
                    sqLiteDatabase.update(partBufferSQLite.getTablePartBufferFileUpload(), cv, where, whereArgs);
                    sqLiteDatabase.close();
                    partBufferSQLite.dbFileUploadPart.close();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Stops fileId only if it is currently in work. For example, a row in wait stays in wait, and
     * a missing row is skipped by the setFileId check.
     */
    static void updateStatusSQLiteIdWorkStop(Context context, int fileId) {
        try {
            if (context != null) {
                if (fileId > 0) {
                    if (setFileId(context, fileId) > 0) {
                        FileUploadSQLitePart partBufferSQLite = new FileUploadSQLitePart(context);
                        SQLiteDatabase sqLiteDatabase = partBufferSQLite.dbFileUploadPart.getWritableDatabase();
                        ContentValues cv = new ContentValues();
                        cv.put(partBufferSQLite.getStatusSQLiteId(), ConfigFile.STATUS_SQLITE_STOP);
                        String where = partBufferSQLite.getStatusSQLiteId() + " = ? AND ";
                        where += partBufferSQLite.getFileId() + " = ? ";
                        // The first argument fills the status placeholder and the second fills the
                        // fileId placeholder.
                        String[] whereArgs = new String[]{String.valueOf(ConfigFile.STATUS_SQLITE_WORK), String.valueOf(fileId)};
                        sqLiteDatabase.update(partBufferSQLite.getTablePartBufferFileUpload(), cv, where, whereArgs);
                        sqLiteDatabase.close();
                        partBufferSQLite.dbFileUploadPart.close();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sets the text status column to 'fulfilled' for fileId and leaves the row in place. The row
     * then counts in setRowStatusFulfilled and appears in setModelStatusFulfilled. statusSQLiteId
     * is not changed here.
     */
    static void setUpdateStatusFulfilledDeleteRowFileUploadSQLiteByFileId(Context context, int fileId) {
        try {
            if (context != null) {
                if (fileId > 0) {
                    if (setFileId(context, fileId) > 0) {
                        FileUploadSQLitePart partBufferSQLite = new FileUploadSQLitePart(context);
                        SQLiteDatabase sqLiteDatabase = partBufferSQLite.dbFileUploadPart.getWritableDatabase();
                        ContentValues cv = new ContentValues();
                        cv.put(partBufferSQLite.getStatus(), "fulfilled");
                        String where = partBufferSQLite.getFileId() + " = ? ";
                        String[] whereArgs = new String[]{String.valueOf(fileId)};
                        sqLiteDatabase.update(partBufferSQLite.getTablePartBufferFileUpload(), cv, where, whereArgs);
                        sqLiteDatabase.close();
                        partBufferSQLite.dbFileUploadPart.close();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Deletes every row with this fileId. There is no null check on context here, but setFileId
     * returns 0 for a null context, which skips the delete.
     */
    static void deleteRowFileUploadSQLiteByFileId(Context context, int fileId) {
        try {
            if (fileId > 0) {
                if (setFileId(context, fileId) > 0) {
                    FileUploadSQLitePart partBufferSQLite = new FileUploadSQLitePart(context);
                    SQLiteDatabase sqLiteDatabase = partBufferSQLite.dbFileUploadPart.getWritableDatabase();
                    String[] where = new String[]{String.valueOf(fileId)};
                    String mySelection = partBufferSQLite.getFileId() + " =? ";
                    // delete binds fileId to the single placeholder and returns the removed row
                    // count, which is ignored. A later setFileId for this id returns 0, so the
                    // upsert will insert again.
                    sqLiteDatabase.delete(partBufferSQLite.getTablePartBufferFileUpload(), mySelection, where);
                    sqLiteDatabase.close();
                    partBufferSQLite.dbFileUploadPart.close();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
