/*
 * Keeps a local SQLite store of drug records and of scientific-name, proxy and company records,
 * each row carrying a text add/update label and an integer syncSend state, plus four single-column
 * tables that hold bare ids. The outer class wraps the nested SQLiteOpenHelper, reaching it only
 * through the dbDrug field, and reads every column and table name back from the helper's constants
 * through getter methods, so queries and ContentValues share one spelling. Writes for the four
 * record tables go through a check method that looks up the caller's keyId and then calls either
 * an update or an insert, while checkAddOrUpData picks each row's label from the caller's id. Many
 * methods open a connection, run one statement and close it again, so no cursor or connection is
 * held between calls.
 */
package net.telvivik.pharmadirectory.data_drug;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;

/**
 * Package-private entry point for this package's local drug storage; every method below gets its
 * SQLiteDatabase from the single DBDrug helper held in dbDrug rather than keeping a connection of
 * its own.
 */
class DBSQLiteDrug {

    /**
     * One helper per DBSQLiteDrug instance; getReadableDatabase and getWritableDatabase on it open
     * the same database file, so closing the returned connection at the end of a method only ends
     * that method's use of it.
     */
    final DBDrug dbDrug;

    // constructor
    public DBSQLiteDrug(Context mContext) {
        // Building the helper does not touch the file; the database is created or upgraded on the
        // first getReadableDatabase or getWritableDatabase call made by a method below.
        dbDrug = new DBDrug(mContext);
    }
    // database version 16
    static class DBDrug extends SQLiteOpenHelper {
        //name database
        private static final String dataBaseSQLiteDrug="dataBaseSQLiteDrug";
        //version database
        private static final int dataBaseSQLiteDrugVersion=16;

        //keyId
        private static final String keyId="keyId";
        //id
        private static final String id="id";

        //tableAddUpdateDrug
        //column
        private static final String idScien="idScien";
        /**
         * Used as a column in the drug table, in the proxy table and as the only column of
         * tableNumProxy; upDrugItemDeleteProxy matches drug rows on this same spelling.
         */
        private static final String proxyId="proxyId";
        /**
         * Holds the company id in the drug table, the company table and tableNumCompany alike, so
         * the company-side methods and the drug reset methods share this one name.
         */
        private static final String idproduct="idproduct";
        /**
         * Stored as an INTEGER in all four record tables; it is written as given and never used in
         * a WHERE clause here.
         */
        private static final String userId="userId";
        /**
         * English and Arabic names are kept as separate text columns, and the read methods pass
         * the English value to the model first.
         */
        private static final String drugName_en="drugName_en";
        private static final String drugName_ar="drugName_ar";
        /**
         * Pack, unit and price are declared as text columns, so values such as a price are stored
         * exactly as the caller's string and are never parsed here.
         */
        private static final String pack="pack";
        private static final String unit="unit";
        private static final String price="price";
        /**
         * The two bonus columns are also text and are copied through unchanged on insert and
         * update.
         */
        private static final String cashBonus="cashBonus";
        private static final String yupBonus="yupBonus";
        /**
         * The three spare columns are plain text written as given; the read methods hand them to
         * the model in the order spare1, spare2, spare3.
         */
        private static final String spare1="spare1";
        private static final String spare2="spare2";
        private static final String spare3="spare3";
        //check Scientific & proxy & company
        private static final String wietScientificId="wietScientificId";
        /**
         * The flag columns are text; the reset methods compare them to the literals
         * wietYesScientificId, wietYesProxyId and wietYesProductionId and rewrite them to the
         * matching wietNo literal.
         */
        private static final String wietProxyId="wietProxyId";
        /**
         * Paired with idproduct in the way wietScientificId is paired with idScien and wietProxyId
         * with proxyId.
         */
        private static final String wietProductionId="wietProductionId";
        //sync state after add or update
        private static final String typeDataSend="typeDataSend";
        /**
         * INTEGER column written from ConfigDrug constants or from an int argument, whereas the
         * text column typeDataSend receives the add or update label chosen by checkAddOrUpData.
         */
        private static final String syncSend="syncSend";
        //table
        private static final String tableAddUpdateDrug="tableAddUpdateDrug";
        // create table tableAddUpdateDrug
        private static final String CREATE_ADD_UPDATE_DRUG_TABLE="CREATE TABLE IF NOT EXISTS "+tableAddUpdateDrug+" ("+keyId+
                " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, "+ id+" INTEGER, "+ idScien+" INTEGER, "+ proxyId+
                " INTEGER, "+idproduct+" INTEGER, "+userId+" INTEGER, "+ drugName_en+" text, "+drugName_ar+" text, "+pack+" text, "+unit+
                " text, "+price+" text, "+cashBonus+" text, "+yupBonus+" text, "+spare1+" text, "+spare2+" text, "+
                spare3+" text, "+ wietScientificId+" text, "+wietProxyId+" text, "+wietProductionId+" text, "+typeDataSend+
                " text, "+ syncSend +" INTEGER  );";
        // delete table tableAddUpdateDrug
        private static final String DROP_ADD_UPDATE_DRUG_TABLE="DROP TABLE IF EXISTS "+tableAddUpdateDrug;



        //tableAddUpdateScientific
        //column
        private static final String scientificName_en="scientificName_en";
        /**
         * Scientific-name table columns, English and Arabic, both stored as text.
         */
        private static final String scientificName_ar="scientificName_ar";
        /**
         * Neither the insert nor the update writes a caller's value into theUse_en; both store an
         * empty string there, and only theUse_ar takes an argument.
         */
        private static final String theUse_en="theUse_en";
        /**
         * Read back through getTheUse_ar and filled from the theUse_ar argument.
         */
        private static final String theUse_ar="theUse_ar";
        //table
        private static final String tableAddUpdateScientific="tableAddUpdateScientific";
        // create table tableAddUpdateScientific
        private static final String CREATE_ADD_UPDATE_SCIENTIFIC_TABLE="CREATE TABLE IF NOT EXISTS "+
                tableAddUpdateScientific+" ("+keyId+" INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, "+idScien+
                " INTEGER, "+userId+" INTEGER, "+scientificName_en+" text, "+scientificName_ar+" text, "+theUse_en+
                " text, "+theUse_ar+" text, "+typeDataSend+" text, "+ syncSend +" INTEGER  );";
        // delete table tableAddUpdateScientific
        private static final String DROP_ADD_UPDATE_SCIENTIFIC_TABLE="DROP TABLE IF EXISTS "+tableAddUpdateScientific;




        //tableAddUpdateProxy
        //column
        private static final String proxyName_ar="proxyName_ar";
        /**
         * Proxy table columns; the read methods list proxyName_ar before proxyName_en, the reverse
         * of the drug, scientific and company order.
         */
        private static final String proxyName_en="proxyName_en";
        /**
         * The Arabic short name comes from the caller on insert and update.
         */
        private static final String shortProxyName_ar="shortProxyName_ar";
        /**
         * The insert and the update both write an empty string here, so this column never holds a
         * caller's value.
         */
        private static final String shortProxyName_en="shortProxyName_en";
        //table
        private static final String tableAddUpdateProxy="tableAddUpdateProxy";
        // create table tableAddUpdateProxy
        private static final String CREATE_ADD_UPDATE_PROXY_TABLE="CREATE TABLE IF NOT EXISTS "+tableAddUpdateProxy+
                " ("+keyId+" INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, "+proxyId+" INTEGER, "+userId+ " INTEGER, "+
                proxyName_ar+" text, "+proxyName_en+" text, "+shortProxyName_ar+" text, "+shortProxyName_en+" text, "+
                typeDataSend+" text, "+ syncSend +" INTEGER  );";
        // delete table tableAddUpdateProxy
        private static final String DROP_ADD_UPDATE_PROXY_TABLE="DROP TABLE IF EXISTS "+tableAddUpdateProxy;

        //tableAddUpdateCompany
        //column
        private static final String companyName_en="companyName_en";
        /**
         * Company table columns; names and countries are each kept in English and Arabic text
         * columns.
         */
        private static final String companyName_ar="companyName_ar";
        /**
         * Country values are copied through as given by both the insert and the update.
         */
        private static final String country_en="country_en";
        /**
         * Arabic country text is the fourth string passed to the model by the company read
         * methods.
         */
        private static final String country_ar="country_ar";
        //table
        private static final String tableAddUpdateCompany="tableAddUpdateCompany";
        // create table tableAddUpdateCompany
        private static final String CREATE_ADD_UPDATE_COMPANY_TABLE="CREATE TABLE IF NOT EXISTS "+
                tableAddUpdateCompany+" ("+keyId+" INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, "+idproduct+
                " INTEGER, "+userId+" INTEGER, "+companyName_en+" text, "+companyName_ar+" text, "+country_en+
                " text, "+country_ar+" text, "+typeDataSend+" text, "+ syncSend +" INTEGER  );";
        // delete table tableAddUpdateCompany
        private static final String DROP_ADD_UPDATE_COMPANY_TABLE="DROP TABLE IF EXISTS "+tableAddUpdateCompany;

        //tableNumDrug
        //table
        private static final String tableNumDrug="tableNumDrug";
        // create table tableNumDrug
        private static final String CREATE_NUM_DRUG_TABLE="CREATE TABLE IF NOT EXISTS "+tableNumDrug+
                " ("+id+" INTEGER );";
        // delete table tableNumDrug
        private static final String DROP_NUM_DRUG_TABLE="DROP TABLE IF EXISTS "+tableNumDrug;

        //tableNumScientific
        //table
        private static final String tableNumScientific="tableNumScientific";
        // create table tableNumScientific
        private static final String CREATE_NUM_SCIENTIFIC_TABLE="CREATE TABLE IF NOT EXISTS "+tableNumScientific+
                " ("+idScien+" INTEGER );";
        // delete table tableNumScientific
        private static final String DROP_NUM_SCIENTIFIC_TABLE="DROP TABLE IF EXISTS "+tableNumScientific;


        //tableNumProxy
        //table
        private static final String tableNumProxy="tableNumProxy";
        // create table tableNumProxy
        private static final String CREATE_NUM_PROXY_TABLE="CREATE TABLE IF NOT EXISTS "+tableNumProxy+
                " ("+proxyId+" INTEGER );";
        // delete table tableNumProxy
        private static final String DROP_NUM_PROXY_TABLE="DROP TABLE IF EXISTS "+tableNumProxy;


        //tableNumCompany
        //table
        private static final String tableNumCompany="tableNumCompany";
        // create table tableNumCompany
        private static final String CREATE_NUM_COMPANY_TABLE="CREATE TABLE IF NOT EXISTS "+tableNumCompany+
                " ("+idproduct+" INTEGER );";
        // delete table tableNumCompany
        private static final String DROP_NUM_COMPANY_TABLE="DROP TABLE IF EXISTS "+tableNumCompany;


        // constructor
        DBDrug(Context context) {
            // Passes the fixed file name and version 16 with a null cursor factory, so plain
            // cursors are used; raising dataBaseSQLiteDrugVersion above the version stored in the
            // file makes SQLiteOpenHelper call onUpgrade on the next open.
            super(context, dataBaseSQLiteDrug, null, dataBaseSQLiteDrugVersion);
        }
        /**
         * Runs when the database file has no tables yet and builds four record tables, each with
         * an autoincrement keyId, plus four one-column id tables; the IF NOT EXISTS clauses also
         * let onUpgrade reuse it after its drops.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            // create tableAddUpdateDrug
            db.execSQL(CREATE_ADD_UPDATE_DRUG_TABLE);
            //create tableAddUpdateScientific
            db.execSQL(CREATE_ADD_UPDATE_SCIENTIFIC_TABLE);
            //create tableAddUpdateProxy
            db.execSQL(CREATE_ADD_UPDATE_PROXY_TABLE);
            //create tableAddUpdateCompany
            db.execSQL(CREATE_ADD_UPDATE_COMPANY_TABLE);

            //create tableNumDrug
            db.execSQL(CREATE_NUM_DRUG_TABLE);
            //create tableNumScientific
            db.execSQL(CREATE_NUM_SCIENTIFIC_TABLE);
            //create tableNumProxy
            db.execSQL(CREATE_NUM_PROXY_TABLE);
            //create tableNumCompany
            db.execSQL(CREATE_NUM_COMPANY_TABLE);

        }
        /**
         * Handles any version change the same way, by dropping all eight tables and recreating
         * them, so every stored row, whatever its syncSend state, is gone after an upgrade.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int i, int i1) {
            // Every drop must run before onCreate; otherwise the IF NOT EXISTS clauses would leave
            // the old table and its columns in place.
            db.execSQL(DROP_ADD_UPDATE_DRUG_TABLE);
            db.execSQL(DROP_ADD_UPDATE_SCIENTIFIC_TABLE);
            db.execSQL(DROP_ADD_UPDATE_PROXY_TABLE);
            db.execSQL(DROP_ADD_UPDATE_COMPANY_TABLE);
            db.execSQL(DROP_NUM_DRUG_TABLE);
            db.execSQL(DROP_NUM_SCIENTIFIC_TABLE);
            db.execSQL(DROP_NUM_PROXY_TABLE);
            db.execSQL(DROP_NUM_COMPANY_TABLE);
            // Rebuilds the empty schema, so an upgraded database matches a freshly created one.
            onCreate(db);
        }
    }

    /**
     * These getters expose the helper's private column constants, so the queries and ContentValues
     * below refer to columns by one spelling; renaming a column means changing only its constant.
     */
    public String getKeyId() {
        return DBDrug.keyId;
    }
    public String getId() {
        return DBDrug.id;
    }
    public String getIdScien() {
        return DBDrug.idScien;
    }
    public String getProxyId() {
        return DBDrug.proxyId;
    }
    public String getIdproduct() {
        return DBDrug.idproduct;
    }
    public String getDrugName_en() {
        return DBDrug.drugName_en;
    }
    public String getDrugName_ar() {
        return DBDrug.drugName_ar;
    }
    public String getPack() {
        return DBDrug.pack;
    }
    public String getUnit() {
        return DBDrug.unit;
    }
    public String getPrice() {
        return DBDrug.price;
    }
    public String getCashBonus() {
        return DBDrug.cashBonus;
    }
    public String getYupBonus() {
        return DBDrug.yupBonus;
    }
    public String getSpare1() {
        return DBDrug.spare1;
    }
    public String getSpare2() {
        return DBDrug.spare2;
    }
    /**
     * Package-private, like several of the other getters, so these names are reachable only from
     * this package.
     */
    String getSpare3() {
        return DBDrug.spare3;
    }
    String getWietScientificId() {
        return DBDrug.wietScientificId;
    }
    String getWietProxyId() {
        return DBDrug.wietProxyId;
    }
    String getWietProductionId() {
        return DBDrug.wietProductionId;
    }
    public String getUserId() {
        return DBDrug.userId;
    }
    String getShortProxyName_ar() {
        return DBDrug.shortProxyName_ar;
    }
    String getShortProxyName_en() {
        return DBDrug.shortProxyName_en;
    }
    public String getScientificName_en() {
        return DBDrug.scientificName_en;
    }
    public String getScientificName_ar() {
        return DBDrug.scientificName_ar;
    }
    public String getProxyName_en() {
        return DBDrug.proxyName_en;
    }
    public String getProxyName_ar() {
        return DBDrug.proxyName_ar;
    }
    public String getCompanyName_en() {
        return DBDrug.companyName_en;
    }
    public String getCompanyName_ar() {
        return DBDrug.companyName_ar;
    }
    public String getCountry_en() {
        return DBDrug.country_en;
    }
    public String getCountry_ar() {
        return DBDrug.country_ar;
    }
    String getTheUse_en() {
        return DBDrug.theUse_en;
    }
    public String getTheUse_ar() {
        return DBDrug.theUse_ar;
    }
    public String getTypeDataSend() {
        return DBDrug.typeDataSend;
    }
    public String getSyncSend() {
        return DBDrug.syncSend;
    }
    // get name database
    String getDataBaseSQLiteDrug(){
        // Returns the file name handed to SQLiteOpenHelper.
        return DBDrug.dataBaseSQLiteDrug;
    }

    // get name table
    String getTableAddUpdateDrug() {
        // The table-name getters return the same constants used in the CREATE and DROP statements,
        // which keeps reads and writes pointed at the tables onCreate builds.
        return DBDrug.tableAddUpdateDrug;
    }
    String getTableAddUpdateScientific() {
        return DBDrug.tableAddUpdateScientific;
    }
    String getTableAddUpdateProxy() {
        return DBDrug.tableAddUpdateProxy;
    }
    String getTableAddUpdateCompany() {
        return DBDrug.tableAddUpdateCompany;
    }
    /**
     * Returns a literal rather than a DBDrug constant; no table with this name appears among those
     * onCreate creates.
     */
    String getTablePriceLastDrug() {
        return "tablePriceLastDrug";
    }
    /**
     * Also a literal name, returned as is.
     */
    String getTablePriceFiresDrug() {
        return "tablePriceFiresDrug";
    }



    ////////////////////// start tableAddUpdateDrug table///////////////////////

    /** check keyId insert or update **/
    void checkTabAddUpDrugBeforAddOrUpId(int keyId, int pId, int idScien, int proxyId,
                                         int idproduct, int userId, String drugName_en,
                                         String drugName_ar, String pack, String unit,
                                         String price, String cashBonus, String yupBonus,
                                         String spare1, String spare2, String spare3,
                                         String wietScientificId,
                                         String wietProxyId, String wietProductionId) {

        // A readable connection is enough for the existence check; it is closed before the chosen
        // write method opens a writable one of its own.
        SQLiteDatabase db = dbDrug.getReadableDatabase();

        // Selects only keyId rows equal to the argument. The value sits in quotes, but SQLite
        // applies the column's INTEGER affinity in the comparison, so '3' matches a stored 3.
        Cursor cursorProductId = db.query(getTableAddUpdateDrug(), new String[]{getKeyId()}, getKeyId() + " = '" + keyId + "'", null, null, null, null);

        // Collects every returned key as text; since keyId is the primary key, at most one value
        // is appended, so the string is either empty or that one key.
        StringBuilder countId=new StringBuilder();
        while (cursorProductId.moveToNext()) {

            countId.append(cursorProductId.getString (cursorProductId.getColumnIndexOrThrow(getKeyId())));

        }
        cursorProductId.close();
        // The connection is closed here and not after the write, because the update or insert
        // below obtains its own writable connection from the helper.
        db.close();

        // An update needs a positive keyId that the lookup found. For example, keyId 3 with row 3
        // present gives countId "3" and takes the update; keyId 3 with no such row, or keyId 0 or
        // below, takes the insert, which lets the database assign a new keyId.
        if (keyId >0 && CheckAllApp.retSetNumber(countId.toString()) == keyId) {
            // update data for EDIT
            updateTabAddUpDrug(keyId, pId, idScien, proxyId, idproduct, userId, drugName_en, drugName_ar,
                    pack, unit, price, cashBonus, yupBonus, spare1, spare2, spare3,wietScientificId,
                    wietProxyId, wietProductionId);
        } else {
            // insert Data for NEW
            addTabAddUpDrugInsert(pId, idScien, proxyId, idproduct, userId, drugName_en, drugName_ar,
                    pack, unit, price, cashBonus, yupBonus, spare1, spare2, spare3,wietScientificId,
                    wietProxyId, wietProductionId);
        }

    }
    /** add Data insert */
    void addTabAddUpDrugInsert(int pId, int idScien, int proxyId, int idproduct, int userId, String drugName_en,
                               String drugName_ar, String pack, String unit, String price, String cashBonus,
                               String yupBonus, String spare1, String spare2, String spare3, String wietScientificId,
                               String wietProxyId, String wietProductionId) {
        // Builds a row from the arguments without a keyId, so SQLite's AUTOINCREMENT assigns the
        // next key, higher than any key the table has used before.
        SQLiteDatabase db = dbDrug.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Stores pId in the id column; the same pId also decides the typeDataSend label two lines
        // further down.
        values.put(getId(),pId);
        values.put(getIdScien(), idScien);
        values.put(getProxyId(), proxyId);
        values.put(getIdproduct(), idproduct);
        values.put(getUserId(), userId);
        values.put(getDrugName_en(), drugName_en);
        values.put(getDrugName_ar(), drugName_ar);
        values.put(getPack(), pack);
        values.put(getUnit(), unit);
        values.put(getPrice(), price);
        values.put(getCashBonus(), cashBonus);
        values.put(getYupBonus(), yupBonus);
        values.put(getSpare1(), spare1);
        values.put(getSpare2(), spare2);
        values.put(getSpare3(), spare3);
        values.put(getWietScientificId(), wietScientificId);
        values.put(getWietProxyId(), wietProxyId);
        values.put(getWietProductionId(), wietProductionId);
        // pId above zero writes updateDataDrug, and zero or less writes addNewDrug; for example
        // pId 57 gives updateDataDrug and pId 0 gives addNewDrug.
        values.put(getTypeDataSend(), checkAddOrUpData(pId, "addNewDrug","updateDataDrug"));
        // Every insert sets syncSend to ConfigDrug.syncSendFires, the same value the update
        // writes.
        values.put(getSyncSend(), ConfigDrug.syncSendFires);
        // Insert it into the database.
        db.insert(getTableAddUpdateDrug(), null, values);
    }
    /** update data */
    void updateTabAddUpDrug(int keyId,int pId, int idScien, int proxyId, int idproduct, int userId, String drugName_en,
                            String drugName_ar, String pack, String unit, String price, String cashBonus,
                            String yupBonus, String spare1, String spare2, String spare3, String wietScientificId,
                            String wietProxyId, String wietProductionId) {

        // Overwrites every column of the row whose keyId matches, including id and all three flag
        // columns, so a caller must pass the full record and not just the changed fields.
        SQLiteDatabase db = dbDrug.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Because id is rewritten here too, the add/update label below is recomputed from the new
        // pId, not from what the row held before.
        values.put(getId(),pId);
        values.put(getIdScien(), idScien);
        values.put(getProxyId(), proxyId);
        values.put(getIdproduct(), idproduct);
        values.put(getUserId(), userId);
        values.put(getDrugName_en(), drugName_en);
        values.put(getDrugName_ar(), drugName_ar);
        values.put(getPack(), pack);
        values.put(getUnit(), unit);
        values.put(getPrice(), price);
        values.put(getCashBonus(), cashBonus);
        values.put(getYupBonus(), yupBonus);
        values.put(getSpare1(), spare1);
        values.put(getSpare2(), spare2);
        values.put(getSpare3(), spare3);
        values.put(getWietScientificId(), wietScientificId);
        values.put(getWietProxyId(), wietProxyId);
        values.put(getWietProductionId(), wietProductionId);
        // Same rule as the insert: a positive pId labels the row updateDataDrug, otherwise
        // addNewDrug.
        values.put(getTypeDataSend(), checkAddOrUpData(pId, "addNewDrug","updateDataDrug"));
        // syncSend goes back to ConfigDrug.syncSendFires on every edit, just as on insert.
        values.put(getSyncSend(), ConfigDrug.syncSendFires);
        //update
        db.update(getTableAddUpdateDrug(), values,getKeyId()+ " = ? ",new String[]{String.valueOf(keyId)});
        // If no row matched keyId, update changes nothing and this method reports nothing to the
        // caller.
        db.close();
    }

    /** delete item  update Scientific*/
    void upDrugItemDeleteScientific(int idScienScreen)
    {
        // Resets drug rows that point at one scientific id. Only rows whose idScien equals the
        // argument and whose flag reads wietYesScientificId get idScien 10 and the flag
        // wietNoScientificId; with rows (7, yes), (7, no) and (8, yes) and argument 7, only the
        // first changes.
        SQLiteDatabase db = dbDrug.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Sets the fixed value 10 as the new idScien of every matched row.
        values.put(getIdScien(), 10);
        values.put(getWietScientificId(), "wietNoScientificId");
        //update
        db.update(getTableAddUpdateDrug(), values,  getIdScien()+ " = ? AND "+getWietScientificId()+ " = ? ",
                new String[]{String.valueOf(idScienScreen), "wietYesScientificId"});
        db.close();
    }
    /** delete before delete table scientific*/
    void upDrugBeforDeleteTabScientific()
    {
        // Applies the same reset as upDrugItemDeleteScientific to every row flagged
        // wietYesScientificId, whatever its idScien, so it covers all rows that single-id calls
        // would cover one by one.
        SQLiteDatabase db = dbDrug.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(getIdScien(), 10);
        values.put(getWietScientificId(), "wietNoScientificId");
        //update
        db.update(getTableAddUpdateDrug(), values, getWietScientificId()+ " = ? ",
                new String[]{"wietYesScientificId"});
        db.close();
    }

    /** delete item  update Proxy*/
    void upDrugItemDeleteProxy(int proxyIdScreen)
    {
        // Proxy version of the single-id reset: rows with this proxyId and flag wietYesProxyId get
        // proxyId 10 and wietNoProxyId; rows already flagged wietNoProxyId are left alone.
        SQLiteDatabase db = dbDrug.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(getProxyId(), 10);
        values.put(getWietProxyId(), "wietNoProxyId");
        //update
        db.update(getTableAddUpdateDrug(), values, getProxyId()+ " = ? AND "+getWietProxyId()+ " = ? ",
                new String[]{String.valueOf(proxyIdScreen), "wietYesProxyId"});
        db.close();
    }
    /** delete before delete table Proxy*/
    void upDrugBeforDeleteTabProxy()
    {
        // Resets every row flagged wietYesProxyId, regardless of its proxyId, to proxyId 10 and
        // wietNoProxyId.
        SQLiteDatabase db = dbDrug.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(getProxyId(), 10);
        values.put(getWietProxyId(), "wietNoProxyId");
        //update
        db.update(getTableAddUpdateDrug(), values, getWietProxyId()+ " = ? ",
                new String[]{"wietYesProxyId"});
        db.close();
    }

    /** delete item  update Production*/
    void upDrugItemDeleteProduction(int idproductScreen)
    {
        // Company version of the single-id reset: both idproduct and wietProductionId must match
        // before a row gets idproduct 10 and wietNoProductionId.
        SQLiteDatabase db = dbDrug.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(getIdproduct(), 10);
        values.put(getWietProductionId(), "wietNoProductionId");
        //update
        db.update(getTableAddUpdateDrug(), values, getIdproduct()+ " = ? AND "+getWietProductionId()+ " = ? ",
                new String[]{String.valueOf(idproductScreen), "wietYesProductionId"});
        db.close();
    }
    /** delete before delete table Production*/
    void upDrugBeforDeleteTabProduction()
    {
        // Resets every row flagged wietYesProductionId to idproduct 10 and wietNoProductionId,
        // whatever company id it held.
        SQLiteDatabase db = dbDrug.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(getIdproduct(), 10);
        values.put(getWietProductionId(), "wietNoProductionId");
        //update
        db.update(getTableAddUpdateDrug(), values, getWietProductionId()+ " = ? ",
                new String[]{"wietYesProductionId"});
        db.close();
    }

    /** delete Drug by keyId */
    void deleteDrugKeyId(int keyId) {
        // Deletes at most one row, since keyId is unique; a key that is absent deletes nothing and
        // raises no error.
        SQLiteDatabase db = dbDrug.getWritableDatabase();
        // Delete By ID.
        db.delete(getTableAddUpdateDrug(), getKeyId() + " =? ", new String[]{String.valueOf(keyId)});
        db.close();
    }

    /** return list all Drug */
    ArrayList<ModelDataDrug> showAllAddUpdateDrug()
    {
        // Returns rows newest first: keyId is autoincrement, so ORDER BY keyId DESC puts the most
        // recently inserted row at index 0.
        ArrayList<ModelDataDrug> dataArrayList=new ArrayList<>();
        SQLiteDatabase db = dbDrug.getReadableDatabase();
        String sql = " SELECT * FROM  `"+getTableAddUpdateDrug()+"` " + "  ORDER BY `"+ getKeyId() + "` DESC  ";
        Cursor cursor = db.rawQuery(sql, null);
        // On an empty table moveToFirst finds no row and isAfterLast is already true, so the loop
        // is skipped and an empty list is returned, never null.
        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            // The seven ints go in the order keyId, id, idScien, proxyId, idproduct, userId,
            // syncSend and the fourteen strings in column order ending with typeDataSend; the
            // ModelDataDrug constructors rely on these positions, so reordering a line here
            // changes which field a value lands in.
            ModelDataDrug dataDrug =new ModelDataDrug(
                    new ModDaInt(
                            cursor.getInt(cursor.getColumnIndexOrThrow(getKeyId())),
                            cursor.getInt(cursor.getColumnIndexOrThrow(getId())),
                            cursor.getInt(cursor.getColumnIndexOrThrow(getIdScien())),
                            cursor.getInt(cursor.getColumnIndexOrThrow(getProxyId())),
                            cursor.getInt(cursor.getColumnIndexOrThrow(getIdproduct())),
                            cursor.getInt(cursor.getColumnIndexOrThrow(getUserId())),
                            cursor.getInt(cursor.getColumnIndexOrThrow(getSyncSend()))
                    ),
                    new ModDaStr(
                            cursor.getString(cursor.getColumnIndexOrThrow(getDrugName_en())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getDrugName_ar())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getPack())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getUnit())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getPrice())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getCashBonus())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getYupBonus())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getSpare1())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getSpare2())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getSpare3())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getWietScientificId())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getWietProxyId())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getWietProductionId())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getTypeDataSend()))
                    )
            );
            dataArrayList.add(dataDrug);
            // Advancing after each row ends the loop once the cursor moves past the last result.
            cursor.moveToNext();
        }
        cursor.close();
        // The cursor is closed before the connection, and every value has already been copied into
        // the list, so the returned objects hold no database resources.
        db.close();

        return dataArrayList;
    }

    /** return model one record   setAddUpdateDrugOnly */
    ModelDataDrug setAddUpdateDrugOnly(int keyIdPass) {
        // keyIdPass is joined into the SQL as an int; the method returns null when no row has that
        // key, so callers must test the result before using it.
        SQLiteDatabase db = dbDrug.getReadableDatabase();
        String sql = " SELECT * FROM  `"+getTableAddUpdateDrug()+"` " + " WHERE `"+ getKeyId() + "`  = "  + keyIdPass + " ";
        ModelDataDrug dataTableDrug=null;
        Cursor cursor = db.rawQuery(sql, null);
        cursor.moveToFirst();

        // Because keyId is unique, this branch runs at most once and builds the model with the
        // same field order as showAllAddUpdateDrug.
        if (!cursor.isAfterLast())
        {
            dataTableDrug = new ModelDataDrug(
                    new ModDaInt(
                            cursor.getInt(cursor.getColumnIndexOrThrow(getKeyId())),
                            cursor.getInt(cursor.getColumnIndexOrThrow(getId())),
                            cursor.getInt(cursor.getColumnIndexOrThrow(getIdScien())),
                            cursor.getInt(cursor.getColumnIndexOrThrow(getProxyId())),
                            cursor.getInt(cursor.getColumnIndexOrThrow(getIdproduct())),
                            cursor.getInt(cursor.getColumnIndexOrThrow(getUserId())),
                            cursor.getInt(cursor.getColumnIndexOrThrow(getSyncSend()))
                    ),
                    new ModDaStr(
                            cursor.getString(cursor.getColumnIndexOrThrow(getDrugName_en())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getDrugName_ar())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getPack())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getUnit())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getPrice())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getCashBonus())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getYupBonus())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getSpare1())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getSpare2())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getSpare3())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getWietScientificId())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getWietProxyId())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getWietProductionId())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getTypeDataSend()))
                    )
            );
            cursor.moveToNext();
        }
        cursor.close();
        db.close();

        return dataTableDrug;

    }

    /** set row Drug by Id  */
    int setRowDrugById(int keyIdScreen)
    {
        // Counts rows with the given keyId; as the primary key is unique, the result is 0 when the
        // record is absent and 1 when present.
        SQLiteDatabase db = dbDrug.getReadableDatabase();
        String countQuery = " SELECT `"+getKeyId()+"` FROM  `"+getTableAddUpdateDrug() +"` "  + " WHERE `"+
                getKeyId() + "` = " + keyIdScreen +"  ";
        Cursor cursor = db.rawQuery(countQuery, null);
        int rowCount = cursor.getCount();
        cursor.close();
        db.close();

        return rowCount;
    }

    ////////////////////// end tableAddUpdateDrug table///////////////////////




    ////////////////////// start tableAddUpdateScientific table///////////////////////

    /** check keyId insert or update tableAddUpdateScientific */
    void checkTabAddUpScientificBeforAddOrUpId(int keyId, int idScien, int userId, String scientificName_en,
                                               String scientificName_ar, String theUse_ar)
    {

        // Same lookup-then-write pattern as the drug check: a readable connection finds whether
        // the key exists and is closed before the write.
        SQLiteDatabase db = dbDrug.getReadableDatabase();

        // The quoted key is compared against the INTEGER keyId column, which SQLite's affinity
        // rules still match numerically.
        Cursor cursorProductId = db.query(getTableAddUpdateScientific(), new String[]{getKeyId()}, getKeyId() + " = '" + keyId + "'", null, null, null, null);

        StringBuilder countId=new StringBuilder();
        while (cursorProductId.moveToNext()) {
            countId.append(cursorProductId.getString (cursorProductId.getColumnIndexOrThrow(getKeyId())));
        }
        cursorProductId.close();
        db.close();

        // keyId above zero and found leads to the update; otherwise a new row is inserted with
        // syncSend set to ConfigDrug.syncWietAddOrUpDrug.
        if (keyId >0 && CheckAllApp.retSetNumber(countId.toString()) == keyId) {
            // update data for EDIT
            updateTabAddUpScientific(keyId, idScien, userId, scientificName_en, scientificName_ar, theUse_ar);
        } else {
            // insert Data for NEW
            addTabAddUpScientificInsert(idScien, userId, scientificName_en, scientificName_ar, theUse_ar,ConfigDrug.syncWietAddOrUpDrug);
        }

    }
    /** add data insert tableAddUpdateScientific */
    void addTabAddUpScientificInsert(int idScien, int userId, String scientificName_en,
                                     String scientificName_ar, String theUse_ar, int typeDataSend){
        // Despite its name, the int parameter typeDataSend ends up in the syncSend column, while
        // the text column typeDataSend receives the label from checkAddOrUpData.
        SQLiteDatabase db = dbDrug.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(getIdScien(), idScien);
        values.put(getUserId(), userId);
        values.put(getScientificName_en(), scientificName_en);
        values.put(getScientificName_ar(), scientificName_ar);
        // theUse_en is always stored as an empty string; callers have no argument for it.
        values.put(getTheUse_en(), "");
        values.put(getTheUse_ar(), theUse_ar);
        // idScien above zero gives updateScientific, and zero or less gives addNewScientific.
        values.put(getTypeDataSend(), checkAddOrUpData(idScien, "addNewScientific","updateScientific"));
        values.put(getSyncSend(), typeDataSend);
        // Insert it into the database.
        db.insert(getTableAddUpdateScientific(), null, values);
    }
    /** update data private tableAddUpdateScientific */
    private void updateTabAddUpScientific(int keyId,int idScien, int userId, String scientificName_en,
                                          String scientificName_ar, String theUse_ar){
        // Private, so only checkTabAddUpScientificBeforAddOrUpId reaches it, and only after
        // confirming that the keyId exists.
        SQLiteDatabase db = dbDrug.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(getIdScien(), idScien);
        values.put(getUserId(), userId);
        values.put(getScientificName_en(), scientificName_en);
        values.put(getScientificName_ar(), scientificName_ar);
        values.put(getTheUse_en(), "");
        values.put(getTheUse_ar(), theUse_ar);
        values.put(getTypeDataSend(), checkAddOrUpData(idScien, "addNewScientific","updateScientific"));
        // Edits always set syncSend to ConfigDrug.syncWietAddOrUpDrug, the same value the check
        // method passes to the insert.
        values.put(getSyncSend(), ConfigDrug.syncWietAddOrUpDrug);
        //update
        db.update(getTableAddUpdateScientific(), values,  getKeyId()+ " = ? ",new String[]{String.valueOf(keyId)});
        db.close();
    }
    /** delete tableAddUpdateScientific by keyId */
    void deleteScientificKeyId(int keyId) {
        // Removes the scientific row with this keyId; it does not touch drug rows that reference
        // its idScien, which the upDrug reset methods handle.
        SQLiteDatabase db = dbDrug.getWritableDatabase();
        // Delete By ID.
        db.delete(getTableAddUpdateScientific(), getKeyId() + " =? ", new String[]{String.valueOf(keyId)});
        db.close();
    }

    /** return list all tableAddUpdateScientific */
    ArrayList<ModelDataDrug> showAllAddUpdateScientific()
    {
        // Lists scientific rows newest first by keyId, and returns an empty list on an empty
        // table.
        ArrayList<ModelDataDrug> dataArrayList=new ArrayList<>();
        SQLiteDatabase db = dbDrug.getReadableDatabase();
        String sql = " SELECT * FROM  `"+getTableAddUpdateScientific()+"` " + "  ORDER BY `"+ getKeyId() + "` DESC  ";
        Cursor cursor = db.rawQuery(sql, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            // Uses the four-int model form, in the order keyId, idScien, userId, syncSend, then
            // five strings: English name, Arabic name, theUse_en, theUse_ar, typeDataSend.
            ModelDataDrug dataDrug =new ModelDataDrug(
                    new ModDaInt(
                            cursor.getInt(cursor.getColumnIndexOrThrow(getKeyId())),
                            cursor.getInt(cursor.getColumnIndexOrThrow(getIdScien())),
                            cursor.getInt(cursor.getColumnIndexOrThrow(getUserId())),
                            cursor.getInt(cursor.getColumnIndexOrThrow(getSyncSend()))
                    ),
                    new ModDaStr(
                            cursor.getString(cursor.getColumnIndexOrThrow(getScientificName_en())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getScientificName_ar())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getTheUse_en())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getTheUse_ar())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getTypeDataSend()))
                    )
            );
            dataArrayList.add(dataDrug);
            cursor.moveToNext();
        }
        cursor.close();
        db.close();

        return dataArrayList;
    }

    /** return model one record tableAddUpdateScientific */
    ModelDataDrug setScientificOnly(int keyIdPass)
    {
        // Returns null when no scientific row has keyIdPass; otherwise one model filled in the
        // same order as the list method.
        SQLiteDatabase db = dbDrug.getReadableDatabase();
        String sql = " SELECT * FROM  `"+getTableAddUpdateScientific()+"` " + " WHERE `"+ getKeyId() + "`  = "  + keyIdPass + " ";
        ModelDataDrug dataTableDrug=null;
        Cursor cursor = db.rawQuery(sql, null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast())
        {
            dataTableDrug = new ModelDataDrug(
                    new ModDaInt(
                            cursor.getInt(cursor.getColumnIndexOrThrow(getKeyId())),
                            cursor.getInt(cursor.getColumnIndexOrThrow(getIdScien())),
                            cursor.getInt(cursor.getColumnIndexOrThrow(getUserId())),
                            cursor.getInt(cursor.getColumnIndexOrThrow(getSyncSend()))
                    ),
                    new ModDaStr(
                            cursor.getString(cursor.getColumnIndexOrThrow(getScientificName_en())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getScientificName_ar())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getTheUse_en())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getTheUse_ar())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getTypeDataSend()))
                    )
            );
            cursor.moveToNext();
        }
        cursor.close();
        db.close();

        return dataTableDrug;

    }

    /** set row ScientificById tableAddUpdateScientific */
    int setRowScientificById(int keyIdScreen)
    {
        // Yields 0 or 1 for the given keyId, because keyId is the table's primary key.
        SQLiteDatabase db = dbDrug.getReadableDatabase();
        String countQuery = " SELECT `"+getKeyId()+"` FROM  `"+getTableAddUpdateScientific() +"` "  + " WHERE `"+
                getKeyId() + "`  = " + keyIdScreen +" ";
        Cursor cursor = db.rawQuery(countQuery, null);
        int rowCount = cursor.getCount();
        cursor.close();
        db.close();

        return rowCount;
    }
    ////////////////////// end tableAddUpdateScientific table///////////////////////




    ////////////////////// start tableAddUpdateProxy table///////////////////////

    /** return int row tableAddUpdateProxy */
    int setRowProxyById(int keyIdScreen)
    {
        // Counts proxy rows with this keyId; the unique key limits the result to 0 or 1.
        SQLiteDatabase db = dbDrug.getReadableDatabase();
        String countQuery = " SELECT `"+getKeyId()+"` FROM  `"+getTableAddUpdateProxy() +"` "  + " WHERE `"+
                getKeyId() + "`  = " + keyIdScreen +" ";
        Cursor cursor = db.rawQuery(countQuery, null);
        int rowCount = cursor.getCount();
        cursor.close();
        db.close();

        return rowCount;
    }

    /** checkTabAddUpProxyBeforAddOrUpId tableAddUpdateProxy */
    void checkTabAddUpProxyBeforAddOrUpId(int keyId, int proxyId, int userId, String proxyName_ar,
                                          String proxyName_en, String shortProxyName_ar) {

        // Looks up the keyId before choosing between update and insert, as the other check methods
        // do.
        SQLiteDatabase db = dbDrug.getReadableDatabase();
        Cursor cursorProductId = db.query(getTableAddUpdateProxy(), new String[]{getKeyId()}, getKeyId() + " = '" + keyId + "'", null, null, null, null);
        StringBuilder countId = new StringBuilder();
        while (cursorProductId.moveToNext()) {
            countId.append(cursorProductId.getString(cursorProductId.getColumnIndexOrThrow(getKeyId())));
        }
        // Only the cursor is closed here; the write below asks the same helper for a writable
        // connection.
        cursorProductId.close();

        // A positive keyId that was found means an edit; any other case inserts with syncSend set
        // to ConfigDrug.syncWietAddOrUpDrug.
        if (keyId > 0 && CheckAllApp.retSetNumber(countId.toString()) == keyId) {
            // update data for EDIT
            updateTabAddUpProxy(keyId, proxyId, userId, proxyName_ar, proxyName_en, shortProxyName_ar);
        } else {
            // insert Data for NEW
            addTabAddUpProxyInsert(proxyId, userId, proxyName_ar, proxyName_en, shortProxyName_ar, ConfigDrug.syncWietAddOrUpDrug);
        }

    }

    /** add Data addTabAddUpProxyInsert */
    void addTabAddUpProxyInsert(int proxyId, int userId, String proxyName_ar, String proxyName_en,
                                String shortProxyName_ar, int typeDataSend)
    {
        // The int parameter typeDataSend is stored as syncSend; the text typeDataSend column
        // receives addNewProxy or updateProxy.
        SQLiteDatabase db = dbDrug.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(getProxyId(), proxyId);
        values.put(getUserId(), userId);
        values.put(getProxyName_ar(), proxyName_ar);
        values.put(getProxyName_en(), proxyName_en);
        values.put(getShortProxyName_ar(), shortProxyName_ar);
        // shortProxyName_en is always written empty, since the method takes no English short name.
        values.put(getShortProxyName_en(), "");
        // proxyId above zero gives updateProxy; zero or less gives addNewProxy.
        values.put(getTypeDataSend(), checkAddOrUpData(proxyId, "addNewProxy","updateProxy"));
        values.put(getSyncSend(), typeDataSend);
        // Insert it into the database.
        db.insert(getTableAddUpdateProxy(), null, values);
    }
    /** update data tableAddUpdateProxy */
    private void updateTabAddUpProxy(int keyId, int proxyId, int userId, String proxyName_ar,
                                     String proxyName_en, String shortProxyName_ar) {

        // Private and reached only through the check method; it rewrites every proxy column for
        // the matching keyId.
        SQLiteDatabase db = dbDrug.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(getProxyId(), proxyId);
        values.put(getUserId(), userId);
        values.put(getProxyName_ar(), proxyName_ar);
        values.put(getProxyName_en(), proxyName_en);
        values.put(getShortProxyName_ar(), shortProxyName_ar);
        values.put(getShortProxyName_en(), "");
        values.put(getTypeDataSend(), checkAddOrUpData(proxyId, "addNewProxy","updateProxy"));
        values.put(getSyncSend(), ConfigDrug.syncWietAddOrUpDrug);
        //update
        db.update(getTableAddUpdateProxy(), values, getKeyId() + " = ? ",
                new String[]{String.valueOf(keyId)});
        db.close();
    }
    /** delete tableAddUpdateProxy by keyId */
    void deleteProxyKeyId(int keyId) {
        // Deletes the proxy row by keyId only; drug rows pointing at its proxyId are reset
        // separately by upDrugItemDeleteProxy.
        SQLiteDatabase db = dbDrug.getWritableDatabase();
        // Delete By ID.
        db.delete(getTableAddUpdateProxy(), getKeyId() + " =? ", new String[]{String.valueOf(keyId)});
        db.close();
    }

    /** return list all tableAddUpdateProxy */
    ArrayList<ModelDataDrug> showAllAddUpdateProxy()
    {
        // Proxy rows are returned newest first, and an empty table yields an empty list.
        ArrayList<ModelDataDrug> dataArrayList=new ArrayList<>();
        SQLiteDatabase db = dbDrug.getReadableDatabase();
        String sql = " SELECT * FROM  `"+getTableAddUpdateProxy()+"` " + "  ORDER BY `"+ getKeyId() + "` DESC  ";
        Cursor cursor = db.rawQuery(sql, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            // The strings go proxyName_ar before proxyName_en, then the short names in the same
            // order, then typeDataSend; code reading the model must expect the Arabic name first.
            ModelDataDrug dataDrug =new ModelDataDrug(
                    new ModDaInt(
                            cursor.getInt(cursor.getColumnIndexOrThrow(getKeyId())),
                            cursor.getInt(cursor.getColumnIndexOrThrow(getProxyId())),
                            cursor.getInt(cursor.getColumnIndexOrThrow(getUserId())),
                            cursor.getInt(cursor.getColumnIndexOrThrow(getSyncSend()))
                    ),
                    new ModDaStr(
                            cursor.getString(cursor.getColumnIndexOrThrow(getProxyName_ar())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getProxyName_en())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getShortProxyName_ar())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getShortProxyName_en())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getTypeDataSend()))
                    )
            );
            dataArrayList.add(dataDrug);
            cursor.moveToNext();
        }
        cursor.close();
        db.close();

        return dataArrayList;
    }

    /** return model one record tableAddUpdateProxy */
    ModelDataDrug setProxyOnly(int keyIdPass) {
        // Returns null for a missing key, otherwise one proxy model with the list method's field
        // order.
        SQLiteDatabase db = dbDrug.getReadableDatabase();
        String sql = " SELECT * FROM  `"+getTableAddUpdateProxy()+"` " +
                " WHERE `"+ getKeyId() + "`  = "  + keyIdPass + " ";
        ModelDataDrug dataTableDrug=null;
        Cursor cursor = db.rawQuery(sql, null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast())
        {
            dataTableDrug = new ModelDataDrug(
                    new ModDaInt(
                            cursor.getInt(cursor.getColumnIndexOrThrow(getKeyId())),
                            cursor.getInt(cursor.getColumnIndexOrThrow(getProxyId())),
                            cursor.getInt(cursor.getColumnIndexOrThrow(getUserId())),
                            cursor.getInt(cursor.getColumnIndexOrThrow(getSyncSend()))
                    ),
                    new ModDaStr(
                            cursor.getString(cursor.getColumnIndexOrThrow(getProxyName_ar())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getProxyName_en())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getShortProxyName_ar())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getShortProxyName_en())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getTypeDataSend()))
                    )
            );
            cursor.moveToNext();
        }
        cursor.close();
        db.close();

        return dataTableDrug;

    }
    ////////////////////// end  tableAddUpdateProxy table///////////////////////



    ////////////////////// start  tableAddUpdateCompany table///////////////////////


    /** return int row tableAddUpdateCompany */
    int setRowCompanyById(int keyIdScreen)
    {
        // Counts company rows with this keyId, so the result is 0 or 1.
        SQLiteDatabase db = dbDrug.getReadableDatabase();
        String countQuery = " SELECT `"+getKeyId()+"` FROM  `"+getTableAddUpdateCompany() +"` "  + " WHERE `"+
                getKeyId() + "`  = " + keyIdScreen +" ";
        Cursor cursor = db.rawQuery(countQuery, null);
        int rowCount = cursor.getCount();
        cursor.close();
        db.close();

        return rowCount;
    }


    /** checkTabAddUpCompanyBeforAddOrUpId tableAddUpdateCompany */
    void checkTabAddUpCompanyBeforAddOrUpId(int keyId, int idproduct, int userId, String companyName_en,
                                          String companyName_ar, String country_en, String country_ar)
    {

        // Same existence check as the other record tables, run against the company table.
        SQLiteDatabase db = dbDrug.getReadableDatabase();

        Cursor cursorProductId = db.query(getTableAddUpdateCompany(), new String[]{getKeyId()}, getKeyId() + " = '" + keyId + "'", null, null, null, null);

        StringBuilder countId=new StringBuilder();
        while (cursorProductId.moveToNext()) {

            countId.append(cursorProductId.getString (cursorProductId.getColumnIndexOrThrow(getKeyId())));

        }
        cursorProductId.close();

        // Found positive keyId leads to the update; otherwise a new company row is inserted with
        // syncSend ConfigDrug.syncWietAddOrUpDrug.
        if (keyId >0 && CheckAllApp.retSetNumber(countId.toString()) == keyId) {

            // update data for EDIT
            updateTabAddUpCompany(keyId, idproduct, userId, companyName_en, companyName_ar, country_en,
                    country_ar);
        } else {
            // insert Data for NEW
            addTabAddUpCompanyInsert(idproduct, userId, companyName_en, companyName_ar, country_en,
                    country_ar, ConfigDrug.syncWietAddOrUpDrug);
        }

    }

    /** add Data insert        addTabAddUpCompanyInsert */
    void addTabAddUpCompanyInsert(int idproduct, int userId, String companyName_en,
                                  String companyName_ar, String country_en, String country_ar, int typeDataSend){

        // Every argument is stored as given, and the int typeDataSend goes to the syncSend column.
        SQLiteDatabase db = dbDrug.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(getIdproduct(), idproduct);
        values.put(getUserId(), userId);
        values.put(getCompanyName_en(), companyName_en);
        values.put(getCompanyName_ar(), companyName_ar);
        values.put(getCountry_en(), country_en);
        values.put(getCountry_ar(), country_ar);
        // Company rows use the labels addNewProduction and updateProduction, matching the
        // Production wording of the drug flag column.
        values.put(getTypeDataSend(), checkAddOrUpData(idproduct, "addNewProduction","updateProduction"));
        values.put(getSyncSend(), typeDataSend);
        // Insert it into the database.
        db.insert(getTableAddUpdateCompany(), null, values);
    }


    /** update data tableAddUpdateCompany     private */
    private void updateTabAddUpCompany(int keyId,int idproduct, int userId, String companyName_en,
                                       String companyName_ar, String country_en, String country_ar) {

        // Private; rewrites all company columns for the matched keyId and resets syncSend.
        SQLiteDatabase db = dbDrug.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(getIdproduct(), idproduct);
        values.put(getUserId(), userId);
        values.put(getCompanyName_en(), companyName_en);
        values.put(getCompanyName_ar(), companyName_ar);
        values.put(getCountry_en(), country_en);
        values.put(getCountry_ar(), country_ar);
        values.put(getTypeDataSend(), checkAddOrUpData(idproduct, "addNewProduction","updateProduction"));
        values.put(getSyncSend(), ConfigDrug.syncWietAddOrUpDrug);
        //update
        db.update(getTableAddUpdateCompany(), values,  getKeyId()+ " = ? ",new String[]{String.valueOf(keyId)});
        db.close();
    }
    /** delete tableAddUpdateCompany by keyId */
    void deleteCompanyKeyId(int keyId) {
        // Deletes by keyId only; drug rows carrying this idproduct are reset through the
        // production reset methods.
        SQLiteDatabase db = dbDrug.getWritableDatabase();
        // Delete By ID.
        db.delete(getTableAddUpdateCompany(), getKeyId() + " =? ", new String[]{String.valueOf(keyId)});
        db.close();
    }
    /** return list all tableAddUpdateCompany */
    ArrayList<ModelDataDrug> showAllAddUpdateCompany()
    {
        // Company rows newest first; empty table gives an empty list.
        ArrayList<ModelDataDrug> dataArrayList=new ArrayList<>();
        SQLiteDatabase db = dbDrug.getReadableDatabase();
        String sql = " SELECT * FROM  `"+getTableAddUpdateCompany()+"` " + "  ORDER BY `"+ getKeyId() + "` DESC  ";
        Cursor cursor = db.rawQuery(sql, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            // Four ints keyId, idproduct, userId, syncSend, then English name, Arabic name,
            // English country, Arabic country and typeDataSend.
            ModelDataDrug dataDrug =new ModelDataDrug(
                    new ModDaInt(
                            cursor.getInt(cursor.getColumnIndexOrThrow(getKeyId())),
                            cursor.getInt(cursor.getColumnIndexOrThrow(getIdproduct())),
                            cursor.getInt(cursor.getColumnIndexOrThrow(getUserId())),
                            cursor.getInt(cursor.getColumnIndexOrThrow(getSyncSend()))
                    ),
                    new ModDaStr(
                            cursor.getString(cursor.getColumnIndexOrThrow(getCompanyName_en())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getCompanyName_ar())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getCountry_en())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getCountry_ar())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getTypeDataSend()))
                    )
            );
            dataArrayList.add(dataDrug);
            cursor.moveToNext();
        }
        cursor.close();
        db.close();

        return dataArrayList;
    }
    /** return model one record tableAddUpdateCompany setCompanyOnly */
    ModelDataDrug setCompanyOnly(int keyIdPass) {
        // null when no company row has keyIdPass, else one model in the list method's order.
        SQLiteDatabase db = dbDrug.getReadableDatabase();
        String sql = " SELECT * FROM  `"+getTableAddUpdateCompany()+"` " +
                " WHERE `"+ getKeyId() + "`  = "  + keyIdPass + " ";
        ModelDataDrug dataTableDrug=null;
        Cursor cursor = db.rawQuery(sql, null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast())
        {
            dataTableDrug = new ModelDataDrug(
                    new ModDaInt(
                            cursor.getInt(cursor.getColumnIndexOrThrow(getKeyId())),
                            cursor.getInt(cursor.getColumnIndexOrThrow(getIdproduct())),
                            cursor.getInt(cursor.getColumnIndexOrThrow(getUserId())),
                            cursor.getInt(cursor.getColumnIndexOrThrow(getSyncSend()))
                    ),
                    new ModDaStr(
                            cursor.getString(cursor.getColumnIndexOrThrow(getCompanyName_en())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getCompanyName_ar())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getCountry_en())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getCountry_ar())),
                            cursor.getString(cursor.getColumnIndexOrThrow(getTypeDataSend()))
                    )
            );
            cursor.moveToNext();
        }
        cursor.close();
        db.close();

        return dataTableDrug;

    }
    ////////////////////// end tableAddUpdateCompany table///////////////////////




    ////////////////////// start tableNumDrug table///////////////////////


    /** checkAddNumDrug insert Num Drug to table */
    void checkAddNumDrug(int id)
    {

        // Adds an id to tableNumDrug only if it is positive and not stored yet; this table has no
        // key, so this check is what keeps each id to a single row.
        SQLiteDatabase db = dbDrug.getReadableDatabase();

        // Selects stored values equal to id; the quoted value still matches the INTEGER column
        // through affinity.
        Cursor cursorOrderId = db.query(DBDrug.tableNumDrug, new String[]{getId()},
                getId() + " = '" + id + "'", null, null, null, null);
        StringBuilder countId=new StringBuilder();
        while (cursorOrderId.moveToNext())
        {
            countId.append(cursorOrderId.getString (cursorOrderId.getColumnIndexOrThrow(getId())));

        }
        cursorOrderId.close();
        db.close();

        // For example, id 42 not stored gives countId "" and an insert; id 42 already stored gives
        // "42" and no insert; id 0 or below is never added.
        if (id >0 && !(CheckAllApp.retSetNumber(countId.toString()) == id))
        {
            addNumDrug(id);
        }

    }



    /** addNumDrug private  tableNumDrug */
    private void addNumDrug(int id){

        // Private, so rows enter tableNumDrug only through checkAddNumDrug's duplicate check.
        SQLiteDatabase db = dbDrug.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(getId(), id);
        // Insert it into the database.
        db.insert(DBDrug.tableNumDrug, null, values);

    }


    /** delete NumDrug by ID id */
    void deleteNumDrugId(int id) {
        // Deletes every row whose id equals the argument; an id not present removes nothing.
        SQLiteDatabase db = dbDrug.getWritableDatabase();
        // Delete By ID.
        db.delete(DBDrug.tableNumDrug, getId() + " =? ", new String[]{String.valueOf(id)});
        db.close();
    }

    /** set row Num Drug   setRowNumDrug */
    int setRowNumDrug()
    {
        // Returns how many ids are stored; the ORDER BY has no effect on the count.
        SQLiteDatabase db = dbDrug.getReadableDatabase();
        String countQuery = " SELECT `"+getId()+"` FROM  `"+DBDrug.tableNumDrug +"` "  +
                "  ORDER BY `"+ getId() + "` ASC  ";
        Cursor cursor = db.rawQuery(countQuery, null);
        int rowCount = cursor.getCount();
        cursor.close();
        db.close();

        return rowCount;
    }

    /** return list all Drug   setArrayNumDrug   */
    ArrayList<ModelDataDrug> setArrayNumDrug()
    {
        // Returns stored ids in ascending order, each wrapped in a one-int model; an empty table
        // yields an empty list.
        ArrayList<ModelDataDrug> dataArrayList=new ArrayList<>();
        SQLiteDatabase db = dbDrug.getReadableDatabase();
        String sql = " SELECT `"+ getId() + "` FROM  `"+DBDrug.tableNumDrug+"` " + "  ORDER BY `"+ getId() + "` ASC  ";
        Cursor cursor = db.rawQuery(sql, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            ModelDataDrug dataDrug =new ModelDataDrug(
                    new ModDaInt(
                            cursor.getInt(cursor.getColumnIndexOrThrow(getId()))
                    )
            );
            dataArrayList.add(dataDrug);
            cursor.moveToNext();
        }
        cursor.close();
        db.close();

        return dataArrayList;
    }
    ////////////////////// end tableNumDrug table///////////////////////




    ////////////////////// start tableNumScientific table///////////////////////

    /** checkAddNumScientific insert  NumScientific to table */
    void checkAddNumScientific(int idScien)
    {
        // Scientific-id counterpart of checkAddNumDrug: stores idScien once, and only when it is
        // positive.
        SQLiteDatabase db = dbDrug.getReadableDatabase();

        Cursor cursorOrderId = db.query(DBDrug.tableNumScientific, new String[]{getIdScien()},
                getIdScien() + " = '" + idScien + "'", null, null, null, null);
        StringBuilder countId=new StringBuilder();
        while (cursorOrderId.moveToNext())
        {
            countId.append(cursorOrderId.getString (cursorOrderId.getColumnIndexOrThrow(getIdScien())));

        }
        cursorOrderId.close();
        db.close();

        // Adds idScien only when it is above zero and the lookup did not return that same value.
        if (idScien >0 && !(CheckAllApp.retSetNumber(countId.toString()) == idScien))
        {
            // Add NumScientific
            addNumScientific(idScien);
        }

    }
    /** addNumScientific private */
    private void addNumScientific(int idScien){

        // Reached only from checkAddNumScientific, after the duplicate test.
        SQLiteDatabase db = dbDrug.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(getIdScien(), idScien);
        // Insert it into the database.
        db.insert(DBDrug.tableNumScientific, null, values);

    }
    /** delete tableNumScientific by ID id */
    void deleteNumScientificId(int id) {
        // Removes every tableNumScientific row whose idScien equals the argument.
        SQLiteDatabase db = dbDrug.getWritableDatabase();
        // Delete By ID.
        db.delete(DBDrug.tableNumScientific, getIdScien() + " =? ", new String[]{String.valueOf(id)});
        db.close();
    }

    /** set row count tableNumScientific */
    int setRowNumScientific()
    {
        // Number of stored scientific ids; sorting does not change the count.
        SQLiteDatabase db = dbDrug.getReadableDatabase();
        String countQuery = " SELECT `"+getIdScien()+"` FROM  `"+DBDrug.tableNumScientific +"` "  +
                "  ORDER BY `"+ getIdScien() + "` ASC  ";
        Cursor cursor = db.rawQuery(countQuery, null);
        int rowCount = cursor.getCount();
        cursor.close();
        db.close();

        return rowCount;
    }

    /** return list id tableNumScientific */
    ArrayList<ModelDataDrug> setArrayNumScientific()
    {
        // Ascending list of stored scientific ids, one int per model.
        ArrayList<ModelDataDrug> dataArrayList=new ArrayList<>();
        SQLiteDatabase db = dbDrug.getReadableDatabase();
        String sql = " SELECT `"+ getIdScien() + "` FROM  `"+DBDrug.tableNumScientific+"` "
                + "  ORDER BY `"+ getIdScien() + "` ASC  ";
        Cursor cursor = db.rawQuery(sql, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            ModelDataDrug dataDrug =new ModelDataDrug(
                    new ModDaInt(
                            cursor.getInt(cursor.getColumnIndexOrThrow(getIdScien()))
                    )
            );
            dataArrayList.add(dataDrug);
            cursor.moveToNext();
        }
        cursor.close();
        db.close();

        return dataArrayList;
    }
    ////////////////////// end tableNumScientific  table///////////////////////




    ////////////////////// start tableNumProxy table///////////////////////


    /** checkAddNumProxy insert Num proxy to tableNumProxy */
    void checkAddNumProxy(int proxyId)
    {
        // Proxy-id counterpart: stores proxyId once, and only when positive.
        SQLiteDatabase db = dbDrug.getReadableDatabase();

        Cursor cursorOrderId = db.query(DBDrug.tableNumProxy, new String[]{getProxyId()},
                getProxyId() + " = '" + proxyId + "'", null, null, null, null);
        StringBuilder countId=new StringBuilder();
        while (cursorOrderId.moveToNext())
        {
            countId.append(cursorOrderId.getString (cursorOrderId.getColumnIndexOrThrow(getProxyId())));

        }
        cursorOrderId.close();
        db.close();

        // A positive proxyId not already stored is added; anything else is skipped silently.
        if (proxyId >0 && !(CheckAllApp.retSetNumber(countId.toString()) == proxyId))
        {
            // Add NumProxy
            addNumProxy(proxyId);
        }

    }
    /** addNumProxy private */
    private void addNumProxy(int proxyId){

        // Only called after checkAddNumProxy's lookup.
        SQLiteDatabase db = dbDrug.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(getProxyId(), proxyId);
        // Insert it into the database.
        db.insert(DBDrug.tableNumProxy, null, values);

    }
    /** delete tableNumProxy by ID id */
    void deleteNumProxyId(int id) {
        // Deletes all tableNumProxy rows that equal the argument.
        SQLiteDatabase db = dbDrug.getWritableDatabase();
        // Delete By ID.
        db.delete(DBDrug.tableNumProxy, getProxyId() + " =? ", new String[]{String.valueOf(id)});
        db.close();
    }

    /** set row count tableNumProxy */
    int setRowNumProxy()
    {
        // Count of stored proxy ids.
        SQLiteDatabase db = dbDrug.getReadableDatabase();
        String countQuery = " SELECT `"+getProxyId()+"` FROM  `"+DBDrug.tableNumProxy +"` "  +
                "  ORDER BY `"+ getProxyId() + "` ASC  ";
        Cursor cursor = db.rawQuery(countQuery, null);
        int rowCount = cursor.getCount();
        cursor.close();
        db.close();

        return rowCount;
    }

    /** return list id tableNumProxy */
    ArrayList<ModelDataDrug> setArrayNumProxy()
    {
        // Ascending list of stored proxy ids, each in a one-int model.
        ArrayList<ModelDataDrug> dataArrayList=new ArrayList<>();
        SQLiteDatabase db = dbDrug.getReadableDatabase();
        String sql = " SELECT `"+ getProxyId() + "` FROM  `"+DBDrug.tableNumProxy+"` "
                + "  ORDER BY `"+ getProxyId() + "` ASC  ";
        Cursor cursor = db.rawQuery(sql, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            ModelDataDrug dataDrug =new ModelDataDrug(
                    new ModDaInt(
                            cursor.getInt(cursor.getColumnIndexOrThrow(getProxyId()))
                    )
            );
            dataArrayList.add(dataDrug);
            cursor.moveToNext();
        }
        cursor.close();
        db.close();

        return dataArrayList;
    }

    ////////////////////// end tableNumProxy  table///////////////////////



    ////////////////////// start tableNumCompany table///////////////////////


    /** checkAddNumCompany insert Num company to tableNumCompany */
    void checkAddNumCompany(int idproduct)
    {

        // Company-id counterpart: stores idproduct once, and only when positive.
        SQLiteDatabase db = dbDrug.getReadableDatabase();

        Cursor cursorOrderId = db.query(DBDrug.tableNumCompany, new String[]{getIdproduct()},
                getIdproduct() + " = '" + idproduct + "'", null, null, null, null);
        StringBuilder countId=new StringBuilder();
        while (cursorOrderId.moveToNext())
        {
            countId.append(cursorOrderId.getString (cursorOrderId.getColumnIndexOrThrow(getIdproduct())));

        }
        cursorOrderId.close();
        db.close();

        // Adds idproduct only if it is above zero and the lookup did not find it.
        if (idproduct >0 && !(CheckAllApp.retSetNumber(countId.toString()) == idproduct))
        {
            // Add NumCompany
            addNumCompany(idproduct);
        }

    }
    /** addNumCompany private */
    private void addNumCompany(int idproduct){

        // Reached only through checkAddNumCompany.
        SQLiteDatabase db = dbDrug.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(getIdproduct(), idproduct);
        // Insert it into the database.
        db.insert(DBDrug.tableNumCompany, null, values);

    }
    /** delete NumCompany  by ID id */
    void deleteNumCompanyId(int id) {
        // Deletes every tableNumCompany row matching the id.
        SQLiteDatabase db = dbDrug.getWritableDatabase();
        // Delete By ID.
        db.delete(DBDrug.tableNumCompany, getIdproduct() + " =? ", new String[]{String.valueOf(id)});
        db.close();
    }
    /** set row count tableNumCompany */
    int setRowNumCompany()
    {
        // Count of stored company ids.
        SQLiteDatabase db = dbDrug.getReadableDatabase();
        String countQuery = " SELECT `"+getIdproduct()+"` FROM  `"+DBDrug.tableNumCompany +"` "  +
                "  ORDER BY `"+ getIdproduct() + "` ASC  ";
        Cursor cursor = db.rawQuery(countQuery, null);
        int rowCount = cursor.getCount();
        cursor.close();
        db.close();

        return rowCount;
    }

    /** return list id tableNumCompany */
    ArrayList<ModelDataDrug> setArrayNumCompany()
    {
        // Ascending list of stored company ids in one-int models.
        ArrayList<ModelDataDrug> dataArrayList=new ArrayList<>();
        SQLiteDatabase db = dbDrug.getReadableDatabase();
        String sql = " SELECT `"+ getIdproduct() + "` FROM  `"+DBDrug.tableNumCompany+"` "
                + "  ORDER BY `"+ getIdproduct() + "` ASC  ";
        Cursor cursor = db.rawQuery(sql, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            ModelDataDrug dataDrug =new ModelDataDrug(
                    new ModDaInt(
                            cursor.getInt(cursor.getColumnIndexOrThrow(getIdproduct()))
                    )
            );
            dataArrayList.add(dataDrug);
            cursor.moveToNext();
        }
        cursor.close();
        db.close();

        return dataArrayList;
    }

    ////////////////////// end tableNumCompany  table///////////////////////


    //pick the update type when the screen id exists, else the add type
    private String checkAddOrUpData(int screenId, String addNew, String updateDrug) {
        // Every insert and update here calls this with the caller's id and a pair of labels, so
        // the choice depends only on the id's sign.
        String result;
        // Any id above zero selects the update label; zero and negatives select the add label, so
        // ids 57 and 1 give the update label while 0 and -1 give the add label.
        if (screenId>0){
            result=updateDrug;
        }else {
            result=addNew;
        }
        return result;
    }


}
