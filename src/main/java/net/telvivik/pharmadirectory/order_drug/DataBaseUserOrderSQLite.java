/*
 * Keeps a user's drug order in a local SQLite database with two tables, drugs and the groups they
 * belong to, and offers inserts, updates, deletes, counts and reads over them. The nested
 * SQLiteOpenHelper subclass owns the file name, version and schema. The outer class holds one
 * helper, exposes the table and column names through getters, and builds every query and
 * ContentValues key from those names. Each data method asks the helper for a database, runs one
 * statement and closes the database again when the statement completes normally. Drugs link to
 * groups through proxyDrugId matching proxyId. Most drug reads inner-join on that link, so a drug
 * whose group row is missing shows up only in counts and reads that query the drug table alone.
 */
package net.telvivik.pharmadirectory.order_drug;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.models.ModelGroupOrder;
import net.telvivik.pharmadirectory.models.ModelUserDrugOrder;

/**
 * Holds a single helper and wraps every table access in its own open-and-close cycle. Results come
 * back as ModelUserDrugOrder or ModelGroupOrder objects, lists of them, plain row counts or
 * strings. The class is package-private, so only code in this package can use it.
 */
class DataBaseUserOrderSQLite {

    /**
     * Created once in the constructor and shared by every method. Each getWritableDatabase or
     * getReadableDatabase call on it returns the helper's database, opening or creating the file
     * and running onCreate or onUpgrade first when needed.
     */
    final DBUserOrder dbUserOrder;



    /**
     * Building the helper does not open the database yet; the file is opened lazily by the first
     * method that asks the helper for a database.
     */
    public DataBaseUserOrderSQLite(Context context) {
        this.dbUserOrder = new DBUserOrder(context);
    }


    /**
     * Defines the stored schema: the database file name, its version, two tables, and the SQL that
     * creates and drops them. The constants are private but reachable from the outer class, which
     * reads them through its getters instead of repeating the names.
     */
    static class DBUserOrder extends SQLiteOpenHelper {

        private static final String dataBaseAddOrderSQLiteUser = "dataBaseAddOrderSQLiteUser";
        /**
         * Raising this number makes the next open call onUpgrade, which drops both tables and so
         * discards every stored drug and group.
         */
        private static final int dataBaseAddOrderSQLiteUserVersion = 19; //Database Version

        /**
         * One row per drug; its proxyDrugId column holds the proxyId of the group row the drug
         * belongs to.
         */
        private static final String tabletUserDrug = "tabletUserDrug"; // Table Name For Drug in your Order
        private static final String id = "id";
        private static final String drugNameEn = "drugNameEn";
        private static final String drugNameAr = "drugNameAr";
        /**
         * Stored as an integer; several queries filter or count drugs by it, and both the sample
         * insert and the imported-file insert always write 10 here.
         */
        private static final String scientificDrugId = "scientificDrugId";
        private static final String proxyDrugId = "proxyDrugId";
        /**
         * pack, unit, price and the two bonus columns are all text, so a price is kept as a string
         * and may be empty, as in the sample row.
         */
        private static final String pack = "pack";
        private static final String unit = "unit";
        private static final String price = "price";
        private static final String cashBonus = "cashBonus";
        private static final String yupBonus = "yupBonus";
        private static final String scientificName = "scientificName";

        /**
         * One row per group. None of its column names matches a drug column name, which is what
         * lets the joined SELECT * queries read every column by its bare name.
         */
        private static final String tabletUserGroup = "tabletUserGroup"; // Table Name For Proxy in your Order
        private static final String proxyId = "proxyId";
        private static final String proxyName = "proxyName";
        private static final String shortProxyName = "shortProxyName";

        /**
         * The varchar(255) types give TEXT affinity in SQLite, which does not enforce the length.
         * AUTOINCREMENT makes each automatically assigned id larger than any id the table has ever
         * held, explicit ones included, so after the fixed 1000000 row is inserted, new rows get
         * 1000001, 1000002 and so on.
         */
        private static final String CREATE_TABLE_MY_DRUG = "CREATE TABLE IF NOT EXISTS " + tabletUserDrug + " ("
                + id + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, "
                + drugNameEn + " varchar(255), "
                + drugNameAr + " varchar(255), "
                + scientificDrugId + " INTEGER, "
                + proxyDrugId + " INTEGER, "
                + pack + " varchar(255), "
                + unit + " varchar(255), "
                + price + " varchar(255), "
                + cashBonus + " varchar(255), "
                + yupBonus + " varchar(255), "
                + scientificName + " varchar(255) );";

        /**
         * Same AUTOINCREMENT rule for groups: an explicit proxyId such as 1000000 pushes every
         * later automatic proxyId above it.
         */
        private static final String CREATE_TABLE_MY_PROXY = "CREATE TABLE IF NOT EXISTS " + tabletUserGroup + " ("
                + proxyId + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, "
                + proxyName + " varchar(255), "
                + shortProxyName + " varchar(255) );";


        /**
         * IF EXISTS lets onUpgrade run even when a table was never created.
         */
        private final static String DROP_TABLE_MY_DRUG = "DROP TABLE IF EXISTS " + tabletUserDrug;
        private final static String DROP_TABLE_MY_PROXY = "DROP TABLE IF EXISTS " + tabletUserGroup;


        /**
         * Private, so only the outer class creates the helper. The null argument selects the
         * default cursor factory.
         */
        private DBUserOrder(Context context) {
            super(context, dataBaseAddOrderSQLiteUser, null, dataBaseAddOrderSQLiteUserVersion);
        }

        /**
         * Runs when the database file has no schema yet. IF NOT EXISTS in both statements keeps
         * these calls from failing when onUpgrade reuses this method after dropping the tables.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(CREATE_TABLE_MY_DRUG);
            db.execSQL(CREATE_TABLE_MY_PROXY);
        }

        /**
         * Called when the stored version is below 19. No data is migrated: whatever oldVersion
         * was, both tables are dropped and recreated empty.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL(DROP_TABLE_MY_DRUG);
            db.execSQL(DROP_TABLE_MY_PROXY);
            onCreate(db);
        }


    }


    /**
     * The getters from here on return the fixed table and column names held by the helper. Every
     * query in this class is built from them, so renaming a constant changes all the SQL at once.
     * The schema of a database already on the device changes only when the version rises and
     * onUpgrade recreates the tables.
     */
    String getDataBaseAddOrderSQLiteUserBuild() {
        return DBUserOrder.dataBaseAddOrderSQLiteUser;
    }

    public String getId() {
        return DBUserOrder.id;
    }

    public String getDrugNameEn() {
        return DBUserOrder.drugNameEn;
    }

    public String getDrugNameAr() {
        return DBUserOrder.drugNameAr;
    }

    String getScientificDrugId() {
        return DBUserOrder.scientificDrugId;
    }

    String getProxyDrugId() {
        return DBUserOrder.proxyDrugId;
    }

    public String getPrice() {
        return DBUserOrder.price;
    }

    public String getPack() {
        return DBUserOrder.pack;
    }

    public String getUnit() {
        return DBUserOrder.unit;
    }

    public String getCashBonus() {
        return DBUserOrder.cashBonus;
    }

    public String getYupBonus() {
        return DBUserOrder.yupBonus;
    }

    String getScientificName() {
        return DBUserOrder.scientificName;
    }

    /**
     * Name of the drug table, used as the target of every drug insert, update, delete and query.
     */
    String getTabletUserDrug() {
        return DBUserOrder.tabletUserDrug;
    }

    String getProxyName() {
        return DBUserOrder.proxyName;
    }

    String getShortProxyName() {
        return DBUserOrder.shortProxyName;
    }

    /**
     * Returns the group table name, whose constant is tabletUserGroup.
     */
    String getTabletUserProxy() {
        return DBUserOrder.tabletUserGroup;
    }

    public String getProxyId() {
        return DBUserOrder.proxyId;
    }


    // Inserts the sample product with the fixed id 1000000 into the given group
    void insertDrugNotAuto(int groupId) {
        // insert reports a failure by returning -1 instead of throwing, and that value is ignored
        // here. A second call, when id 1000000 already exists, therefore leaves the table
        // unchanged.
        SQLiteDatabase database = this.dbUserOrder.getWritableDatabase();
        ContentValues cv = new ContentValues();
        // An explicit id bypasses AUTOINCREMENT; because 1000000 then becomes the largest id seen,
        // later automatic ids start at 1000001.
        cv.put(getId(), 1000000);
        cv.put(getDrugNameEn(), "Product pilot number one Tablets");
        cv.put(getDrugNameAr(), "منتج تجريبي رقم واحد اقراص");
        cv.put(getScientificDrugId(), (10));
        // The row joins to whichever group has proxyId equal to groupId. If no such group exists,
        // the drug is stored but hidden from every joined read.
        cv.put(getProxyDrugId(), groupId);
        cv.put(getPack(), "10Tablets");
        cv.put(getUnit(), "باكت");
        // Price and both bonus fields are written as empty strings, not NULL, so reading them as
        // strings gives "".
        cv.put(getPrice(), "");
        cv.put(getCashBonus(), "");
        cv.put(getYupBonus(), "");
        cv.put(getScientificName(), "غير مصنف");
        database.insert(getTabletUserDrug(), null, cv);
        database.close();
    }

    // Inserts the unclassified group with the fixed id 1000000
    void insertProxyNotAuto() {
        // As with the sample drug, a second call hits the existing primary key, insert returns -1
        // and nothing changes.
        SQLiteDatabase database = this.dbUserOrder.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(getProxyId(), 1000000);
        cv.put(getProxyName(), "المجموعة الأولى غير مصنفة");
        cv.put(getShortProxyName(), "المجموعة الأولى");
        database.insert(getTabletUserProxy(), null, cv);
        database.close();
    }

    /**
     * Writes the same two name texts as insertProxyNotAuto but lets AUTOINCREMENT choose proxyId.
     * Repeated calls therefore add separate groups with identical names, and setSearchNameGroup
     * returns only the first of them that the cursor yields.
     */
    void insertProxyAutoUnclassified() {
        SQLiteDatabase database = this.dbUserOrder.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(getProxyName(), "المجموعة الأولى غير مصنفة");
        cv.put(getShortProxyName(), "المجموعة الأولى");
        database.insert(getTabletUserProxy(), null, cv);
        database.close();
    }


    /**
     * Adds a group with an automatically assigned proxyId. The new id is not returned, but calling
     * setRowLastGroupDesc right afterwards reads this row back, since its id is the highest in the
     * table. Duplicate names are allowed.
     */
    void insertProxyAuto(String proxyName, String shortProxyName) {
        SQLiteDatabase database = this.dbUserOrder.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(getProxyName(), proxyName);
        cv.put(getShortProxyName(), shortProxyName);
        database.insert(getTabletUserProxy(), null, cv);
        database.close();
    }


    /**
     * Restores a group under its saved proxyId, so drugs restored with the same proxyDrugId join
     * to it again. If the id is already taken, the insert fails silently and the existing row
     * stays.
     */
    void insertProxyByBackUp(int groupId, String proxyName, String shortName) {
        SQLiteDatabase database = this.dbUserOrder.getWritableDatabase();
        ContentValues cv = new ContentValues();
        // An explicit proxyId above the current counter also raises the AUTOINCREMENT counter, so
        // groups added automatically after a restore get ids above every restored id.
        cv.put(getProxyId(), groupId);
        cv.put(getProxyName(), proxyName);
        cv.put(getShortProxyName(), shortName);
        database.insert(getTabletUserProxy(), null, cv);
        database.close();
    }

    /**
     * Adds a drug with every field supplied and an id assigned by AUTOINCREMENT. The caller must
     * pass the proxyId of an existing group for the drug to appear in joined reads. Since the new
     * id is the highest in the table, setRowLastDrugDesc returns this row afterwards, provided its
     * group exists.
     */
    void insertDrugAuto(String drugNameEn,
                        String drugNameAr,
                        int scientificDrugId,
                        int proxyDrugId,
                        String pack,
                        String unit,
                        String price,
                        String cashBonus,
                        String yupBonus,
                        String scientificName) {
        SQLiteDatabase database = this.dbUserOrder.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(getDrugNameEn(), drugNameEn);
        cv.put(getDrugNameAr(), drugNameAr);
        cv.put(getScientificDrugId(), scientificDrugId);
        cv.put(getProxyDrugId(), proxyDrugId);
        cv.put(getPack(), pack);
        cv.put(getUnit(), unit);
        cv.put(getPrice(), price);
        cv.put(getCashBonus(), cashBonus);
        cv.put(getYupBonus(), yupBonus);
        cv.put(getScientificName(), scientificName);
        database.insert(getTabletUserDrug(), null, cv);
        database.close();
    }

    /**
     * Restores a drug under its saved id, keeping links by id intact. On an id clash, insert
     * returns -1, which is ignored, so the older row remains. The parameter order differs from
     * insertDrugAuto: the three integers come first.
     */
    void insertByBackUpDrug(int id, int scientificDrugId, int proxyDrugId,
                            String drugNameEn,
                            String drugNameAr,
                            String pack,
                            String unit,
                            String price,
                            String cashBonus,
                            String yupBonus,
                            String scientificName) {
        SQLiteDatabase database = this.dbUserOrder.getWritableDatabase();
        ContentValues cv = new ContentValues();
        // An explicit id above the current counter raises the AUTOINCREMENT counter, so drugs
        // added automatically after the restore get ids above every restored one.
        cv.put(getId(), id);
        cv.put(getDrugNameEn(), drugNameEn);
        cv.put(getDrugNameAr(), drugNameAr);
        cv.put(getScientificDrugId(), scientificDrugId);
        cv.put(getProxyDrugId(), proxyDrugId);
        cv.put(getPack(), pack);
        cv.put(getUnit(), unit);
        cv.put(getPrice(), price);
        cv.put(getCashBonus(), cashBonus);
        cv.put(getYupBonus(), yupBonus);
        cv.put(getScientificName(), scientificName);
        database.insert(getTabletUserDrug(), null, cv);
        database.close();
    }

    /**
     * Adds a drug from imported data without a scientific id or name from the caller. It writes
     * the same fixed 10 and scientific-name text as insertDrugNotAuto, so all such rows share one
     * scientificDrugId and are counted and listed together by the scientific-id queries.
     */
    void insertDrugByFileExcel(String drugNameEn,
                               String drugNameAr,
                               int proxyDrugId,
                               String pack,
                               String unit,
                               String price,
                               String cashBonus,
                               String yupBonus) {
        SQLiteDatabase database = this.dbUserOrder.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(getDrugNameEn(), drugNameEn);
        cv.put(getDrugNameAr(), drugNameAr);
        cv.put(getScientificDrugId(), 10);
        cv.put(getProxyDrugId(), proxyDrugId);
        cv.put(getPack(), pack);
        cv.put(getUnit(), unit);
        cv.put(getPrice(), price);
        cv.put(getCashBonus(), cashBonus);
        cv.put(getYupBonus(), yupBonus);
        cv.put(getScientificName(), "غير مصنف");
        database.insert(getTabletUserDrug(), null, cv);
        database.close();
    }

    /**
     * Overwrites every column except id on the drug whose id matches. When no row matches, update
     * changes zero rows and no error is raised.
     */
    void updateAllRowDrug(int id,
                          String drugNameEn,
                          String drugNameAr,
                          int scientificDrugId,
                          int proxyDrugId,
                          String pack,
                          String unit,
                          String price,
                          String cashBonus,
                          String yupBonus,
                          String scientificName) {
        SQLiteDatabase database = this.dbUserOrder.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(getDrugNameEn(), drugNameEn);
        cv.put(getDrugNameAr(), drugNameAr);
        cv.put(getScientificDrugId(), scientificDrugId);
        cv.put(getProxyDrugId(), proxyDrugId);
        cv.put(getPack(), pack);
        cv.put(getUnit(), unit);
        cv.put(getPrice(), price);
        cv.put(getCashBonus(), cashBonus);
        cv.put(getYupBonus(), yupBonus);
        cv.put(getScientificName(), scientificName);
        // The id goes in as a string selection argument. SQLite applies the INTEGER affinity of
        // the id column to it before comparing, so "5" matches the row with id 5.
        database.update(getTabletUserDrug(), cv, getId() + " = ? ", new String[]{String.valueOf(id)});
        database.close();
    }

    /**
     * Moves one drug to another group by rewriting only proxyDrugId. The target group is not
     * checked: a missing proxyId is stored as given, and the drug drops out of joined reads until
     * a group with that id exists.
     */
    void updateGroupIdOfDrug(int id, int groupId) {
        SQLiteDatabase database = this.dbUserOrder.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(getProxyDrugId(), groupId);
        database.update(getTabletUserDrug(), cv, getId() + " = ? ", new String[]{String.valueOf(id)});
        database.close();
    }


    /**
     * Renames a group by its proxyId. Drugs link to groups by id, not by name, so they stay in the
     * group.
     */
    void updateRowAllProxy(int id, String proxyName, String shortName) {
        SQLiteDatabase database = this.dbUserOrder.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(getProxyName(), proxyName);
        cv.put(getShortProxyName(), shortName);
        database.update(getTabletUserProxy(), cv, getProxyId() + " = ? ", new String[]{String.valueOf(id)});
        database.close();
    }

    /**
     * Removes one drug by id; a missing id deletes nothing. AUTOINCREMENT never hands a deleted id
     * out again.
     */
    void deleteDrugId(int id) {
        SQLiteDatabase database = this.dbUserOrder.getWritableDatabase();
        String whereClause = getId() + " =? ";
        String[] whereArgs = new String[]{String.valueOf(id)};
        database.delete(getTabletUserDrug(), whereClause, whereArgs);
        database.close();
    }

    /**
     * Deletes only the group row. Drugs whose proxyDrugId pointed at it remain in the drug table.
     * getRowDrugByGroupId, setRowDrug and setBackUpAllUserProduct still count or return them, but
     * every query that joins to the group table drops them.
     */
    void deleteProxyId(int id) {
        SQLiteDatabase database = this.dbUserOrder.getWritableDatabase();
        String whereClause = getProxyId() + " =? ";
        String[] whereArgs = new String[]{String.valueOf(id)};
        database.delete(getTabletUserProxy(), whereClause, whereArgs);
        database.close();
    }

    /**
     * Returns how many joined rows carry this drug id. Because id is the primary key, the result
     * is 1 when the drug and its group both exist and 0 otherwise. For example, a drug 7 whose
     * group was deleted gives 0.
     */
    int checkDrugId(int drugId) {
        SQLiteDatabase database = this.dbUserOrder.getReadableDatabase();
        int getNumber = 0;
        String selectQuery = " SELECT * FROM "
                + getTabletUserDrug() + " dr "
                + " INNER JOIN " + getTabletUserProxy() + " pr ON "
                + " dr." + getProxyDrugId() + " = pr." + getProxyId()
                + "  "
                + " WHERE "
                + " dr." + getId()
                + " = " + drugId + " ";
        Cursor c = database.rawQuery(selectQuery, null);
        // getCount steps through the whole result to count it. The cursor is closed before the
        // database, so nothing reads through a closed handle.
        getNumber = c.getCount();
        c.close();
        database.close();
        return getNumber;
    }


    /**
     * Counts drugs whose proxyDrugId equals groupId straight from the drug table, without the
     * join. The count therefore includes drugs even when no group with that id exists.
     */
    int getRowDrugByGroupId(int groupId) {
        SQLiteDatabase database = this.dbUserOrder.getReadableDatabase();
        int getRow = 0;
        String selectQuery = " SELECT " + getId() + " FROM "
                + getTabletUserDrug()
                + "  "
                + " WHERE " + getProxyDrugId() + " = " + groupId + " ";
        Cursor c = database.rawQuery(selectQuery, null);
        getRow = c.getCount();
        c.close();
        database.close();
        return getRow;
    }

    /**
     * Counts joined drugs with the given scientificDrugId; the ORDER BY does not change the count.
     * Drugs without an existing group are left out, so this can differ from
     * setCheckRowDrugByScientificId. With two matching drugs, one of them in a deleted group, this
     * returns 1 and that method returns 2.
     */
    int setShowDrugByScienIdBool(int scientificDrugId) {
        SQLiteDatabase database = this.dbUserOrder.getReadableDatabase();
        int getCheckRowData = 0;
        String selectQuery = " SELECT * FROM "
                + getTabletUserDrug() + " dr "
                + " INNER JOIN " + getTabletUserProxy() + " pr ON "
                + " dr." + getProxyDrugId() + " = pr." + getProxyId()
                + "  "
                + " WHERE "
                + " dr." + getScientificDrugId() + " = " + scientificDrugId + "  "
                + " ORDER BY dr." + getId() + " ASC ";
        Cursor c = database.rawQuery(selectQuery, null);
        getCheckRowData = c.getCount();
        c.close();
        database.close();
        return getCheckRowData;
    }

    /**
     * Counts matching drugs from the drug table alone, whether or not their group exists.
     */
    int setCheckRowDrugByScientificId(int scientificId) {
        SQLiteDatabase database = this.dbUserOrder.getReadableDatabase();
        int getCheckRow = 0;
        String selectQuery = " SELECT * FROM "
                + getTabletUserDrug() + " "
                + " WHERE " + getScientificDrugId() + " = " + scientificId + " ";
        Cursor c = database.rawQuery(selectQuery, null);
        getCheckRow = c.getCount();
        c.close();
        database.close();
        return getCheckRow;
    }

    /**
     * Returns proxyId itself when a group with that id exists and 0 when none does. The loop sees
     * at most one row because proxyId is the primary key. Example: with groups 1 and 3,
     * setIntGroupId(3) gives 3 and setIntGroupId(2) gives 0. A group actually stored with id 0
     * would give the same result as a missing one.
     */
    int setIntGroupId(int proxyId) {
        SQLiteDatabase database = this.dbUserOrder.getReadableDatabase();
        int getint = 0;
        String selectQuery = " SELECT " + getProxyId() + " FROM "
                + getTabletUserProxy()
                + "  "
                + " WHERE " + getProxyId() + " = " + proxyId + "  ";

        Cursor c = database.rawQuery(selectQuery, null);
        // moveToFirst on an empty cursor leaves it after the last row, so the loop body is skipped
        // and the initial value is returned; every read method below relies on this for its empty
        // case.
        c.moveToFirst();
        while (!c.isAfterLast()) {
            getint = c.getInt(c.getColumnIndexOrThrow(getProxyId()));
            c.moveToNext();
        }
        c.close();
        database.close();
        return getint;
    }


    /**
     * Returns 1 if a group with this proxyId exists and 0 if not; the primary key rules out higher
     * counts.
     */
    int checkProxyId(int proxyId) {
        SQLiteDatabase database = this.dbUserOrder.getReadableDatabase();
        int getNumber = 0;
        String selectQuery = " SELECT  " + getProxyId() + " FROM "
                + getTabletUserProxy()
                + "  "
                + " WHERE " + getProxyId() + " = " + proxyId + "  ";
        Cursor c = database.rawQuery(selectQuery, null);
        getNumber = c.getCount();
        c.close();
        database.close();
        return getNumber;
    }

     /**
      * Total number of drug rows, including ones whose group is missing. Only the id column is
      * selected, since the method needs just the row count.
      */
     public int setRowDrug() {
        SQLiteDatabase database = this.dbUserOrder.getReadableDatabase();
        int setRow = 0;
        String selectQuery = " SELECT " + getId() + " FROM " + getTabletUserDrug();
        Cursor cursor = database.rawQuery(selectQuery, null);
        setRow = cursor.getCount();
        cursor.close();
        database.close();
        return setRow;
    }

    /**
     * Total number of group rows, counted the same way from the proxyId column alone.
     */
    int setRowGroup() {
        SQLiteDatabase database = this.dbUserOrder.getReadableDatabase();
        int setRow = 0;
        String selectQuery = " SELECT " + getProxyId() + " FROM "
                + getTabletUserProxy();
        Cursor cursor = database.rawQuery(selectQuery, null);
        setRow = cursor.getCount();
        cursor.close();
        database.close();
        return setRow;
    }

    /**
     * Loads one drug together with its group's two names. Returns null when the id is absent or
     * the drug's group is missing. The 13-argument constructor takes the three ints first, then
     * the drug's text fields, then the group names.
     */
    ModelUserDrugOrder setModelUserDrugRowOneById(int drugId) {
        SQLiteDatabase database = this.dbUserOrder.getReadableDatabase();
        ModelUserDrugOrder modelUserDrugOrder = null;
        String selectQuery = " SELECT * FROM "
                + getTabletUserDrug() + " dr "
                + " INNER JOIN " + getTabletUserProxy() + " pr ON "
                + " dr." + getProxyDrugId()
                + " = pr." + getProxyId() + "  "
                + " WHERE dr." + getId() + " = " + drugId + " ";
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        // A primary-key match gives at most one row, so this loop runs once or not at all.
        while (!cursor.isAfterLast()) {
            // Lookups by bare column name work in this joined SELECT * because no drug column
            // shares a name with a group column. getColumnIndexOrThrow throws if a name is absent
            // from the result.
            modelUserDrugOrder = new ModelUserDrugOrder(
                    cursor.getInt(cursor.getColumnIndexOrThrow(getId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(getScientificDrugId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(getProxyDrugId())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getDrugNameEn())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getDrugNameAr())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getPack())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getUnit())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getPrice())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getCashBonus())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getYupBonus())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getScientificName())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getProxyName())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getShortProxyName())));
            cursor.moveToNext();
        }
        cursor.close();
        database.close();
        return modelUserDrugOrder;
    }


    /**
     * Like setModelUserDrugRowOneById, but the drug must also be in groupId. A drug id that exists
     * in a different group yields null.
     */
    ModelUserDrugOrder setModelUserDrugRowOneByGroupId(int drugId, int groupId) {
        SQLiteDatabase database = this.dbUserOrder.getReadableDatabase();
        ModelUserDrugOrder modelUserDrugOrder = null;
        String selectQuery = " SELECT * FROM "
                + getTabletUserDrug() + " dr "
                + " INNER JOIN " + getTabletUserProxy() + " pr ON "
                + " dr." + getProxyDrugId()
                + " = pr." + getProxyId() + "  "
                + " WHERE pr." + getProxyId() + " = " + groupId + " "
                + "AND dr." + getId() + " = " + drugId + " ";
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            modelUserDrugOrder = new ModelUserDrugOrder(
                    cursor.getInt(cursor.getColumnIndexOrThrow(getId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(getScientificDrugId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(getProxyDrugId())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getDrugNameEn())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getDrugNameAr())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getPack())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getUnit())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getPrice())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getCashBonus())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getYupBonus())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getScientificName())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getProxyName())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getShortProxyName())));
            cursor.moveToNext();
        }
        cursor.close();
        database.close();
        return modelUserDrugOrder;
    }

    /**
     * Returns one joined drug with this scientificDrugId, or null when there is none. The query
     * has no ORDER BY, so which matching drug SQLite yields first is not fixed by this code.
     */
    ModelUserDrugOrder setRowDrugByScientificId(int scientificId) {
        SQLiteDatabase database = this.dbUserOrder.getReadableDatabase();
        ModelUserDrugOrder modelUserDrugOrder = null;
        String selectQuery = " SELECT * FROM "
                + getTabletUserDrug() + " dr "
                + " INNER JOIN " + getTabletUserProxy() + " pr ON "
                + " dr." + getProxyDrugId()
                + " = pr." + getProxyId() + " "
                + " WHERE dr." + getScientificDrugId() + " = " + scientificId + " ";
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        // only the first matching row is used
        if (!cursor.isAfterLast()) {
            modelUserDrugOrder = new ModelUserDrugOrder(
                    cursor.getInt(cursor.getColumnIndexOrThrow(getId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(getScientificDrugId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(getProxyDrugId())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getDrugNameEn())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getDrugNameAr())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getPack())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getUnit())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getPrice())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getCashBonus())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getYupBonus())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getScientificName())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getProxyName())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getShortProxyName())));
            cursor.moveToNext();
        }
        cursor.close();
        database.close();
        return modelUserDrugOrder;
    }


    /**
     * Returns the scientificName of the first drug with this scientificDrugId, read from the drug
     * table alone. Returns "" when no drug matches and also when any exception is thrown. For id
     * 10 this gives the fixed text written by the sample and imported-file inserts, unless a
     * caller stored a different name under 10.
     */
    String setStrByScientificId(int scientificDrugId) {
        try {
            SQLiteDatabase database = this.dbUserOrder.getReadableDatabase();
            String setScientificNameById = "";
            String selectQuery = " SELECT " + getScientificName() + " FROM "
                    + getTabletUserDrug() + " "
                    + " WHERE " + getScientificDrugId() + " = " + scientificDrugId + " ";
            Cursor cursor = database.rawQuery(selectQuery, null);
            cursor.moveToFirst();

            // only the first matching row is used
            if (!cursor.isAfterLast()) {

                setScientificNameById = cursor.getString(
                        cursor.getColumnIndexOrThrow(getScientificName()));
                cursor.moveToNext();
            }
            cursor.close();
            database.close();
            return setScientificNameById;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns every drug that has a matching group, highest id first, each with its group names.
     * An empty table gives an empty list, never null.
     */
    ArrayList<ModelUserDrugOrder> getShowDrugArrayAllDesc() {
        ArrayList<ModelUserDrugOrder> myArray = new ArrayList<>();
        SQLiteDatabase database = this.dbUserOrder.getReadableDatabase();
        String selectQuery = " SELECT * FROM "
                + getTabletUserDrug() + " dr "
                + " INNER JOIN " + getTabletUserProxy() + " pr ON "
                + " dr." + getProxyDrugId()
                + " = pr." + getProxyId() + "  "
                + " ORDER BY dr." + getId() + " DESC ";
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            myArray.add(new ModelUserDrugOrder(
                    cursor.getInt(cursor.getColumnIndexOrThrow(getId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(getScientificDrugId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(getProxyDrugId())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getDrugNameEn())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getDrugNameAr())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getPack())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getUnit())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getPrice())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getCashBonus())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getYupBonus())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getScientificName())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getProxyName())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getShortProxyName()))
            ));
            cursor.moveToNext();
        }
        cursor.close();
        database.close();
        return myArray;
    }


    /**
     * Returns the same rows in the same order as setShowDrugArrayByScienIdDesc, built with the
     * 13-argument constructor instead of the one with a trailing boolean.
     */
    ArrayList<ModelUserDrugOrder> setShowDrugAddByScienIdDesc(int scientificDrugId) {
        ArrayList<ModelUserDrugOrder> myArray = new ArrayList<>();
        SQLiteDatabase database = this.dbUserOrder.getReadableDatabase();
        String selectQuery = " SELECT * FROM "
                + getTabletUserDrug() + " dr "
                + " INNER JOIN " + getTabletUserProxy() + " pr ON "
                + " dr." + getProxyDrugId()
                + " = pr." + getProxyId() + "  "
                + " WHERE "
                + " dr." + getScientificDrugId() + " = " + scientificDrugId
                + "  ORDER BY dr." + getId() + " DESC ";
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            myArray.add(new ModelUserDrugOrder(
                    cursor.getInt(cursor.getColumnIndexOrThrow(getId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(getScientificDrugId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(getProxyDrugId())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getDrugNameEn())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getDrugNameAr())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getPack())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getUnit())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getPrice())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getCashBonus())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getYupBonus())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getScientificName())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getProxyName())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getShortProxyName()))
            ));
            cursor.moveToNext();
        }
        cursor.close();
        database.close();
        return myArray;
    }


    /**
     * Joined drugs with this scientificDrugId, highest id first. Each model is built with an extra
     * false as its last constructor argument.
     */
    ArrayList<ModelUserDrugOrder> setShowDrugArrayByScienIdDesc(int scientificDrugId) {
        ArrayList<ModelUserDrugOrder> myArray = new ArrayList<>();
        SQLiteDatabase database = this.dbUserOrder.getReadableDatabase();
        String selectQuery = " SELECT * FROM "
                + getTabletUserDrug() + " dr "
                + " INNER JOIN " + getTabletUserProxy() + " pr ON "
                + " dr." + getProxyDrugId()
                + " = pr." + getProxyId() + "  "
                + " WHERE "
                + " dr." + getScientificDrugId() + " = " + scientificDrugId + "  "
                + " ORDER BY dr." + getId() + " DESC ";
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            myArray.add(new ModelUserDrugOrder(
                    cursor.getInt(cursor.getColumnIndexOrThrow(getId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(getScientificDrugId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(getProxyDrugId())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getDrugNameEn())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getDrugNameAr())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getPack())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getUnit())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getPrice())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getCashBonus())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getYupBonus())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getScientificName())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getProxyName())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getShortProxyName())),
                    false));
            cursor.moveToNext();
        }
        cursor.close();
        database.close();
        return myArray;
    }

    /**
     * Returns the joined drug with the highest id, or null when no drug has an existing group.
     * LIMIT 1 applies after the join, so a newer drug whose group is missing is skipped and the
     * next highest joined drug is returned. Because AUTOINCREMENT gives each new row an id above
     * all earlier ones, this is normally the drug added last.
     */
    ModelUserDrugOrder setRowLastDrugDesc() {
        SQLiteDatabase database = this.dbUserOrder.getReadableDatabase();
        ModelUserDrugOrder modelUserDrugOrder = null;
        String selectQuery = " SELECT * FROM "
                + getTabletUserDrug() + " dr "
                + " INNER JOIN " + getTabletUserProxy() + " pr ON "
                + " dr." + getProxyDrugId()
                + " = pr." + getProxyId() + "  "
                + "   "
                + " ORDER BY dr." + getId() + " DESC "
                + " LIMIT 1 ";
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            modelUserDrugOrder = new ModelUserDrugOrder(
                    cursor.getInt(cursor.getColumnIndexOrThrow(getId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(getScientificDrugId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(getProxyDrugId())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getDrugNameEn())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getDrugNameAr())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getPack())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getUnit())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getPrice())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getCashBonus())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getYupBonus())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getScientificName())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getProxyName())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getShortProxyName())));
            cursor.moveToNext();
        }
        cursor.close();
        database.close();
        return modelUserDrugOrder;
    }

    /**
     * Same rows as getShowDrugArrayAllDesc but in ascending id order, oldest first.
     */
    ArrayList<ModelUserDrugOrder> setShowDrugArrayAll() {
        ArrayList<ModelUserDrugOrder> myArray = new ArrayList<>();
        SQLiteDatabase database = this.dbUserOrder.getReadableDatabase();
        String selectQuery = " SELECT * FROM "
                + getTabletUserDrug() + " dr "
                + " INNER JOIN " + getTabletUserProxy() + " pr ON "
                + " dr." + getProxyDrugId()
                + " = pr." + getProxyId() + "  "
                + " ORDER BY dr." + getId() + " ASC ";
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            myArray.add(new ModelUserDrugOrder(
                    cursor.getInt(cursor.getColumnIndexOrThrow(getId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(getScientificDrugId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(getProxyDrugId())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getDrugNameEn())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getDrugNameAr())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getPack())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getUnit())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getPrice())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getCashBonus())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getYupBonus())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getScientificName())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getProxyName())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getShortProxyName()))
            ));

            cursor.moveToNext();
        }
        cursor.close();
        database.close();
        return myArray;
    }

    /**
     * Same lookup as setModelUserDrugRowOneById, except that any exception is printed and
     * swallowed. The caller gets null both for a missing drug and for a query that failed before
     * building a model.
     */
    ModelUserDrugOrder setAddDataDrugOrder(int id) {
        ModelUserDrugOrder modelUserDrugOrder = null;
        try {
            SQLiteDatabase database = this.dbUserOrder.getReadableDatabase();
            String selectQuery = " SELECT * FROM "
                    + getTabletUserDrug() + " dr "
                    + " INNER JOIN " + getTabletUserProxy() + " pr ON "
                    + " dr." + getProxyDrugId()
                    + " = pr." + getProxyId() + "  "
                    + " WHERE "
                    + " dr." + getId() + " = " + id
                    + " ";
            Cursor cursor = database.rawQuery(selectQuery, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                modelUserDrugOrder = new ModelUserDrugOrder(
                        cursor.getInt(cursor.getColumnIndexOrThrow(getId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(getScientificDrugId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(getProxyDrugId())),
                        cursor.getString(cursor.getColumnIndexOrThrow(getDrugNameEn())),
                        cursor.getString(cursor.getColumnIndexOrThrow(getDrugNameAr())),
                        cursor.getString(cursor.getColumnIndexOrThrow(getPack())),
                        cursor.getString(cursor.getColumnIndexOrThrow(getUnit())),
                        cursor.getString(cursor.getColumnIndexOrThrow(getPrice())),
                        cursor.getString(cursor.getColumnIndexOrThrow(getCashBonus())),
                        cursor.getString(cursor.getColumnIndexOrThrow(getYupBonus())),
                        cursor.getString(cursor.getColumnIndexOrThrow(getScientificName())),
                        cursor.getString(cursor.getColumnIndexOrThrow(getProxyName())),
                        cursor.getString(cursor.getColumnIndexOrThrow(getShortProxyName()))
                );
                cursor.moveToNext();
            }
            cursor.close();
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return modelUserDrugOrder;
    }


    /**
     * Drugs of one group, highest id first. The filter is on pr.proxyId, so a groupId with no
     * group row gives an empty list even if drugs still point at that id.
     */
    ArrayList<ModelUserDrugOrder> getShowDrugArrayByGroupIdDesc(int groupId) {
        ArrayList<ModelUserDrugOrder> myArray = new ArrayList<>();
        SQLiteDatabase database = this.dbUserOrder.getReadableDatabase();
        String selectQuery = " SELECT * FROM "
                + getTabletUserDrug() + " dr "
                + " INNER JOIN " + getTabletUserProxy() + " pr ON "
                + " dr." + getProxyDrugId()
                + " = pr." + getProxyId() + "  "
                + " WHERE pr." + getProxyId() + " = " + groupId + " "
                + "ORDER BY dr." + getId() + " DESC ";
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            myArray.add(new ModelUserDrugOrder(
                    cursor.getInt(cursor.getColumnIndexOrThrow(getId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(getScientificDrugId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(getProxyDrugId())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getDrugNameEn())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getDrugNameAr())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getPack())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getUnit())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getPrice())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getCashBonus())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getYupBonus())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getScientificName())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getProxyName())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getShortProxyName()))
            ));

            cursor.moveToNext();
        }
        cursor.close();
        database.close();
        return myArray;
    }


    /**
     * Ascending-id version of getShowDrugArrayByGroupIdDesc, with the same group filter and the
     * same empty-list case.
     */
    ArrayList<ModelUserDrugOrder> setShowDrugArrayByGroupId(int groupId) {
        ArrayList<ModelUserDrugOrder> myArray = new ArrayList<>();
        SQLiteDatabase database = this.dbUserOrder.getReadableDatabase();
        String selectQuery = " SELECT * FROM "
                + getTabletUserDrug() + " dr "
                + " INNER JOIN " + getTabletUserProxy() + " pr ON "
                + " dr." + getProxyDrugId()
                + " = pr." + getProxyId() + "  "
                + " WHERE pr." + getProxyId() + " = " + groupId + " "
                + "ORDER BY dr." + getId() + " ASC ";
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            myArray.add(new ModelUserDrugOrder(
                    cursor.getInt(cursor.getColumnIndexOrThrow(getId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(getScientificDrugId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(getProxyDrugId())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getDrugNameEn())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getDrugNameAr())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getPack())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getUnit())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getPrice())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getCashBonus())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getYupBonus())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getScientificName())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getProxyName())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getShortProxyName()))
            ));

            cursor.moveToNext();
        }
        cursor.close();
        database.close();
        return myArray;
    }

    /**
     * Lists every drug id in ascending order, including drugs whose group is missing. Each model
     * is built from the id alone with the one-argument constructor.
     */
    ArrayList<ModelUserDrugOrder> getShowDrugId() {
        ArrayList<ModelUserDrugOrder> myArray = new ArrayList<>();
        SQLiteDatabase database = this.dbUserOrder.getReadableDatabase();
        String selectQuery = "SELECT "
                + getId() + " "
                + "FROM "
                + getTabletUserDrug() + " "
                + "ORDER BY " + getId() + " ASC ";
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            myArray.add
                    (new ModelUserDrugOrder(
                            cursor.getInt(cursor.getColumnIndexOrThrow(getId()))));
            cursor.moveToNext();
        }
        cursor.close();
        database.close();
        return myArray;
    }

    /**
     * Reads the whole drug table in id order without the join, so drugs in deleted groups are
     * kept. The 11-argument constructor carries no group names. Together with
     * setBackUpAllUserGroup, it yields the rows that insertByBackUpDrug and insertProxyByBackUp
     * can write back under their saved ids.
     */
    ArrayList<ModelUserDrugOrder> setBackUpAllUserProduct() {
        ArrayList<ModelUserDrugOrder> modelUserDrugOrders = new ArrayList<>();
        SQLiteDatabase database = this.dbUserOrder.getReadableDatabase();
        String selectQuery
                = " SELECT * FROM "
                + getTabletUserDrug()
                + " ORDER BY " + getId() + " ASC  "
                + " ";
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            modelUserDrugOrders.add(new ModelUserDrugOrder(
                    cursor.getInt(cursor.getColumnIndexOrThrow(getId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(getScientificDrugId())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(getProxyDrugId())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getDrugNameEn())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getDrugNameAr())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getPack())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getUnit())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getPrice())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getCashBonus())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getYupBonus())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getScientificName()))
            ));
            cursor.moveToNext();
        }
        cursor.close();
        database.close();
        return modelUserDrugOrders;
    }


    /**
     * Returns the group with this proxyId, or null when there is none; the primary key limits the
     * loop to one pass.
     */
    ModelGroupOrder setShowGroupOenOnlyById(int proxyId) {
        SQLiteDatabase database = this.dbUserOrder.getReadableDatabase();
        ModelGroupOrder modelGroupOrder = null;
        String selectQuery = " SELECT * FROM "
                + getTabletUserProxy()
                + "  "
                + " WHERE " + getProxyId() + " = " + proxyId + "  ";

        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            modelGroupOrder = new ModelGroupOrder(
                    cursor.getInt(cursor.getColumnIndexOrThrow(getProxyId())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getProxyName())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getShortProxyName())));
            cursor.moveToNext();
        }
        cursor.close();
        database.close();
        return modelGroupOrder;
    }

    /**
     * Returns the group with the highest proxyId, or null when the table is empty. After
     * insertProxyAuto or insertProxyAutoUnclassified, this is the group just added, since
     * AUTOINCREMENT places its id above every existing one.
     */
    ModelGroupOrder setRowLastGroupDesc() {
        SQLiteDatabase database = this.dbUserOrder.getReadableDatabase();
        ModelGroupOrder modelGroupOrder = null;
        String selectQuery = " SELECT * FROM "
                + getTabletUserProxy()
                + " "
                + " ORDER BY " + getProxyId() + " DESC "
                + " LIMIT 1 ";
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            modelGroupOrder = new ModelGroupOrder(
                    cursor.getInt(cursor.getColumnIndexOrThrow(getProxyId())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getProxyName())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getShortProxyName())));
            cursor.moveToNext();
        }
        cursor.close();
        database.close();
        return modelGroupOrder;
    }

    /**
     * All groups in ascending proxyId order, including groups with no drugs, for use alongside
     * setBackUpAllUserProduct.
     */
    ArrayList<ModelGroupOrder> setBackUpAllUserGroup() {
        ArrayList<ModelGroupOrder> modelGroupOrders = new ArrayList<>();
        SQLiteDatabase database = this.dbUserOrder.getReadableDatabase();
        String selectQuery
                = " SELECT * FROM "
                + getTabletUserProxy()
                + " "
                + " ORDER BY " + getProxyId() + " ASC ";
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            modelGroupOrders.add(new ModelGroupOrder(
                    cursor.getInt(cursor.getColumnIndexOrThrow(getProxyId())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getProxyName())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getShortProxyName()))));
            cursor.moveToNext();
        }
        cursor.close();
        database.close();
        return modelGroupOrders;
    }

    /**
     * All groups, highest proxyId first; an empty table gives an empty list.
     */
    ArrayList<ModelGroupOrder> setShowProxyDesc() {
        ArrayList<ModelGroupOrder> modelGroupOrders = new ArrayList<>();
        SQLiteDatabase database = this.dbUserOrder.getReadableDatabase();
        String selectQuery
                = " SELECT * FROM "
                + getTabletUserProxy()
                + " "
                + " ORDER BY " + getProxyId() + " DESC ";
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            modelGroupOrders.add(new ModelGroupOrder(
                    cursor.getInt(cursor.getColumnIndexOrThrow(getProxyId())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getProxyName())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getShortProxyName())))
            );
            cursor.moveToNext();
        }
        cursor.close();
        database.close();
        return modelGroupOrders;
    }

    /**
     * Finds a group by its full name, passed as a bound argument so quotes in the name need no
     * escaping. SQLite's default text comparison is exact and case-sensitive. String.valueOf turns
     * a null name into the text "null", which is then searched for literally. Returns null when no
     * group matches.
     */
    ModelGroupOrder setSearchNameGroup(String nameProxy) {
        SQLiteDatabase database = this.dbUserOrder.getReadableDatabase();
        ModelGroupOrder modelGroupOrder = null;
        String selectQuery = " SELECT * FROM "
                + getTabletUserProxy()
                + "  "
                + " WHERE " + getProxyName() + " = ?  ";

        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(nameProxy)});
        cursor.moveToFirst();
        // only the first matching row is used
        if (!cursor.isAfterLast()) {
            modelGroupOrder = new ModelGroupOrder(
                    cursor.getInt(cursor.getColumnIndexOrThrow(getProxyId())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getProxyName())),
                    cursor.getString(cursor.getColumnIndexOrThrow(getShortProxyName())));
            cursor.moveToNext();
        }
        cursor.close();
        database.close();
        return modelGroupOrder;
    }

    /**
     * Returns the full name of the group with this proxyId. It gives "" when no such group exists,
     * and also "" after printing the stack trace when the query throws.
     */
    String setSearchNameGroupById(int groupId) {
        try {
            SQLiteDatabase database = this.dbUserOrder.getReadableDatabase();
            String nameProxy = "";
            String selectQuery = " SELECT * FROM "
                    + getTabletUserProxy()
                    + "  "
                    + " WHERE " + getProxyId() + " = " + groupId + "  ";

            Cursor cursor = database.rawQuery(selectQuery, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                nameProxy = cursor.getString(cursor.getColumnIndexOrThrow(getProxyName()));
                cursor.moveToNext();
            }
            cursor.close();
            database.close();
            return nameProxy;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


}
