/*
 * Wraps an SQLiteOpenHelper for a one-table database that buffers the state of file parts being
 * uploaded: ids, byte sizes, loop counters, a status code, the server address, key names, local
 * file names and dates. Creating a FileUploadSQLitePart only builds the helper. The table is
 * created by onCreate when the helper first opens a database that does not exist yet, and it is
 * dropped and rebuilt when the version number rises. The getters return fixed column names, not
 * stored values, so callers can build queries and ContentValues keys from them. Each name matches
 * the text of the same-named key in ConfigFile.
 */
package net.telvivik.pharmadirectory.check.check_file;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// Local SQLite buffer describing the parts of a file being uploaded
class FileUploadSQLitePart {

    /**
     * These names appear both in the CREATE statement and in the getters. Because the table is
     * made with IF NOT EXISTS, a renamed or added column reaches an existing database only if the
     * version is raised.
     */
    private static final String keyTable = "keyTable";
    private static final String keySelectUpdate = "keySelectUpdate";
    private static final String keyWhere = "keyWhere";
    private static final String rowLoop = "rowLoop";
    private static final String rowLoopAll = "rowLoopAll";

    private static final String formula = "formula";
    private static final String startVarTime = "startVarTime";
    private static final String startVarDate = "startVarDate";

    private static final String statusSQLiteId = "statusSQLiteId";
    private static final String urlSiteWeb = "urlSiteWeb";
    private static final String sizeTrueTotalFile = "sizeTrueTotalFile";
    private static final String sizeFalsePercentageFile = "sizeFalsePercentageFile";
    private static final String sizeSkipFile = "sizeSkipFile";
    private static final String lengthFile = "lengthFile";
    private static final String bufferSize = "bufferSize";
    private static final String paidId = "paidId";
    private static final String userId = "userId";
    private static final String valueWhereId = "valueWhereId";
    private static final String identifierId = "identifierId";
    private static final String rowLoopTrueTotal = "rowLoopTrueTotal";
    private static final String rowLoopMin = "rowLoopMin";

    private static final String fileId = "fileId";
    private static final String directoryFile = "directoryFile";

    private static final String uriFileMemory = "uriFileMemory";
    private static final String fileNameMemory = "fileNameMemory";
    private static final String fileNameRand = "fileNameRand";
    private static final String fileNameDefault = "fileNameDefault";

    private static final String status = "status";
    private static final String varTime = "varTime";
    private static final String varDate = "varDate";



    /**
     * Each FileUploadSQLitePart makes its own helper, but all of them open the same database file
     * name.
     */
    final DBFileUploadPart dbFileUploadPart;


    FileUploadSQLitePart(Context context) {

        dbFileUploadPart = new DBFileUploadPart(context);

    }


    /**
     * A static nested class, so the helper keeps no reference to the outer object.
     */
    static class DBFileUploadPart extends SQLiteOpenHelper {


        /**
         * The database file name, and its schema version. Raising the version makes onUpgrade run
         * on the next open.
         */
        private static final String dataBaseSQLitePartBufferFileUpload = "dataBaseSQLitePartBufferFileUpload";
        private static final int versionDataSQLitePartBufferFileUpload = 1;

        private static final String tablePartBufferFileUpload = "tablePartBufferFileUpload";

        /**
         * Private, so only the enclosing class can create the helper. Passing null as the cursor
         * factory selects the default cursors.
         */
        private DBFileUploadPart(Context context) {

            super(context, dataBaseSQLitePartBufferFileUpload, null,
                    versionDataSQLitePartBufferFileUpload);
        }


        /**
         * Declares no primary key, UNIQUE or NOT NULL, so several rows may share a fileId and any
         * column may be null. SQLite maps BIGINT to INTEGER affinity, VARCHAR(n) to TEXT without
         * enforcing n, and DATE and TIME to NUMERIC.
         */
        private static final String CREATE_TABLE_PART_BUFFER_FILE_UPLOAD = "CREATE TABLE " +
                "IF NOT EXISTS" + " " + tablePartBufferFileUpload+ " " +

                "(" + fileId + " INTEGER, " +

                valueWhereId + " INTEGER, " +

                identifierId + " INTEGER, " +
                userId + " INTEGER, " +
                paidId + " INTEGER, " +

                lengthFile + " BIGINT, " +
                bufferSize + " BIGINT, " +

                sizeSkipFile + " BIGINT, " +
                sizeTrueTotalFile + " BIGINT, " +
                sizeFalsePercentageFile + " BIGINT, " +

                rowLoop + " INTEGER, " +
                rowLoopAll + " INTEGER, " +
                rowLoopTrueTotal + " INTEGER, " +
                rowLoopMin + " INTEGER, " +

                statusSQLiteId + " INTEGER, " +
                urlSiteWeb + " TEXT, " +

                keyTable + " TEXT, " +

                keySelectUpdate + " VARCHAR(255), " +
                keyWhere + " VARCHAR(255), " +

                directoryFile + " TEXT, " +

                uriFileMemory + " TEXT, " +

                fileNameMemory + " TEXT, " +

                fileNameRand + " VARCHAR(500), " +

                formula + " VARCHAR(255), " +
                fileNameDefault + " TEXT, " +

                status + " VARCHAR(255), " +

                startVarDate + " DATE, " +
                startVarTime + " TIME, " +
                varDate + " DATE, " +
                varTime + " TIME" +

                " );";


        private static final String DROP_TABLE_PART_BUFFER_FILE_UPLOAD = " DROP TABLE IF EXISTS " + tablePartBufferFileUpload;

        /**
         * Runs only when the database file is first created. The statement's IF NOT EXISTS also
         * lets the onUpgrade path call it again without failing.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {


            db.execSQL(CREATE_TABLE_PART_BUFFER_FILE_UPLOAD);

        }

        /**
         * Drops the table and every buffered row, then rebuilds it, with no migration of data. A
         * lower version goes to onDowngrade, which this helper leaves at the SQLiteOpenHelper
         * default.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

            db.execSQL(DROP_TABLE_PART_BUFFER_FILE_UPLOAD);

            onCreate(db);

        }


    }


    /**
     * Like every getter below, this returns a column name, not a value read from the database.
     */
    String getKeyTable() {
        return keyTable;
    }

    String getKeySelectUpdate() {
        return keySelectUpdate;
    }

    String getKeyWhere() {
        return keyWhere;
    }

    String getRowLoop() {
        return rowLoop;
    }

    String getRowLoopAll() {
        return rowLoopAll;
    }

    public String getStatus() {
        return status;
    }

    public String getVarTime() {
        return varTime;
    }

    public String getVarDate() {
        return varDate;
    }

    String getFormula() {
        return formula;
    }

    String getStartVarTime() {
        return startVarTime;
    }

    String getStartVarDate() {
        return startVarDate;
    }

    String getStatusSQLiteId() {
        return statusSQLiteId;
    }

    String getUrlSiteWeb() {
        return urlSiteWeb;
    }

    String getSizeTrueTotalFile() {
        return sizeTrueTotalFile;
    }

    String getSizeFalsePercentageFile() {
        return sizeFalsePercentageFile;
    }

    String getSizeSkipFile() {
        return sizeSkipFile;
    }

    public String getLengthFile() {
        return lengthFile;
    }

    public String getBufferSize() {
        return bufferSize;
    }

    String getFileNameRand() {
        return fileNameRand;
    }

    String getFileNameDefault() {
        return fileNameDefault;
    }

    String getFileNameMemory() {
        return fileNameMemory;
    }

    String getUriFileMemory() {
        return uriFileMemory;
    }

    public String getPaidId() {
        return paidId;
    }

    public String getUserId() {
        return userId;
    }

    String getValueWhereId() {
        return valueWhereId;
    }

    String getDirectoryFile() {
        return directoryFile;
    }

    public String getFileId() {
        return fileId;
    }

    public String getIdentifierId() {
        return identifierId;
    }

    String getRowLoopTrueTotal() {
        return rowLoopTrueTotal;
    }

    String getRowLoopMin() {
        return rowLoopMin;
    }

    /**
     * Reads the nested helper's private constant, which is allowed because the helper is nested
     * inside this class. The text matches ConfigFile's tablePartBufferFileUpload.
     */
    String getTablePartBufferFileUpload() {
        return DBFileUploadPart.tablePartBufferFileUpload;
    }


}
