/*
 * Keeps one local SQLite database with four reference tables (drugs, scientific names, proxies,
 * companies) and a user table, and offers inserts, updates by id, insert-if-absent and upsert
 * helpers, and joined read queries that copy rows into model objects. The nested DBInfo owns the
 * schema and every table and column name, and the outer class holds one DBInfo. Almost every
 * method opens a handle from that helper, runs one statement or query, copies the results out and
 * closes the handle. A drug row points at the other three tables by id, and the joined readers
 * return a drug only when all its referenced ids match. Several readers compare parsed reference
 * ids with 10, and each method decides whether that blanks text or drops the row.
 */
package net.telvivik.pharmadirectory;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;
import net.telvivik.pharmadirectory.mytext.ConfidText;

/**
 * Every instance builds its own DBInfo, but all of them open the same named database file. Each
 * insert or update runs as its own autocommitted statement, so a change made through one instance
 * is visible to the others once the call returns.
 */
public class DBtestmy {

    /**
     * Every method uses this helper. SQLiteOpenHelper caches one database object and hands it out
     * for both readable and writable requests, so a close() in one method also ends a handle that
     * an enclosing method got from the same helper. The upsert methods therefore finish all their
     * reading before they delegate.
     */
    final DBInfo dbtestInfo;
    /**
     * Only builds the helper. No file is opened or created until the first getReadableDatabase or
     * getWritableDatabase call, and DBInfo.onCreate runs at that point if the file does not exist
     * yet.
     */
    public DBtestmy(Context context)
    {
        dbtestInfo = new DBInfo(context);
    }

    /**
     * This getter and the ones after it return schema identifiers from DBInfo, not stored row
     * data. For example, getId yields the column name id and never a drug's id value. DBInfo's
     * constants are private, so outside classes can reach them only through these getters.
     */
    public String getId() {
        return DBInfo.id;
    }
    /**
     * Name of the user table. getContactCheckUser reads only the first row it returns, and the
     * update methods match on the UserId column.
     */
    public String getTabletUser() {
        return DBInfo.tabletUser;
    }
    /**
     * Key column that updateUser, updateUserRole and updateUserProxyRole match with a UserId = ?
     * clause. No update ever writes to it.
     */
    public String getUserId() {
        return DBInfo.UserId;
    }
    public String getUserAuthId() {
        return DBInfo.UserAuthId;
    }
    public String getFiresUserName() {
        return DBInfo.FiresUserName;
    }
    public String getLastUserName() {
        return DBInfo.LastUserName;
    }
    public String getEmailUser() {
        return DBInfo.EmailUser;
    }
    public String getPhoneUser() {
        return DBInfo.phoneUser;
    }
    /**
     * Returns only the column name. addUserInsert and updateUser store the value exactly as the
     * caller passes it.
     */
    public String getPassword() {
        return DBInfo.password;
    }
    public String getDateBirth() {
        return DBInfo.DateBirth;
    }
    public String getQualification() {
        return DBInfo.Qualification;
    }
    public String getResidence() {
        return DBInfo.Residence;
    }
    public String getYourCountry() {
        return DBInfo.YourCountry;
    }
    public String getProvince() {
        return DBInfo.Province;
    }
    public String getFunction() {
        return DBInfo.Function;
    }
    public String getGender() {
        return DBInfo.gender;
    }
    /**
     * Declared as text in the schema, yet getContactCheckUser reads it with getInt. SQLite
     * converts numeric text such as "12" to 12, and text that is not numeric to 0.
     */
    public String getProxyUserId() {
        return DBInfo.ProxyUserId;
    }
    public String getImgUser() {
        return DBInfo.ImgUser;
    }
    public String getAboutUser() {
        return DBInfo.AboutUser;
    }
    public String getDateUser() {
        return DBInfo.DateUser;
    }
    public String getTimeUser() {
        return DBInfo.TimeUser;
    }
    public String getRole() {
        return DBInfo.role;
    }
    public String getEmailPhonEnabled() {
        return DBInfo.emailPhonEnabled;
    }
    public String getRoleProxy() {
        return DBInfo.roleProxy;
    }
    public String getBranchProxyID() {
        return DBInfo.BranchProxyID;
    }
    public String getBranchProxyName() {
        return DBInfo.BranchProxyName;
    }
    public String getFunctionProxyId() {
        return DBInfo.FunctionProxyId;
    }
    public String getFunctionProxyName() {
        return DBInfo.FunctionProxyName;
    }

    /**
     * addUserInsert and updateUser both fill this column with ConfidText.getSaevUserYes() on every
     * write, whatever the caller passes.
     */
    public String getSaevDataUser() {
        return DBInfo.saevDataUser;
    }

    /**
     * Returns the database file name that DBInfo passes to SQLiteOpenHelper, not a table name.
     */
    public String getDataBaseBuild() {
        return DBInfo.dataBaseAllDrug;
    }
    /**
     * These table names feed the joined queries, which alias them as dy or dr for drugs, sc for
     * scientific, yp for proxy, and pr or comp for company.
     */
    public String getTabletDrug() {
        return DBInfo.tabletDrug;
    }
    public String getTabletScientific() {
        return DBInfo.tabletScientific;
    }
    public String getTabletProxy() {
        return DBInfo.tabletProxy;
    }
    public String getTabletCompany() {
        return DBInfo.tabletCompany;
    }

    /**
     * Drug columns. scientificDrugId, proxyDrugId and prodCompDrugId hold the ids that the joins
     * compare with idScien, Proxy_id and idproduct.
     */
    public String getDrugName_en() {
        return DBInfo.drugName_en;
    }
    public String getDrugName_ar() {
        return DBInfo.drugName_ar;
    }
    public String getScientificDrugId() {
        return DBInfo.scientificDrugId;
    }
    public String getProxyDrugId() {
        return DBInfo.proxyDrugId;
    }
    public String getProdCompDrugId() {
        return DBInfo.prodCompDrugId;
    }
    public String getPack() {
        return DBInfo.pack;
    }
    public String getUnit() {
        return DBInfo.unit;
    }
    /**
     * cashBonus, yupBonus, price and spare1 form the price group. updatePriceDrug,
     * updateCheckPriceDrug and getCheckPriceDrug always handle these four columns together.
     */
    public String getCashBonus() {
        return DBInfo.cashBonus;
    }
    public String getYupBonus() {
        return DBInfo.yupBonus;
    }
    public String getPrice() {
        return DBInfo.price;
    }
    /**
     * spare1 belongs with the price group, while spare2 and spare3 travel with the descriptive
     * drug fields in the update methods.
     */
    public String getSpare1() {
        return DBInfo.spare1;
    }
    public String getSpare2() {
        return DBInfo.spare2;
    }
    public String getSpare3() {
        return DBInfo.spare3;
    }


    /**
     * Key column of the scientific table. updateCheckScientific, the scientific upserts and the
     * WHERE clause of the getScientificName family all match on it.
     */
    public String getIdScien() {
        return DBInfo.idScien;
    }
    public String getTheUse_en() {
        return DBInfo.theUse_en;
    }
    public String getScientificName_en() {
        return DBInfo.scientificName_en;
    }
    public String getScientificName_ar() {
        return DBInfo.scientificName_ar;
    }
    public String getTheUse_ar() {
        return DBInfo.theUse_ar;
    }

    /**
     * Key column of the proxy table. updateCheckProxy and both proxy insert helpers match on it.
     */
    public String getProxyId() {
        return DBInfo.Proxy_id;
    }
    public String getProxyNameAr() {
        return DBInfo.proxyName_ar;
    }
    public String getProxyNameEn() {
        return DBInfo.proxyName_en;
    }
    /**
     * Short names and addresses are stored and updated, but the joined readers never copy them
     * into their results. Only readDataBaseDownProy returns them.
     */
    public String getShortProxyNameAr() {
        return DBInfo.shortProxyName_ar;
    }
    public String getShortProxyNameEn() {
        return DBInfo.shortProxyName_en;
    }
    public String getProxyAddressAr() {
        return DBInfo.proxyAddress_ar;
    }
    public String getProxyAddressEn() {
        return DBInfo.proxyAddress_en;
    }


    /**
     * Key column of the company table. updateCheckCompany and the company upserts match on it, and
     * getDetailsNameCompany filters on it.
     */
    public String getIdproduct() {
        return DBInfo.idproduct;
    }
    public String getCompanyName_en() {
        return DBInfo.companyName_en;
    }
    public String getCompanyName_ar() {
        return DBInfo.companyName_ar;
    }
    public String getCountry_en() {
        return DBInfo.country_en;
    }
    public String getCountry_ar() {
        return DBInfo.country_ar;
    }


    /**
     * Writes the four price fields of every drug row whose id equals the argument. The caller
     * supplies the handle and keeps ownership of it; this method never closes it, so it can run
     * many times on one open database. A missing id changes nothing and raises no error. Since the
     * table has no unique key, every row that shares the id is updated. The count returned by
     * update is discarded.
     */
    public void updatePriceDrug(String id, String price, String cashBonus, String yupBonus, String spare1, SQLiteDatabase db){

        ContentValues cv = new ContentValues();
        cv.put(DBInfo.price, price);
        cv.put(DBInfo.cashBonus, cashBonus);
        cv.put(DBInfo.yupBonus, yupBonus);
        cv.put(DBInfo.spare1, spare1);
        db.update(DBInfo.tabletDrug, cv, "id = ? ", new String[]{id});
    }
    /**
     * Overwrites the names, the three reference ids, pack, unit, spare2 and spare3 of drug rows
     * with this id. It leaves price, cashBonus, yupBonus and spare1 untouched. It opens and closes
     * its own handle, which also ends any handle the caller got from the same helper.
     */
    public void updateCheckDrug(String id, String drugName_en, String drugName_ar, String scientificDrugId, String proxyDrugId, String prodCompDrugId, String pack,
                                String unit, String spare2, String spare3){

        // getReadableDatabase serves the write here. SQLiteOpenHelper normally returns a writable
        // database from it, and gives a read-only one only when the file cannot be opened for
        // writing.
        SQLiteDatabase db = dbtestInfo.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(DBInfo.drugName_en, drugName_en);
        cv.put(DBInfo.drugName_ar, drugName_ar);
        cv.put(DBInfo.scientificDrugId, scientificDrugId);
        cv.put(DBInfo.proxyDrugId, proxyDrugId);
        cv.put(DBInfo.prodCompDrugId, prodCompDrugId);
        cv.put(DBInfo.pack, pack);
        cv.put(DBInfo.unit, unit);
        cv.put(DBInfo.spare2, spare2);
        cv.put(DBInfo.spare3, spare3);
        db.update(DBInfo.tabletDrug, cv, "id = ? ", new String[]{id});
        db.close();

    }
    /**
     * Like updateCheckDrug, but also leaves spare2 out. Only the names, the three reference ids,
     * pack, unit and spare3 change, while stored price, bonuses, spare1 and spare2 are kept.
     * searchInsertOrUpdateDrugNotPriceId calls it for ids that already exist.
     */
    public void updateCheckDrugNotUpPriceBons(String id, String drugName_en, String drugName_ar, String scientificDrugId, String proxyDrugId, String prodCompDrugId, String pack,
                                              String unit, String spare3){

        SQLiteDatabase db = dbtestInfo.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(DBInfo.drugName_en, drugName_en);
        cv.put(DBInfo.drugName_ar, drugName_ar);
        cv.put(DBInfo.scientificDrugId, scientificDrugId);
        cv.put(DBInfo.proxyDrugId, proxyDrugId);
        cv.put(DBInfo.prodCompDrugId, prodCompDrugId);
        cv.put(DBInfo.pack, pack);
        cv.put(DBInfo.unit, unit);
        cv.put(DBInfo.spare3, spare3);
        db.update(DBInfo.tabletDrug, cv, "id = ? ", new String[]{id});
        db.close();

    }

    /**
     * Rewrites every non-key drug column in a single update statement. The descriptive group and
     * the price group change together, or neither does if the statement fails.
     */
    public void updateCheckDrugAll(String id, String drugName_en, String drugName_ar, String scientificDrugId, String proxyDrugId, String prodCompDrugId, String pack,
                                   String unit, String price, String cashBonus, String yupBonus, String spare1, String spare2, String spare3){

        SQLiteDatabase db = dbtestInfo.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(DBInfo.drugName_en, drugName_en);
        cv.put(DBInfo.drugName_ar, drugName_ar);
        cv.put(DBInfo.scientificDrugId, scientificDrugId);
        cv.put(DBInfo.proxyDrugId, proxyDrugId);
        cv.put(DBInfo.prodCompDrugId, prodCompDrugId);
        cv.put(DBInfo.pack, pack);
        cv.put(DBInfo.unit, unit);
        cv.put(DBInfo.price, price);
        cv.put(DBInfo.cashBonus, cashBonus);
        cv.put(DBInfo.yupBonus, yupBonus);
        cv.put(DBInfo.spare1, spare1);
        cv.put(DBInfo.spare2, spare2);
        cv.put(DBInfo.spare3, spare3);
        db.update(DBInfo.tabletDrug, cv, "id = ? ", new String[]{id});
        db.close();
    }
    /**
     * Writes the same four columns as updatePriceDrug. This one opens and closes its own handle,
     * whereas updatePriceDrug works on a handle the caller passes in and leaves it open.
     */
    public void updateCheckPriceDrug(String id, String price, String cashBonus, String yupBonus, String spare1){

        SQLiteDatabase db = dbtestInfo.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(DBInfo.price, price);
        cv.put(DBInfo.cashBonus, cashBonus);
        cv.put(DBInfo.yupBonus, yupBonus);
        cv.put(DBInfo.spare1, spare1);
        db.update(DBInfo.tabletDrug, cv, "id = ? ", new String[]{id});
        db.close();
    }


    /**
     * Changes both names and both uses of scientific rows whose idScien equals id. The key itself
     * is never rewritten, so a row cannot be moved to another id here.
     */
    public void updateCheckScientific(String id, String scientificName_en, String scientificName_ar, String theUse_en, String theUse_ar){

        SQLiteDatabase db = dbtestInfo.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(DBInfo.scientificName_en, scientificName_en);
        cv.put(DBInfo.scientificName_ar, scientificName_ar);
        cv.put(DBInfo.theUse_en, theUse_en);
        cv.put(DBInfo.theUse_ar, theUse_ar);
        db.update(DBInfo.tabletScientific, cv, "idScien = ? ", new String[]{id});
        db.close();
    }

    /**
     * The id arrives as item and is used only in the Proxy_id = ? match, never written. With no
     * matching row, nothing is inserted; searchInsertUpdateProxyId covers the insert case.
     */
    public void updateCheckProxy(String item, String proxyName_ar, String proxyName_en, String shortProxyName_ar, String shortProxyName_en, String proxyAddress_ar,
                                 String proxyAddress_en){

        SQLiteDatabase db = dbtestInfo.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(DBInfo.proxyName_ar, proxyName_ar);
        cv.put(DBInfo.proxyName_en, proxyName_en);
        cv.put(DBInfo.shortProxyName_ar, shortProxyName_ar);
        cv.put(DBInfo.shortProxyName_en, shortProxyName_en);
        cv.put(DBInfo.proxyAddress_ar, proxyAddress_ar);
        cv.put(DBInfo.proxyAddress_en, proxyAddress_en);
        db.update(DBInfo.tabletProxy, cv, "Proxy_id = ? ", new String[]{item});
        db.close();
    }

    /**
     * Updates names and countries of company rows whose idproduct equals the argument. With no
     * match nothing is written, and no row is added.
     */
    public void updateCheckCompany(String idproduct, String companyName_en, String companyName_ar, String country_en, String country_ar){

        SQLiteDatabase db = dbtestInfo.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(DBInfo.companyName_en, companyName_en);
        cv.put(DBInfo.companyName_ar, companyName_ar);
        cv.put(DBInfo.country_en, country_en);
        cv.put(DBInfo.country_ar, country_ar);
        db.update(DBInfo.tabletCompany, cv, "idproduct = ? ", new String[]{idproduct});
        db.close();
    }


    /**
     * Returns an open cursor over all drug rows with every column, with no filter and no ORDER BY,
     * so rows come in SQLite's scan order. The cursor and the passed-in database both belong to
     * the caller, who must close them.
     */
    public Cursor readDataBaseDrug(SQLiteDatabase db){

        String [] columns = {DBInfo.id, DBInfo.drugName_en, DBInfo.drugName_ar, DBInfo.scientificDrugId, DBInfo.proxyDrugId, DBInfo.prodCompDrugId,
                DBInfo.pack, DBInfo.unit, DBInfo.price, DBInfo.cashBonus, DBInfo.yupBonus, DBInfo.spare1, DBInfo.spare2, DBInfo.spare3};
        Cursor cursor = db.query(DBInfo.tabletDrug, columns, null, null, null,null,null);
        return cursor;
    }
    /**
     * Same pattern for the scientific table: all rows, all five columns, unsorted. The caller
     * closes the cursor.
     */
    public Cursor readDataScientific(SQLiteDatabase db){

        String [] columns = {DBInfo.idScien, DBInfo.scientificName_en, DBInfo.scientificName_ar, DBInfo.theUse_en, DBInfo.theUse_ar};
        Cursor cursor = db.query(DBInfo.tabletScientific, columns, null, null, null,null,null);
        return cursor;
    }
    /**
     * Same pattern for the company table: all rows, unsorted, with id, both names and both
     * countries.
     */
    public Cursor readDataCompany(SQLiteDatabase db){

        String [] columns = {DBInfo.idproduct, DBInfo.companyName_en, DBInfo.companyName_ar, DBInfo.country_en, DBInfo.country_ar};
        Cursor cursor = db.query(DBInfo.tabletCompany, columns, null, null, null,null,null);
        return cursor;
    }
    /**
     * Same pattern for the proxy table. It includes the short names and addresses that no joined
     * reader copies out.
     */
    public Cursor readDataBaseDownProy(SQLiteDatabase db){

        String [] columns = {DBInfo.Proxy_id, DBInfo.proxyName_ar, DBInfo.proxyName_en, DBInfo.shortProxyName_ar, DBInfo.shortProxyName_en,
                DBInfo.proxyAddress_ar, DBInfo.proxyAddress_en};
        Cursor cursor = db.query(DBInfo.tabletProxy, columns, null, null, null,null,null);
        return cursor;
    }






    /**
     * Insert-if-absent for proxies. It queries rows with Proxy_id = item, joins every matching id
     * into one string, and inserts only when that string differs from item. Existing rows are
     * never updated here, unlike in searchInsertUpdateProxyId.
     */
    public void searchAddProxyId(String item,String proxyName_ar,String proxyName_en, String shortProxyName_ar, String shortProxyName_en,
                                 String proxyAddress_ar, String proxyAddress_en){
        SQLiteDatabase db = dbtestInfo.getReadableDatabase();
        String [] columns = {DBInfo.Proxy_id};
        // String.valueOf returns a String argument unchanged but turns null into the text null. A
        // null item therefore searches for that literal, and because "".equals(null) is false, the
        // method then inserts a row with a null Proxy_id.
        Cursor cursor = db.query(DBInfo.tabletProxy, columns, DBInfo.Proxy_id + " = ?" , new String[]{String.valueOf(item)},null,null,null);
        // Worked case for item "7": no match leaves "" and leads to an insert, and one match gives
        // "7" and no insert. Two stored rows with id 7 give "77", which differs from "7", so a
        // further row is inserted.
        StringBuffer buffer = new StringBuffer();
        while (cursor.moveToNext()){

            String idPr = cursor.getString(cursor.getColumnIndex(DBInfo.Proxy_id));
            buffer.append(idPr);
        }
        // The read handle is still open here. addProxyId gets the same cached handle from the
        // helper and closes it when it finishes.
        cursor.close();
        String id = buffer.toString();
        if(!id.equals(item))
        {
            addProxyId(item, proxyName_ar , proxyName_en, shortProxyName_ar, shortProxyName_en,
                    proxyAddress_ar, proxyAddress_en);
        }
    }

    /**
     * Upsert for proxies, using the same id probe as searchAddProxyId. An exact single match goes
     * to updateCheckProxy. Anything else, including no match, goes to addProxyId, which inserts
     * all seven fields.
     */
    public void searchInsertUpdateProxyId(String item,String proxyName_ar,String proxyName_en, String shortProxyName_ar, String shortProxyName_en,
                                          String proxyAddress_ar, String proxyAddress_en){
        SQLiteDatabase db = dbtestInfo.getReadableDatabase();
        String [] columns = {DBInfo.Proxy_id};
        Cursor cursor = db.query(DBInfo.tabletProxy, columns, DBInfo.Proxy_id + " = ?" , new String[]{String.valueOf(item)},null,null,null);
        StringBuffer buffer = new StringBuffer();
        while (cursor.moveToNext()){

            String idPr = cursor.getString(cursor.getColumnIndex(DBInfo.Proxy_id));
            buffer.append(idPr);
        }
        cursor.close();
        // The probe handle is closed before branching. Whichever method runs next opens and closes
        // its own handle through the helper.
        db.close();
        if(buffer.toString().equals(item))
        {
            updateCheckProxy(item, proxyName_ar , proxyName_en, shortProxyName_ar, shortProxyName_en,
                    proxyAddress_ar, proxyAddress_en);

        }else {
            addProxyId(item, proxyName_ar , proxyName_en, shortProxyName_ar, shortProxyName_en,
                    proxyAddress_ar, proxyAddress_en);
        }
    }
    /**
     * Plain insert of the caller's id and six text fields. The table has no key constraint, so
     * only the callers' probe keeps ids distinct. The row id that insert returns, or -1 on
     * failure, is not checked.
     */
    private void addProxyId(String proxy_id, String proxyName_ar , String proxyName_en, String shortProxyName_ar, String shortProxyName_en,
                                String proxyAddress_ar, String proxyAddress_en) {
        SQLiteDatabase db = dbtestInfo.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(DBInfo.Proxy_id, proxy_id);
        cv.put(DBInfo.proxyName_ar, proxyName_ar);
        cv.put(DBInfo.proxyName_en, proxyName_en);
        cv.put(DBInfo.shortProxyName_ar, shortProxyName_ar);
        cv.put(DBInfo.shortProxyName_en, shortProxyName_en);
        cv.put(DBInfo.proxyAddress_ar, proxyAddress_ar);
        cv.put(DBInfo.proxyAddress_en, proxyAddress_en);
        db.insert(DBInfo.tabletProxy, null, cv);
        db.close();
    }




    /**
     * Insert-if-absent for a drug. A drug that already exists is left untouched, prices included,
     * and a missing one is inserted with all fourteen fields. The presence test is the same
     * exact-string rule as the proxy probe.
     */
    public void searchDrugTestId(String id, String drugName_en, String drugName_ar, String scientificDrugId, String proxyDrugId, String prodCompDrugId, String pack,
                                 String unit, String price, String cashBonus, String yupBonus, String spare1, String spare2, String spare3 ){
        SQLiteDatabase db = dbtestInfo.getReadableDatabase();
        String [] columns = {DBInfo.id};
        // id is an INTEGER column, and a bound text argument gets its numeric affinity in the
        // comparison, so "12" matches 12. getString then returns "12". An argument of "012" also
        // matches, but the buffer "12" differs from it, so a second row is inserted.
        Cursor cursor = db.query(DBInfo.tabletDrug, columns, DBInfo.id + " = ?" , new String[]{String.valueOf(id)},null,null,null);
        StringBuffer buffer = new StringBuffer();
        while (cursor.moveToNext()){

            String idPr = cursor.getString(cursor.getColumnIndex(DBInfo.id));
            buffer.append(idPr);
        }
        cursor.close();
        // Delegates only on a miss. The cursor is already closed, and the delegate's close() also
        // ends the handle this method opened.
        if(!buffer.toString().equals(id)){
            searchDrugAndInsertId(id, drugName_en, drugName_ar, scientificDrugId, proxyDrugId, prodCompDrugId, pack, unit, price, cashBonus,
                    yupBonus, spare1, spare2, spare3);
        }
    }


    /**
     * Upsert for drugs that treats prices differently for new and existing ids. A new id is
     * inserted with every field, including price, bonuses and spares. An existing id goes through
     * updateCheckDrugNotUpPriceBons, so the price, cashBonus, yupBonus, spare1 and spare2
     * arguments are ignored for it.
     */
    public void searchInsertOrUpdateDrugNotPriceId(String id, String drugName_en, String drugName_ar, String scientificDrugId, String proxyDrugId, String prodCompDrugId, String pack,
                                                   String unit, String price, String cashBonus, String yupBonus, String spare1, String spare2, String spare3 ){

        SQLiteDatabase db = dbtestInfo.getReadableDatabase();
        String [] columns = {DBInfo.id};
        Cursor cursor = db.query(DBInfo.tabletDrug, columns, DBInfo.id + " = ?" , new String[]{String.valueOf(id)},null,null,null);
        StringBuffer buffer = new StringBuffer();
        while (cursor.moveToNext()){

            String idPr = cursor.getString(cursor.getColumnIndex(DBInfo.id));
            buffer.append(idPr);
        }
        cursor.close();
        // The probe handle is closed before either branch, because both delegates open and close
        // their own handle through the shared helper.
        db.close();
        if(buffer.toString().equals(id))
        {
            updateCheckDrugNotUpPriceBons(id, drugName_en, drugName_ar, scientificDrugId, proxyDrugId, prodCompDrugId, pack, unit, spare3);

        }else {
            searchDrugAndInsertId(id, drugName_en, drugName_ar, scientificDrugId, proxyDrugId, prodCompDrugId, pack, unit, price, cashBonus,
                    yupBonus, spare1, spare2, spare3);
        }
    }
    /**
     * Performs no search; it inserts one drug row with the given id and all fourteen fields. Its
     * callers probe for the id first. Duplicates are not rejected here.
     */
    private void searchDrugAndInsertId(String id, String drugName_en, String drugName_ar, String scientificDrugId, String proxyDrugId, String prodCompDrugId, String pack,
                                       String unit, String price, String cashBonus, String yupBonus, String spare1, String spare2, String spare3 ){

        SQLiteDatabase db = dbtestInfo.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(DBInfo.id, id);
        cv.put(DBInfo.drugName_en, drugName_en);
        cv.put(DBInfo.drugName_ar, drugName_ar);
        cv.put(DBInfo.scientificDrugId, scientificDrugId);
        cv.put(DBInfo.proxyDrugId, proxyDrugId);
        cv.put(DBInfo.prodCompDrugId, prodCompDrugId);
        cv.put(DBInfo.pack, pack);
        cv.put(DBInfo.unit, unit);
        cv.put(DBInfo.price, price);
        cv.put(DBInfo.cashBonus, cashBonus);
        cv.put(DBInfo.yupBonus, yupBonus);
        cv.put(DBInfo.spare1, spare1);
        cv.put(DBInfo.spare2, spare2);
        cv.put(DBInfo.spare3, spare3);
        db.insert(DBInfo.tabletDrug, null, cv);
        db.close();
    }



    /**
     * Insert-if-absent for scientific rows, using the same concatenated-id rule as the drug and
     * proxy probes. An existing idScien keeps its stored names and uses.
     */
    public void searchScientificAndAddId(String idScien, String scientificName_en, String scientificName_ar, String theUse_en, String theUse_ar ){
        SQLiteDatabase db = dbtestInfo.getReadableDatabase();
        String [] columns = {DBInfo.idScien};
        Cursor cursor = db.query(DBInfo.tabletScientific, columns, DBInfo.idScien + " = ?" , new String[]{String.valueOf(idScien)},null,null,null);
        StringBuffer buffer = new StringBuffer();
        while (cursor.moveToNext()){

            String idPr = cursor.getString(cursor.getColumnIndex(DBInfo.idScien));
            buffer.append(idPr);
        }
        cursor.close();
        // The comparison is exact text. A stored 5 read back as "5" matches the argument "5", but
        // not "05" or " 5".
        if(!buffer.toString().equals(idScien)){
            searchScientificAndInsertId(idScien, scientificName_en, scientificName_ar, theUse_en, theUse_ar);
        }
    }


    /**
     * Upsert for scientific rows. A single exact match is rewritten through updateCheckScientific,
     * and otherwise a new row is inserted through searchScientificAndInsertId.
     */
    public void searchInsertOrUpdateScientificId(String idScien, String scientificName_en, String scientificName_ar, String theUse_en, String theUse_ar ){

        SQLiteDatabase db = dbtestInfo.getReadableDatabase();
        String [] columns = {DBInfo.idScien};
        Cursor cursor = db.query(DBInfo.tabletScientific, columns, DBInfo.idScien + " = ?" , new String[]{String.valueOf(idScien)},null,null,null);
        StringBuffer buffer = new StringBuffer();
        while (cursor.moveToNext()){

            String idPr = cursor.getString(cursor.getColumnIndex(DBInfo.idScien));
            buffer.append(idPr);
        }
        cursor.close();
        db.close();
        if(buffer.toString().equals(idScien))
        {
            updateCheckScientific(idScien, scientificName_en, scientificName_ar, theUse_en, theUse_ar);

        }else {
            searchScientificAndInsertId(idScien, scientificName_en, scientificName_ar, theUse_en, theUse_ar);
        }
    }
    /**
     * Plain insert of one company row with the given idproduct. Callers run the id probe first,
     * and nothing here prevents a duplicate.
     */
    private void addSearchCompanyId(String idproduct, String companyName_en, String companyName_ar, String country_en, String country_ar ){

        SQLiteDatabase db = dbtestInfo.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(DBInfo.idproduct, idproduct);
        cv.put(DBInfo.companyName_en, companyName_en);
        cv.put(DBInfo.companyName_ar, companyName_ar);
        cv.put(DBInfo.country_en, country_en);
        cv.put(DBInfo.country_ar, country_ar);
        db.insert(DBInfo.tabletCompany, null, cv);
        db.close();

    }

    /**
     * Insert-if-absent for companies. Stored company rows are never changed here, even if the new
     * names differ.
     */
    public void searchAddCompanyId(String idproduct, String companyName_en, String companyName_ar, String country_en, String country_ar ){
        SQLiteDatabase db = dbtestInfo.getReadableDatabase();
        String [] columns = {DBInfo.idproduct};
        Cursor cursor = db.query(DBInfo.tabletCompany, columns, DBInfo.idproduct + " = ?" , new String[]{String.valueOf(idproduct)},null,null,null);
        StringBuffer buffer = new StringBuffer();
        while (cursor.moveToNext()){

            String idPr = cursor.getString(cursor.getColumnIndex(DBInfo.idproduct));
            buffer.append(idPr);
        }
        cursor.close();
        // Matches the other probes: "" or more than one concatenated id counts as absent and leads
        // to an insert.
        if(!buffer.toString().equals(idproduct))
        {
            addSearchCompanyId( idproduct,  companyName_en,  companyName_ar,  country_en,  country_ar);

        }
    }


    /**
     * Upsert for companies. An exact single match goes to updateCheckCompany, and anything else to
     * addSearchCompanyId.
     */
    public void searchInsertOrUpdateCompanyId(String idproduct, String companyName_en, String companyName_ar, String country_en, String country_ar ){
        SQLiteDatabase db = dbtestInfo.getReadableDatabase();
        String [] columns = {DBInfo.idproduct};
        Cursor cursor = db.query(DBInfo.tabletCompany, columns, DBInfo.idproduct + " = ?" , new String[]{String.valueOf(idproduct)},null,null,null);
        StringBuffer buffer = new StringBuffer();
        while (cursor.moveToNext()){

            String idPr = cursor.getString(cursor.getColumnIndex(DBInfo.idproduct));
            buffer.append(idPr);
        }
        cursor.close();
        db.close();
        if(buffer.toString().equals(idproduct))
        {
            updateCheckCompany(idproduct, companyName_en, companyName_ar, country_en, country_ar);

        }else {
            addSearchCompanyId( idproduct,  companyName_en,  companyName_ar,  country_en,  country_ar);
        }
    }
    /**
     * Plain insert of one scientific row. It is reached from searchScientificAndAddId and
     * searchInsertOrUpdateScientificId only after their id probe misses.
     */
    private void searchScientificAndInsertId(String idScien, String scientificName_en, String scientificName_ar, String theUse_en, String theUse_ar ){

        SQLiteDatabase db = dbtestInfo.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(DBInfo.idScien, idScien);
        cv.put(DBInfo.scientificName_en, scientificName_en);
        cv.put(DBInfo.scientificName_ar, scientificName_ar);
        cv.put(DBInfo.theUse_en, theUse_en);
        cv.put(DBInfo.theUse_ar, theUse_ar);
        db.insert(DBInfo.tabletScientific, null, cv);
        db.close();
    }

    /**
     * Lists every drug whose scientific id equals item, with the price and bonus fields, joined to
     * its scientific, proxy and company rows and sorted by drug id. A row whose parsed scientific
     * or proxy id is 10 is dropped. A company id of 10 keeps the row but empties the company text.
     * Since the filter matches the scientific id, passing item "10" always yields an empty list.
     */
    public ArrayList getScientificNameYemenRole(String item){
        ArrayList<ContactUser> arrtu = new ArrayList<ContactUser>();

        SQLiteDatabase db = dbtestInfo.getReadableDatabase();

        // Three inner joins share a single ON clause after the last join, and SQLite applies all
        // three equalities there. A drug missing any referenced row is left out. Column names
        // differ across the four tables, so each getColumnIndex lookup on SELECT * resolves to one
        // column.
        String que = " SELECT * FROM " + " `" + DBInfo.tabletDrug + "` dy" +

                " INNER JOIN `" + DBInfo.tabletScientific + "` sc " +
                " INNER JOIN `" + DBInfo.tabletProxy + "` yp" +
                " INNER JOIN `" + DBInfo.tabletCompany + "` pr " +

                //================Join
                " ON dy." + DBInfo.scientificDrugId + " = sc." + DBInfo.idScien + " " +
                " AND dy." + DBInfo.proxyDrugId + " = yp." + DBInfo.Proxy_id + " AND dy." + DBInfo.prodCompDrugId +
                " = pr." + DBInfo.idproduct + " " +

                " WHERE  sc." + DBInfo.idScien + " = ?" +
                "  ORDER BY dy." + DBInfo.id + " ASC ";

        // item is bound rather than concatenated, and numeric text such as "5" matches the INTEGER
        // idScien through column affinity.
        Cursor cursor = db.rawQuery(que, new String[]{String.valueOf(item)});

        // On an empty result moveToFirst leaves the cursor after the last row. The loop then never
        // runs and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            String id = cursor.getString(cursor.getColumnIndex(DBInfo.id));
            String drugname_en = cursor.getString(cursor.getColumnIndex(DBInfo.drugName_en));
            String drugname_ar = cursor.getString(cursor.getColumnIndex(DBInfo.drugName_ar));
            String pack = cursor.getString(cursor.getColumnIndex(DBInfo.pack));
            String unit = cursor.getString(cursor.getColumnIndex(DBInfo.unit));
            String price = cursor.getString(cursor.getColumnIndex(DBInfo.price));
            String cashBonus = cursor.getString(cursor.getColumnIndex(DBInfo.cashBonus));
            String yupBonus = cursor.getString(cursor.getColumnIndex(DBInfo.yupBonus));
            String spare1 = cursor.getString(cursor.getColumnIndex(DBInfo.spare1));

            String idscien = cursor.getString(cursor.getColumnIndex(DBInfo.idScien));
            String scientificname_en = cursor.getString(cursor.getColumnIndex(DBInfo.scientificName_en));
            String scientificname_ar = cursor.getString(cursor.getColumnIndex(DBInfo.scientificName_ar));
            String theuse_en = cursor.getString(cursor.getColumnIndex(DBInfo.theUse_en));
            String theuse_ar = cursor.getString(cursor.getColumnIndex(DBInfo.theUse_ar));

            String Proxy_id = cursor.getString(cursor.getColumnIndex(DBInfo.Proxy_id));
            String proxyName_ar = cursor.getString(cursor.getColumnIndex(DBInfo.proxyName_ar));
            String proxyName_en = cursor.getString(cursor.getColumnIndex(DBInfo.proxyName_en));

            String idproduct = cursor.getString(cursor.getColumnIndex(DBInfo.idproduct));
            String companyName_en = cursor.getString(cursor.getColumnIndex(DBInfo.companyName_en));
            String companyName_ar = cursor.getString(cursor.getColumnIndex(DBInfo.companyName_ar));
            String country_en = cursor.getString(cursor.getColumnIndex(DBInfo.country_en));
            String country_ar = cursor.getString(cursor.getColumnIndex(DBInfo.country_ar));


            // id 10 marks an empty entry: its names are blanked or the row is skipped
            int idcom = Integer.parseInt(idproduct);
            if (idcom == 10) {
                companyName_en = "";
                companyName_ar = "";
                country_en = "";
                country_ar = "";

            }

            // Integer.parseInt throws NumberFormatException for null or non-numeric text. Every
            // joined row must carry numeric scientific, proxy and company ids, or the whole call
            // fails and the cursor and database stay open.
            int idscientific = Integer.parseInt(idscien);
            int proxyId = Integer.parseInt(Proxy_id);
            // The then-branch is empty: a row matching either test adds nothing. Only the else
            // branch builds an entry.
            if(idscientific == 10||proxyId == 10 ){
            }else {

                // ContactUser takes twenty-two values in drug, scientific, proxy, company order.
                // Proxy short names and addresses are not among them.
                ContactUser contactUser = new ContactUser(id, drugname_en, drugname_ar, pack, unit, price, cashBonus, yupBonus, spare1,
                        idscien, scientificname_en, scientificname_ar, theuse_en, theuse_ar, Proxy_id, proxyName_ar, proxyName_en,
                        idproduct, companyName_en, companyName_ar, country_en, country_ar);
                arrtu.add(contactUser);
            }
            cursor.moveToNext();
        }
        cursor.close();
        db.close();

        return arrtu;
    }

    /**
     * Same query, sort and row dropping as getScientificNameYemenRole. The difference is that
     * price, cashBonus and yupBonus are never read and reach ContactUser as empty strings.
     */
    public ArrayList getScientificNameYemen(String item){
        ArrayList<ContactUser> arrtu = new ArrayList<ContactUser>();

        SQLiteDatabase db = dbtestInfo.getReadableDatabase();

        String que = " SELECT * FROM " + " `" + DBInfo.tabletDrug + "` dy" +

                " INNER JOIN `" + DBInfo.tabletScientific + "` sc " +
                " INNER JOIN `" + DBInfo.tabletProxy + "` yp" +
                " INNER JOIN `" + DBInfo.tabletCompany + "` pr " +

                //================Join
                " ON dy." + DBInfo.scientificDrugId + " = sc." + DBInfo.idScien + " " +
                " AND dy." + DBInfo.proxyDrugId + " = yp." + DBInfo.Proxy_id + " AND dy." + DBInfo.prodCompDrugId +
                " = pr." + DBInfo.idproduct + " " +

                " WHERE  sc." + DBInfo.idScien + " = ?" +
                "  ORDER BY dy." + DBInfo.id + " ASC ";

        Cursor cursor = db.rawQuery(que, new String[]{String.valueOf(item)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            String id = cursor.getString(cursor.getColumnIndex(DBInfo.id));
            String drugname_en = cursor.getString(cursor.getColumnIndex(DBInfo.drugName_en));
            String drugname_ar = cursor.getString(cursor.getColumnIndex(DBInfo.drugName_ar));
            String pack = cursor.getString(cursor.getColumnIndex(DBInfo.pack));
            String unit = cursor.getString(cursor.getColumnIndex(DBInfo.unit));
            String spare1 = cursor.getString(cursor.getColumnIndex(DBInfo.spare1));

            String idscien = cursor.getString(cursor.getColumnIndex(DBInfo.idScien));
            String scientificname_en = cursor.getString(cursor.getColumnIndex(DBInfo.scientificName_en));
            String scientificname_ar = cursor.getString(cursor.getColumnIndex(DBInfo.scientificName_ar));
            String theuse_en = cursor.getString(cursor.getColumnIndex(DBInfo.theUse_en));
            String theuse_ar = cursor.getString(cursor.getColumnIndex(DBInfo.theUse_ar));

            String Proxy_id = cursor.getString(cursor.getColumnIndex(DBInfo.Proxy_id));
            String proxyName_ar = cursor.getString(cursor.getColumnIndex(DBInfo.proxyName_ar));
            String proxyName_en = cursor.getString(cursor.getColumnIndex(DBInfo.proxyName_en));

            String idproduct = cursor.getString(cursor.getColumnIndex(DBInfo.idproduct));
            String companyName_en = cursor.getString(cursor.getColumnIndex(DBInfo.companyName_en));
            String companyName_ar = cursor.getString(cursor.getColumnIndex(DBInfo.companyName_ar));
            String country_en = cursor.getString(cursor.getColumnIndex(DBInfo.country_en));
            String country_ar = cursor.getString(cursor.getColumnIndex(DBInfo.country_ar));


            int idcom = Integer.parseInt(idproduct);
            if (idcom == 10) {
                companyName_en = "";
                companyName_ar = "";
                country_en = "";
                country_ar = "";

            }

            int idscientific = Integer.parseInt(idscien);
            int proxyId = Integer.parseInt(Proxy_id);
            // As in the role variant, a scientific or proxy id of 10 drops the row, while a
            // company id of 10 only empties the company text.
            if(idscientific == 10||proxyId == 10 ){
            }else {

                // The three empty strings take the price, cashBonus and yupBonus positions of the
                // twenty-two-value constructor.
                ContactUser contactUser = new ContactUser(id, drugname_en, drugname_ar, pack, unit, "", "", ""
                        , spare1, idscien, scientificname_en, scientificname_ar, theuse_en, theuse_ar, Proxy_id, proxyName_ar, proxyName_en,
                        idproduct, companyName_en, companyName_ar, country_en, country_ar);
                arrtu.add(contactUser);
            }
            cursor.moveToNext();
        }
        cursor.close();
        db.close();

        return arrtu;
    }


    /**
     * Handles proxy id 10 differently from getScientificNameYemenRole. The row is kept, and only
     * both proxy names become empty strings. Only a scientific id of 10 drops a row, so item "10"
     * still returns an empty list.
     */
    public ArrayList getScientificNameRole(String item){
        ArrayList<ContactUser> arrtu = new ArrayList<ContactUser>();

        SQLiteDatabase db = dbtestInfo.getReadableDatabase();

        String que = " SELECT * FROM " + " `" + DBInfo.tabletDrug + "` dy" +

                " INNER JOIN `" + DBInfo.tabletScientific + "` sc " +
                " INNER JOIN `" + DBInfo.tabletProxy + "` yp" +
                " INNER JOIN `" + DBInfo.tabletCompany + "` pr " +

                //================Join
                " ON dy." + DBInfo.scientificDrugId + " = sc." + DBInfo.idScien + " " +
                " AND dy." + DBInfo.proxyDrugId + " = yp." + DBInfo.Proxy_id + " AND dy." + DBInfo.prodCompDrugId +
                " = pr." + DBInfo.idproduct + " " +

                " WHERE  sc." + DBInfo.idScien + " = ?" +
                "  ORDER BY dy." + DBInfo.id + " ASC ";

        Cursor cursor = db.rawQuery(que, new String[]{String.valueOf(item)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            String id = cursor.getString(cursor.getColumnIndex(DBInfo.id));
            String drugname_en = cursor.getString(cursor.getColumnIndex(DBInfo.drugName_en));
            String drugname_ar = cursor.getString(cursor.getColumnIndex(DBInfo.drugName_ar));
            String pack = cursor.getString(cursor.getColumnIndex(DBInfo.pack));
            String unit = cursor.getString(cursor.getColumnIndex(DBInfo.unit));
            String price = cursor.getString(cursor.getColumnIndex(DBInfo.price));
            String cashBonus = cursor.getString(cursor.getColumnIndex(DBInfo.cashBonus));
            String yupBonus = cursor.getString(cursor.getColumnIndex(DBInfo.yupBonus));
            String spare1 = cursor.getString(cursor.getColumnIndex(DBInfo.spare1));

            String idscien = cursor.getString(cursor.getColumnIndex(DBInfo.idScien));
            String scientificname_en = cursor.getString(cursor.getColumnIndex(DBInfo.scientificName_en));
            String scientificname_ar = cursor.getString(cursor.getColumnIndex(DBInfo.scientificName_ar));
            String theuse_en = cursor.getString(cursor.getColumnIndex(DBInfo.theUse_en));
            String theuse_ar = cursor.getString(cursor.getColumnIndex(DBInfo.theUse_ar));

            String Proxy_id = cursor.getString(cursor.getColumnIndex(DBInfo.Proxy_id));
            String proxyName_ar = cursor.getString(cursor.getColumnIndex(DBInfo.proxyName_ar));
            String proxyName_en = cursor.getString(cursor.getColumnIndex(DBInfo.proxyName_en));

            String idproduct = cursor.getString(cursor.getColumnIndex(DBInfo.idproduct));
            String companyName_en = cursor.getString(cursor.getColumnIndex(DBInfo.companyName_en));
            String companyName_ar = cursor.getString(cursor.getColumnIndex(DBInfo.companyName_ar));
            String country_en = cursor.getString(cursor.getColumnIndex(DBInfo.country_en));
            String country_ar = cursor.getString(cursor.getColumnIndex(DBInfo.country_ar));


            int idcom = Integer.parseInt(idproduct);
            if (idcom == 10) {
                companyName_en = "";
                companyName_ar = "";
                country_en = "";
                country_ar = "";

            }
            // A proxy id of 10 no longer removes the row here. It only blanks the two proxy names
            // that are passed on.
            int proxyId = Integer.parseInt(Proxy_id);
            if(proxyId == 10){
                proxyName_ar = "";
                proxyName_en = "";
            }
            int idscientific = Integer.parseInt(idscien);

            // The scientific id is the query's own filter value, so this test drops either every
            // row or none of them.
            if(idscientific == 10){
            }else {

                ContactUser contactUser = new ContactUser(id, drugname_en, drugname_ar, pack, unit, price, cashBonus, yupBonus, spare1,
                        idscien, scientificname_en, scientificname_ar, theuse_en, theuse_ar, Proxy_id, proxyName_ar, proxyName_en,
                        idproduct, companyName_en, companyName_ar, country_en, country_ar);
                arrtu.add(contactUser);
            }
            cursor.moveToNext();
        }
        cursor.close();
        db.close();

        return arrtu;
    }




    /**
     * Same joined query and id-10 handling as getScientificNameRole, without price data. Price,
     * cashBonus and yupBonus are passed as empty strings, and only scientific id 10 drops rows.
     */
    public ArrayList getScientificName(String item){
        ArrayList<ContactUser> arrtu = new ArrayList<ContactUser>();

        SQLiteDatabase db = dbtestInfo.getReadableDatabase();

        String que = " SELECT * FROM " + " `" + DBInfo.tabletDrug + "` dy" +

                " INNER JOIN `" + DBInfo.tabletScientific + "` sc " +
                " INNER JOIN `" + DBInfo.tabletProxy + "` yp" +
                " INNER JOIN `" + DBInfo.tabletCompany + "` pr " +

                //================Join
                " ON dy." + DBInfo.scientificDrugId + " = sc." + DBInfo.idScien + " " +
                " AND dy." + DBInfo.proxyDrugId + " = yp." + DBInfo.Proxy_id + " AND dy." + DBInfo.prodCompDrugId +
                " = pr." + DBInfo.idproduct + " " +

                " WHERE  sc." + DBInfo.idScien + " = ?" +
                "  ORDER BY dy." + DBInfo.id + " ASC ";

        Cursor cursor = db.rawQuery(que, new String[]{String.valueOf(item)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            String id = cursor.getString(cursor.getColumnIndex(DBInfo.id));
            String drugname_en = cursor.getString(cursor.getColumnIndex(DBInfo.drugName_en));
            String drugname_ar = cursor.getString(cursor.getColumnIndex(DBInfo.drugName_ar));
            String pack = cursor.getString(cursor.getColumnIndex(DBInfo.pack));
            String unit = cursor.getString(cursor.getColumnIndex(DBInfo.unit));
            String spare1 = cursor.getString(cursor.getColumnIndex(DBInfo.spare1));

            String idscien = cursor.getString(cursor.getColumnIndex(DBInfo.idScien));
            String scientificname_en = cursor.getString(cursor.getColumnIndex(DBInfo.scientificName_en));
            String scientificname_ar = cursor.getString(cursor.getColumnIndex(DBInfo.scientificName_ar));
            String theuse_en = cursor.getString(cursor.getColumnIndex(DBInfo.theUse_en));
            String theuse_ar = cursor.getString(cursor.getColumnIndex(DBInfo.theUse_ar));

            String Proxy_id = cursor.getString(cursor.getColumnIndex(DBInfo.Proxy_id));
            String proxyName_ar = cursor.getString(cursor.getColumnIndex(DBInfo.proxyName_ar));
            String proxyName_en = cursor.getString(cursor.getColumnIndex(DBInfo.proxyName_en));

            String idproduct = cursor.getString(cursor.getColumnIndex(DBInfo.idproduct));
            String companyName_en = cursor.getString(cursor.getColumnIndex(DBInfo.companyName_en));
            String companyName_ar = cursor.getString(cursor.getColumnIndex(DBInfo.companyName_ar));
            String country_en = cursor.getString(cursor.getColumnIndex(DBInfo.country_en));
            String country_ar = cursor.getString(cursor.getColumnIndex(DBInfo.country_ar));


            int idcom = Integer.parseInt(idproduct);
            if (idcom == 10) {
                companyName_en = "";
                companyName_ar = "";
                country_en = "";
                country_ar = "";

            }
            int proxyId = Integer.parseInt(Proxy_id);
            if(proxyId == 10){
                proxyName_ar = "";
                proxyName_en = "";
            }
            int idscientific = Integer.parseInt(idscien);

            if(idscientific == 10){
            }else {

                ContactUser contactUser = new ContactUser(id, drugname_en, drugname_ar, pack, unit, "", "", ""
                        , spare1, idscien, scientificname_en, scientificname_ar, theuse_en, theuse_ar, Proxy_id, proxyName_ar, proxyName_en,
                        idproduct, companyName_en, companyName_ar, country_en, country_ar) ;
                arrtu.add(contactUser);
            }

            cursor.moveToNext();
        }
        cursor.close();
        db.close();

        return arrtu;
    }



    /**
     * Returns the joined rows for one drug id, with prices. No row is dropped here: an id of 10 in
     * any of the three reference tables only blanks that table's text. An unknown id, or a drug
     * whose reference has no matching row, gives an empty list. More than one entry appears only
     * when ids are duplicated.
     */
    public ArrayList showDrugDetailsAllRole(int item){
        ArrayList<ContactUser> arrtu = new ArrayList<ContactUser>();
        SQLiteDatabase db = dbtestInfo.getReadableDatabase();
        String que = " SELECT * FROM " + " `"+ DBInfo.tabletDrug +"` dy" +

                " INNER JOIN `"+ DBInfo.tabletScientific + "` sc " +
                " INNER JOIN `"+ DBInfo.tabletProxy + "` yp" +
                " INNER JOIN `"+ DBInfo.tabletCompany + "` pr " +

                //================Join
                " ON dy."+ DBInfo.scientificDrugId + " = sc."+ DBInfo.idScien + " " +
                " AND dy."+ DBInfo.proxyDrugId + " = yp."+ DBInfo.Proxy_id + " AND dy."+ DBInfo.prodCompDrugId +
                " = pr."+ DBInfo.idproduct + " " +

                " WHERE dy."+ DBInfo.id + " = " +item +
                "  ORDER BY dy."+ DBInfo.id +" ASC";

        // item is an int concatenated into the SQL text, so no argument array is passed. For item
        // 42 the filter reads dy.id = 42.
        Cursor cursor = db.rawQuery(que, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {


            String id = cursor.getString(cursor.getColumnIndex(DBInfo.id));
            String drugname_en = cursor.getString(cursor.getColumnIndex(DBInfo.drugName_en));
            String drugname_ar = cursor.getString(cursor.getColumnIndex(DBInfo.drugName_ar));
            String pack = cursor.getString(cursor.getColumnIndex(DBInfo.pack));
            String unit = cursor.getString(cursor.getColumnIndex(DBInfo.unit));
            String price = cursor.getString(cursor.getColumnIndex(DBInfo.price));
            String cashBonus = cursor.getString(cursor.getColumnIndex(DBInfo.cashBonus));
            String yupBonus = cursor.getString(cursor.getColumnIndex(DBInfo.yupBonus));
            String spare1 = cursor.getString(cursor.getColumnIndex(DBInfo.spare1));

            String idscien = cursor.getString(cursor.getColumnIndex(DBInfo.idScien));
            String scientificname_en = cursor.getString(cursor.getColumnIndex(DBInfo.scientificName_en));
            String scientificname_ar = cursor.getString(cursor.getColumnIndex(DBInfo.scientificName_ar));
            String theuse_en = cursor.getString(cursor.getColumnIndex(DBInfo.theUse_en));
            String theuse_ar = cursor.getString(cursor.getColumnIndex(DBInfo.theUse_ar));

            String Proxy_id = cursor.getString(cursor.getColumnIndex(DBInfo.Proxy_id));
            String proxyName_ar = cursor.getString(cursor.getColumnIndex(DBInfo.proxyName_ar));
            String proxyName_en = cursor.getString(cursor.getColumnIndex(DBInfo.proxyName_en));

            String idproduct = cursor.getString(cursor.getColumnIndex(DBInfo.idproduct));
            String companyName_en = cursor.getString(cursor.getColumnIndex(DBInfo.companyName_en));
            String companyName_ar = cursor.getString(cursor.getColumnIndex(DBInfo.companyName_ar));
            String country_en = cursor.getString(cursor.getColumnIndex(DBInfo.country_en));
            String country_ar = cursor.getString(cursor.getColumnIndex(DBInfo.country_ar));

            // All three blanking tests run independently. A drug with both scientific and company
            // id 10 ends up with empty scientific and company text but keeps its own names.
            int idscientific = Integer.parseInt(idscien);
            if(idscientific == 10){
                scientificname_ar = "";
                scientificname_en = "";
                theuse_en= "";
                theuse_ar = "";
            }
            int idcom = Integer.parseInt(idproduct);
            if(idcom == 10){
                companyName_en = "";
                companyName_ar = "";
                country_en = "";
                country_ar = "";

            }
            int proxyId = Integer.parseInt(Proxy_id);
            if(proxyId == 10){
                proxyName_ar = "";
                proxyName_en = "";
            }


            // Always adds the entry, unlike the list readers, because every reference blanking
            // here only changes text.
            ContactUser contactUser = new ContactUser(id, drugname_en, drugname_ar, pack, unit, price, cashBonus, yupBonus, spare1,
                    idscien, scientificname_en, scientificname_ar, theuse_en, theuse_ar, Proxy_id, proxyName_ar, proxyName_en,
                    idproduct, companyName_en, companyName_ar, country_en, country_ar);
            arrtu.add(contactUser);
            cursor.moveToNext();
        }
        cursor.close();
        db.close();

        return arrtu;
    }
    /**
     * Same lookup by drug id as showDrugDetailsAllRole, with the same blanking and no dropped
     * rows. Price, cashBonus and yupBonus are never read and are passed as empty strings.
     */
    public ArrayList showDrugDetailsAll(int item){
        ArrayList<ContactUser> arrtu = new ArrayList<ContactUser>();
        SQLiteDatabase db = dbtestInfo.getReadableDatabase();
        String que = " SELECT * FROM " + " `"+ DBInfo.tabletDrug +"` dy" +

                " INNER JOIN `"+ DBInfo.tabletScientific + "` sc " +
                " INNER JOIN `"+ DBInfo.tabletProxy + "` yp" +
                " INNER JOIN `"+ DBInfo.tabletCompany + "` pr " +

                //================Join
                " ON dy."+ DBInfo.scientificDrugId + " = sc."+ DBInfo.idScien + " " +
                " AND dy."+ DBInfo.proxyDrugId + " = yp."+ DBInfo.Proxy_id + " AND dy."+ DBInfo.prodCompDrugId +
                " = pr."+ DBInfo.idproduct + " " +

                " WHERE dy."+ DBInfo.id + " = " +item +
                "  ORDER BY dy."+ DBInfo.id +" ASC";

        Cursor cursor = db.rawQuery(que, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {


            String id = cursor.getString(cursor.getColumnIndex(DBInfo.id));
            String drugname_en = cursor.getString(cursor.getColumnIndex(DBInfo.drugName_en));
            String drugname_ar = cursor.getString(cursor.getColumnIndex(DBInfo.drugName_ar));
            String pack = cursor.getString(cursor.getColumnIndex(DBInfo.pack));
            String unit = cursor.getString(cursor.getColumnIndex(DBInfo.unit));
            String spare1 = cursor.getString(cursor.getColumnIndex(DBInfo.spare1));

            String idscien = cursor.getString(cursor.getColumnIndex(DBInfo.idScien));
            String scientificname_en = cursor.getString(cursor.getColumnIndex(DBInfo.scientificName_en));
            String scientificname_ar = cursor.getString(cursor.getColumnIndex(DBInfo.scientificName_ar));
            String theuse_en = cursor.getString(cursor.getColumnIndex(DBInfo.theUse_en));
            String theuse_ar = cursor.getString(cursor.getColumnIndex(DBInfo.theUse_ar));

            String Proxy_id = cursor.getString(cursor.getColumnIndex(DBInfo.Proxy_id));
            String proxyName_ar = cursor.getString(cursor.getColumnIndex(DBInfo.proxyName_ar));
            String proxyName_en = cursor.getString(cursor.getColumnIndex(DBInfo.proxyName_en));

            String idproduct = cursor.getString(cursor.getColumnIndex(DBInfo.idproduct));
            String companyName_en = cursor.getString(cursor.getColumnIndex(DBInfo.companyName_en));
            String companyName_ar = cursor.getString(cursor.getColumnIndex(DBInfo.companyName_ar));
            String country_en = cursor.getString(cursor.getColumnIndex(DBInfo.country_en));
            String country_ar = cursor.getString(cursor.getColumnIndex(DBInfo.country_ar));

            int idscientific = Integer.parseInt(idscien);
            if(idscientific == 10){
                scientificname_ar = "";
                scientificname_en = "";
                theuse_en= "";
                theuse_ar = "";
            }
            int idcom = Integer.parseInt(idproduct);
            if(idcom == 10){
                companyName_en = "";
                companyName_ar = "";
                country_en = "";
                country_ar = "";
            }
            int proxyId = Integer.parseInt(Proxy_id);
            if(proxyId == 10){
                proxyName_ar = "";
                proxyName_en = "";
            }

            // The three empty strings fill the price and bonus positions, so these entries always
            // show blank prices.
            ContactUser contactUser = new ContactUser(id, drugname_en, drugname_ar, pack, unit, "", "", ""
                    , spare1, idscien, scientificname_en, scientificname_ar, theuse_en, theuse_ar, Proxy_id, proxyName_ar, proxyName_en,
                    idproduct, companyName_en, companyName_ar, country_en, country_ar) ;


            arrtu.add(contactUser);
            cursor.moveToNext();
        }
        cursor.close();
        db.close();

        return arrtu;
    }
    /**
     * Lists every drug joined to its scientific and company rows only. The proxy table is not
     * joined, so a drug needs no matching proxy to appear. An explicit column list replaces SELECT
     * *, and nothing is dropped for id 10.
     */
    public ArrayList getSearchALLDrud(){
        ArrayList<ContactUser> arrtu = new ArrayList<ContactUser>();
        SQLiteDatabase db = dbtestInfo.getReadableDatabase();

        String driv = DBInfo.tabletDrug;
        String userScientif = DBInfo.tabletScientific;
        String company = DBInfo.tabletCompany;

        // The CASE key sorts first by a 0 or 1 flag, then by English name. For names "Bravo", ""
        // and "Alpha" the flags are 0, 1, 0, so the order is Alpha, Bravo, then the empty one. A
        // null name also gets flag 1.
        String que = "SELECT "+
                " dr."+ DBInfo.id +", dr."+ DBInfo.drugName_en +", dr."+ DBInfo.drugName_ar  +", " +
                " dr."+ DBInfo.scientificDrugId +",  sc."+ DBInfo.idScien +", sc."+ DBInfo.scientificName_en +", sc."+ DBInfo.scientificName_ar  +", " +
                " comp."+ DBInfo.idproduct +", comp."+ DBInfo.companyName_en +", comp."+ DBInfo.companyName_ar +
                " FROM " +
                driv +" dr INNER JOIN "+
                userScientif+" sc "+
                " INNER JOIN "+ company +" comp "+
                " ON dr."+ DBInfo.scientificDrugId +" = sc."+ DBInfo.idScien +" AND " +
                " dr."+ DBInfo.prodCompDrugId +" = comp."+ DBInfo.idproduct +  "   " +
                " ORDER BY " +
                " CASE WHEN dr." + DBInfo.drugName_en + " IS NULL OR dr." + DBInfo.drugName_en + " = '' THEN 1 ELSE 0 END , dr." +DBInfo.drugName_en +" ASC " ;

        Cursor cursor = db.rawQuery(que,null);


        cursor.moveToFirst();
        while (!cursor.isAfterLast()){

            String id =  cursor.getString(cursor.getColumnIndex(DBInfo.id));
            String name_en = cursor.getString(cursor.getColumnIndex(DBInfo.drugName_en));
            String name_ar = cursor.getString(cursor.getColumnIndex(DBInfo.drugName_ar));
            String idscie = cursor.getString(cursor.getColumnIndex(DBInfo.idScien));
            String scientificName_en = cursor.getString(cursor.getColumnIndex(DBInfo.scientificName_en));
            String scientificName_ar = cursor.getString(cursor.getColumnIndex(DBInfo.scientificName_ar));
            String idprodu = cursor.getString(cursor.getColumnIndex(DBInfo.idproduct));
            String producName_en = cursor.getString(cursor.getColumnIndex(DBInfo.companyName_en));
            String producName_ar = cursor.getString(cursor.getColumnIndex(DBInfo.companyName_ar));

            // Scientific id 10 blanks both scientific names and company id 10 blanks both company
            // names, but the row is always kept.
            int iscitenom = Integer.parseInt(idscie);
            if(iscitenom == 10){
                scientificName_en = "";
                scientificName_ar = "";
            }
            int idCno = Integer.parseInt(idprodu);
            if(idCno == 10){
                producName_en = "";
                producName_ar = "";

            }


            ContactUser contactUser;
            // Uses the nine-value ContactUser constructor, which has no pack, price, proxy or
            // country fields.
            contactUser = new ContactUser(id, name_en, name_ar,idscie, scientificName_en, scientificName_ar,
                    idprodu, producName_en, producName_ar);
            arrtu.add(contactUser);

            cursor.moveToNext();

        }
        cursor.close();
        db.close();

        return arrtu;
    }



    /**
     * Lists every drug joined only to its scientific row, sorted with empty or null English drug
     * names last. Proxy and company links are not checked, so a drug with a missing company still
     * appears here.
     */
    public ArrayList getNameBrandSearchDetails() {
        ArrayList<ContactUser> arrtu = new ArrayList<ContactUser>();
        SQLiteDatabase db = dbtestInfo.getReadableDatabase();

        String driv = DBInfo.tabletDrug;
        String userScientif = DBInfo.tabletScientific;

        String que = "SELECT "+
                " dr."+ DBInfo.id +", dr."+ DBInfo.drugName_en +", dr."+ DBInfo.drugName_ar  +", " +
                " sc."+ DBInfo.idScien +", sc."+ DBInfo.scientificName_en +", sc."+ DBInfo.scientificName_ar  +" " +
                " FROM " +
                driv +" dr INNER JOIN "+
                userScientif+" sc"+
                " ON dr."+ DBInfo.scientificDrugId +" = sc."+ DBInfo.idScien +
                " " +

                " ORDER BY " +
                " CASE WHEN dr." + DBInfo.drugName_en + " IS NULL OR dr." + DBInfo.drugName_en + " = '' THEN 1 ELSE 0 END , dr." +DBInfo.drugName_en +" ASC "  ;


        Cursor cursor = db.rawQuery(que,null);


        cursor.moveToFirst();
        while (!cursor.isAfterLast()){

            String id =  cursor.getString(cursor.getColumnIndex(DBInfo.id));
            String name_en = cursor.getString(cursor.getColumnIndex(DBInfo.drugName_en));
            String name_ar = cursor.getString(cursor.getColumnIndex(DBInfo.drugName_ar));
            String idscie = cursor.getString(cursor.getColumnIndex(DBInfo.idScien));
            String scientificName_en = cursor.getString(cursor.getColumnIndex(DBInfo.scientificName_en));
            String scientificName_ar = cursor.getString(cursor.getColumnIndex(DBInfo.scientificName_ar));

            // parseInt runs on every row, so a null or non-numeric idScien throws and ends the
            // whole call.
            int iscitenom = Integer.parseInt(idscie);
            if(iscitenom == 10){
                scientificName_en = "";
                scientificName_ar = "";
            }
            // Six-value ContactUser: drug id and names, then scientific id and names.
            ContactUser contactUser = new ContactUser(id, name_en, name_ar,idscie, scientificName_en, scientificName_ar);
            arrtu.add(contactUser);

            cursor.moveToNext();

        }
        cursor.close();
        db.close();

        return arrtu;

    }































    /**
     * Lists every drug whose company id equals item, with prices, joined to all three reference
     * tables and sorted by drug id. Scientific id 10 and proxy id 10 only blank their text. A
     * company id of 10 drops the row, so item "10" always yields an empty list.
     */
    public ArrayList getDetailsNameCompanyRole(String item){
        ArrayList<ContactUser> arrtu = new ArrayList<ContactUser>();

        SQLiteDatabase db = dbtestInfo.getReadableDatabase();

        String que = " SELECT * FROM " + " `" + DBInfo.tabletDrug + "` dy" +

                " INNER JOIN `" + DBInfo.tabletScientific + "` sc " +
                " INNER JOIN `" + DBInfo.tabletProxy + "` yp" +
                " INNER JOIN `" + DBInfo.tabletCompany + "` pr " +

                //================Join
                " ON dy." + DBInfo.scientificDrugId + " = sc." + DBInfo.idScien + " " +
                " AND dy." + DBInfo.proxyDrugId + " = yp." + DBInfo.Proxy_id + " AND dy." + DBInfo.prodCompDrugId +
                " = pr." + DBInfo.idproduct + " " +

                " WHERE  pr." + DBInfo.idproduct + " = ?" +
                "  ORDER BY dy." + DBInfo.id + " ASC ";

        Cursor cursor = db.rawQuery(que, new String[]{String.valueOf(item)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            String id = cursor.getString(cursor.getColumnIndex(DBInfo.id));
            String drugname_en = cursor.getString(cursor.getColumnIndex(DBInfo.drugName_en));
            String drugname_ar = cursor.getString(cursor.getColumnIndex(DBInfo.drugName_ar));
            String pack = cursor.getString(cursor.getColumnIndex(DBInfo.pack));
            String unit = cursor.getString(cursor.getColumnIndex(DBInfo.unit));
            String price = cursor.getString(cursor.getColumnIndex(DBInfo.price));
            String cashBonus = cursor.getString(cursor.getColumnIndex(DBInfo.cashBonus));
            String yupBonus = cursor.getString(cursor.getColumnIndex(DBInfo.yupBonus));
            String spare1 = cursor.getString(cursor.getColumnIndex(DBInfo.spare1));

            String idscien = cursor.getString(cursor.getColumnIndex(DBInfo.idScien));
            String scientificname_en = cursor.getString(cursor.getColumnIndex(DBInfo.scientificName_en));
            String scientificname_ar = cursor.getString(cursor.getColumnIndex(DBInfo.scientificName_ar));
            String theuse_en = cursor.getString(cursor.getColumnIndex(DBInfo.theUse_en));
            String theuse_ar = cursor.getString(cursor.getColumnIndex(DBInfo.theUse_ar));

            String Proxy_id = cursor.getString(cursor.getColumnIndex(DBInfo.Proxy_id));
            String proxyName_ar = cursor.getString(cursor.getColumnIndex(DBInfo.proxyName_ar));
            String proxyName_en = cursor.getString(cursor.getColumnIndex(DBInfo.proxyName_en));

            String idproduct = cursor.getString(cursor.getColumnIndex(DBInfo.idproduct));
            String companyName_en = cursor.getString(cursor.getColumnIndex(DBInfo.companyName_en));
            String companyName_ar = cursor.getString(cursor.getColumnIndex(DBInfo.companyName_ar));
            String country_en = cursor.getString(cursor.getColumnIndex(DBInfo.country_en));
            String country_ar = cursor.getString(cursor.getColumnIndex(DBInfo.country_ar));


            // The names here swap roles: idcom holds the parsed scientific id, and idscientific
            // further down holds the parsed company id. The tests follow the values, not the
            // names.
            int idcom = Integer.parseInt(idscien);
            if (idcom == 10) {
                scientificname_ar = "";
                scientificname_en = "";
                theuse_en = "";
                theuse_ar = "";

            }
            int proxyId = Integer.parseInt(Proxy_id);
            if(proxyId == 10){
                proxyName_ar = "";
                proxyName_en = "";
            }
            int idscientific = Integer.parseInt(idproduct);

            // Drops the row when the company id is 10. That id is the filter value, so this
            // removes all rows or none.
            if(idscientific == 10){
            }else {

                ContactUser contactUser = new ContactUser(id, drugname_en, drugname_ar, pack, unit, price, cashBonus, yupBonus, spare1,
                        idscien, scientificname_en, scientificname_ar, theuse_en, theuse_ar, Proxy_id, proxyName_ar, proxyName_en,
                        idproduct, companyName_en, companyName_ar, country_en, country_ar);
                arrtu.add(contactUser);
            }
            cursor.moveToNext();
        }
        cursor.close();
        db.close();

        return arrtu;
    }

    /**
     * Same company filter and id-10 handling as getDetailsNameCompanyRole, without price data.
     * Price, cashBonus and yupBonus are passed as empty strings.
     */
    public ArrayList getDetailsNameCompany(String item){
        ArrayList<ContactUser> arrtu = new ArrayList<ContactUser>();

        SQLiteDatabase db = dbtestInfo.getReadableDatabase();

        String que = " SELECT * FROM " + " `" + DBInfo.tabletDrug + "` dy" +

                " INNER JOIN `" + DBInfo.tabletScientific + "` sc " +
                " INNER JOIN `" + DBInfo.tabletProxy + "` yp" +
                " INNER JOIN `" + DBInfo.tabletCompany + "` pr " +

                //================Join
                " ON dy." + DBInfo.scientificDrugId + " = sc." + DBInfo.idScien + " " +
                " AND dy." + DBInfo.proxyDrugId + " = yp." + DBInfo.Proxy_id + " AND dy." + DBInfo.prodCompDrugId +
                " = pr." + DBInfo.idproduct + " " +

                " WHERE  pr." + DBInfo.idproduct + " = ?" +
                "  ORDER BY dy." + DBInfo.id + " ASC ";

        Cursor cursor = db.rawQuery(que, new String[]{String.valueOf(item)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            String id = cursor.getString(cursor.getColumnIndex(DBInfo.id));
            String drugname_en = cursor.getString(cursor.getColumnIndex(DBInfo.drugName_en));
            String drugname_ar = cursor.getString(cursor.getColumnIndex(DBInfo.drugName_ar));
            String pack = cursor.getString(cursor.getColumnIndex(DBInfo.pack));
            String unit = cursor.getString(cursor.getColumnIndex(DBInfo.unit));
            String spare1 = cursor.getString(cursor.getColumnIndex(DBInfo.spare1));

            String idscien = cursor.getString(cursor.getColumnIndex(DBInfo.idScien));
            String scientificname_en = cursor.getString(cursor.getColumnIndex(DBInfo.scientificName_en));
            String scientificname_ar = cursor.getString(cursor.getColumnIndex(DBInfo.scientificName_ar));
            String theuse_en = cursor.getString(cursor.getColumnIndex(DBInfo.theUse_en));
            String theuse_ar = cursor.getString(cursor.getColumnIndex(DBInfo.theUse_ar));

            String Proxy_id = cursor.getString(cursor.getColumnIndex(DBInfo.Proxy_id));
            String proxyName_ar = cursor.getString(cursor.getColumnIndex(DBInfo.proxyName_ar));
            String proxyName_en = cursor.getString(cursor.getColumnIndex(DBInfo.proxyName_en));

            String idproduct = cursor.getString(cursor.getColumnIndex(DBInfo.idproduct));
            String companyName_en = cursor.getString(cursor.getColumnIndex(DBInfo.companyName_en));
            String companyName_ar = cursor.getString(cursor.getColumnIndex(DBInfo.companyName_ar));
            String country_en = cursor.getString(cursor.getColumnIndex(DBInfo.country_en));
            String country_ar = cursor.getString(cursor.getColumnIndex(DBInfo.country_ar));


            // As in the role variant, idcom holds the scientific id and only the text is blanked.
            // The later idscientific holds the company id, and that test decides whether the row
            // is kept.
            int idcom = Integer.parseInt(idscien);
            if (idcom == 10) {
                scientificname_ar = "";
                scientificname_en = "";
                theuse_en = "";
                theuse_ar = "";

            }
            int proxyId = Integer.parseInt(Proxy_id);
            if(proxyId == 10){
                proxyName_ar = "";
                proxyName_en = "";
            }
            int idscientific = Integer.parseInt(idproduct);

            if(idscientific == 10){
            }else {

                ContactUser contactUser = new ContactUser(id, drugname_en, drugname_ar, pack, unit, "", "", ""
                        , spare1, idscien, scientificname_en, scientificname_ar, theuse_en, theuse_ar,
                        Proxy_id, proxyName_ar, proxyName_en, idproduct, companyName_en, companyName_ar, country_en, country_ar) ;

                arrtu.add(contactUser);
            }
            cursor.moveToNext();
        }
        cursor.close();
        db.close();

        return arrtu;
    }

    /**
     * Counts the joined rows for drug id 1. The result is 0 when that drug, or any of its three
     * referenced rows, is missing. It is 1 for one fully linked row, and more when duplicates
     * multiply the join; for example, two proxy rows with the same id give 2.
     */
    public int getCheckRowAllDrug(){
        int getRow = 0;
        SQLiteDatabase db = dbtestInfo.getReadableDatabase();

        String que = " SELECT dy." +DBInfo.id + " FROM " + " `" + DBInfo.tabletDrug + "` dy" +

                " INNER JOIN `" + DBInfo.tabletScientific + "` sc " +
                " INNER JOIN `" + DBInfo.tabletProxy + "` yp" +
                " INNER JOIN `" + DBInfo.tabletCompany + "` pr " +

                //================Join
                " ON dy." + DBInfo.scientificDrugId + " = sc." + DBInfo.idScien + " " +
                " AND dy." + DBInfo.proxyDrugId + " = yp." + DBInfo.Proxy_id + " AND dy." + DBInfo.prodCompDrugId +
                " = pr." + DBInfo.idproduct + " " +

                " WHERE dy." + DBInfo.id + " = 1 " +
                " ORDER BY dy." + DBInfo.id + " ASC ";

        Cursor joinCursor = db.rawQuery(que, null);

        // getCount makes the query run and counts every row without moving through them one by
        // one.
        getRow = joinCursor.getCount();

        joinCursor.close();
        db.close();

        return getRow;
    }

    /**
     * Returns id and English name of every scientific row, ordered by id, skipping id 10. Each
     * pair is wrapped as ModelGeneral(ModelInt, ModelStr).
     */
    public ArrayList getModGenaralScientificEnAndId() {
        ArrayList<ModelGeneral> arreng = new ArrayList<ModelGeneral>();
        SQLiteDatabase db = dbtestInfo.getReadableDatabase();
        String que =" SELECT `"+ DBInfo.idScien + "` , `"+ DBInfo.scientificName_en + "` FROM " +
                " `"+ DBInfo.tabletScientific +"`  " +
                " ORDER BY `"+ DBInfo.idScien + "` ASC ";
        Cursor cursor = db.rawQuery(que, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            // getInt reads the INTEGER column directly, so no parseInt is needed and a null id
            // comes back as 0 rather than throwing.
            int idScientifc = cursor.getInt(cursor.getColumnIndex(DBInfo.idScien));
            String nameScientifc_en = cursor.getString(cursor.getColumnIndex(DBInfo.scientificName_en));

            if(idScientifc != 10){
                arreng.add(new ModelGeneral(new ModelInt(idScientifc),new ModelStr(nameScientifc_en)));

            }
            cursor.moveToNext();
        }
        cursor.close();
        db.close();

        return arreng;
    }

    /**
     * Counts all rows in the drug, scientific, proxy and company tables, in that order, and
     * returns them in one ModelRowProduct. An empty table counts 0. All four cursors stay open
     * until the model is built and are then closed together with the database.
     */
    public ModelRowProduct getModelRowProduct() {
        int getCheckDrug = 0, getCheckScientific = 0, getCheckProxy = 0, getCheckCompany = 0;
        SQLiteDatabase db = dbtestInfo.getReadableDatabase();
        String drugDrug = "SELECT `"+ DBInfo.id + "` FROM `"+ DBInfo.tabletDrug +"` ";
        Cursor drugCursor = db.rawQuery(drugDrug, null);
        getCheckDrug = drugCursor.getCount();

        String userScientific = "SELECT `"+ DBInfo.idScien +"` FROM `"+ DBInfo.tabletScientific +"` ";
        Cursor userScientificCursor = db.rawQuery(userScientific, null);
        getCheckScientific = userScientificCursor.getCount();

        String proxyStr = "SELECT `"+ DBInfo.Proxy_id +"` FROM `"+ DBInfo.tabletProxy +"` ";
        Cursor proxyCursor = db.rawQuery(proxyStr, null);
        getCheckProxy = proxyCursor.getCount();

        String comapnyStr = "SELECT `"+ DBInfo.idproduct +"` FROM `"+ DBInfo.tabletCompany +"` ";
        Cursor comapnyCursor = db.rawQuery(comapnyStr, null);
        getCheckCompany = comapnyCursor.getCount();

        ModelRowProduct modelrP = new ModelRowProduct(getCheckDrug, getCheckScientific,
                getCheckProxy, getCheckCompany);

        drugCursor.close();
        userScientificCursor.close();
        proxyCursor.close();
        comapnyCursor.close();
        db.close();
        return modelrP;
    }


    /**
     * Returns the same four table counts as getModelRowProduct, preceded by the joined count for
     * drug id 1. That first count is the same one getCheckRowAllDrug returns, without its ORDER
     * BY, which does not change the count.
     */
    public ModelRowProduct modelAllRowProduct() {
        int getRowJoin = 0, getCheckDrug = 0, getCheckScientific = 0, getCheckProxy = 0, getCheckCompany = 0;
        SQLiteDatabase db = dbtestInfo.getReadableDatabase();

        String que = " SELECT dy."+ DBInfo.id + " FROM " + " `" + DBInfo.tabletDrug + "` dy" +

                " INNER JOIN `" + DBInfo.tabletScientific + "` sc " +
                " INNER JOIN `" + DBInfo.tabletProxy + "` yp" +
                " INNER JOIN `" + DBInfo.tabletCompany + "` pr " +

                //================Join
                " ON dy." + DBInfo.scientificDrugId + " = sc." + DBInfo.idScien + " " +
                " AND dy." + DBInfo.proxyDrugId + " = yp." + DBInfo.Proxy_id + " AND dy." + DBInfo.prodCompDrugId +
                " = pr." + DBInfo.idproduct + " " +

                " WHERE dy." + DBInfo.id + " = 1 ";

        // The join count comes first in the constructor call below, so the five-value
        // ModelRowProduct receives it ahead of the four table counts.
        Cursor joinCursor = db.rawQuery(que, null);
        getRowJoin = joinCursor.getCount();


        String drugDrug = "SELECT `"+ DBInfo.id + "` FROM `"+ DBInfo.tabletDrug +"` ";
        Cursor drugCursor = db.rawQuery(drugDrug, null);
        getCheckDrug = drugCursor.getCount();

        String userScientific = "SELECT `"+ DBInfo.idScien +"` FROM `"+ DBInfo.tabletScientific +"` ";
        Cursor userScientificCursor = db.rawQuery(userScientific, null);
        getCheckScientific = userScientificCursor.getCount();

        String proxyStr = "SELECT `"+ DBInfo.Proxy_id +"` FROM `"+ DBInfo.tabletProxy +"` ";
        Cursor proxyCursor = db.rawQuery(proxyStr, null);
        getCheckProxy = proxyCursor.getCount();

        String comapnyStr = "SELECT `"+ DBInfo.idproduct +"` FROM `"+ DBInfo.tabletCompany +"` ";
        Cursor comapnyCursor = db.rawQuery(comapnyStr, null);
        getCheckCompany = comapnyCursor.getCount();

        ModelRowProduct modelrP = new ModelRowProduct(getRowJoin, getCheckDrug, getCheckScientific,
                getCheckProxy, getCheckCompany);

        joinCursor.close();
        drugCursor.close();
        userScientificCursor.close();
        proxyCursor.close();
        comapnyCursor.close();
        db.close();
        return modelrP;
    }

    /**
     * Reads the price group of every drug, ordered by id, straight from the drug table with no
     * join. Drugs with missing references are included, and no id is filtered out.
     */
    public ArrayList getCheckPriceDrug(){
        ArrayList<ContactPrice> arrContactPrice = new ArrayList<ContactPrice>();

        String drugDrug = "SELECT * FROM `"+ DBInfo.tabletDrug +"` ORDER BY `"+ DBInfo.id +"` ASC ";
        SQLiteDatabase db = dbtestInfo.getReadableDatabase();
        Cursor cursor = db.rawQuery(drugDrug, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()){

            String id = cursor.getString(cursor.getColumnIndex(DBInfo.id));

            String price = cursor.getString(cursor.getColumnIndex(DBInfo.price));
            String cashBonus = cursor.getString(cursor.getColumnIndex(DBInfo.cashBonus));
            String yupBonus = cursor.getString(cursor.getColumnIndex(DBInfo.yupBonus));
            String spare1 = cursor.getString(cursor.getColumnIndex(DBInfo.spare1));

            ContactPrice contactPrice = new ContactPrice(id, price, cashBonus, yupBonus, spare1);
            arrContactPrice.add(contactPrice);
            cursor.moveToNext();

        }
        cursor.close();
        db.close();

        return arrContactPrice;
    }
    /**
     * Returns id and both names of every scientific row except id 10. Rows missing either name are
     * sorted last.
     */
    public ArrayList getShowScientific(){
        ArrayList<ContactDrugUser> arrtum = new ArrayList<ContactDrugUser>();
        SQLiteDatabase db = dbtestInfo.getReadableDatabase();
        // Worked order for rows (4, Zinc, z1), (5, Aspirin, a1) and (6, Bromide, empty Arabic
        // name): the flags are 0, 0 and 1. The result is Aspirin, Zinc, Bromide, because a blank
        // in either language pushes the row down.
        String que = " SELECT `"+ DBInfo.idScien + "`, `"+ DBInfo.scientificName_en + "`, " +
                "`"+ DBInfo.scientificName_ar + "` FROM " + " `"+ DBInfo.tabletScientific +"`  " +
                " ORDER BY "  +
                " CASE WHEN `"+ DBInfo.scientificName_en + "` IS NULL OR `"+ DBInfo.scientificName_en + "` = ''  " +
                " OR `"+ DBInfo.scientificName_ar + "` IS NULL OR `"+ DBInfo.scientificName_ar + "` = '' " +
                "THEN 1 ELSE 0 END , `"+ DBInfo.scientificName_en + "` ASC ";
        Cursor cursor = db.rawQuery(que, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            String idScientifc = cursor.getString(cursor.getColumnIndex(DBInfo.idScien));
            String nameScientifc_en = cursor.getString(cursor.getColumnIndex(DBInfo.scientificName_en));
            String nameScientifc_ar = cursor.getString(cursor.getColumnIndex(DBInfo.scientificName_ar));
            // The id is read as a string and parsed. A null or non-numeric idScien throws and ends
            // the call.
            int idName = Integer.parseInt(idScientifc);
            if(idName != 10){
                // ContactDrugUser takes sixteen values. Only the ninth to eleventh, scientific id
                // and names, are filled, and all the others are null.
                ContactDrugUser contactUser = new ContactDrugUser(null, null, null, null, null, null, null, null,
                        idScientifc, nameScientifc_en, nameScientifc_ar, null, null, null, null, null);
                arrtum.add(contactUser);
            }
            cursor.moveToNext();
        }
        cursor.close();
        db.close();

        return arrtum;
    }

    /**
     * Returns id and both names of every proxy row, ordered by Proxy_id. Unlike the scientific
     * lists, it does not skip id 10.
     */
    public ArrayList getShowNameEnAndArProxy(){
        ArrayList<ContactProxy> arrProxy = new ArrayList<ContactProxy>();
        SQLiteDatabase db = dbtestInfo.getReadableDatabase();

        String namePor = "SELECT "+ DBInfo.Proxy_id +" , "+ DBInfo.proxyName_ar +" , "
                + DBInfo.proxyName_en +" FROM `"+ DBInfo.tabletProxy +"` ORDER BY "+ DBInfo.Proxy_id +" ASC ";

        Cursor cursor = db.rawQuery(namePor, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            String proxyId = cursor.getString(cursor.getColumnIndex(DBInfo.Proxy_id));
            String proxyName_ar = cursor.getString(cursor.getColumnIndex(DBInfo.proxyName_ar));
            String proxyName_en = cursor.getString(cursor.getColumnIndex(DBInfo.proxyName_en));
            ContactProxy contactProxy = new ContactProxy(proxyId, proxyName_ar, proxyName_en);
            arrProxy.add(contactProxy);
            cursor.moveToNext();
        }
        cursor.close();
        db.close();

        return arrProxy;
    }

    /**
     * Reads the first row of the user table into a ContactCheckUser, or returns null when the
     * table is empty. There is no WHERE or ORDER BY, so with several user rows the one returned is
     * whichever SQLite yields first.
     */
    public ContactCheckUser getContactCheckUser(){
        SQLiteDatabase db = dbtestInfo.getReadableDatabase();
        ContactCheckUser contactCheckUser = null;
        Cursor cursor =db.rawQuery("SELECT * FROM `"+ DBInfo.tabletUser +"` ", null);
        cursor.moveToFirst();
        if (!cursor.isAfterLast()){
            // UserId is INTEGER and read with getInt. ProxyUserId is text but also read with
            // getInt, so non-numeric text becomes 0.
            int userId = cursor.getInt(cursor.getColumnIndex(DBInfo.UserId));

            String firsName = cursor.getString(cursor.getColumnIndex(DBInfo.FiresUserName));
            String lastName = cursor.getString(cursor.getColumnIndex(DBInfo.LastUserName));

            String gen = cursor.getString(cursor.getColumnIndex(DBInfo.gender));

            int idProxy = cursor.getInt(cursor.getColumnIndex(DBInfo.ProxyUserId));
            String imgUser = cursor.getString(cursor.getColumnIndex(DBInfo.ImgUser));

            String role = cursor.getString(cursor.getColumnIndex(DBInfo.role));
            String roleProxy = cursor.getString(cursor.getColumnIndex(DBInfo.roleProxy));
            String BranchProxyName = cursor.getString(cursor.getColumnIndex(DBInfo.BranchProxyName));
            String FunctionProxyName = cursor.getString(cursor.getColumnIndex(DBInfo.FunctionProxyName));


            contactCheckUser = new ContactCheckUser(userId,firsName, lastName, gen, idProxy,
                    imgUser, role, roleProxy, BranchProxyName,FunctionProxyName);

            // Moving on has no effect on the result, because only the first row is ever used.
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        return contactCheckUser;
    }

    /**
     * Appends a user row with every profile column and the saevDataUser flag. There is no check
     * for an existing row, so two calls leave two rows, and getContactCheckUser then reads
     * whichever one comes first.
     */
    public void addUserInsert(String userId, String userAuthId,
                              String firesUserName, String lastUserName, String emailUser, String phoneUser, String password, String dateBirth,
                              String qualification, String residence, String yourCountry, String province, String function, String gender,
                              String proxyUserId, String imgUser, String aboutUser, String dateUser, String timeUser, String role, String emailPhonEnabled,
                              String roleProxy, String branchProxyID, String branchProxyName, String functionProxyId, String functionProxyName ) {

        SQLiteDatabase db = dbtestInfo.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(DBInfo.UserId, userId);
        cv.put(DBInfo.UserAuthId, userAuthId);
        cv.put(DBInfo.FiresUserName, firesUserName);
        cv.put(DBInfo.LastUserName, lastUserName);
        cv.put(DBInfo.EmailUser, emailUser);
        cv.put(DBInfo.phoneUser, phoneUser);
        cv.put(DBInfo.password, password);
        cv.put(DBInfo.DateBirth, dateBirth);
        cv.put(DBInfo.Qualification, qualification);
        cv.put(DBInfo.Residence, residence);
        cv.put(DBInfo.YourCountry, yourCountry);
        cv.put(DBInfo.Province, province);
        cv.put(DBInfo.Function, function);
        cv.put(DBInfo.gender, gender);
        cv.put(DBInfo.ProxyUserId, proxyUserId);
        cv.put(DBInfo.ImgUser, imgUser);
        cv.put(DBInfo.AboutUser, aboutUser);
        cv.put(DBInfo.DateUser, dateUser);
        cv.put(DBInfo.TimeUser, timeUser);
        cv.put(DBInfo.role, role);
        cv.put(DBInfo.emailPhonEnabled, emailPhonEnabled);
        cv.put(DBInfo.roleProxy, roleProxy);
        cv.put(DBInfo.BranchProxyID, branchProxyID);
        cv.put(DBInfo.BranchProxyName, branchProxyName);
        cv.put(DBInfo.FunctionProxyId, functionProxyId);
        cv.put(DBInfo.FunctionProxyName, functionProxyName);
        cv.put(DBInfo.saevDataUser, ConfidText.getSaevUserYes());

        // The row id that insert returns, or -1 on failure, is discarded, so a failed insert goes
        // unnoticed.
        db.insert(DBInfo.tabletUser, null, cv);
        db.close();
    }
    /**
     * Rewrites every user column except UserId for rows whose UserId equals userId, and resets
     * saevDataUser to the same value addUserInsert writes. It never creates a user, so with no
     * matching row nothing changes.
     */
    public void updateUser(String userId, String userAuthId,
                           String firesUserName, String lastUserName, String emailUser, String phoneUser, String password,
                           String dateBirth, String qualification, String residence, String yourCountry, String province,
                           String function, String gender, String proxyUserId, String imgUser, String aboutUser,
                           String dateUser, String timeUser, String role, String emailPhonEnabled, String roleProxy,
                           String branchProxyID, String branchProxyName, String functionProxyId, String functionProxyName){

        SQLiteDatabase db = dbtestInfo.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(DBInfo.UserAuthId, userAuthId);
        cv.put(DBInfo.FiresUserName, firesUserName);
        cv.put(DBInfo.LastUserName, lastUserName);
        cv.put(DBInfo.EmailUser, emailUser);
        cv.put(DBInfo.phoneUser, phoneUser);
        cv.put(DBInfo.password, password);
        cv.put(DBInfo.DateBirth, dateBirth);
        cv.put(DBInfo.Qualification, qualification);
        cv.put(DBInfo.Residence, residence);
        cv.put(DBInfo.YourCountry, yourCountry);
        cv.put(DBInfo.Province, province);
        cv.put(DBInfo.Function, function);
        cv.put(DBInfo.gender, gender);
        cv.put(DBInfo.ProxyUserId, proxyUserId);
        cv.put(DBInfo.ImgUser, imgUser);
        cv.put(DBInfo.AboutUser, aboutUser);
        cv.put(DBInfo.DateUser, dateUser);
        cv.put(DBInfo.TimeUser, timeUser);
        cv.put(DBInfo.role, role);
        cv.put(DBInfo.emailPhonEnabled, emailPhonEnabled);
        cv.put(DBInfo.roleProxy, roleProxy);
        cv.put(DBInfo.BranchProxyID, branchProxyID);
        cv.put(DBInfo.BranchProxyName, branchProxyName);
        cv.put(DBInfo.FunctionProxyId, functionProxyId);
        cv.put(DBInfo.FunctionProxyName, functionProxyName);
        cv.put(DBInfo.saevDataUser, ConfidText.getSaevUserYes());
        // userId is bound as text, and numeric text matches the INTEGER UserId column through
        // affinity.
        db.update(DBInfo.tabletUser, cv, "UserId = ? ", new String[]{userId});
        db.close();
    }

    /**
     * Changes only role for the matching user and leaves every other column as it was. Nothing
     * happens when no row matches.
     */
    public void updateUserRole(String userId, String role){

        SQLiteDatabase db = dbtestInfo.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(DBInfo.role, role);
        db.update(DBInfo.tabletUser, cv, "UserId = ? ", new String[]{userId});
        db.close();
    }
    /**
     * Changes the proxy assignment together with role, roleProxy, branch and function fields in
     * one statement. Names, contact details, profile data and saevDataUser stay untouched.
     */
    public void updateUserProxyRole(String userId, String proxyUserId, String role, String roleProxy, String branchProxyID,
                                    String branchProxyName, String functionProxyId, String functionProxyName){

        SQLiteDatabase db = dbtestInfo.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(DBInfo.ProxyUserId, proxyUserId);
        cv.put(DBInfo.role, role);
        cv.put(DBInfo.roleProxy, roleProxy);
        cv.put(DBInfo.roleProxy, roleProxy);
        cv.put(DBInfo.BranchProxyID, branchProxyID);
        cv.put(DBInfo.BranchProxyName, branchProxyName);
        cv.put(DBInfo.FunctionProxyId, functionProxyId);
        cv.put(DBInfo.FunctionProxyName, functionProxyName);
        db.update(DBInfo.tabletUser, cv, "UserId = ? ", new String[]{userId});
        db.close();
    }


    /**
     * Holds the schema: the database file name, the version, every table and column name, and the
     * CREATE and DROP statements. None of the tables has a primary key or unique constraint, so
     * the probe-then-insert methods of the outer class are all that keeps ids distinct. Only
     * DBtestmy constructs it, through the private constructor.
     */
    static class DBInfo extends SQLiteOpenHelper
    {
        /**
         * Name of the database file that SQLiteOpenHelper creates in the app's databases
         * directory. Every DBtestmy instance opens this same file.
         */
        private static final String dataBaseAllDrug = "dataBaseAllDrug";
        private static final String tabletDrug = "tabletDrug";
        private static final String tabletProxy = "tabletProxy";
        private static final String tabletScientific ="tabletScientific";
        private static final String tabletCompany = "tabletCompany";
        private static final String tabletUser = "tabletUser";
        /**
         * Raising this value makes SQLiteOpenHelper call onUpgrade on the next open. That drops
         * all five tables, the user row included, and creates them empty again.
         */
        private static final int dataBase_Version = 1;

        //===============Row================
        private static final String id ="id";
        //================ROW table drug===================
        private static final String drugName_en ="drugName_en";
        /**
         * The drug table declares every column as text except id. The three reference ids are
         * stored as text and compared with INTEGER keys in the joins.
         */
        private static final String drugName_ar ="drugName_ar";
        private static final String scientificDrugId="scientificDrugId";
        private static final String proxyDrugId="proxyDrugId";
        private static final String prodCompDrugId="prodCompDrugId";
        private static final String pack="pack";
        private static final String unit="unit";
        private static final String price="price";
        private static final String cashBonus="cashBonus";
        private static final String yupBonus="yupBonus";
        private static final String spare1="spare1";
        private static final String spare2="spare2";
        private static final String spare3="spare3";


        //================ROW table USER===================
        private static final String UserId ="UserId";
        /**
         * User-table columns. UserId is INTEGER and the rest are text, including ProxyUserId and
         * the date and time fields.
         */
        private static final String UserAuthId ="UserAuthId";
        private static final String FiresUserName ="FiresUserName";
        private static final String LastUserName ="LastUserName";
        private static final String EmailUser ="EmailUser";
        private static final String phoneUser ="phoneUser";
        private static final String password ="password";
        private static final String DateBirth ="DateBirth";
        private static final String Qualification ="Qualification";
        private static final String Residence ="Residence";
        private static final String YourCountry ="YourCountry";
        private static final String Province ="Province";
        private static final String Function ="Function";
        private static final String gender ="gender";
        private static final String ProxyUserId ="ProxyUserId";
        private static final String ImgUser ="ImgUser";
        private static final String AboutUser ="AboutUser";
        private static final String DateUser ="DateUser";
        private static final String TimeUser ="TimeUser";
        private static final String role ="role";
        private static final String emailPhonEnabled ="emailPhonEnabled";
        private static final String roleProxy ="roleProxy";
        private static final String BranchProxyID ="BranchProxyID";
        private static final String BranchProxyName ="BranchProxyName";
        private static final String FunctionProxyId ="FunctionProxyId";
        private static final String FunctionProxyName ="FunctionProxyName";
        private static final String saevDataUser ="saevDataUser";

        //================ROW table Scientific===================
        private static final String idScien ="idScien";
        /**
         * Scientific-table columns. idScien is INTEGER and the names and uses in both languages
         * are text.
         */
        private static final String theUse_en="theUse_en";
        private static final String scientificName_en="scientificName_en";
        private static final String scientificName_ar="scientificName_ar";
        private static final String theUse_ar="theUse_ar";

        //===============Row name table Proxy======================
        private static final String Proxy_id = "Proxy_id";
        /**
         * Proxy-table columns, all text except Proxy_id.
         */
        private static final String proxyName_ar = "proxyName_ar";
        private static final String proxyName_en = "proxyName_en";
        private static final String shortProxyName_ar = "shortProxyName_ar";
        private static final String shortProxyName_en = "shortProxyName_en";
        private static final String proxyAddress_ar = "proxyAddress_ar";
        private static final String proxyAddress_en = "proxyAddress_en";

        //===============Row name table Company======================
        private static final String idproduct = "idproduct";
        /**
         * Company-table columns, all text except idproduct.
         */
        private static final String companyName_en = "companyName_en";
        private static final String companyName_ar = "companyName_ar";
        private static final String country_en = "country_en";
        private static final String country_ar = "country_ar";


        //====================Table drug===========================
        private static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS "+ tabletDrug +" ("+
                id +" INTEGER, "+
                drugName_en +" text, "+
                drugName_ar +" text, "+
                scientificDrugId +" text, "+
                proxyDrugId +" text, "+
                prodCompDrugId +" text, "+
                pack +" text, "+
                unit +" text, "+
                price +" text, "+
                cashBonus +" text, "+
                yupBonus +" text, "+
                spare1 +" text, "+
                spare2 +" text, "+
                spare3 +" text "+

                ");";

        //============== drop table drug======================
        private  static  final String DROP_TABLE ="DROP TABLE IF EXISTS "+ tabletDrug ;


        //====================Table usser scientific===========================
        private static final String CREATE_TABLE_SCIENTIFIC = "CREATE TABLE IF NOT EXISTS " + tabletScientific + " (" +
                idScien + " INTEGER, " +
                scientificName_en + " text, "+
                scientificName_ar + " text, "+
                theUse_en + " text, " +
                theUse_ar + " text " +
                ");";

        /**
         * Every DROP uses IF EXISTS, so onUpgrade succeeds even when a table was never created.
         */
        private  static  final String DROP_TABLE_SCIENTIFIC="DROP TABLE IF EXISTS "+ tabletScientific ;

        //====================Table usser === Proxy===========================
        private static final String CREATE_TABLE_PROXY = "CREATE TABLE IF NOT EXISTS "+ tabletProxy +" ("+
                Proxy_id +" INTEGER, "+
                proxyName_ar +" text, "+
                proxyName_en +" text, "+
                shortProxyName_ar +" text, "+
                shortProxyName_en +" text, "+
                proxyAddress_ar +" text, "+
                proxyAddress_en +" text "+
                ");";

        /**
         * Dropping the proxy table also loses the short names and addresses, which only the proxy
         * upserts can restore.
         */
        private  static  final String DROP_TABLE_PROXY="DROP TABLE IF EXISTS "+ tabletProxy ;

        //====================Table usser === Company===========================
        private static final String CREATE_TABLE_COMPANY = "CREATE TABLE IF NOT EXISTS "+ tabletCompany +" ("+
                idproduct +" INTEGER, "+
                companyName_en +" text, "+
                companyName_ar +" text, "+
                country_en +" text, "+
                country_ar +" text "+
                ");";

        /**
         * Company rows dropped here leave drug rows whose prodCompDrugId matches nothing. The
         * joined readers then skip those drugs until the companies are inserted again.
         */
        private  static  final String DROP_TABLE_COMPANY="DROP TABLE IF EXISTS "+ tabletCompany ;

        //====================Table usser === User===========================
        private static final String CREATE_TABLE_USER = "CREATE TABLE IF NOT EXISTS "+ tabletUser +" ("+
                UserId +" INTEGER, "+
                UserAuthId +" text, " +
                FiresUserName +" text, "+
                LastUserName +" text, "+
                EmailUser +" text, "+
                phoneUser +" text, "+
                password +" text, "+
                DateBirth +" text, "+
                Qualification +" text, "+
                Residence +" text, "+
                YourCountry +" text, "+
                Province +" text, "+
                Function +" text, "+
                gender +" text, "+
                ProxyUserId +" text, "+
                ImgUser +" text, "+
                AboutUser +" text, "+
                DateUser +" text, "+
                TimeUser +" text, "+
                role +" text, "+
                emailPhonEnabled +" text, "+
                roleProxy +" text, "+
                BranchProxyID +" text, "+
                BranchProxyName +" text, "+
                FunctionProxyId +" text, "+
                FunctionProxyName +" text, " +
                saevDataUser + " text " +

                ");";

        /**
         * Included in onUpgrade like the others, so a version change also clears the stored user.
         */
        private  static  final String DROP_TABLE_USER="DROP TABLE IF EXISTS "+ tabletUser ;


        /**
         * Passes the file name, a null cursor factory for the default cursors, and the version.
         * SQLiteOpenHelper compares that version with the one stored in the file on open.
         */
        private DBInfo(Context context) {
            super(context, dataBaseAllDrug, null, dataBase_Version);
        }

        /**
         * Runs once, when the file is first created, and creates all five tables. IF NOT EXISTS
         * also makes these statements harmless when onUpgrade calls this method after dropping the
         * tables.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(CREATE_TABLE);
            db.execSQL(CREATE_TABLE_SCIENTIFIC);
            db.execSQL(CREATE_TABLE_PROXY);
            db.execSQL(CREATE_TABLE_COMPANY);
            db.execSQL(CREATE_TABLE_USER);
        }

        /**
         * Ignores both version numbers: any change drops all five tables and recreates them empty.
         * Every cached drug, reference and user row is lost, and the upsert methods must refill
         * them.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL(DROP_TABLE);
            db.execSQL(DROP_TABLE_SCIENTIFIC);
            db.execSQL(DROP_TABLE_PROXY);
            db.execSQL(DROP_TABLE_COMPANY);
            db.execSQL(DROP_TABLE_USER);
            onCreate(db);
        }
    }


}
