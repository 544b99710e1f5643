/*
 * Reads and checks a local SQLite drug directory made of the tables tabletDrug, tabletScientific,
 * tabletProxy and tabletCompany, and turns cursor rows into the app's list and detail models; it
 * also forwards a few writes to DBtestmy and parses four bundled JSON raw resources into
 * ModelGeneral lists. Nearly every database method builds its own DBtestmy, takes a readable
 * database from its dbtestInfo helper, walks a Cursor from moveToFirst until isAfterLast, and then
 * closes the cursor, the database and the helper, so calls share no cursor and need no set order.
 * Row-reading methods whose names end in Role copy price, cashBonus and yupBonus from the row,
 * while their twins pass empty strings in those slots. Rows or names tied to id 10 are dropped or
 * blanked in many methods, either in SQL or through the private helpers at the end, and retSetNum
 * turns text ids into ints, giving 0 for anything it cannot parse.
 */
package net.telvivik.pharmadirectory;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import net.telvivik.pharmadirectory.data_drug.ModDaInt;
import net.telvivik.pharmadirectory.data_drug.ModDaStr;
import net.telvivik.pharmadirectory.data_drug.ModelDataDrug;
import net.telvivik.pharmadirectory.directory_drug.ModDirInt;
import net.telvivik.pharmadirectory.directory_drug.ModDirStr;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;
import net.telvivik.pharmadirectory.order_non_net.ModInt;
import net.telvivik.pharmadirectory.order_non_net.ModStr;
import net.telvivik.pharmadirectory.order_non_net.ModelOrderAll;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and no fields, so nothing is cached between calls: each result
 * reflects the database at the moment of the call, and no two calls share a Cursor.
 */
public class CheckAll {
    // Updat Role
    public static void setUpdateUserRole(Context context, String spare2, String userId)
    {
        // Passes both strings unchanged to DBtestmy.updateUserRole and then closes the dbtestInfo
        // helper. The method returns nothing, and any exception is printed and swallowed, so a
        // caller cannot tell whether the update succeeded.
        try {
            // Created inside the try block, so a failure while constructing the database object is
            // caught and printed in the same way as a failed update.
            DBtestmy myDatabase = new DBtestmy(context);
            myDatabase.updateUserRole(spare2,  userId);
            myDatabase.dbtestInfo.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same pattern as setUpdateUserRole, with six extra name and country strings forwarded in the
     * order received to DBtestmy.updateUserProxyRole. Every parameter is a String, so the compiler
     * cannot catch two swapped arguments; callers must keep the order used here, full names then
     * short names, Arabic before English in each pair.
     */
    public static void setUpdateUserProxyRole(Context context, String spare2, String userId, String nameProxyAr1, String nameProxyEn1, String shortProxyAr1, String shortProxyEn1, String countryName_Ar1, String countryName_En1)
    {
        try {
            DBtestmy myDatabase = new DBtestmy(context);
            myDatabase.updateUserProxyRole(spare2,  userId,
                    nameProxyAr1,  nameProxyEn1,
                    shortProxyAr1, shortProxyEn1,
                    countryName_Ar1,  countryName_En1);
            myDatabase.dbtestInfo.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns the list that DBtestmy.getModGenaralScientificEnAndId builds. The local list created
     * and cleared here is replaced by that assignment, so none of its state reaches the caller.
     * Nothing here catches exceptions, so a failure in the query reaches the caller and the helper
     * is then left unclosed by this method.
     */
    public static ArrayList getScientificEn(Context context){
        ArrayList listData = new ArrayList();
        DBtestmy myDatabase = new DBtestmy(context);
        listData.clear();
        listData =myDatabase.getModGenaralScientificEnAndId();
        myDatabase.dbtestInfo.close();
        return listData;
    }
    /**
     * Lists every drug that has both a scientific row and a proxy row, with price, cashBonus and
     * yupBonus copied from the drug row, as ModelOrderAll items whose third argument is false. A
     * drug whose scientificDrugId or proxyDrugId has no matching row is left out by the inner
     * joins.
     */
    public static ArrayList getOrderDrugOrgenalRole(Context context) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList listData = new ArrayList();
        SQLiteDatabase db;
        // The readable database comes from the helper in dbtestInfo; that same helper is closed
        // last, after the database itself.
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // One ON clause carries both join conditions, which for inner joins gives the same rows as
        // two separate ON clauses. The sort puts drugs with a non-empty English name first,
        // ascending, and then every drug whose English name is NULL or empty; for names "Zinc", ""
        // and "Amox" the order is Amox, Zinc, then the empty one.
        Cursor cursor = db.rawQuery("SELECT dr.id, dr.drugName_en, dr.drugName_ar, dr.scientificDrugId, "
                + " dr.proxyDrugId, dr.pack, dr.unit, dr.price, dr.cashBonus, dr.yupBonus, sc.scientificName_en, "
                + " pr.proxyName_ar, pr.shortProxyName_ar "
                + "FROM tabletDrug dr INNER JOIN tabletScientific sc INNER JOIN tabletProxy pr "
                + "ON dr.scientificDrugId = sc.idScien AND dr.proxyDrugId = pr.Proxy_id "
                + " ORDER BY CASE WHEN dr.drugName_en IS NULL OR dr.drugName_en = '' "
                + "THEN 1 ELSE 0 END , dr.drugName_en ASC ", null);
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop body
        // never runs and an empty list is returned rather than null.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // ModInt receives drug id, scientific id and proxy id in that order. checkRowId
            // replaces the scientific name and the Arabic proxy name with a fixed Arabic label
            // when the matching id is 10, and checkShortProxy blanks the short proxy name in that
            // case. For a drug with proxyDrugId 10 and scientificDrugId 4, both proxy slots change
            // while the scientific name is kept.
            listData.add(new ModelOrderAll(
                    new ModInt(
                            cursor.getInt(cursor.getColumnIndex("id")),
                            cursor.getInt(cursor.getColumnIndex("scientificDrugId")),
                            cursor.getInt(cursor.getColumnIndex("proxyDrugId"))
                    ),
                    new ModStr(
                            cursor.getString(cursor.getColumnIndex("drugName_en")),
                            cursor.getString(cursor.getColumnIndex("drugName_ar")),
                            cursor.getString(cursor.getColumnIndex("pack")),
                            cursor.getString(cursor.getColumnIndex("unit")),
                            cursor.getString(cursor.getColumnIndex("price")), // price
                            cursor.getString(cursor.getColumnIndex("cashBonus")), // cashBonus
                            cursor.getString(cursor.getColumnIndex("yupBonus")), // yupBonus
                            checkRowId(
                                    cursor.getInt(cursor.getColumnIndex("scientificDrugId")),
                                    cursor.getString(cursor.getColumnIndex("scientificName_en"))
                            ),
                            checkRowId(
                                    cursor.getInt(cursor.getColumnIndex("proxyDrugId")),
                                    cursor.getString(cursor.getColumnIndex("proxyName_ar"))
                            ),
                            checkShortProxy(
                                    cursor.getInt(cursor.getColumnIndex("proxyDrugId")),
                                    cursor.getString(cursor.getColumnIndex("shortProxyName_ar"))
                            )
                    ),
                    false
            ));
            // Advancing at the end of the body is what ends the loop: once the cursor moves past
            // the last row, isAfterLast turns true.
            cursor.moveToNext();
        }
        // The cursor is closed first, then the database, then the helper, so the database is not
        // closed while the cursor is still open on it.
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	listData;
    }
    /**
     * Same query and row mapping as getOrderDrugOrgenalRole, except that the price, cashBonus and
     * yupBonus slots of ModStr get empty strings; those columns are still selected but never read.
     */
    public static ArrayList getOrderDrugOrgenal(Context context) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList listData = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // Query text is identical to the Role variant, price columns included, so both lists
        // contain the same drugs in the same order and differ only in the three price slots.
        Cursor cursor = db.rawQuery("SELECT dr.id, dr.drugName_en, dr.drugName_ar, dr.scientificDrugId, "
                + " dr.proxyDrugId, dr.pack, dr.unit, dr.price, dr.cashBonus, dr.yupBonus, sc.scientificName_en, "
                + " pr.proxyName_ar, pr.shortProxyName_ar "
                + "FROM tabletDrug dr INNER JOIN tabletScientific sc INNER JOIN tabletProxy pr "
                + "ON dr.scientificDrugId = sc.idScien AND dr.proxyDrugId = pr.Proxy_id "
                + " ORDER BY CASE WHEN dr.drugName_en IS NULL OR dr.drugName_en = '' "
                + "THEN 1 ELSE 0 END , dr.drugName_en ASC ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            listData.add(new ModelOrderAll(
                    new ModInt(
                            cursor.getInt(cursor.getColumnIndex("id")),
                            cursor.getInt(cursor.getColumnIndex("scientificDrugId")),
                            cursor.getInt(cursor.getColumnIndex("proxyDrugId"))
                    ),
                    new ModStr(
                            cursor.getString(cursor.getColumnIndex("drugName_en")),
                            cursor.getString(cursor.getColumnIndex("drugName_ar")),
                            cursor.getString(cursor.getColumnIndex("pack")),
                            cursor.getString(cursor.getColumnIndex("unit")),
                            "", // price
                            "", // cashBonus
                            "", // yupBonus
                            checkRowId(
                                    cursor.getInt(cursor.getColumnIndex("scientificDrugId")),
                                    cursor.getString(cursor.getColumnIndex("scientificName_en"))
                            ),
                            checkRowId(
                                    cursor.getInt(cursor.getColumnIndex("proxyDrugId")),
                                    cursor.getString(cursor.getColumnIndex("proxyName_ar"))
                            ),
                            checkShortProxy(
                                    cursor.getInt(cursor.getColumnIndex("proxyDrugId")),
                                    cursor.getString(cursor.getColumnIndex("shortProxyName_ar"))
                            )
                    ),
                    false
            ));
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	listData;
    }
    /**
     * Returns the drugs linked to one scientific id, with prices, ordered by drug id rather than
     * by name. The id arrives as text and is bound as a query argument; String.valueOf turns a
     * null argument into the four-letter text "null", so a null id finds only rows that store that
     * literal.
     */
    public static ArrayList getDetailsNameOrderScientificDrugIdRole(Context context, String scientificDrugId) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList listData = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // WHERE narrows on dr.scientificDrugId, but the inner joins still apply, so a drug of that
        // scientific id whose proxyDrugId has no tabletProxy row is left out.
        Cursor cursor = db.rawQuery(" SELECT dr.id, dr.drugName_en, dr.drugName_ar, dr.scientificDrugId, dr.proxyDrugId, "
                + " dr.pack, dr.unit, dr.price, dr.cashBonus, dr.yupBonus, sc.scientificName_en, "
                + " pr.proxyName_ar, pr.shortProxyName_ar "
                + " FROM tabletDrug dr INNER JOIN tabletScientific sc "
                + " INNER JOIN tabletProxy pr "
                + " ON dr.scientificDrugId = sc.idScien AND dr.proxyDrugId = pr.Proxy_id "
                + " WHERE dr.scientificDrugId = ? "
                + " ORDER BY dr.id ASC ", new String[]{String.valueOf(scientificDrugId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Mapping matches getOrderDrugOrgenalRole; asking for scientific id 10 returns rows
            // whose scientific slot holds the fixed Arabic label instead of the stored name,
            // provided a tabletScientific row with id 10 exists for the join.
            listData.add(new ModelOrderAll(
                    new ModInt(
                            cursor.getInt(cursor.getColumnIndex("id")),
                            cursor.getInt(cursor.getColumnIndex("scientificDrugId")),
                            cursor.getInt(cursor.getColumnIndex("proxyDrugId"))
                    ),
                    new ModStr(
                            cursor.getString(cursor.getColumnIndex("drugName_en")),
                            cursor.getString(cursor.getColumnIndex("drugName_ar")),
                            cursor.getString(cursor.getColumnIndex("pack")),
                            cursor.getString(cursor.getColumnIndex("unit")),
                            cursor.getString(cursor.getColumnIndex("price")), // price
                            cursor.getString(cursor.getColumnIndex("cashBonus")), // cashBonus
                            cursor.getString(cursor.getColumnIndex("yupBonus")), // yupBonus
                            checkRowId(
                                    cursor.getInt(cursor.getColumnIndex("scientificDrugId")),
                                    cursor.getString(cursor.getColumnIndex("scientificName_en"))
                            ),
                            checkRowId(
                                    cursor.getInt(cursor.getColumnIndex("proxyDrugId")),
                                    cursor.getString(cursor.getColumnIndex("proxyName_ar"))
                            ),
                            checkShortProxy(
                                    cursor.getInt(cursor.getColumnIndex("proxyDrugId")),
                                    cursor.getString(cursor.getColumnIndex("shortProxyName_ar"))
                            )
                    ),
                    false
            ));
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	listData;
    }
    /**
     * Twin of getDetailsNameOrderScientificDrugIdRole that selects the same rows, in the same
     * order, but leaves the three price-related text slots empty.
     */
    public static ArrayList getDetailsNameOrderScientificDrugId(Context context, String scientificDrugId) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList listData = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // Same query text as the Role variant; only the mapping below differs.
        Cursor cursor = db.rawQuery(" SELECT dr.id, dr.drugName_en, dr.drugName_ar, dr.scientificDrugId, dr.proxyDrugId, "
                + " dr.pack, dr.unit, dr.price, dr.cashBonus, dr.yupBonus, sc.scientificName_en, "
                + " pr.proxyName_ar, pr.shortProxyName_ar "
                + " FROM tabletDrug dr INNER JOIN tabletScientific sc "
                + " INNER JOIN tabletProxy pr "
                + " ON dr.scientificDrugId = sc.idScien AND dr.proxyDrugId = pr.Proxy_id "
                + " WHERE dr.scientificDrugId = ? "
                + " ORDER BY dr.id ASC ", new String[]{String.valueOf(scientificDrugId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // The price slots are filled with empty strings, not null, so code reading them sees
            // "" for every row of this list.
            listData.add(new ModelOrderAll(
                    new ModInt(
                            cursor.getInt(cursor.getColumnIndex("id")),
                            cursor.getInt(cursor.getColumnIndex("scientificDrugId")),
                            cursor.getInt(cursor.getColumnIndex("proxyDrugId"))
                    ),
                    new ModStr(
                            cursor.getString(cursor.getColumnIndex("drugName_en")),
                            cursor.getString(cursor.getColumnIndex("drugName_ar")),
                            cursor.getString(cursor.getColumnIndex("pack")),
                            cursor.getString(cursor.getColumnIndex("unit")),
                            "", // price
                            "", // cashBonus
                            "", // yupBonus
                            checkRowId(
                                    cursor.getInt(cursor.getColumnIndex("scientificDrugId")),
                                    cursor.getString(cursor.getColumnIndex("scientificName_en"))
                            ),
                            checkRowId(
                                    cursor.getInt(cursor.getColumnIndex("proxyDrugId")),
                                    cursor.getString(cursor.getColumnIndex("proxyName_ar"))
                            ),
                            checkShortProxy(
                                    cursor.getInt(cursor.getColumnIndex("proxyDrugId")),
                                    cursor.getString(cursor.getColumnIndex("shortProxyName_ar"))
                            )
                    ),
                    false
            ));
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	listData;
    }
    /**
     * Returns one proxy's drugs with prices, filtering on pr.Proxy_id; since the join equates it
     * with dr.proxyDrugId, the result is the same as filtering on the drug column. Rows are
     * ordered by drug id.
     */
    public static ArrayList getDetailsNameOrderProxyDrugIdRole(Context context, String proxyDrugId) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList listData = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // The id is bound to the placeholder rather than written into the SQL text, and a drug
        // still needs a scientific row to appear.
        Cursor cursor = db.rawQuery(" SELECT dr.id, dr.drugName_en, dr.drugName_ar, dr.scientificDrugId, dr.proxyDrugId, "
                + " dr.pack, dr.unit, dr.price, dr.cashBonus, dr.yupBonus, sc.scientificName_en, "
                + " pr.proxyName_ar, pr.shortProxyName_ar "
                + " FROM tabletDrug dr INNER JOIN tabletScientific sc "
                + " INNER JOIN tabletProxy pr "
                + " ON dr.scientificDrugId = sc.idScien AND dr.proxyDrugId = pr.Proxy_id "
                + " WHERE pr.Proxy_id = ? "
                + " ORDER BY dr.id ASC ", new String[]{String.valueOf(proxyDrugId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // With proxy id 10 every row of the result carries the fixed Arabic label as proxy
            // name and an empty short name, because checkRowId and checkShortProxy look at
            // proxyDrugId, which the filter pins to 10.
            listData.add(new ModelOrderAll(
                    new ModInt(
                            cursor.getInt(cursor.getColumnIndex("id")),
                            cursor.getInt(cursor.getColumnIndex("scientificDrugId")),
                            cursor.getInt(cursor.getColumnIndex("proxyDrugId"))
                    ),
                    new ModStr(
                            cursor.getString(cursor.getColumnIndex("drugName_en")),
                            cursor.getString(cursor.getColumnIndex("drugName_ar")),
                            cursor.getString(cursor.getColumnIndex("pack")),
                            cursor.getString(cursor.getColumnIndex("unit")),
                            cursor.getString(cursor.getColumnIndex("price")), // price
                            cursor.getString(cursor.getColumnIndex("cashBonus")), // cashBonus
                            cursor.getString(cursor.getColumnIndex("yupBonus")), // yupBonus
                            checkRowId(
                                    cursor.getInt(cursor.getColumnIndex("scientificDrugId")),
                                    cursor.getString(cursor.getColumnIndex("scientificName_en"))
                            ),
                            checkRowId(
                                    cursor.getInt(cursor.getColumnIndex("proxyDrugId")),
                                    cursor.getString(cursor.getColumnIndex("proxyName_ar"))
                            ),
                            checkShortProxy(
                                    cursor.getInt(cursor.getColumnIndex("proxyDrugId")),
                                    cursor.getString(cursor.getColumnIndex("shortProxyName_ar"))
                            )
                    ),
                    false
            ));
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	listData;
    }
    /**
     * Price-free twin of getDetailsNameOrderProxyDrugIdRole; same filter and order, with empty
     * strings in the price, cashBonus and yupBonus slots.
     */
    public static ArrayList getDetailsNameOrderProxyDrugId(Context context, String proxyDrugId) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList listData = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT dr.id, dr.drugName_en, dr.drugName_ar, dr.scientificDrugId, dr.proxyDrugId, "
                + " dr.pack, dr.unit, dr.price, dr.cashBonus, dr.yupBonus, sc.scientificName_en, "
                + " pr.proxyName_ar, pr.shortProxyName_ar "
                + " FROM tabletDrug dr INNER JOIN tabletScientific sc "
                + " INNER JOIN tabletProxy pr "
                + " ON dr.scientificDrugId = sc.idScien AND dr.proxyDrugId = pr.Proxy_id "
                + " WHERE pr.Proxy_id = ? "
                + " ORDER BY dr.id ASC ", new String[]{String.valueOf(proxyDrugId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            listData.add(new ModelOrderAll(
                    new ModInt(
                            cursor.getInt(cursor.getColumnIndex("id")),
                            cursor.getInt(cursor.getColumnIndex("scientificDrugId")),
                            cursor.getInt(cursor.getColumnIndex("proxyDrugId"))
                    ),
                    new ModStr(
                            cursor.getString(cursor.getColumnIndex("drugName_en")),
                            cursor.getString(cursor.getColumnIndex("drugName_ar")),
                            cursor.getString(cursor.getColumnIndex("pack")),
                            cursor.getString(cursor.getColumnIndex("unit")),
                            "", // price
                            "", // cashBonus
                            "", // yupBonus
                            checkRowId(
                                    cursor.getInt(cursor.getColumnIndex("scientificDrugId")),
                                    cursor.getString(cursor.getColumnIndex("scientificName_en"))
                            ),
                            checkRowId(
                                    cursor.getInt(cursor.getColumnIndex("proxyDrugId")),
                                    cursor.getString(cursor.getColumnIndex("proxyName_ar"))
                            ),
                            checkShortProxy(
                                    cursor.getInt(cursor.getColumnIndex("proxyDrugId")),
                                    cursor.getString(cursor.getColumnIndex("shortProxyName_ar"))
                            )
                    ),
                    false
            ));
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	listData;
    }
    /**
     * Builds a proxy list in ascending Proxy_id order, one ModelOrderAll per proxy except id 10,
     * each holding the id and a single display name chosen by checkNameProxyAr from the Arabic and
     * English names.
     */
    public static ArrayList getAllNameProxy(Context context) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList listData = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // Only the id and the two full names are needed here; short names are not selected.
        Cursor cursor = db.rawQuery(" SELECT  `Proxy_id` , `proxyName_ar` , `proxyName_en` FROM  `tabletProxy` "
                + " ORDER BY `Proxy_id` ASC ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Id 10 is skipped in Java rather than in SQL, so the cursor still walks that row; the
            // list is one item shorter than tabletProxy when such a row exists.
            if (cursor.getInt(cursor.getColumnIndex("Proxy_id")) != 10) {
                // This ModelOrderAll constructor gets only a one-id wrapper and a one-name
                // wrapper, unlike the three-argument drug form used above.
                listData.add(new ModelOrderAll(
                        new ModInt(
                                cursor.getInt(cursor.getColumnIndex("Proxy_id")) // proxy id
                        ),
                        new ModStr(
                                checkNameProxyAr(
                                        cursor.getString(cursor.getColumnIndex("proxyName_ar")), // proxy ar
                                        cursor.getString(cursor.getColumnIndex("proxyName_en"))  // proxy en
                                )
                        )
                ));
            }
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	listData;
    }
    /**
     * Picks the first non-empty of two names: str1 if it has text, else str2 if it has text, else
     * str1 as it is. ("X", "Y") gives "X", ("", "B") gives "B", ("", null) gives "" and (null,
     * null) gives null, so callers of getAllNameProxy can still receive a null name.
     */
    private static String checkNameProxyAr(String str1, String str2) {
        String name = "";
        // The null test is evaluated before isEmpty, so a null str1 moves on to the next branch
        // instead of throwing.
        if (str1 != null && !str1.isEmpty()) {
            name = str1;
        } else if (str2 != null && !str2.isEmpty()) {
            name = str2;
        } else {
            // Falling back to str1 returns null when str1 was null and "" when it was empty, so
            // the caller cannot rely on getting a non-null value.
            name = str1;
        }
        return name;
    }
    /**
     * Lists one proxy's drugs with their company names for price editing, joining tabletDrug to
     * tabletProxy and tabletCompany only, so scientific data is not read and drugs without a
     * matching company row are left out. Every column is read as text, ids included.
     */
    public static ArrayList getDrugUpdatPriceByProxy(Context context, String proxyDrugId) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList listData = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // With no scientific join, a drug whose scientificDrugId has no row still appears here,
        // unlike in the ModelOrderAll lists above.
        Cursor cursor = db.rawQuery(" SELECT dr.id, dr.drugName_en, dr.drugName_ar, "
                + " dr.pack, dr.unit, dr.price, dr.cashBonus, dr.yupBonus, dr.spare1, dr.spare2 , "
                + " pr.Proxy_id, pr.proxyName_ar,co.idproduct, co.companyName_en, co.companyName_ar "
                + " FROM tabletDrug dr INNER JOIN tabletProxy pr  INNER JOIN tabletCompany co "
                + " ON dr.proxyDrugId = pr.Proxy_id AND dr.prodCompDrugId = co.idproduct "
                + " WHERE pr.Proxy_id = ? "
                + " ORDER BY dr.id ASC ", new String[]{String.valueOf(proxyDrugId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // price, cashBonus, yupBonus and spare2 are each passed twice, so the second group
            // receives the same values as the first, while spare1 appears once. All 19 arguments
            // are Strings, so their order must match the ContactUpdatDrugPrice constructor
            // exactly.
            listData.add(new ContactUpdatDrugPrice(
                    cursor.getString(cursor.getColumnIndex("id")),
                    cursor.getString(cursor.getColumnIndex("drugName_en")),
                    cursor.getString(cursor.getColumnIndex("drugName_ar")),
                    cursor.getString(cursor.getColumnIndex("pack")),
                    cursor.getString(cursor.getColumnIndex("unit")),
                    cursor.getString(cursor.getColumnIndex("price")), // price
                    cursor.getString(cursor.getColumnIndex("cashBonus")), // cashBonus
                    cursor.getString(cursor.getColumnIndex("yupBonus")), // yupBonus
                    cursor.getString(cursor.getColumnIndex("spare1")),
                    cursor.getString(cursor.getColumnIndex("spare2")),
                    cursor.getString(cursor.getColumnIndex("price")), // price
                    cursor.getString(cursor.getColumnIndex("cashBonus")), // cashBonus
                    cursor.getString(cursor.getColumnIndex("yupBonus")), // yupBonus
                    cursor.getString(cursor.getColumnIndex("spare2")),
                    cursor.getString(cursor.getColumnIndex("Proxy_id")), // proxy id
                    cursor.getString(cursor.getColumnIndex("proxyName_ar")), // proxy ar
                    cursor.getString(cursor.getColumnIndex("idproduct")), // company id
                    cursor.getString(cursor.getColumnIndex("companyName_en")), // company en
                    cursor.getString(cursor.getColumnIndex("companyName_ar"))  // company ar
            ));
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	listData;
    }
    /**
     * Only reads; nothing is written. Same joins, filter and order as getDrugUpdatPriceByProxy,
     * but it selects proxyDrugId and no spare2, and builds ContactUpdatDrugPrice through an
     * 18-argument constructor in which price, cashBonus and yupBonus again appear twice.
     */
    public static ArrayList setUpdatDrugPriceByAdminOverProxy(Context context, String proxyDrugId) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList listData = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // dr.proxyDrugId and pr.Proxy_id are both selected; they hold the same value for every row
        // because of the join condition.
        Cursor cursor = db.rawQuery(" SELECT dr.id, dr.drugName_en, dr.drugName_ar, dr.proxyDrugId, "
                + " dr.pack, dr.unit, dr.price, dr.cashBonus, dr.yupBonus, dr.spare1, "
                + " pr.Proxy_id, pr.proxyName_ar,co.idproduct, co.companyName_en, co.companyName_ar "
                + " FROM tabletDrug dr INNER JOIN tabletProxy pr  INNER JOIN tabletCompany co "
                + " ON dr.proxyDrugId = pr.Proxy_id AND dr.prodCompDrugId = co.idproduct "
                + " WHERE pr.Proxy_id = ? "
                + " ORDER BY dr.id ASC ", new String[]{String.valueOf(proxyDrugId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            listData.add(new ContactUpdatDrugPrice(
                    cursor.getString(cursor.getColumnIndex("id")),
                    cursor.getString(cursor.getColumnIndex("drugName_en")),
                    cursor.getString(cursor.getColumnIndex("drugName_ar")),
                    cursor.getString(cursor.getColumnIndex("proxyDrugId")),
                    cursor.getString(cursor.getColumnIndex("pack")),
                    cursor.getString(cursor.getColumnIndex("unit")),
                    cursor.getString(cursor.getColumnIndex("price")), // price
                    cursor.getString(cursor.getColumnIndex("cashBonus")), // cashBonus
                    cursor.getString(cursor.getColumnIndex("yupBonus")), // yupBonus
                    cursor.getString(cursor.getColumnIndex("spare1")),
                    cursor.getString(cursor.getColumnIndex("price")), // price
                    cursor.getString(cursor.getColumnIndex("cashBonus")), // cashBonus
                    cursor.getString(cursor.getColumnIndex("yupBonus")), // yupBonus
                    cursor.getString(cursor.getColumnIndex("Proxy_id")), // proxy id
                    cursor.getString(cursor.getColumnIndex("proxyName_ar")), // proxy ar
                    cursor.getString(cursor.getColumnIndex("idproduct")), // company id
                    cursor.getString(cursor.getColumnIndex("companyName_en")), // company en
                    cursor.getString(cursor.getColumnIndex("companyName_ar"))  // company ar
            ));
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	listData;
    }
    /**
     * Returns the full records of one proxy's drugs as ContactDrugUser objects, the drug joined to
     * its scientific, proxy and company rows; a drug missing any of the three links is left out.
     * Rows come back in drug id order.
     */
    public static ArrayList setQuickDrugAllByProxyId(Context context, String proxyId) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // Four tables are joined through one ON clause with three conditions, and the proxy id is
        // bound as text to the single placeholder.
        Cursor cursor = db.rawQuery(" SELECT * "
                + " FROM  `tabletDrug` dy INNER JOIN `tabletScientific` sc  INNER JOIN `tabletProxy` yp INNER JOIN `tabletCompany` pr "
                + " ON dy.scientificDrugId = sc.idScien "
                + " AND dy.proxyDrugId = yp.Proxy_id AND dy.prodCompDrugId = pr.idproduct "
                + " WHERE yp.Proxy_id = ? "
                + " ORDER BY dy.id ASC ", new String[]{String.valueOf(proxyId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Sixteen text values in fixed order: drug id and names, pack, the three price fields
            // and spare2, then scientific id and names, proxy names, and company id and names;
            // unit is not passed.
            data.add(new ContactDrugUser(
                    cursor.getString(cursor.getColumnIndex("id")),
                    cursor.getString(cursor.getColumnIndex("drugName_en")),
                    cursor.getString(cursor.getColumnIndex("drugName_ar")),
                    cursor.getString(cursor.getColumnIndex("pack")),
                    cursor.getString(cursor.getColumnIndex("price")), // price
                    cursor.getString(cursor.getColumnIndex("cashBonus")), // cashBonus
                    cursor.getString(cursor.getColumnIndex("yupBonus")), // yupBonus
                    cursor.getString(cursor.getColumnIndex("spare2")),
                    cursor.getString(cursor.getColumnIndex("idScien")), // id scientific
                    cursor.getString(cursor.getColumnIndex("scientificName_en")), // name scientific en
                    cursor.getString(cursor.getColumnIndex("scientificName_ar")), // name scientific ar
                    cursor.getString(cursor.getColumnIndex("proxyName_ar")), // name proxy ar
                    cursor.getString(cursor.getColumnIndex("proxyName_en")), // name proxy en
                    cursor.getString(cursor.getColumnIndex("idproduct")),
                    cursor.getString(cursor.getColumnIndex("companyName_en")),
                    cursor.getString(cursor.getColumnIndex("companyName_ar"))
            ));
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Same as setQuickDrugAllByProxyId with a second condition, so a row appears only when both
     * the proxy id and the scientific id match.
     */
    public static ArrayList setQuickDrugAllByProxyAndScientificId(Context context, String proxyId, String scientificId) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // Placeholders are filled by position: proxyId for yp.Proxy_id, then scientificId for
        // sc.idScien.
        Cursor cursor = db.rawQuery(" SELECT * "
                + " FROM  `tabletDrug` dy INNER JOIN `tabletScientific` sc  INNER JOIN `tabletProxy` yp INNER JOIN `tabletCompany` pr "
                + " ON dy.scientificDrugId = sc.idScien "
                + " AND dy.proxyDrugId = yp.Proxy_id AND dy.prodCompDrugId = pr.idproduct "
                + " WHERE yp.Proxy_id = ? "
                + " AND sc.idScien = ? "
                + " ORDER BY dy.id ASC ", new String[]{String.valueOf(proxyId), String.valueOf(scientificId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            data.add(new ContactDrugUser(
                    cursor.getString(cursor.getColumnIndex("id")),
                    cursor.getString(cursor.getColumnIndex("drugName_en")),
                    cursor.getString(cursor.getColumnIndex("drugName_ar")),
                    cursor.getString(cursor.getColumnIndex("pack")),
                    cursor.getString(cursor.getColumnIndex("price")), // price
                    cursor.getString(cursor.getColumnIndex("cashBonus")), // cashBonus
                    cursor.getString(cursor.getColumnIndex("yupBonus")), // yupBonus
                    cursor.getString(cursor.getColumnIndex("spare2")),
                    cursor.getString(cursor.getColumnIndex("idScien")), // id scientific
                    cursor.getString(cursor.getColumnIndex("scientificName_en")), // name scientific en
                    cursor.getString(cursor.getColumnIndex("scientificName_ar")), // name scientific ar
                    cursor.getString(cursor.getColumnIndex("proxyName_ar")), // name proxy ar
                    cursor.getString(cursor.getColumnIndex("proxyName_en")), // name proxy en
                    cursor.getString(cursor.getColumnIndex("idproduct")),
                    cursor.getString(cursor.getColumnIndex("companyName_en")),
                    cursor.getString(cursor.getColumnIndex("companyName_ar"))
            ));
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Same as setQuickDrugAllByProxyId narrowed to one company id; the two strings are bound proxy
     * first, then company, matching the order of the placeholders.
     */
    public static ArrayList setQuickDrugAllByProxyAndProductionId(Context context, String proxyId, String productionId) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT * "
                + " FROM  `tabletDrug` dy INNER JOIN `tabletScientific` sc  INNER JOIN `tabletProxy` yp INNER JOIN `tabletCompany` pr "
                + " ON dy.scientificDrugId = sc.idScien "
                + " AND dy.proxyDrugId = yp.Proxy_id AND dy.prodCompDrugId = pr.idproduct "
                + " WHERE yp.Proxy_id = ? "
                + " AND pr.idproduct = ? "
                + " ORDER BY dy.id ASC ", new String[]{String.valueOf(proxyId), String.valueOf(productionId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            data.add(new ContactDrugUser(
                    cursor.getString(cursor.getColumnIndex("id")),
                    cursor.getString(cursor.getColumnIndex("drugName_en")),
                    cursor.getString(cursor.getColumnIndex("drugName_ar")),
                    cursor.getString(cursor.getColumnIndex("pack")),
                    cursor.getString(cursor.getColumnIndex("price")), // price
                    cursor.getString(cursor.getColumnIndex("cashBonus")), // cashBonus
                    cursor.getString(cursor.getColumnIndex("yupBonus")), // yupBonus
                    cursor.getString(cursor.getColumnIndex("spare2")),
                    cursor.getString(cursor.getColumnIndex("idScien")), // id scientific
                    cursor.getString(cursor.getColumnIndex("scientificName_en")), // name scientific en
                    cursor.getString(cursor.getColumnIndex("scientificName_ar")), // name scientific ar
                    cursor.getString(cursor.getColumnIndex("proxyName_ar")), // name proxy ar
                    cursor.getString(cursor.getColumnIndex("proxyName_en")), // name proxy en
                    cursor.getString(cursor.getColumnIndex("idproduct")),
                    cursor.getString(cursor.getColumnIndex("companyName_en")),
                    cursor.getString(cursor.getColumnIndex("companyName_ar"))
            ));
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Reads one tabletDrug row without any join and returns it as ModelDataDrug, or null when no
     * row has that id.
     */
    public static ModelDataDrug setQuickDrugOnlyById(Context context, int drugId) {
        DBtestmy myDatabase = new DBtestmy(context);
        ModelDataDrug data = null;
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // No placeholder is used here; the int is appended to the SQL text, so only digits and a
        // minus sign can enter it.
        Cursor cursor = db.rawQuery(" SELECT * "
                + " FROM  `tabletDrug` "
                + " WHERE `id`  = " + drugId + " ", null);
        cursor.moveToFirst();
        // An if rather than a loop: only the first row read becomes the model, even if several
        // rows share the id.
        if (!cursor.isAfterLast()) {
            // ModDaInt takes the four link ids and ModDaStr the ten text columns, spare1 to spare3
            // included; link ids pointing at missing rows are returned as stored, since nothing is
            // joined.
            data = new ModelDataDrug(
                    new ModDaInt(
                            cursor.getInt(cursor.getColumnIndex("id")),
                            cursor.getInt(cursor.getColumnIndex("scientificDrugId")),
                            cursor.getInt(cursor.getColumnIndex("proxyDrugId")),
                            cursor.getInt(cursor.getColumnIndex("prodCompDrugId"))
                    ),
                    new ModDaStr(
                            cursor.getString(cursor.getColumnIndex("drugName_en")),
                            cursor.getString(cursor.getColumnIndex("drugName_ar")),
                            cursor.getString(cursor.getColumnIndex("pack")),
                            cursor.getString(cursor.getColumnIndex("unit")),
                            cursor.getString(cursor.getColumnIndex("price")), // price
                            cursor.getString(cursor.getColumnIndex("cashBonus")), // cashBonus
                            cursor.getString(cursor.getColumnIndex("yupBonus")), // yupBonus
                            cursor.getString(cursor.getColumnIndex("spare1")),
                            cursor.getString(cursor.getColumnIndex("spare2")),
                            cursor.getString(cursor.getColumnIndex("spare3"))
                    )
            );
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return data;
    }
    /**
     * Lists the distinct scientific entries used by one proxy's drugs, one ModelDataDrug per
     * scientific id in ascending order, with both names and both use texts.
     */
    public static ArrayList getScientificIdONlyByProxy(Context context, String proxyId) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // The proxy id is bound twice, once for the drug filter and once for the tabletProxy join,
        // so the result is empty when tabletProxy has no row with that id even if drugs carry it.
        // GROUP BY sc.idScien collapses several drugs sharing a scientific id into one row, and
        // HAVING COUNT(*)>0 holds for every such group.
        Cursor cursor = db.rawQuery(" SELECT sc.idScien, sc.scientificName_en, sc.scientificName_ar, sc.theUse_en, sc.theUse_ar, "
                + " yp.Proxy_id, dy.proxyDrugId, dy.prodCompDrugId "
                + " FROM tabletScientific sc INNER JOIN tabletDrug dy ON  sc.idScien = dy.scientificDrugId "
                + " AND dy.proxyDrugId = ? "
                + " INNER JOIN tabletProxy yp ON yp.Proxy_id = ? "
                + " WHERE sc.idScien = (SELECT MAX(sc2.idScien ) FROM tabletScientific sc2 "
                + " WHERE sc2.idScien = sc.idScien "
                + " AND sc.idScien = sc2.idScien ) GROUP BY sc.idScien HAVING COUNT(*)>0 "
                + " ORDER BY sc.idScien ASC  ", new String[]{String.valueOf(proxyId), String.valueOf(proxyId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // This ModDaStr form gets four strings, here both names and both use texts, and
            // ModDaInt just the id; the drug and proxy columns selected are not read.
            data.add(new ModelDataDrug(
                    new ModDaInt(
                            cursor.getInt(cursor.getColumnIndex("idScien"))
                    ),
                    new ModDaStr(
                            cursor.getString(cursor.getColumnIndex("scientificName_en")),
                            cursor.getString(cursor.getColumnIndex("scientificName_ar")),
                            cursor.getString(cursor.getColumnIndex("theUse_en")), // theUse en
                            cursor.getString(cursor.getColumnIndex("theUse_ar")) // theUse ar
                    )
            ));
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Company counterpart of getScientificIdONlyByProxy: the distinct companies of one proxy's
     * drugs in ascending idproduct order, each with its names and country texts.
     */
    public static ArrayList getCompanyIdOnlyByProxy(Context context, String proxyId) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // The proxy id fills both placeholders, the drug filter and the tabletProxy join, and
        // GROUP BY pr.idproduct gives one row per company however many drugs it has.
        Cursor cursor = db.rawQuery( " SELECT pr.idproduct, pr.companyName_en, pr.companyName_ar, pr.country_en, pr.country_ar, "
                + " yp.Proxy_id, dy.proxyDrugId, dy.prodCompDrugId "
                + " FROM tabletCompany pr INNER JOIN tabletDrug dy ON  pr.idproduct = dy.prodCompDrugId "
                + " AND dy.proxyDrugId = ? "
                + " INNER JOIN tabletProxy yp ON yp.Proxy_id = ? "
                + " WHERE pr.idproduct = (SELECT MAX(pr2.idproduct ) FROM tabletCompany pr2 "
                + " WHERE pr2.idproduct = pr.idproduct "
                + " AND pr.idproduct = pr2.idproduct ) GROUP BY pr.idproduct HAVING COUNT(*)>0 "
                + " ORDER BY pr.idproduct ASC  ", new String[]{String.valueOf(proxyId), String.valueOf(proxyId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Country texts fill the third and fourth slots of ModDaStr, where the scientific list
            // places use texts.
            data.add(new ModelDataDrug(
                    new ModDaInt(
                            cursor.getInt(cursor.getColumnIndex("idproduct"))
                    ),
                    new ModDaStr(
                            cursor.getString(cursor.getColumnIndex("companyName_en")),
                            cursor.getString(cursor.getColumnIndex("companyName_ar")),
                            cursor.getString(cursor.getColumnIndex("country_en")), // country en
                            cursor.getString(cursor.getColumnIndex("country_ar")) // country ar
                    )
            ));
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        return	data;
    }
    // proxy
    public static ArrayList getProxyEnArByAdmin(Context context) {
        // Lists every proxy except id 10 in ascending id order, each with its Arabic and English
        // full names and short names.
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT `Proxy_id`, `proxyName_ar`, `proxyName_en`,  "
                + " `shortProxyName_ar`, `shortProxyName_en` "
                + " FROM  `tabletProxy` "
                + " ORDER BY `Proxy_id` ASC ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Id 10 is dropped in the loop rather than in SQL, so the cursor still reads that row.
            if (cursor.getInt(cursor.getColumnIndex("Proxy_id")) != 10) {
                data.add(new ModelDataDrug(
                        new ModDaInt(
                                cursor.getInt(cursor.getColumnIndex("Proxy_id"))
                        ),
                        new ModDaStr(
                                cursor.getString(cursor.getColumnIndex("proxyName_ar")), // proxyName_ar
                                cursor.getString(cursor.getColumnIndex("proxyName_en")), // proxyName_en
                                cursor.getString(cursor.getColumnIndex("shortProxyName_ar")), // shortProxyName_ar
                                cursor.getString(cursor.getColumnIndex("shortProxyName_en")) // shortProxyName_en
                        )
                ));
                            }
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Reads one proxy by id and returns its four names, or null when no row matches; unlike the
     * list above, id 10 is not excluded here.
     */
    public static ModelDataDrug getProxyOnly(Context context, int proxysId) {
        DBtestmy myDatabase = new DBtestmy(context);
        ModelDataDrug data = null;
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // The int id is appended to the SQL text rather than bound.
        Cursor cursor = db.rawQuery(" SELECT `Proxy_id`, `proxyName_ar`, `proxyName_en`, "
                + " `shortProxyName_ar`, `shortProxyName_en` "
                + " FROM  `tabletProxy` WHERE `Proxy_id`  = " + proxysId + " ",null);
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
                data =new ModelDataDrug(
                        new ModDaInt(
                                cursor.getInt(cursor.getColumnIndex("Proxy_id"))
                        ),
                        new ModDaStr(
                                cursor.getString(cursor.getColumnIndex("proxyName_ar")), // proxyName_ar
                                cursor.getString(cursor.getColumnIndex("proxyName_en")), // proxyName_en
                                cursor.getString(cursor.getColumnIndex("shortProxyName_ar")), // shortProxyName_ar
                                cursor.getString(cursor.getColumnIndex("shortProxyName_en")) // shortProxyName_en
                        )
                );
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    // Scientific
    public static ArrayList getScientificEnArByAdmin(Context context) {
        // Lists every scientific row except id 10, ascending by id, each with both names and both
        // use texts.
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // SELECT * returns all scientific columns, but only the id, names and use texts are read.
        Cursor cursor = db.rawQuery(" SELECT * "
                + " FROM  `tabletScientific` "
                + " ORDER BY `idScien` ASC ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            if (cursor.getInt(cursor.getColumnIndex("idScien")) != 10) {
                data.add(new ModelDataDrug(
                        new ModDaInt(
                                cursor.getInt(cursor.getColumnIndex("idScien"))
                        ),
                        new ModDaStr(
                                cursor.getString(cursor.getColumnIndex("scientificName_en")),
                                cursor.getString(cursor.getColumnIndex("scientificName_ar")),
                                cursor.getString(cursor.getColumnIndex("theUse_en")),
                                cursor.getString(cursor.getColumnIndex("theUse_ar"))
                        )
                ));
            }
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Reads one scientific row or returns null when none matches; id 10 is not excluded, unlike
     * setModScienOnlyId further down.
     */
    public static ModelDataDrug getScientificOnly(Context context, int scientificId) {
        DBtestmy myDatabase = new DBtestmy(context);
        ModelDataDrug data = null;
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT * "
                + " FROM  `tabletScientific` "
                + "  WHERE `idScien`  = " + scientificId + " ", null);
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
                data = new ModelDataDrug(
                        new ModDaInt(
                                cursor.getInt(cursor.getColumnIndex("idScien"))
                        ),
                        new ModDaStr(
                                cursor.getString(cursor.getColumnIndex("scientificName_en")),
                                cursor.getString(cursor.getColumnIndex("scientificName_ar")),
                                cursor.getString(cursor.getColumnIndex("theUse_en")),
                                cursor.getString(cursor.getColumnIndex("theUse_ar"))
                        )
                );

            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    // Production
    public static ArrayList getProductionEnArByAdmin(Context context) {
        // Lists every company except id 10, ascending by idproduct, each with both names and both
        // country texts.
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // SELECT * returns all company columns; only the id, names and countries are read.
        Cursor cursor = db.rawQuery(" SELECT * "
                + " FROM  `tabletCompany` "
                + " ORDER BY `idproduct` ASC ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            if (cursor.getInt(cursor.getColumnIndex("idproduct")) != 10) {
                data.add(new ModelDataDrug(
                        new ModDaInt(
                                cursor.getInt(cursor.getColumnIndex("idproduct"))
                        ),
                        new ModDaStr(
                                cursor.getString(cursor.getColumnIndex("companyName_en")),
                                cursor.getString(cursor.getColumnIndex("companyName_ar")),
                                cursor.getString(cursor.getColumnIndex("country_en")),
                                cursor.getString(cursor.getColumnIndex("country_ar"))
                        )
                ));

            }
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Reads one company row or returns null when none matches; no id 10 exclusion here.
     */
    public static ModelDataDrug getProductionOnly(Context context, int productionId) {
        DBtestmy myDatabase = new DBtestmy(context);
        ModelDataDrug data = null;
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT * "
                + " FROM  `tabletCompany` "
                + " WHERE `idproduct`  = " + productionId + " ", null);
        cursor.moveToFirst();
        if (!cursor.isAfterLast()){
                data = new ModelDataDrug(
                        new ModDaInt(
                                cursor.getInt(cursor.getColumnIndex("idproduct"))
                        ),
                        new ModDaStr(
                                cursor.getString(cursor.getColumnIndex("companyName_en")),
                                cursor.getString(cursor.getColumnIndex("companyName_ar")),
                                cursor.getString(cursor.getColumnIndex("country_en")),
                                cursor.getString(cursor.getColumnIndex("country_ar"))
                        )
                );
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }


    //  setNameProxyArEnGeneral
    public static ArrayList setNameProxyArEnGeneral(Context context) {
        // Proxy list for general screens: every proxy but id 10, with the English name placed
        // before the Arabic one in ModelStr, the reverse of setNameProxyArEn, so the first string
        // slot holds English here.
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // Columns are listed English first, which matches the order passed to ModelStr below.
        Cursor cursor = db.rawQuery(" SELECT `Proxy_id` , `proxyName_en` , `proxyName_ar` FROM  `tabletProxy` "
                + " ORDER BY `Proxy_id` ASC ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            if (cursor.getInt(cursor.getColumnIndex("Proxy_id")) != 10) {
                data.add(new ModelGeneral(
                        new ModelInt(
                                cursor.getInt(cursor.getColumnIndex("Proxy_id")) // proxy id
                        ),
                        new ModelStr(
                                cursor.getString(cursor.getColumnIndex("proxyName_en")), // proxy en
                                cursor.getString(cursor.getColumnIndex("proxyName_ar"))  // proxy ar
                        )
                ));
            }
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Same query as setNameProxyArEnGeneral but with no loop filter, so every proxy, id 10
     * included, becomes an item, English name before Arabic.
     */
    public static ArrayList setNameProxyArOfEmptyEnGeneral(Context context) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT `Proxy_id` , `proxyName_en` , `proxyName_ar` FROM  `tabletProxy` "
                + " ORDER BY `Proxy_id` ASC ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            data.add(new ModelGeneral(
                    new ModelInt(
                            cursor.getInt(cursor.getColumnIndex("Proxy_id")) // proxy id
                    ),
                    new ModelStr(
                            cursor.getString(cursor.getColumnIndex("proxyName_en")), // proxy en
                            cursor.getString(cursor.getColumnIndex("proxyName_ar"))  // proxy ar
                    )
            )
            );
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Scientific list except id 10, ascending by id, with the English name before the Arabic one.
     */
    public static ArrayList getScientificArEnByGeneral(Context context) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT * "
                + " FROM  `tabletScientific` "
                + " ORDER BY `idScien` ASC ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            if (cursor.getInt(cursor.getColumnIndex("idScien")) != 10) {
                data.add(new ModelGeneral(
                        new ModelInt(
                                cursor.getInt(cursor.getColumnIndex("idScien"))
                        ),
                        new ModelStr(
                                cursor.getString(cursor.getColumnIndex("scientificName_en")),
                                cursor.getString(cursor.getColumnIndex("scientificName_ar"))
                        )
                ));

            }
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    // setNameProxyArEn
    public static ArrayList setNameProxyArEn(Context context) {
        // Proxy list with the Arabic name before the English one; id 10 is excluded in the SQL and
        // tested again in the loop.
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT `Proxy_id` , `proxyName_ar` , `proxyName_en` "
                + "FROM   `tabletProxy`"
                + " WHERE `Proxy_id` != 10 "
                + " ORDER BY `Proxy_id` ASC ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            if (cursor.getInt(cursor.getColumnIndex("Proxy_id")) != 10) {
                data.add(new ModelGeneral(
                        new ModelInt(
                                cursor.getInt(cursor.getColumnIndex("Proxy_id")) // proxy id
                        ),
                        new ModelStr(
                                cursor.getString(cursor.getColumnIndex("proxyName_ar")), // proxy ar
                                cursor.getString(cursor.getColumnIndex("proxyName_en"))  // proxy en
                        )
                ));
            }
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Company list except id 10, ascending by idproduct, with English name before Arabic.
     */
    public static ArrayList getProductionArEnGeneral(Context context) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT * "
                + " FROM  `tabletCompany` "
                + " ORDER BY `idproduct` ASC ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            if (cursor.getInt(cursor.getColumnIndex("idproduct")) != 10) {
                data.add(new ModelGeneral(
                        new ModelInt(
                                cursor.getInt(cursor.getColumnIndex("idproduct"))
                        ),
                        new ModelStr(
                                cursor.getString(cursor.getColumnIndex("companyName_en")),
                                cursor.getString(cursor.getColumnIndex("companyName_ar"))
                        )
                ));
            }

            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Same rows as getProductionArEnGeneral, with the two country texts added through the
     * four-string ModelStr.
     */
    public static ArrayList getProductionCountryEnGeneral(Context context) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT * "
                + " FROM  `tabletCompany` "
                + " ORDER BY `idproduct` ASC ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            if (cursor.getInt(cursor.getColumnIndex("idproduct")) != 10) {
                data.add(new ModelGeneral(
                        new ModelInt(
                                cursor.getInt(cursor.getColumnIndex("idproduct"))
                        ),
                        new ModelStr(
                                cursor.getString(cursor.getColumnIndex("companyName_en")),
                                cursor.getString(cursor.getColumnIndex("companyName_ar")),
                                cursor.getString(cursor.getColumnIndex("country_en")), // country_en
                                cursor.getString(cursor.getColumnIndex("country_ar"))  // country_ar
                        )
                ));
            }
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }

    /**
     * Returns the distinct pack values of tabletDrug, one ModelGeneral per value holding only a
     * ModelStr. GROUP BY gathers NULL packs into one group too, which yields a null string, and
     * HAVING COUNT(*)>0 holds for every group. There is no ORDER BY, so the order is left to
     * SQLite.
     */
    public static ArrayList getPackDrugOnly(Context context) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // Only the pack column is selected; grouping on it is what removes duplicates.
        Cursor cursor = db.rawQuery(" SELECT `pack` FROM `tabletDrug` "
                + " GROUP BY `pack`  HAVING COUNT(*)>0 ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            data.add(new ModelGeneral(
                    new ModelStr(
                            cursor.getString(cursor.getColumnIndex("pack"))
                    )
            ));
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }

    /**
     * Forwards a drug record without price fields to DBtestmy.searchInsertOrUpdateDrugNotPriceId,
     * but only when id parses to a positive int through retSetNum: "25" goes through, while "0",
     * "-3", "abc" and null write nothing. Exceptions are printed and swallowed, so the caller gets
     * no result either way.
     */
    public static void insertOrUpdateDrugNotPrice(Context context, String id,
                                                  String scientificDrugId,  String proxyDrugId,  String prodCompDrugId,
                                                  String drugName_en,  String drugName_ar, String pack,  String unit,
                                                  String spare1,  String spare2,  String spare3,  String spare4, String spare5, String pp)
    {
        try {
            DBtestmy myDatabase = new DBtestmy(context);
            // retSetNum returns 0 for null or non-numeric text, so this test filters those out
            // without throwing.
            if (retSetNum(id) > 0)
            {
                myDatabase.searchInsertOrUpdateDrugNotPriceId(id,
                        scientificDrugId,  proxyDrugId,  prodCompDrugId,
                        drugName_en,  drugName_ar, pack,  unit,
                        spare1,  spare2,  spare3,  spare4,  spare5 , pp);
            }
            // The helper is closed whether or not the forward happened.
            myDatabase.dbtestInfo.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same positive-id guard for a scientific record: only an id that retSetNum parses above 0
     * reaches searchInsertOrUpdateScientificId, with the names and use texts in
     * English-then-Arabic order.
     */
    public static void insertUpdateScientific(Context context, String id,
                                              String nameEn,  String nameAr, String nameTheUseEn,  String nameTheUseAr)
    {
        try {
            DBtestmy myDatabase = new DBtestmy(context);
            if (retSetNum(id) > 0)
            {
                myDatabase.searchInsertOrUpdateScientificId(id, nameEn,  nameAr,  nameTheUseEn, nameTheUseAr);
            }
            myDatabase.dbtestInfo.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same guard for a proxy record; here the Arabic name comes before the English one, unlike the
     * scientific and company wrappers, and the short names and countries follow in the same
     * Arabic-first order.
     */
    public static void insertUpdateProxy(Context context, String id,
                                         String nameAr,  String nameEn, String shortAr,
                                         String shortEn, String countryAr, String countryEn)
    {
        try {
            DBtestmy myDatabase = new DBtestmy(context);
            if (retSetNum(id) > 0)
            {
                myDatabase.searchInsertUpdateProxyId (id,
                        nameAr, nameEn,
                        shortAr, shortEn,
                        countryAr, countryEn);
            }
            myDatabase.dbtestInfo.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same guard for a company record, English name before Arabic, then the two country strings.
     */
    public static void insertUpdateCompany(Context context, String id,
                                           String nameEn, String nameAr, String countryId, String countryAr)
    {
        try {
            DBtestmy myDatabase = new DBtestmy(context);
            if (retSetNum(id) > 0)
            {
                myDatabase.searchInsertOrUpdateCompanyId(id, nameEn, nameAr, countryId, countryAr);
            }
            myDatabase.dbtestInfo.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Parses the raw resource update_add_data_all as a JSON array of objects, each needing an int
     * id and a string name_ar, into ModelGeneral items in file order. A missing key or wrong type
     * throws JSONException partway through; it is printed and the items built so far are still
     * returned, so with three objects and a bad second one the list holds one item.
     */
    public static ArrayList setAddUpdateDataAllJson(Context context) {
        ArrayList data = new ArrayList();
        try {
            String jsonStr = readJsonDataAllFile(context);
            // Text that is not a JSON array, such as a top-level object, throws here and the empty
            // list is returned.
            JSONArray jsonobject = new JSONArray(jsonStr);
            if (jsonobject.length() > 0) {
                for (int i = 0; i < jsonobject.length(); i++) {
                    // The braces following this statement form a plain block; the object is read
                    // on every pass regardless.
                    JSONObject objdata = jsonobject.getJSONObject(i); {
                        data.add(new ModelGeneral(
                                new ModelInt(
                                        objdata.getInt("id")
                                ),
                                new ModelStr(
                                        objdata.getString("name_ar")
                                )
                        ));
                    }

                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }
    /**
     * Reads the whole raw resource as UTF-8 text, joining lines with no separator: "[" newline
     * "{...}" newline "]" becomes "[{...}]", which parses the same because JSON ignores whitespace
     * between tokens.
     */
    private static String readJsonDataAllFile(Context contact) throws IOException {
        StringBuilder returnString = new StringBuilder();
            InputStream fIn = contact.getResources().openRawResource(R.raw.update_add_data_all);
        InputStreamReader isr = null;
        BufferedReader input = null;
        try {
            // The charset is given explicitly, so Arabic names decode the same whatever the device
            // default is.
            isr = new InputStreamReader(fIn,StandardCharsets.UTF_8);
            input = new BufferedReader(isr);
            String line = "";
            // readLine strips the line terminator, which is why each line is appended as it comes.
            while ((line = input.readLine()) != null) {
                returnString.append(line);
            }
        } finally {
            // finally closes the resource stream even when reading throws; the IOException still
            // reaches setAddUpdateDataAllJson, which catches it.
            if (fIn != null)
                fIn.close();
        }
        return new String(returnString);
    }
    /**
     * Same pattern over the form_drug_item resource, where each object needs an int formId and
     * string name_en and name_ar; a bad object ends the loop with the earlier items kept.
     */
    public static ArrayList addMenuItemFromDrugJson(Context context) {
        ArrayList data = new ArrayList();
        try {
            String jsonStr = readJsonDataDrugFormFile(context);
            // An empty array leaves the list empty; the loop then never runs.
            JSONArray jsonobject = new JSONArray(jsonStr);
            if (jsonobject.length() > 0) {
                for (int i = 0; i < jsonobject.length(); i++) {
                    // int id, String nameEn, String nameAr
                    JSONObject objdata = jsonobject.getJSONObject(i); {
                        // formId becomes the id, and the English name is placed before the Arabic
                        // one.
                        data.add(new ModelGeneral(
                                new ModelInt(
                                        objdata.getInt("formId")
                                ),
                                new ModelStr(
                                        objdata.getString("name_en"),
                                        objdata.getString("name_ar")
                                )
                        ));
                    }

                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }
    /**
     * Same line-joining UTF-8 reader as readJsonDataAllFile, over form_drug_item.
     */
    private static String readJsonDataDrugFormFile(Context contact) throws IOException {
        StringBuilder returnString = new StringBuilder();
            InputStream fIn = contact.getResources().openRawResource(R.raw.form_drug_item);
        InputStreamReader isr = null;
        BufferedReader input = null;
        try {
            isr = new InputStreamReader(fIn,StandardCharsets.UTF_8);
            input = new BufferedReader(isr);
            String line = "";
            while ((line = input.readLine()) != null) {
                returnString.append(line);
            }
        } finally {
            if (fIn != null)
                fIn.close();
        }
        return new String(returnString);
    }
    /**
     * Same pattern over the province_user resource, each object needing an int provinceId and a
     * string provinceName.
     */
    public static ArrayList addMenuItemProvinceJson(Context context) {
        ArrayList data = new ArrayList();
        try {
            String jsonStr = readJsonProvinceFile(context);
            JSONArray jsonobject = new JSONArray(jsonStr);
            if (jsonobject.length() > 0) {
                for (int i = 0; i < jsonobject.length(); i++) {
                    JSONObject objdata = jsonobject.getJSONObject(i); {
                        data.add(new ModelGeneral(
                                new ModelInt(
                                        objdata.getInt("provinceId")
                                ),
                                new ModelStr(
                                        objdata.getString("provinceName")
                                )
                        ));
                    }

                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }
    /**
     * Same reader over province_user.
     */
    private static String readJsonProvinceFile(Context contact) throws IOException {
        StringBuilder returnString = new StringBuilder();
            InputStream fIn = contact.getResources().openRawResource(R.raw.province_user);
        InputStreamReader isr = null;
        BufferedReader input = null;
        try {
            isr = new InputStreamReader(fIn,StandardCharsets.UTF_8);
            input = new BufferedReader(isr);
            String line = "";
            while ((line = input.readLine()) != null) {
                returnString.append(line);
            }
        } finally {
            if (fIn != null)
                fIn.close();
        }
        return new String(returnString);
    }
    /**
     * Same pattern over the function_proxy_user resource, each object needing an int functionId
     * and a string functionName.
     */
    public static ArrayList addMenuItemFunctionNameJson(Context context) {
        ArrayList data = new ArrayList();
        try {
            String jsonStr = readJsonFunctionNameFile(context);
            JSONArray jsonobject = new JSONArray(jsonStr);
            if (jsonobject.length() > 0) {
                for (int i = 0; i < jsonobject.length(); i++) {
                    JSONObject objdata = jsonobject.getJSONObject(i); {
                        data.add(new ModelGeneral(
                                new ModelInt(
                                        objdata.getInt("functionId")
                                ),
                                new ModelStr(
                                        objdata.getString("functionName")
                                )
                        ));
                    }

                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }
    /**
     * Same reader over function_proxy_user.
     */
    private static String readJsonFunctionNameFile(Context contact) throws IOException {
        StringBuilder returnString = new StringBuilder();
            InputStream fIn = contact.getResources().openRawResource(R.raw.function_proxy_user);
        InputStreamReader isr = null;
        BufferedReader input = null;
        try {
            isr = new InputStreamReader(fIn,StandardCharsets.UTF_8);
            input = new BufferedReader(isr);
            String line = "";
            while ((line = input.readLine()) != null) {
                returnString.append(line);
            }
        } finally {
            if (fIn != null)
                fIn.close();
        }
        return new String(returnString);
    }
    // check idDrug
    public static ArrayList checkRowNumDrug(Context context) {
        // Returns every drug id in ascending order, each wrapped in a one-id ModelDataDrug, so the
        // list size equals the tabletDrug row count.
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        // A readable database is enough because nothing is written.
        SQLiteDatabase db = myDatabase.dbtestInfo.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `id` "
                + "FROM  `tabletDrug` "
                + "ORDER BY `id` ASC ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
                // Only the id is wrapped; ModDaInt is built with a single value here.
                data.add(new ModelDataDrug(
                        new ModDaInt(
                                cursor.getInt(cursor.getColumnIndex("id")) // id
                        )
                ));

            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Same as checkRowNumDrug for Proxy_id in tabletProxy, id 10 included.
     */
    public static ArrayList checkRowNumProxy(Context context) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db = myDatabase.dbtestInfo.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `Proxy_id` "
                + "FROM  `tabletProxy` "
                + "ORDER BY `Proxy_id` ASC ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
                data.add(new ModelDataDrug(
                        new ModDaInt(
                                cursor.getInt(cursor.getColumnIndex("Proxy_id")) // id
                        )
                ));

                    cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Same for idScien in tabletScientific, id 10 included.
     */
    public static ArrayList checkRowNumScientific(Context context) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db = myDatabase.dbtestInfo.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `idScien` "
                + "FROM  `tabletScientific` "
                + "ORDER BY `idScien` ASC ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
                data.add(new ModelDataDrug(
                        new ModDaInt(
                                cursor.getInt(cursor.getColumnIndex("idScien")) // id
                        )
                ));

            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Same for idproduct in tabletCompany, id 10 included.
     */
    public static ArrayList checkRowNumProduction(Context context) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db = myDatabase.dbtestInfo.getReadableDatabase();

        Cursor cursor = db.rawQuery(" SELECT `idproduct` "
                + "FROM  `tabletCompany` "
                + "ORDER BY `idproduct` ASC ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
                data.add(new ModelDataDrug(
                        new ModDaInt(
                                cursor.getInt(cursor.getColumnIndex("idproduct")) // id
                        )
                ));

                    cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }

    // check Directory Drug
    public static ModelDirDrug setModelDirDrug(Context context) {
        // Gathers five counts for a directory status check into one ModDirInt: the rows matching
        // drug id 1 with all three links present (0 or 1 when ids are unique), then the row counts
        // of tabletDrug, tabletScientific, tabletProxy and tabletCompany.
        DBtestmy myDatabase = new DBtestmy(context);
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // The joins make this count 0 when drug 1 exists but one of its scientific, proxy or
        // company links is missing.
        Cursor setCursorDirDrug = db.rawQuery(" SELECT dy.id "
                        + " FROM  `tabletDrug` dy INNER JOIN `tabletScientific` sc  INNER JOIN `tabletProxy` yp INNER JOIN `tabletCompany` pr "
                        + " ON dy.scientificDrugId = sc.idScien  "
                        + "AND dy.proxyDrugId = yp.Proxy_id AND dy.prodCompDrugId = pr.idproduct "
                        + "WHERE dy.id = 1 "
                        + "ORDER BY dy.id ASC ", null);

        // getCount runs each query to its end, and all counts are read before any cursor is
        // closed.
        Cursor drugCursor = db.rawQuery(" SELECT `id` "
                + "FROM  `tabletDrug` ", null);
        Cursor scientificCursor = db.rawQuery(" SELECT `idScien` "
                + "FROM  `tabletScientific` ", null);
        Cursor proxyCursor = db.rawQuery(" SELECT `Proxy_id` "
                + "FROM  `tabletProxy` ", null);
        Cursor companyCursor = db.rawQuery(" SELECT `idproduct` "
                + "FROM  `tabletCompany` ", null);

        // The five counts are told apart only by position: linked drug 1, drugs, scientific,
        // proxy, company.
        ModelDirDrug data = new ModelDirDrug(
                new ModDirInt(
                        setCursorDirDrug.getCount(),
                        drugCursor.getCount(),
                        scientificCursor.getCount(),
                        proxyCursor.getCount(),
                        companyCursor.getCount()
                )
        );
        // All five cursors are closed before the database and the helper.
        setCursorDirDrug.close();
        drugCursor.close();
        scientificCursor.close();
        proxyCursor.close();
        companyCursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return data;
    }
    /**
     * Lists every drug joined to its scientific row, in drug id order, with both drug names and
     * both scientific names; checkNumStrTen blanks the scientific names when idScien is 0 or 10.
     */
    public static ArrayList getDrugQuickSearch(Context context) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // Only the scientific table is joined, so a drug whose proxy row is missing is still
        // listed.
        Cursor cursor = db.rawQuery(" SELECT dr.id, dr.drugName_en, dr.drugName_ar, "
                + " sc.idScien, sc.scientificName_en, sc.scientificName_ar "
                + " FROM tabletDrug dr INNER JOIN tabletScientific sc "
                + " ON dr.scientificDrugId = sc.idScien "
                + " ORDER BY dr.id ASC ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // ModDirInt holds drug id and scientific id; ModDirStr takes both drug names and then
            // the two scientific names.
            data.add(new ModelDirDrug(
                    new ModDirInt(
                            cursor.getInt(cursor.getColumnIndex("id")),
                            cursor.getInt(cursor.getColumnIndex("idScien"))
                    ),
                            new ModDirStr(
                            cursor.getString(cursor.getColumnIndex("drugName_en")),
                            cursor.getString(cursor.getColumnIndex("drugName_ar")),
                            checkNumStrTen(
                                    cursor.getInt(cursor.getColumnIndex("idScien")),
                                    cursor.getString(cursor.getColumnIndex("scientificName_en"))
                            ),
                            checkNumStrTen(
                                    cursor.getInt(cursor.getColumnIndex("idScien")),
                                    cursor.getString(cursor.getColumnIndex("scientificName_ar"))
                            )
                    )
            ));
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Proxy list ordered by Arabic name: non-empty names ascending, then NULL or empty ones, with
     * id 10 dropped in the loop. For names "B", "" and "A" the order is A, B, then the empty one.
     */
    public static ArrayList setNameArProxyIdOnly(Context context) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // Only the id and the Arabic name are selected.
        Cursor cursor = db.rawQuery(" SELECT `Proxy_id` , `proxyName_ar` "
                + "FROM  `tabletProxy` "
                + " ORDER BY CASE WHEN `proxyName_ar` IS NULL OR `proxyName_ar` = '' "
                + "THEN 1 ELSE 0 END , `proxyName_ar` ASC ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Proxy_id is read as text for checkBooTen, while the model below reads it as an int.
            if (checkBooTen(
                    cursor.getString(cursor.getColumnIndex("Proxy_id"))
            )) {
                data.add(new ModelDirDrug(
                        new ModDirInt(
                                cursor.getInt(cursor.getColumnIndex("Proxy_id")) // id
                        ),
                        new ModDirStr(
                                cursor.getString(cursor.getColumnIndex("proxyName_ar")) // proxy ar
                        )
                ));
            }
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Lists every drug with its scientific and proxy rows and prices, in drug id order, skipping
     * drugs whose proxy id is 10. The join conditions sit in WHERE, which for inner joins returns
     * the same rows as ON.
     */
    public static ArrayList setDataDrugYemenAllRole(Context context) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // Companies are not joined, so a drug with a missing company row is still listed.
        Cursor cursor = db.rawQuery(" SELECT dr.id, dr.drugName_en, dr.drugName_ar, "
                + " dr.price, dr.cashBonus, dr.yupBonus, dr.spare1, "
                + " sc.idScien, sc.scientificName_en, "
                + " pr.Proxy_id, pr.proxyName_ar "
                + "FROM tabletDrug dr "
                + " INNER JOIN tabletScientific sc "
                + " INNER JOIN tabletProxy pr "
                + "WHERE dr.scientificDrugId = sc.idScien "
                + " AND dr.proxyDrugId = pr.Proxy_id "
                + "  ORDER BY dr.id ASC ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Rows of proxy 10 reach the cursor and are dropped here.
            if (checkBooTen(
                    cursor.getString(cursor.getColumnIndex("Proxy_id"))
            )) {
                // Ids are read as text and parsed by retSetNum, so a value that is not a plain
                // integer becomes 0 instead of failing. checkNumStrTenId blanks the English
                // scientific name when the scientific id is 10, while the Arabic proxy name is
                // copied as stored.
                data.add(new ModelDirDrug(
                        new ModDirInt(
                                retSetNum(cursor.getString(cursor.getColumnIndex("id"))), // drug id
                                retSetNum(cursor.getString(cursor.getColumnIndex("idScien"))), // Scientific id
                                retSetNum(cursor.getString(cursor.getColumnIndex("Proxy_id")))// proxy id
                        ),
                        new ModDirStr(
                                cursor.getString(cursor.getColumnIndex("drugName_en")), // drub en
                                cursor.getString(cursor.getColumnIndex("drugName_ar")), // drub ar

                                cursor.getString(cursor.getColumnIndex("price")), // price
                                cursor.getString(cursor.getColumnIndex("cashBonus")), // cashBonus
                                cursor.getString(cursor.getColumnIndex("yupBonus")), // yupBonus
                                cursor.getString(cursor.getColumnIndex("spare1")),

                                checkNumStrTenId(
                                        cursor.getString(cursor.getColumnIndex("idScien")), // id Scientific
                                        cursor.getString(cursor.getColumnIndex("scientificName_en"))
                                ),
                                cursor.getString(cursor.getColumnIndex("proxyName_ar")) // proxy ar

                        )
                ));
            }
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Twin of setDataDrugYemenAllRole with empty strings in the three price slots; spare1 is still
     * copied.
     */
    public static ArrayList setDataDrugYemenAll(Context context) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // Same query as setDataDrugYemenAllRole.
        Cursor cursor = db.rawQuery(" SELECT dr.id, dr.drugName_en, dr.drugName_ar, "
                + " dr.price, dr.cashBonus, dr.yupBonus, dr.spare1, "
                + " sc.idScien, sc.scientificName_en, "
                + " pr.Proxy_id, pr.proxyName_ar "
                + "FROM tabletDrug dr "
                + " INNER JOIN tabletScientific sc "
                + " INNER JOIN tabletProxy pr "
                + "WHERE dr.scientificDrugId = sc.idScien "
                + " AND dr.proxyDrugId = pr.Proxy_id "
                + "  ORDER BY dr.id ASC ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            if (checkBooTen(
                    cursor.getString(cursor.getColumnIndex("Proxy_id"))
            )) {
                data.add(new ModelDirDrug(
                        new ModDirInt(
                                retSetNum(cursor.getString(cursor.getColumnIndex("id"))), // drug id
                                retSetNum(cursor.getString(cursor.getColumnIndex("idScien"))), // Scientific id
                                retSetNum(cursor.getString(cursor.getColumnIndex("Proxy_id")))// proxy id
                        ),
                        new ModDirStr(
                                cursor.getString(cursor.getColumnIndex("drugName_en")), // drub en
                                cursor.getString(cursor.getColumnIndex("drugName_ar")), // drub ar

                                "", // price
                                "", // cashBonus
                                "", // yupBonus
                                cursor.getString(cursor.getColumnIndex("spare1")),
                                checkNumStrTenId(
                                        cursor.getString(cursor.getColumnIndex("idScien")), // id Scientific
                                        cursor.getString(cursor.getColumnIndex("scientificName_en"))
                                ),
                                cursor.getString(cursor.getColumnIndex("proxyName_ar")) // proxy ar

                        )
                ));
            }
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Returns all drugs of one proxy with every linked name, prices included. If proxyId is "10",
     * SQL returns that proxy's drugs but checkBooTen drops each of them, so the list is empty.
     */
    public static ArrayList setDetailsNameProxyRole(Context context, String proxyId) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // Drug, scientific, proxy and company are joined in one ON clause, and the proxy id is
        // bound as text.
        Cursor cursor = db.rawQuery(" SELECT * FROM  `tabletDrug` dy "
                + "INNER JOIN `tabletScientific` sc "
                + " INNER JOIN `tabletProxy` yp INNER JOIN `tabletCompany` pr "
                + " ON dy.scientificDrugId = sc.idScien "
                + " AND dy.proxyDrugId = yp.Proxy_id AND dy.prodCompDrugId = pr.idproduct  "
                + "WHERE yp.Proxy_id = ?  "
                + "ORDER BY dy.id ASC ", new String[]{String.valueOf(proxyId)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // For any proxyId other than "10" every row passes this test, since the SQL already
            // pins the proxy.
            if (checkBooTen(
                    cursor.getString(cursor.getColumnIndex("Proxy_id"))
            )) {
                // Four ids parsed by retSetNum: drug, scientific, proxy and company. The texts
                // follow in order: drug names, pack, unit, price fields, spare1, scientific names
                // and uses, proxy names, company names and countries, each linked text blanked by
                // checkNumStrTenId when its own id is 10.
                data.add(new ModelDirDrug(
                        new ModDirInt(
                                retSetNum(cursor.getString(cursor.getColumnIndex("id"))), // drug id
                                retSetNum(cursor.getString(cursor.getColumnIndex("idScien"))), // Scientific id
                                retSetNum(cursor.getString(cursor.getColumnIndex("Proxy_id"))),// proxy id
                                retSetNum(cursor.getString(cursor.getColumnIndex("idproduct")))// company id
                        ),
                        new ModDirStr(
                                cursor.getString(cursor.getColumnIndex("drugName_en")), // drub en
                                cursor.getString(cursor.getColumnIndex("drugName_ar")), // drub ar
                                cursor.getString(cursor.getColumnIndex("pack")), // pack
                                cursor.getString(cursor.getColumnIndex("unit")), // unit
                                cursor.getString(cursor.getColumnIndex("price")), // price
                                cursor.getString(cursor.getColumnIndex("cashBonus")), // cashBonus
                                cursor.getString(cursor.getColumnIndex("yupBonus")), // yupBonus
                                cursor.getString(cursor.getColumnIndex("spare1")),

                                checkNumStrTenId(
                                        cursor.getString(cursor.getColumnIndex("idScien")), // id Scientific
                                        cursor.getString(cursor.getColumnIndex("scientificName_en"))
                                ),
                                checkNumStrTenId(
                                        cursor.getString(cursor.getColumnIndex("idScien")), // id Scientific
                                        cursor.getString(cursor.getColumnIndex("scientificName_ar"))
                                ),
                                checkNumStrTenId(
                                        cursor.getString(cursor.getColumnIndex("idScien")), // id Scientific
                                        cursor.getString(cursor.getColumnIndex("theUse_en"))
                                ),
                                checkNumStrTenId(
                                        cursor.getString(cursor.getColumnIndex("idScien")), // id Scientific
                                        cursor.getString(cursor.getColumnIndex("theUse_ar"))
                                ), // the Use

                                checkNumStrTenId(
                                        cursor.getString(cursor.getColumnIndex("Proxy_id")), // proxy id
                                        cursor.getString(cursor.getColumnIndex("proxyName_ar"))
                                ),
                                checkNumStrTenId(
                                        cursor.getString(cursor.getColumnIndex("Proxy_id")), // proxy id
                                        cursor.getString(cursor.getColumnIndex("proxyName_en"))
                                ), // proxy

                                checkNumStrTenId(
                                        cursor.getString(cursor.getColumnIndex("idproduct")), // company id
                                        cursor.getString(cursor.getColumnIndex("companyName_en"))
                                ),
                                checkNumStrTenId(
                                        cursor.getString(cursor.getColumnIndex("idproduct")), // company id
                                        cursor.getString(cursor.getColumnIndex("companyName_ar"))
                                ), // company
                                checkNumStrTenId(
                                        cursor.getString(cursor.getColumnIndex("idproduct")), // company id
                                        cursor.getString(cursor.getColumnIndex("country_en"))
                                ),
                                checkNumStrTenId(
                                        cursor.getString(cursor.getColumnIndex("idproduct")), // company id
                                        cursor.getString(cursor.getColumnIndex("country_ar"))
                                ) // country
                        )
                ));
            }
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Price-free twin of setDetailsNameProxyRole: same rows and ids, empty strings in the price,
     * cashBonus and yupBonus slots.
     */
    public static ArrayList setDetailsNameProxy(Context context, String proxyId) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT * FROM  `tabletDrug` dy "
                + "INNER JOIN `tabletScientific` sc "
                + " INNER JOIN `tabletProxy` yp INNER JOIN `tabletCompany` pr "
                + " ON dy.scientificDrugId = sc.idScien "
                + " AND dy.proxyDrugId = yp.Proxy_id AND dy.prodCompDrugId = pr.idproduct  "
                + "WHERE yp.Proxy_id = ?  "
                + "ORDER BY dy.id ASC ", new String[]{String.valueOf(proxyId)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            if (checkBooTen(
                    cursor.getString(cursor.getColumnIndex("Proxy_id"))
            )) {
                data.add(new ModelDirDrug(
                        new ModDirInt(
                                retSetNum(cursor.getString(cursor.getColumnIndex("id"))), // drug id
                                retSetNum(cursor.getString(cursor.getColumnIndex("idScien"))), // Scientific id
                                retSetNum(cursor.getString(cursor.getColumnIndex("Proxy_id"))),// proxy id
                                retSetNum(cursor.getString(cursor.getColumnIndex("idproduct")))// company id
                        ),
                        new ModDirStr(
                                cursor.getString(cursor.getColumnIndex("drugName_en")), // drub en
                                cursor.getString(cursor.getColumnIndex("drugName_ar")), // drub ar
                                cursor.getString(cursor.getColumnIndex("pack")), // pack
                                cursor.getString(cursor.getColumnIndex("unit")), // unit
                                "", // price
                                "", // cashBonus
                                "", // yupBonus
                                cursor.getString(cursor.getColumnIndex("spare1")),

                                checkNumStrTenId(
                                        cursor.getString(cursor.getColumnIndex("idScien")), // id Scientific
                                        cursor.getString(cursor.getColumnIndex("scientificName_en"))
                                ), // Scientific
                                checkNumStrTenId(
                                        cursor.getString(cursor.getColumnIndex("idScien")), // id Scientific
                                        cursor.getString(cursor.getColumnIndex("scientificName_ar"))
                                ), // Scientific Name ar
                                checkNumStrTenId(
                                        cursor.getString(cursor.getColumnIndex("idScien")), // id Scientific
                                        cursor.getString(cursor.getColumnIndex("theUse_en"))
                                ), // the Use
                                checkNumStrTenId(
                                        cursor.getString(cursor.getColumnIndex("idScien")), // id Scientific
                                        cursor.getString(cursor.getColumnIndex("theUse_ar"))
                                ), // the Use ar

                                checkNumStrTenId(
                                        cursor.getString(cursor.getColumnIndex("Proxy_id")), // proxy id
                                        cursor.getString(cursor.getColumnIndex("proxyName_ar"))
                                ),
                                checkNumStrTenId(
                                        cursor.getString(cursor.getColumnIndex("Proxy_id")), // proxy id
                                        cursor.getString(cursor.getColumnIndex("proxyName_en"))
                                ),

                                checkNumStrTenId(
                                        cursor.getString(cursor.getColumnIndex("idproduct")), // company id
                                        cursor.getString(cursor.getColumnIndex("companyName_en"))
                                ),
                                checkNumStrTenId(
                                        cursor.getString(cursor.getColumnIndex("idproduct")),
                                        cursor.getString(cursor.getColumnIndex("companyName_ar"))
                                ), // company
                                checkNumStrTenId(
                                        cursor.getString(cursor.getColumnIndex("idproduct")), // company id
                                        cursor.getString(cursor.getColumnIndex("country_en"))
                                ),
                                checkNumStrTenId(
                                        cursor.getString(cursor.getColumnIndex("idproduct")), // company id
                                        cursor.getString(cursor.getColumnIndex("country_ar"))
                                ) // country
                        )
                ));
            }
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Returns the drugs of one proxy given as an int, appended to the SQL text, with a shorter
     * ModDirStr: names, pack, scientific names, company names and countries, but no unit, prices
     * or proxy names. An argument of 10 yields an empty list.
     */
    public static ArrayList setDrugByProxyIdOnly(Context context, int proxyId) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // The int is written into the SQL text; no arguments are bound.
        Cursor cursor = db.rawQuery(" SELECT * "
                + " FROM  `tabletDrug` dy INNER JOIN `tabletScientific` sc  "
                + "INNER JOIN `tabletProxy` yp INNER JOIN `tabletCompany` pr "
                + " ON dy.scientificDrugId = sc.idScien  "
                + "AND dy.proxyDrugId = yp.Proxy_id AND dy.prodCompDrugId = pr.idproduct "
                + "WHERE yp.Proxy_id = " + proxyId + " "
                + " ORDER BY dy.id ASC ", null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Only an argument of 10 lets this test drop rows, and then it drops all of them.
            if (checkBooTen(
                    cursor.getString(cursor.getColumnIndex("Proxy_id"))
            )) {
                data.add(new ModelDirDrug(
                        new ModDirInt(
                                retSetNum(cursor.getString(cursor.getColumnIndex("id"))), // drug id
                                retSetNum(cursor.getString(cursor.getColumnIndex("idScien"))), // Scientific id
                                retSetNum(cursor.getString(cursor.getColumnIndex("Proxy_id"))), // proxy id
                                retSetNum(cursor.getString(cursor.getColumnIndex("idproduct"))) // company id
                        ),
                        new ModDirStr(
                                cursor.getString(cursor.getColumnIndex("drugName_en")), // drub en
                                cursor.getString(cursor.getColumnIndex("drugName_ar")), // drub ar
                                cursor.getString(cursor.getColumnIndex("pack")), // pack

                                checkNumStrTenId(
                                        cursor.getString(cursor.getColumnIndex("idScien")), // id Scientific
                                        cursor.getString(cursor.getColumnIndex("scientificName_en"))
                                ),
                                checkNumStrTenId(
                                        cursor.getString(cursor.getColumnIndex("idScien")), // id Scientific
                                        cursor.getString(cursor.getColumnIndex("scientificName_ar"))
                                ), // Scientific
                                checkNumStrTenId(
                                        cursor.getString(cursor.getColumnIndex("idproduct")), // company id
                                        cursor.getString(cursor.getColumnIndex("companyName_en"))
                                ),
                                checkNumStrTenId(
                                        cursor.getString(cursor.getColumnIndex("idproduct")), // company id
                                        cursor.getString(cursor.getColumnIndex("companyName_ar"))
                                ), // company
                                checkNumStrTenId(
                                        cursor.getString(cursor.getColumnIndex("idproduct")), // company id
                                        cursor.getString(cursor.getColumnIndex("country_en"))
                                ),
                                checkNumStrTenId(
                                        cursor.getString(cursor.getColumnIndex("idproduct")), // company id
                                        cursor.getString(cursor.getColumnIndex("country_ar"))
                                ) // country
                        )
                ));
            }
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Inverse of setDrugByProxyIdOnly: only drugs whose proxy is 10, with no checkBooTen filter,
     * so those rows are kept. The fields mirror setDrugByProxyIdOnly, and names are still blanked
     * where the scientific or company id is 10.
     */
    public static ArrayList setDrugNotProxyIdLinkOnly(Context context) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // The proxy is fixed at 10 in the SQL text; no argument is bound.
        Cursor cursor = db.rawQuery(" SELECT * "
                + " FROM  `tabletDrug` dy INNER JOIN `tabletScientific` sc  "
                + "INNER JOIN `tabletProxy` yp INNER JOIN `tabletCompany` pr "
                + " ON dy.scientificDrugId = sc.idScien  "
                + "AND dy.proxyDrugId = yp.Proxy_id AND dy.prodCompDrugId = pr.idproduct  "
                + "WHERE yp.Proxy_id = 10 "
                + " ORDER BY dy.id ASC ", null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            // No id-10 test before adding, so every joined row becomes an item.
            data.add(new ModelDirDrug(
                    new ModDirInt(
                            retSetNum(cursor.getString(cursor.getColumnIndex("id"))), // drug id
                            retSetNum(cursor.getString(cursor.getColumnIndex("idScien"))), // Scientific id
                            retSetNum(cursor.getString(cursor.getColumnIndex("Proxy_id"))), // proxy id
                            retSetNum(cursor.getString(cursor.getColumnIndex("idproduct"))) // company id
                    ),
                    new ModDirStr(
                            cursor.getString(cursor.getColumnIndex("drugName_en")), // drub en
                            cursor.getString(cursor.getColumnIndex("drugName_ar")), // drub ar
                            cursor.getString(cursor.getColumnIndex("pack")), // pack

                            checkNumStrTenId(
                                    cursor.getString(cursor.getColumnIndex("idScien")), // id Scientific
                                    cursor.getString(cursor.getColumnIndex("scientificName_en"))
                            ),
                            checkNumStrTenId(
                                    cursor.getString(cursor.getColumnIndex("idScien")), // id Scientific
                                    cursor.getString(cursor.getColumnIndex("scientificName_ar"))
                            ), // Scientific
                            checkNumStrTenId(
                                    cursor.getString(cursor.getColumnIndex("idproduct")), // company id
                                    cursor.getString(cursor.getColumnIndex("companyName_en"))
                            ),
                            checkNumStrTenId(
                                    cursor.getString(cursor.getColumnIndex("idproduct")), // company id
                                    cursor.getString(cursor.getColumnIndex("companyName_ar"))
                            ), // company
                            checkNumStrTenId(
                                    cursor.getString(cursor.getColumnIndex("idproduct")), // company id
                                    cursor.getString(cursor.getColumnIndex("country_en"))
                            ),
                            checkNumStrTenId(
                                    cursor.getString(cursor.getColumnIndex("idproduct")), // company id
                                    cursor.getString(cursor.getColumnIndex("country_ar"))
                            ) // country
                    )
            ));
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Returns one proxy's drugs that have both price and spare1 set, with prices copied. In SQL,
     * NULL != '' is not true, so a NULL price or spare1 excludes the row just as an empty one
     * does.
     */
    public static ArrayList setDataDrugYemenPriceOnlyRole(Context context, String proxyId) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // Filters and joins all sit in WHERE, and the proxy id is bound to the single placeholder.
        Cursor cursor = db.rawQuery(" SELECT dr.id, dr.drugName_en, dr.drugName_ar, "
                + " dr.price, dr.cashBonus, dr.yupBonus, dr.spare1, "
                + " sc.idScien, sc.scientificName_en, "
                + " pr.Proxy_id, pr.proxyName_ar "
                + "FROM tabletDrug dr "
                + " INNER JOIN tabletScientific sc "
                + " INNER JOIN tabletProxy pr "
                + "WHERE dr.price != '' AND dr.spare1 != '' "
                + " AND dr.proxyDrugId = ? "
                + " AND dr.scientificDrugId = sc.idScien "
                + " AND dr.proxyDrugId = pr.Proxy_id "
                + "  ORDER BY dr.id ASC ", new String[]{String.valueOf(proxyId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Drops every row when proxyId is 10, since all rows then carry that proxy.
            if (checkBooTen(
                    cursor.getString(cursor.getColumnIndex("Proxy_id"))
            )) {
                data.add(new ModelDirDrug(
                        new ModDirInt(
                                retSetNum(cursor.getString(cursor.getColumnIndex("id"))), // drug id
                                retSetNum(cursor.getString(cursor.getColumnIndex("idScien"))), // Scientific id
                                retSetNum(cursor.getString(cursor.getColumnIndex("Proxy_id")))// proxy id
                        ),
                        new ModDirStr(
                                cursor.getString(cursor.getColumnIndex("drugName_en")), // drub en
                                cursor.getString(cursor.getColumnIndex("drugName_ar")), // drub ar

                                cursor.getString(cursor.getColumnIndex("price")), // price
                                cursor.getString(cursor.getColumnIndex("cashBonus")), // cashBonus
                                cursor.getString(cursor.getColumnIndex("yupBonus")), // yupBonus
                                cursor.getString(cursor.getColumnIndex("spare1")),

                                checkNumStrTenId(
                                        cursor.getString(cursor.getColumnIndex("idScien")), // id Scientific
                                        cursor.getString(cursor.getColumnIndex("scientificName_en"))
                                ),
                                cursor.getString(cursor.getColumnIndex("proxyName_ar")) // proxy ar

                        )
                ));
            }
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Twin without price values; the SQL still requires a price, so only priced drugs appear even
     * though their price slots here are empty.
     */
    public static ArrayList setDataDrugYemenPriceOnly(Context context, String proxyId) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT dr.id, dr.drugName_en, dr.drugName_ar, "
                + " dr.price, dr.cashBonus, dr.yupBonus, dr.spare1, "
                + " sc.idScien, sc.scientificName_en, "
                + " pr.Proxy_id, pr.proxyName_ar "
                + "FROM tabletDrug dr "
                + " INNER JOIN tabletScientific sc "
                + " INNER JOIN tabletProxy pr "
                + "WHERE dr.price != '' AND dr.spare1 != '' "
                + " AND dr.proxyDrugId = ? "
                + " AND dr.scientificDrugId = sc.idScien "
                + " AND dr.proxyDrugId = pr.Proxy_id "
                + "  ORDER BY dr.id ASC ", new String[]{String.valueOf(proxyId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            if (checkBooTen(
                    cursor.getString(cursor.getColumnIndex("Proxy_id"))
            )) {
                data.add(new ModelDirDrug(
                        new ModDirInt(
                                retSetNum(cursor.getString(cursor.getColumnIndex("id"))), // drug id
                                retSetNum(cursor.getString(cursor.getColumnIndex("idScien"))), // Scientific id
                                retSetNum(cursor.getString(cursor.getColumnIndex("Proxy_id")))// proxy id
                        ),
                        new ModDirStr(
                                cursor.getString(cursor.getColumnIndex("drugName_en")), // drub en
                                cursor.getString(cursor.getColumnIndex("drugName_ar")), // drub ar

                                "", // price
                                "", // cashBonus
                                "", // yupBonus
                                cursor.getString(cursor.getColumnIndex("spare1")),

                                checkNumStrTenId(
                                        cursor.getString(cursor.getColumnIndex("idScien")), // id Scientific
                                        cursor.getString(cursor.getColumnIndex("scientificName_en"))
                                ),
                                cursor.getString(cursor.getColumnIndex("proxyName_ar")) // proxy ar

                        )
                ));
            }
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Overload without a proxy id: every priced drug across all proxies except 10, with prices
     * copied.
     */
    public static ArrayList setDataDrugYemenPriceOnlyRole(Context context) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // With no placeholder in the text, null is passed for the arguments.
        Cursor cursor = db.rawQuery(" SELECT dr.id, dr.drugName_en, dr.drugName_ar, "
                + " dr.price, dr.cashBonus, dr.yupBonus, dr.spare1, "
                + " sc.idScien, sc.scientificName_en, "
                + " pr.Proxy_id, pr.proxyName_ar "
                + "FROM tabletDrug dr "
                + " INNER JOIN tabletScientific sc "
                + " INNER JOIN tabletProxy pr "
                + "WHERE dr.price != '' AND dr.spare1 != '' "
                + " AND dr.scientificDrugId = sc.idScien "
                + " AND dr.proxyDrugId = pr.Proxy_id "
                + "  ORDER BY dr.id ASC ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            if (checkBooTen(
                    cursor.getString(cursor.getColumnIndex("Proxy_id"))
            )) {
                data.add(new ModelDirDrug(
                        new ModDirInt(
                                retSetNum(cursor.getString(cursor.getColumnIndex("id"))), // drug id
                                retSetNum(cursor.getString(cursor.getColumnIndex("idScien"))), // Scientific id
                                retSetNum(cursor.getString(cursor.getColumnIndex("Proxy_id")))// proxy id
                        ),
                        new ModDirStr(
                                cursor.getString(cursor.getColumnIndex("drugName_en")), // drub en
                                cursor.getString(cursor.getColumnIndex("drugName_ar")), // drub ar

                                cursor.getString(cursor.getColumnIndex("price")), // price
                                cursor.getString(cursor.getColumnIndex("cashBonus")), // cashBonus
                                cursor.getString(cursor.getColumnIndex("yupBonus")), // yupBonus
                                cursor.getString(cursor.getColumnIndex("spare1")),

                                checkNumStrTenId(
                                        cursor.getString(cursor.getColumnIndex("idScien")), // id Scientific
                                        cursor.getString(cursor.getColumnIndex("scientificName_en"))
                                ),
                                cursor.getString(cursor.getColumnIndex("proxyName_ar")) // proxy ar

                        )
                ));
            }
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Overload twin of setDataDrugYemenPriceOnlyRole(Context) with empty price slots; the row
     * selection is the same.
     */
    public static ArrayList setDataDrugYemenPriceOnly(Context context) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT dr.id, dr.drugName_en, dr.drugName_ar, "
                + " dr.price, dr.cashBonus, dr.yupBonus, dr.spare1, "
                + " sc.idScien, sc.scientificName_en, "
                + " pr.Proxy_id, pr.proxyName_ar "
                + "FROM tabletDrug dr "
                + " INNER JOIN tabletScientific sc "
                + " INNER JOIN tabletProxy pr "
                + "WHERE dr.price != '' AND dr.spare1 != '' "
                + " AND dr.scientificDrugId = sc.idScien "
                + " AND dr.proxyDrugId = pr.Proxy_id "
                + "  ORDER BY dr.id ASC ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            if (checkBooTen(
                    cursor.getString(cursor.getColumnIndex("Proxy_id"))
            )) {
                data.add(new ModelDirDrug(
                        new ModDirInt(
                                retSetNum(cursor.getString(cursor.getColumnIndex("id"))), // drug id
                                retSetNum(cursor.getString(cursor.getColumnIndex("idScien"))), // Scientific id
                                retSetNum(cursor.getString(cursor.getColumnIndex("Proxy_id")))// proxy id
                        ),
                        new ModDirStr(
                                cursor.getString(cursor.getColumnIndex("drugName_en")), // drub en
                                cursor.getString(cursor.getColumnIndex("drugName_ar")), // drub ar

                                "", // price
                                "", // cashBonus
                                "", // yupBonus
                                cursor.getString(cursor.getColumnIndex("spare1")),

                                checkNumStrTenId(
                                        cursor.getString(cursor.getColumnIndex("idScien")), // id Scientific
                                        cursor.getString(cursor.getColumnIndex("scientificName_en"))
                                ),
                                cursor.getString(cursor.getColumnIndex("proxyName_ar")) // proxy ar

                        )
                ));
            }
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Counts tabletDrug rows with non-empty price and spare1 across every proxy, 10 included, and
     * without any join, so it can be larger than the size of setDataDrugYemenPriceOnly(context)
     * when links are missing or proxy 10 holds priced drugs.
     */
    public static int setRowDrugProxyOnly(Context context) {
        DBtestmy myDatabase = new DBtestmy(context);
        SQLiteDatabase db = myDatabase.dbtestInfo.getReadableDatabase();
        // Counting needs only the id column; getCount walks the whole result.
        Cursor cursor = db.rawQuery("SELECT `id` "
                + "FROM `tabletDrug` "
                + "  WHERE `price` != '' AND `spare1` != '' ", null);

        int  numberOfItems = cursor.getCount();
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return numberOfItems;
    }
    /**
     * Lists proxies that own at least one priced drug. Grouping is by Arabic name, so a proxy with
     * many priced drugs appears once, and two proxies sharing a name give one entry whose Proxy_id
     * comes from one of the grouped rows. Id 10 is dropped in the loop.
     */
    public static ArrayList getProxyIdNameDrugPriceOnly(Context context) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // Join condition and price filters are both in WHERE, and there is no ORDER BY, so the
        // order is left to SQLite.
        Cursor cursor = db.rawQuery(" SELECT pr.Proxy_id, pr.proxyName_ar, "
                + " pr.proxyName_en, dr.price, dr.spare1 "
                + " FROM tabletProxy pr "
                + " INNER JOIN tabletDrug dr "
                + " WHERE pr.Proxy_id = dr.proxyDrugId "
                + " AND dr.price != '' AND dr.spare1 != '' "
                + " GROUP BY pr.proxyName_ar "
                + " HAVING COUNT(*)>0 ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            if (checkBooTen(
                    cursor.getString(cursor.getColumnIndex("Proxy_id"))
            )) {
                data.add(new ModelDirDrug(
                        new ModDirInt(
                                cursor.getInt(cursor.getColumnIndex("Proxy_id")) // id
                        ),
                        new ModDirStr(
                                cursor.getString(cursor.getColumnIndex("proxyName_ar")), // proxyName_ar
                                cursor.getString(cursor.getColumnIndex("proxyName_en")) // proxyName_en
                        )
                ));
            }
            cursor.moveToNext();
        }

        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Lists drugs whose English name is exactly empty; a NULL name does not match = ''. Each item
     * holds the drug id, both names, pack and the Arabic proxy name, blanked when the proxy id is
     * 10.
     */
    public static ArrayList setDataDrugNameEnEmpty(Context context) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // Only the proxy table is joined, so a drug without a matching proxy row is not listed
        // even if its name is empty.
        Cursor cursor = db.rawQuery(" SELECT dr.id, dr.drugName_en, dr.drugName_ar, "
                + " dr.pack, pr.Proxy_id, pr.proxyName_ar "
                + " FROM tabletDrug dr "
                + " INNER JOIN tabletProxy pr  ON dr.proxyDrugId = pr.Proxy_id "
                + "WHERE dr.drugName_en = '' "
                + " ORDER BY dr.id ASC ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // The drug id is parsed from text, and the model carries just that one id.
            data.add(new ModelDirDrug(
                    new ModDirInt(
                            retSetNum(cursor.getString(cursor.getColumnIndex("id"))) // Drug id
                    ),
                    new ModDirStr(
                            cursor.getString(cursor.getColumnIndex("drugName_en")), // drub en
                            cursor.getString(cursor.getColumnIndex("drugName_ar")), // drub ar
                            cursor.getString(cursor.getColumnIndex("pack")), // pack
                            checkNumStrTenId(
                                    cursor.getString(cursor.getColumnIndex("Proxy_id")),
                                    cursor.getString(cursor.getColumnIndex("proxyName_ar"))
                            )        )));

            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Same check on the Arabic drug name, with the same fields and the same NULL rule.
     */
    public static ArrayList setDataDrugNameArEmpty(Context context) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT dr.id, dr.drugName_en, dr.drugName_ar, "
                + " dr.pack, pr.Proxy_id, pr.proxyName_ar "
                + " FROM tabletDrug dr "
                + " INNER JOIN tabletProxy pr  ON dr.proxyDrugId = pr.Proxy_id "
                + "WHERE dr.drugName_ar = '' "
                + " ORDER BY dr.id ASC ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            data.add(new ModelDirDrug(
                    new ModDirInt(
                            retSetNum(cursor.getString(cursor.getColumnIndex("id"))) // Drug id
                    ),
                    new ModDirStr(
                            cursor.getString(cursor.getColumnIndex("drugName_en")), // drub en
                            cursor.getString(cursor.getColumnIndex("drugName_ar")), // drub ar
                            cursor.getString(cursor.getColumnIndex("pack")), // pack
                            checkNumStrTenId(
                                    cursor.getString(cursor.getColumnIndex("Proxy_id")),
                                    cursor.getString(cursor.getColumnIndex("proxyName_ar"))
                            )
                    )));

            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Same check on pack; a NULL pack is not listed.
     */
    public static ArrayList setDataDrugNamePackEmpty(Context context) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT dr.id, dr.drugName_en, dr.drugName_ar, "
                + " dr.pack, pr.Proxy_id, pr.proxyName_ar "
                + " FROM tabletDrug dr "
                + " INNER JOIN tabletProxy pr  ON dr.proxyDrugId = pr.Proxy_id "
                + "WHERE dr.pack = '' "
                + " ORDER BY dr.id ASC ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            data.add(new ModelDirDrug(
                    new ModDirInt(
                            retSetNum(cursor.getString(cursor.getColumnIndex("id"))) // Drug id
                    ),
                    new ModDirStr(
                            cursor.getString(cursor.getColumnIndex("drugName_en")), // drub en
                            cursor.getString(cursor.getColumnIndex("drugName_ar")), // drub ar
                            cursor.getString(cursor.getColumnIndex("pack")), // pack
                            checkNumStrTenId(
                                    cursor.getString(cursor.getColumnIndex("Proxy_id")),
                                    cursor.getString(cursor.getColumnIndex("proxyName_ar"))
                            )
                    )));

            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Lists drugs whose scientificDrugId equals '10', with their proxy; a drug still needs a
     * matching proxy row to appear.
     */
    public static ArrayList setDataDrugNotScientificId(Context context) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // scientificDrugId is selected but not read; the model carries only the drug id.
        Cursor cursor = db.rawQuery(" SELECT dr.id, dr.drugName_en, dr.drugName_ar, "
                + " dr.pack, dr.scientificDrugId, pr.Proxy_id, pr.proxyName_ar "
                + " FROM tabletDrug dr "
                + " INNER JOIN tabletProxy pr  ON dr.proxyDrugId = pr.Proxy_id "
                + "WHERE dr.scientificDrugId = '10' "
                + " ORDER BY dr.id ASC ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            data.add(new ModelDirDrug(
                    new ModDirInt(
                            retSetNum(cursor.getString(cursor.getColumnIndex("id"))) // Drug id
                    ),
                    new ModDirStr(
                            cursor.getString(cursor.getColumnIndex("drugName_en")), // drub en
                            cursor.getString(cursor.getColumnIndex("drugName_ar")), // drub ar
                            cursor.getString(cursor.getColumnIndex("pack")), // pack
                            checkNumStrTenId(
                                    cursor.getString(cursor.getColumnIndex("Proxy_id")),
                                    cursor.getString(cursor.getColumnIndex("proxyName_ar"))
                            )
                    )));

            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Same for drugs whose prodCompDrugId equals '10'.
     */
    public static ArrayList setDataDrugNotCompanyId(Context context) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // prodCompDrugId is selected but not read.
        Cursor cursor = db.rawQuery(" SELECT dr.id, dr.drugName_en, dr.drugName_ar, "
                + " dr.pack, dr.prodCompDrugId, pr.Proxy_id, pr.proxyName_ar "
                + " FROM tabletDrug dr "
                + " INNER JOIN tabletProxy pr  ON dr.proxyDrugId = pr.Proxy_id "
                + "WHERE dr.prodCompDrugId = '10' "
                + " ORDER BY dr.id ASC ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            data.add(new ModelDirDrug(
                    new ModDirInt(
                            retSetNum(cursor.getString(cursor.getColumnIndex("id"))) // Drug id
                    ),
                    new ModDirStr(
                            cursor.getString(cursor.getColumnIndex("drugName_en")), // drub en
                            cursor.getString(cursor.getColumnIndex("drugName_ar")), // drub ar
                            cursor.getString(cursor.getColumnIndex("pack")), // pack
                            checkNumStrTenId(
                                    cursor.getString(cursor.getColumnIndex("Proxy_id")),
                                    cursor.getString(cursor.getColumnIndex("proxyName_ar"))
                            )
                    )));

            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Lists scientific rows other than id 10 whose Arabic use text is empty, with both names and
     * the two use slots fixed to empty strings. Since the SQL already excludes 10,
     * checkNumStrTenId passes the names through.
     */
    public static ArrayList checkScientificNotUes(Context context) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // SELECT * reads the whole row, but only the id and the two names are used.
        Cursor cursor = db.rawQuery(" SELECT * "
                + " FROM  `tabletScientific` "
                + " WHERE `theUse_ar` = '' AND `idScien` != 10 "
                + " ORDER BY `idScien` ASC ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            data.add(new ModelDirDrug(
                    new ModDirInt(
                            retSetNum(cursor.getString(cursor.getColumnIndex("idScien")))
                    ),
                    new ModDirStr(
                            checkNumStrTenId(
                                    cursor.getString(cursor.getColumnIndex("idScien")),
                                    cursor.getString(cursor.getColumnIndex("scientificName_en"))
                            ),
                            checkNumStrTenId(
                                    cursor.getString(cursor.getColumnIndex("idScien")),
                                    cursor.getString(cursor.getColumnIndex("scientificName_ar"))
                            ), // scientific Name
                            "", // the Use
                            "" // the Use ar
                    )));

            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Lists companies other than 10 whose English name is empty; the first string slot is set to
     * "" to match, followed by the Arabic name and both countries.
     */
    public static ArrayList checkCompanyNotEmptyNameEn(Context context) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT * "
                + " FROM  `tabletCompany` "
                + " WHERE `companyName_en` = '' AND `idproduct` != 10 "
                + " ORDER BY `idproduct` ASC ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            data.add(new ModelDirDrug(
                    new ModDirInt(
                            retSetNum(cursor.getString(cursor.getColumnIndex("idproduct")))
                    ),
                    new ModDirStr(
                            "", // ""
                            checkNumStrTenId(
                                    cursor.getString(cursor.getColumnIndex("idproduct")),
                                    cursor.getString(cursor.getColumnIndex("companyName_ar"))
                            ), // company Name ar
                            checkNumStrTenId(
                                    cursor.getString(cursor.getColumnIndex("idproduct")),
                                    cursor.getString(cursor.getColumnIndex("country_en"))
                            ),
                            checkNumStrTenId(
                                    cursor.getString(cursor.getColumnIndex("idproduct")),
                                    cursor.getString(cursor.getColumnIndex("country_ar"))
                            ) // country  ar
                    )));

            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Same for an empty Arabic company name; the second slot is set to "".
     */
    public static ArrayList checkCompanyNotEmptyNameAr(Context context) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT * "
                + " FROM  `tabletCompany` "
                + " WHERE `companyName_ar` = '' AND `idproduct` != 10 "
                + " ORDER BY `idproduct` ASC ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            data.add(new ModelDirDrug(
                    new ModDirInt(
                            retSetNum(cursor.getString(cursor.getColumnIndex("idproduct")))
                    ),
                    new ModDirStr(
                            checkNumStrTenId(
                                    cursor.getString(cursor.getColumnIndex("idproduct")),
                                    cursor.getString(cursor.getColumnIndex("companyName_en"))
                            ), // company Name en
                            "", // ""
                            checkNumStrTenId(
                                    cursor.getString(cursor.getColumnIndex("idproduct")),
                                    cursor.getString(cursor.getColumnIndex("country_en"))
                            ),
                            checkNumStrTenId(
                                    cursor.getString(cursor.getColumnIndex("idproduct")),
                                    cursor.getString(cursor.getColumnIndex("country_ar"))
                            ) // country  ar
                    )));
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Lists companies whose country texts are both empty; a company missing just one of them is
     * not listed. Both country slots are set to "".
     */
    public static ArrayList checkCompanyNotEmptyNameCountry(Context context) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT * "
                + " FROM  `tabletCompany` "
                + " WHERE `country_en` = '' AND `country_ar` = '' AND `idproduct` != 10 "
                + " ORDER BY `idproduct` ASC ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            data.add(new ModelDirDrug(
                    new ModDirInt(
                            retSetNum(cursor.getString(cursor.getColumnIndex("idproduct")))
                    ),
                    new ModDirStr(
                            checkNumStrTenId(
                                    cursor.getString(cursor.getColumnIndex("idproduct")),
                                    cursor.getString(cursor.getColumnIndex("companyName_en"))
                            ), // company Name en
                            checkNumStrTenId(
                                    cursor.getString(cursor.getColumnIndex("idproduct")),
                                    cursor.getString(cursor.getColumnIndex("companyName_ar"))
                            ), // company Name ar
                            "", // ""
                            "" // ""
                    )));

            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Lists the drugs of one scientific id with their proxy and company, in drug id order; the !=
     * '10' clause makes an argument of "10" return nothing, and drugs missing a proxy or company
     * row are left out.
     */
    public static ArrayList setDrugConByScientificId(Context context, String scientificId) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // The single ON clause joins proxy and company only; tabletScientific is not joined, so no
        // scientific name is read here.
        Cursor cursor = db.rawQuery("SELECT * FROM  `tabletDrug` dr "
                + " INNER JOIN `tabletProxy` yp  INNER JOIN `tabletCompany` pr "
                + "ON dr.proxyDrugId = yp.Proxy_id  AND dr.prodCompDrugId = pr.idproduct "
                + " WHERE dr.scientificDrugId != '10' "
                + "AND dr.scientificDrugId = ? "
                + "ORDER BY dr.id ASC ", new String[]{String.valueOf(scientificId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // The scientific id comes from the drug row's scientificDrugId because
            // tabletScientific is not joined.
            data.add(new ModelDirDrug(
                    new ModDirInt(
                            retSetNum(cursor.getString(cursor.getColumnIndex("id"))), // id
                            retSetNum(cursor.getString(cursor.getColumnIndex("scientificDrugId"))), // scientificDrugId
                            retSetNum(cursor.getString(cursor.getColumnIndex("Proxy_id"))), // Proxy_id
                            retSetNum(cursor.getString(cursor.getColumnIndex("idproduct"))) // idproduct
                    ),
                    new ModDirStr(
                            cursor.getString(cursor.getColumnIndex("drugName_en")), // drugName_en
                            cursor.getString(cursor.getColumnIndex("drugName_ar")), //  drugName_ar
                            checkNumStrTenId(
                                    cursor.getString(cursor.getColumnIndex("Proxy_id")),
                                    cursor.getString(cursor.getColumnIndex("proxyName_ar"))
                            ),
                            checkNumStrTenId(
                                    cursor.getString(cursor.getColumnIndex("idproduct")),
                                    cursor.getString(cursor.getColumnIndex("companyName_en"))
                            ),
                            checkNumStrTenId(
                                    cursor.getString(cursor.getColumnIndex("idproduct")),
                                    cursor.getString(cursor.getColumnIndex("companyName_ar"))
                            ) // company name
                    )));

            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Lists the drugs of one company id with their proxy and scientific names; an argument of "10"
     * returns nothing, and drugs missing a scientific or proxy row are left out.
     */
    public static ArrayList setDrugConByCompanyId(Context context, String companyId) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // The company id is read from the drug's prodCompDrugId because tabletCompany is not
        // joined.
        Cursor cursor = db.rawQuery("SELECT * FROM  `tabletDrug` dr "
                + " INNER JOIN `tabletScientific` sc  INNER JOIN `tabletProxy` yp "
                + "ON dr.scientificDrugId = sc.idScien  AND dr.proxyDrugId = yp.Proxy_id "
                + " WHERE dr.prodCompDrugId != '10' "
                + "AND dr.prodCompDrugId = ? "
                + "ORDER BY dr.id ASC ", new String[]{String.valueOf(companyId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            data.add(new ModelDirDrug(
                    new ModDirInt(
                            retSetNum(cursor.getString(cursor.getColumnIndex("id"))), // id
                            retSetNum(cursor.getString(cursor.getColumnIndex("idScien"))), //  scientific
                            retSetNum(cursor.getString(cursor.getColumnIndex("Proxy_id"))), // Proxy_id
                            retSetNum(cursor.getString(cursor.getColumnIndex("prodCompDrugId"))) // company id
                    ),
                    new ModDirStr(
                            cursor.getString(cursor.getColumnIndex("drugName_en")), // drugName_en
                            cursor.getString(cursor.getColumnIndex("drugName_ar")), //  drugName_ar
                            checkNumStrTenId(
                                    cursor.getString(cursor.getColumnIndex("Proxy_id")), // id Proxy
                                    cursor.getString(cursor.getColumnIndex("proxyName_ar"))
                            ), // proxy
                            checkNumStrTenId(
                                    cursor.getString(cursor.getColumnIndex("idScien")), // id scientific
                                    cursor.getString(cursor.getColumnIndex("scientificName_en"))
                            ),
                            checkNumStrTenId(
                                    cursor.getString(cursor.getColumnIndex("idScien")), // id scientific
                                    cursor.getString(cursor.getColumnIndex("scientificName_ar"))
                            ) // scientific name
                    )));

            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Reads one drug row without joins and returns its four ids, parsed from text, with both names
     * and pack, or null when no row has that id.
     */
    public static ModelDirDrug setDrugDetailsConUser(Context context, int drugId) {
        DBtestmy myDatabase = new DBtestmy(context);
        ModelDirDrug data  = null;
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // Seven drug columns are listed by name; price fields and spares are not selected.
        Cursor cursor = db.rawQuery(" SELECT `id`, `drugName_en`, `drugName_ar`,  "
                + "`scientificDrugId`, `proxyDrugId`, `prodCompDrugId`, `pack` "
                + " FROM  `tabletDrug` "
                + " WHERE `id` = " + drugId + "  ", null);
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
            data = new ModelDirDrug(
                    new ModDirInt(
                            retSetNum(cursor.getString(cursor.getColumnIndex("id"))),
                            retSetNum(cursor.getString(cursor.getColumnIndex("scientificDrugId"))),
                            retSetNum(cursor.getString(cursor.getColumnIndex("proxyDrugId"))),
                            retSetNum(cursor.getString(cursor.getColumnIndex("prodCompDrugId")))
                    ),
                    new ModDirStr(
                            cursor.getString(cursor.getColumnIndex("drugName_en")),
                            cursor.getString(cursor.getColumnIndex("drugName_ar")),
                            cursor.getString(cursor.getColumnIndex("pack")) // pack
                    ));
        }

        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return data;
    }
    /**
     * Returns one scientific row with names and use texts, or null when the id is missing or
     * equals 10.
     */
    public static ModelDirDrug setModScienOnlyId(Context context, int scientificId) {
        DBtestmy myDatabase = new DBtestmy(context);
        ModelDirDrug data = null;
        SQLiteDatabase db = myDatabase.dbtestInfo.getReadableDatabase();
        // The int id is appended to the text, and the != 10 clause means id 10 produces no row.
        String quer = " SELECT  * FROM  `tabletScientific` "
                + "WHERE  `idScien` != 10 AND `idScien` =  " + scientificId + " " ;
        Cursor cursor = db.rawQuery(quer, null);
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
            // Repeats the id-10 test in Java; any row that passed the SQL also passes here.
            if (cursor.getInt(cursor.getColumnIndex("idScien")) != 10) {
            data = new ModelDirDrug(
                    new ModDirInt(
                            cursor.getInt(cursor.getColumnIndex("idScien")) // scientific code
                    ),
                    new ModDirStr(
                            cursor.getString(cursor.getColumnIndex("scientificName_en")), // scientific
                            cursor.getString(cursor.getColumnIndex("scientificName_ar")), // scientific name
                            cursor.getString(cursor.getColumnIndex("theUse_en")), // the Use
                            cursor.getString(cursor.getColumnIndex("theUse_ar")) // the Use ar
                    )
            );
        }
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return data;
    }
    /**
     * Returns the number of tabletScientific rows with that id, 0 when absent; id 10 is not
     * excluded.
     */
    public static int setRowScientific(Context context, int idScien) {
        DBtestmy myDatabase = new DBtestmy(context);
        SQLiteDatabase db = myDatabase.dbtestInfo.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT `idScien` FROM  `tabletScientific` "
                + " WHERE  `idScien` = " + idScien + "  ", null);
        int  numberOfItems = cursor.getCount();
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return numberOfItems;
    }
    /**
     * Company counterpart of setModScienOnlyId: names and countries, or null for a missing id or
     * id 10. setNameCompanyDrugByProxyId calls it once per company.
     */
    public static ModelDirDrug setModCompanyOnlyId(Context context, int prodCompDrugId) {
        DBtestmy myDatabase = new DBtestmy(context);
        ModelDirDrug data = null;
        SQLiteDatabase db = myDatabase.dbtestInfo.getReadableDatabase();
        String quer = " SELECT  * FROM  `tabletCompany` "
                + "WHERE `idproduct` != 10 AND `idproduct` =  " + prodCompDrugId + " " ;
        Cursor cursor = db.rawQuery(quer, null);
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
            if (cursor.getInt(cursor.getColumnIndex("idproduct")) != 10) {
                data = new ModelDirDrug(
                        new ModDirInt(
                                cursor.getInt(cursor.getColumnIndex("idproduct")) // company code
                        ),
                        new ModDirStr(
                                cursor.getString(cursor.getColumnIndex("companyName_en")), // company
                                cursor.getString(cursor.getColumnIndex("companyName_ar")) , // company name ar
                                cursor.getString(cursor.getColumnIndex("country_en")), // country en
                                cursor.getString(cursor.getColumnIndex("country_ar")) // country ar
                        )
                );
            }
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return data;
    }
    /**
     * Returns a proxy's Arabic and English names, or null for a missing id or id 10;
     * setNameProxyForArSecondEn reaches it only after setRowProxyId finds the row.
     */
    public static ModelDirDrug getProxyOnlyArEn(Context context, int proxysId) {
        DBtestmy myDatabase = new DBtestmy(context);
        ModelDirDrug data = null;
        SQLiteDatabase db;
        db = myDatabase.dbtestInfo.getReadableDatabase();
        // Only the id and the two full names are selected.
        Cursor cursor = db.rawQuery(" SELECT `Proxy_id`, `proxyName_ar`, `proxyName_en` "
                + " FROM  `tabletProxy` WHERE `Proxy_id` != 10 AND `Proxy_id`  = " + proxysId + "  ",null);
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
            if (cursor.getInt(cursor.getColumnIndex("Proxy_id")) != 10) {
                data =new ModelDirDrug(
                        new ModDirInt(
                                cursor.getInt(cursor.getColumnIndex("Proxy_id"))
                        ),
                        new ModDirStr(
                                cursor.getString(cursor.getColumnIndex("proxyName_ar")), // proxyName_ar
                                cursor.getString(cursor.getColumnIndex("proxyName_en")) // proxyName_en
                        )
                );
            }

            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return	data;
    }
    /**
     * Counts rows that have this id and match all six given values exactly; 0 means the id is
     * absent or at least one value differs. Null strings are bound as the text "null" through
     * String.valueOf, so they match only that literal, never a NULL column.
     */
    public static int setRowEqDrugByIdUpdate(Context context, int id,
                                             String scientificDrugId, String proxyDrugId, String companyDrugId,
                                             String drugName_en,  String drugName_ar,
                                             String drugMakeForPack) {
        DBtestmy myDatabase = new DBtestmy(context);
        SQLiteDatabase db = myDatabase.dbtestInfo.getReadableDatabase();
        // The id is appended as an int while the six strings fill the placeholders in the listed
        // order; swapping two arguments compares a value with the wrong column.
        Cursor cursor = db.rawQuery(" SELECT * "
                + " FROM  `tabletDrug` "
                + " WHERE `id`  = " + id + " "
                + " AND `scientificDrugId` = ? "
                + " AND `proxyDrugId` = ? "
                + " AND `prodCompDrugId` = ? "
                + " AND `drugName_en` = ? "
                + " AND `drugName_ar` = ? "
                + " AND `pack` = ? ", new String[]{String.valueOf(scientificDrugId), String.valueOf(proxyDrugId),
                String.valueOf(companyDrugId), String.valueOf(drugName_en), String.valueOf(drugName_ar),
                String.valueOf(drugMakeForPack)});
        int  numberOfItems = cursor.getCount();
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return numberOfItems;
    }
    // setCompanyIdByDrugAndProxyId
    public static int setCompanyIdByDrugAndProxyId(Context context, String proxyDrugId) {
        // Counts the distinct company ids among one proxy's drugs, id 10 excluded; this equals the
        // number of items setNameCompanyDrugByProxyId builds for the same proxy.
        DBtestmy myDatabase = new DBtestmy(context);
        SQLiteDatabase db = myDatabase.dbtestInfo.getReadableDatabase();
        // GROUP BY prodCompDrugId turns the drug rows into one row per company, so getCount gives
        // the number of companies.
        Cursor cursor = db.rawQuery("SELECT `prodCompDrugId` FROM `tabletDrug` "
                + " WHERE `proxyDrugId`  = ? "
                + " AND `prodCompDrugId`  != '10' "
                + "GROUP BY `prodCompDrugId`  HAVING COUNT(*)>0 ", new String[]{String.valueOf(proxyDrugId)});
        int  numberOfItems = cursor.getCount();
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return numberOfItems;
    }
    /**
     * For each distinct company id of the proxy's drugs, fetches the company through
     * setModCompanyOnlyId, which opens and closes its own DBtestmy while this cursor is still
     * open. A company id without a tabletCompany row adds null to the list, so callers may find
     * null items.
     */
    public static ArrayList setNameCompanyDrugByProxyId(Context context, String proxyDrugId) {
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        SQLiteDatabase db = myDatabase.dbtestInfo.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT `prodCompDrugId` FROM `tabletDrug` "
                + " WHERE `proxyDrugId`  = ? "
                + " AND `prodCompDrugId`  != '10' "
                + "GROUP BY `prodCompDrugId`  HAVING COUNT(*)>0 ", new String[]{String.valueOf(proxyDrugId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // retSetNum turns the text id into an int; text that is not an integer becomes 0, and
            // whatever setModCompanyOnlyId returns for 0 is added.
            data.add(setModCompanyOnlyId(context,
                    retSetNum(cursor.getString(cursor.getColumnIndex("prodCompDrugId"))) // id company
            ));
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return data;
    }
    /**
     * Counts drugs whose proxyDrugId equals '10'. No tables are joined, so drugs missing
     * scientific or company rows are counted too, which setDrugNotProxyIdLinkOnly would leave out.
     */
    public static int rowDrugNotProxyIdLinkOnly(Context context) {
        DBtestmy myDatabase = new DBtestmy(context);
        SQLiteDatabase db = myDatabase.dbtestInfo.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT `id` FROM  `tabletDrug`  "
                + "WHERE `proxyDrugId` = '10'  ", null);
        int  numberOfItems = cursor.getCount();
        cursor.moveToFirst();
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return numberOfItems;
    }
    // setNameCompanyDrugByProxyIdOfPrice
    public static ArrayList setNameCompanyDrugByProxyIdOfPrice(Context context, String proxyDrugId) {
        // Builds a company filter list for one proxy: the first item has id 0, the show_all_drug
        // string in its second text slot and empty strings elsewhere, followed by one item per
        // distinct company id of the proxy's drugs. As in setNameCompanyDrugByProxyId, a missing
        // company row adds null. Prices are not checked by the query.
        DBtestmy myDatabase = new DBtestmy(context);
        ArrayList data = new ArrayList();
        // Added before the database is opened, so the show_all_drug item is present even when the
        // proxy has no drugs.
        data.add(new ModelGeneral(
                new ModelInt(
                        0
                ),
                new ModelStr(
                        "",
                        context.getString(R.string.show_all_drug),
                        "",
                        ""
                )
        ));
        SQLiteDatabase db = myDatabase.dbtestInfo.getReadableDatabase();
        // Same grouped query as setNameCompanyDrugByProxyId.
        Cursor cursor = db.rawQuery("SELECT `prodCompDrugId` FROM `tabletDrug` "
                + " WHERE `proxyDrugId`  = ? "
                + " AND `prodCompDrugId`  != '10' "
                + "GROUP BY `prodCompDrugId`  HAVING COUNT(*)>0 ", new String[]{String.valueOf(proxyDrugId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Inserting at data.size() appends, so the show_all_drug item stays at index 0 and
            // companies follow in the order SQLite returns the groups.
            data.add(
                    data.size() ,
                    setModCompanyOnlyIdOfPrice(context,
                    retSetNum(cursor.getString(cursor.getColumnIndex("prodCompDrugId")))) // id company
            );
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return data;
    }
    /**
     * ModelGeneral counterpart of setModCompanyOnlyId: same query, null for a missing id or id 10,
     * and the two names and two countries in ModelStr.
     */
    public static ModelGeneral setModCompanyOnlyIdOfPrice(Context context, int prodCompDrugId) {
        DBtestmy myDatabase = new DBtestmy(context);
        ModelGeneral data = null;
        SQLiteDatabase db = myDatabase.dbtestInfo.getReadableDatabase();
        String quer = " SELECT  * FROM  `tabletCompany` "
                + "WHERE `idproduct` != 10 AND `idproduct` =  " + prodCompDrugId + " " ;
        Cursor cursor = db.rawQuery(quer, null);
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
            if (cursor.getInt(cursor.getColumnIndex("idproduct")) != 10) {
                data = new ModelGeneral(
                        new ModelInt(
                                cursor.getInt(cursor.getColumnIndex("idproduct")) // company code
                        ),
                        new ModelStr(
                                cursor.getString(cursor.getColumnIndex("companyName_en")), // company
                                cursor.getString(cursor.getColumnIndex("companyName_ar")) , // company name ar
                                cursor.getString(cursor.getColumnIndex("country_en")), // country en
                                cursor.getString(cursor.getColumnIndex("country_ar")) // country ar
                        )
                );
            }
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return data;
    }
    /**
     * Counts rows other than the given id that hold the same six values; a result above 0 means
     * saving row id with these values would duplicate another row, while the row itself is never
     * counted.
     */
    public static int setRowEqDrugNotOnlyDataId(Context context, int id,
                                                String scientificDrugId, String proxyDrugId, String prodCompDrugId,
                                                String drugName_en,  String drugName_ar,  String pack) {
        DBtestmy myDatabase = new DBtestmy(context);
        SQLiteDatabase db = myDatabase.dbtestInfo.getReadableDatabase();
        // Same placeholders as setRowEqDrugByIdUpdate, but the id test is !=, so the row being
        // edited is ignored.
        Cursor cursor = db.rawQuery(" SELECT * "
                + " FROM  `tabletDrug` "
                + " WHERE `id`  != " + id + " "
                + " AND `scientificDrugId` = ? "
                + " AND `proxyDrugId` = ? "
                + " AND `prodCompDrugId` = ? "
                + " AND `drugName_en` = ? "
                + " AND `drugName_ar` = ? "
                + " AND `pack` = ? ", new String[]{String.valueOf(scientificDrugId), String.valueOf(proxyDrugId),
                String.valueOf(prodCompDrugId), String.valueOf(drugName_en), String.valueOf(drugName_ar),
                String.valueOf(pack)});
        int  numberOfItems = cursor.getCount();
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return numberOfItems;
    }
    // setRowEqScientific
    public static int setRowEqScientific(Context context, String scientificName_en) {
        // Counts scientific rows whose English name equals the given one. Empty names never match,
        // so "" gives 0, and a null argument is bound as the text "null".
        DBtestmy myDatabase = new DBtestmy(context);
        SQLiteDatabase db = myDatabase.dbtestInfo.getReadableDatabase();
        // Only the name column is selected, since only the count matters.
        Cursor cursor = db.rawQuery(" SELECT `scientificName_en` "
                + " FROM  `tabletScientific` "
                + "WHERE  `scientificName_en` != '' AND `scientificName_en` = ? ",
                new String[]{String.valueOf(scientificName_en)});
        int  numberOfItems = cursor.getCount();
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return numberOfItems;
    }
    /**
     * Counts companies whose four texts all equal the given ones; a company differing only in a
     * country text is not counted.
     */
    public static int setRowEqCompany(Context context, String companyName_en,
                                      String companyName_ar, String country_en, String country_ar) {
        DBtestmy myDatabase = new DBtestmy(context);
        SQLiteDatabase db = myDatabase.dbtestInfo.getReadableDatabase();
        // An empty given text matches only an empty stored text, never NULL.
        Cursor cursor = db.rawQuery(" SELECT * "
                + " FROM  `tabletCompany` "
                + " WHERE `companyName_en` = ? "
                + " AND `companyName_ar` = ? "
                + " AND `country_en` = ? "
                + " AND `country_ar` = ? ", new String[]{String.valueOf(companyName_en),
                String.valueOf(companyName_ar), String.valueOf(country_en), String.valueOf(country_ar)});
        int  numberOfItems = cursor.getCount();
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return numberOfItems;
    }
    /**
     * Same comparison with the given company id left out, so re-saving an unchanged company does
     * not count itself.
     */
    public static int setRowEqCompanyById(Context context, int id, String companyName_en,
                                          String companyName_ar, String country_en, String country_ar) {
        DBtestmy myDatabase = new DBtestmy(context);
        SQLiteDatabase db = myDatabase.dbtestInfo.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT * "
                + " FROM  `tabletCompany` "
                + " WHERE `idproduct` != " + id + " "
                + " AND `companyName_en` = ? "
                + " AND `companyName_ar` = ? "
                + " AND `country_en` = ? "
                + " AND `country_ar` = ? ", new String[]{String.valueOf(companyName_en),
                String.valueOf(companyName_ar), String.valueOf(country_en), String.valueOf(country_ar)});
        int  numberOfItems = cursor.getCount();
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return numberOfItems;
    }
    /**
     * Returns the number of companies with that idproduct, 0 when absent; id 10 is not excluded.
     */
    public static int setRowCompany(Context context, int idproduct) {
        DBtestmy myDatabase = new DBtestmy(context);
        SQLiteDatabase db = myDatabase.dbtestInfo.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT `idproduct` FROM  `tabletCompany` "
                + " WHERE  `idproduct` = " + idproduct + "  ", null);
        int  numberOfItems = cursor.getCount();
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return numberOfItems;
    }
    /**
     * Counts drugs of one proxy with the same names and pack, whatever their scientific or company
     * ids.
     */
    public static int setRowEqDrugProxy(Context context, String proxyDrugId,
                                        String drugName_en,  String drugName_ar, String pack) {
        DBtestmy myDatabase = new DBtestmy(context);
        SQLiteDatabase db = myDatabase.dbtestInfo.getReadableDatabase();
        // Scientific and company ids are not compared, so two drugs differing only there still
        // count as equal.
        Cursor cursor = db.rawQuery(" SELECT * "
                + " FROM  `tabletDrug` "
                + " WHERE `proxyDrugId`  = ? "
                + " AND `drugName_en` = ? "
                + " AND `drugName_ar` = ? "
                + " AND `pack` = ? ", new String[]{String.valueOf(proxyDrugId), String.valueOf(drugName_en),
                String.valueOf(drugName_ar), String.valueOf(pack)});
        int  numberOfItems = cursor.getCount();
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return numberOfItems;
    }
    // id
    public static int setRowProxyId(Context context, int Proxy_id) {
        // Returns 0 for id 10 even when that row exists, otherwise the number of proxies with that
        // id; setNameProxyForArSecondEn uses it as an existence test.
        DBtestmy myDatabase = new DBtestmy(context);
        SQLiteDatabase db = myDatabase.dbtestInfo.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT  `Proxy_id`  FROM `tabletProxy` "
                + " WHERE `Proxy_id` != 10   AND `Proxy_id` = " + Proxy_id + " ", null);
        int  numberOfItems = cursor.getCount();
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return numberOfItems;
    }
    /**
     * Counts proxies other than 10 that have this non-empty Arabic name; "" gives 0.
     */
    public static int setRowNameProxyAr(Context context, String proxyName_ar) {
        DBtestmy myDatabase = new DBtestmy(context);
        SQLiteDatabase db = myDatabase.dbtestInfo.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT  `Proxy_id` , `proxyName_ar`  FROM `tabletProxy` "
                + " WHERE `Proxy_id` != 10  AND `proxyName_ar` != '' "
                + " AND `proxyName_ar` = ? ", new String[]{String.valueOf(proxyName_ar)});
        int  numberOfItems = cursor.getCount();
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return numberOfItems;
    }
    // check id Drug
    public static int checkRowDrugById(Context context, int drugId) {
        // Counts drugs with this id; the id != 0 clause makes an argument of 0 return 0.
        DBtestmy myDatabase = new DBtestmy(context);
        SQLiteDatabase db = myDatabase.dbtestInfo.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT `id`  FROM `tabletDrug` "
                + " WHERE `id` != 0  AND `id` = " + drugId + " ", null);
        int  numberOfItems = cursor.getCount();
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return numberOfItems;
    }
    /**
     * Counts drugs that have both this id and this proxy, so it returns 0 when the drug exists
     * under another proxy.
     */
    public static int checkRowDrugByIdAndByProxyId(Context context, int drugId, int proxyId) {
        DBtestmy myDatabase = new DBtestmy(context);
        SQLiteDatabase db = myDatabase.dbtestInfo.getReadableDatabase();
        // Both ints are appended to the SQL text.
        Cursor cursor = db.rawQuery(" SELECT `id`  FROM `tabletDrug` "
                + " WHERE `proxyDrugId` = " + proxyId + " AND `id` = " + drugId + " ", null);
        int  numberOfItems = cursor.getCount();
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return numberOfItems;
    }
    // name proxy en
    public static int setRowNameProxyEn(Context context, String proxyNameEn) {
        // Same as setRowNameProxyAr for the English proxy name.
        DBtestmy myDatabase = new DBtestmy(context);
        SQLiteDatabase db = myDatabase.dbtestInfo.getReadableDatabase();
        Cursor cursor = db.rawQuery(" SELECT  `Proxy_id` , `proxyName_en`  FROM `tabletProxy` "
                + " WHERE `Proxy_id` != 10  AND `proxyName_en` != '' "
                + " AND `proxyName_en` = ? ", new String[]{String.valueOf(proxyNameEn)});
        int  numberOfItems = cursor.getCount();
        cursor.close();
        db.close();
        myDatabase.dbtestInfo.close();
        return numberOfItems;
    }
    /**
     * Returns str unless numId parses to 10, in which case it returns "". Parsing goes through
     * retSetNum, so ("10", "X") gives "", ("abc", "X") and (null, "X") give "X", and a null str is
     * returned as null.
     */
    private static String checkNumStrTenId(String numId, String str) {
        String name = "";
        if (retSetNum(numId) != 10) {
            name = str;
        }
        return name;
    }
    /**
     * Parses intStr to an int and returns 0 for null, empty or unparseable text. Integer.parseInt
     * does not trim and rejects out-of-range values: "42" gives 42, "-7" gives -7, while " 7",
     * "4.0" and "2147483648" all give 0. Callers cannot tell a stored 0 from a failed parse.
     */
    private static int retSetNum(String intStr) {
        int s = 0;
        // The null test comes first, so equals and isEmpty are not called on null.
        if (!(intStr == null) && !(intStr.equals("")) && !(intStr.isEmpty())) {
            try
            {
                // NumberFormatException covers a lone sign, decimals, spaces and values beyond the
                // int range, each mapped to 0 below.
                s = Integer.parseInt(intStr);
                return s;
            }
            catch (NumberFormatException e)
            {
                return s;
            }
        } else {
            return s;
        }
    }
    /**
     * Returns true unless the text parses to 10, so null, "" and "abc" all pass, while "010"
     * parses to 10 and fails.
     */
    private static boolean checkBooTen(String numId) {
            return retSetNum(numId) != 10;
    }

    /**
     * Returns a proxy's display name: "" when the id is 0 or less, when setRowProxyId finds no row
     * (id 10 included) or when getProxyOnlyArEn returns null; otherwise the result of
     * SetAllMethodApp.strForeSecond given the Arabic name and then the English one. Each of the
     * two lookups opens and closes its own DBtestmy.
     */
    public static String setNameProxyForArSecondEn(Context context, int idProxy) {
        String name = "";
        // setRowProxyId returns 0 for id 10, and the short-circuit keeps a non-positive id from
        // reaching the database at all.
        if (idProxy > 0 && CheckAll.setRowProxyId(context, idProxy) > 0) {
            ModelDirDrug dataProxy = CheckAll.getProxyOnlyArEn(context, idProxy);
            // Still checked for null, since getProxyOnlyArEn returns null when no row is read.
            if (dataProxy != null) {
                // Check name proxy name_ar or name_en ;
                name = SetAllMethodApp.strForeSecond(
                        dataProxy.getModDirStr().getName1(), // proxyName_ar
                        dataProxy.getModDirStr().getName2() // proxyName_en
                );
            }

        }
        return name;
    }

    /**
     * Int form of the id test, used by getDrugQuickSearch: it blanks nameStr for 0 as well as 10,
     * so a scientific id 0 shows no name, whereas checkNumStrTenId keeps the name for 0.
     */
    private static String checkNumStrTen(int numId, String nameStr) {
        String name = "";
        // Both 0 and 10 blank the name; any other id, negatives included, keeps it.
        if (numId != 0 && numId != 10) {
            name = nameStr;
        }
        return name;
    }
    /**
     * For id 10 returns the fixed Arabic label instead of nameStr, otherwise nameStr unchanged,
     * null included; the ModelOrderAll lists use it for scientific and proxy names.
     */
    private static String checkRowId(int numId, String nameStr) {
        String name = "";
        if (numId != 10) {
            name = nameStr;
        } else {
            name = "غير مصنف";
        }
        return name;
    }
    /**
     * Blanks nameStr to "" for id 10 and returns it unchanged otherwise; the ModelOrderAll lists
     * use it for the short proxy name beside checkRowId.
     */
    private static String checkShortProxy(int numId, String nameStr) {
        String name = "";
        if (numId != 10) {
            name = nameStr;
        }
        return name;
    }

}
