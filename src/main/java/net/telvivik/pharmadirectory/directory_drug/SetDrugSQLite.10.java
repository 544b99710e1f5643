package net.telvivik.pharmadirectory.directory_drug;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import net.telvivik.pharmadirectory.ContactDrugUser;
import net.telvivik.pharmadirectory.check.CheckCrypto;
import net.telvivik.pharmadirectory.models.ModelPriceDrug;

/**
 * Read-only lookups over the drug directory. Each method opens its own SQLiteDirectoryDrug, turns
 * every joined row into a model, and returns the list. On any exception the method logs it and
 * returns whatever rows were collected so far, possibly none.
 */
public class SetDrugSQLite {

    /**
     * Builds price models for one proxy. Rows whose English or Arabic name equals 'emp0' are left
     * out, and rows come back in ascending id order.
     */
    private static ArrayList<ModelPriceDrug> getModelDrugPriceRiyalNewAll(Context context, int proxyId) {
        ArrayList<ModelPriceDrug> drugArrayList = new ArrayList<>();
        try {
            SQLiteDirectoryDrug directoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase database = directoryDrug.dbDrugDirectory.getReadableDatabase();
            // The joins carry no ON clauses of their own, so SQLite treats them as one cross join
            // filtered by the single trailing ON. The effect is the same as three inner joins: a
            // drug row with no matching scientific, proxy or company row is dropped. proxyId is an
            // int and is concatenated into the SQL, so only a number can reach the query text.
            String query = " SELECT dr.id, dr.drugNameEn, dr.drugNameAr,  dr.pack, dr.unit, dr.price, dr.cashBonus, dr.yupBonus, dr.spare2, dr.spare3, sc.scientificId, sc.scientificNameEn, sc.scientificNameAr,  pr.proxyId, pr.proxyNameEn, pr.proxyNameAr, co.companyId, co.companyNameEn, co.companyNameAr   FROM tableDrug dr  INNER JOIN tableScientific sc   INNER JOIN tableProxy pr  INNER JOIN tableCompany co  ON  dr.scientificId = sc.scientificId  AND dr.proxyId = pr.proxyId  AND dr.companyId = co.companyId  WHERE dr.drugNameEn != 'emp0'  AND dr.drugNameAr != 'emp0'  AND pr.proxyId = " + proxyId + "  ORDER BY dr.id ASC ";
            Cursor cursor = database.rawQuery(query, null);
            // An empty result leaves moveToFirst at the after-last position, so the loop body
            // never runs and an empty list is returned.
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {

                // The argument order must match the ModelPriceDrug constructor exactly. Most
                // values are Strings, so swapping two of them still compiles but puts values in
                // the wrong fields. Name columns pass through getDeCrypto; pack, unit, price and
                // the bonus columns are used as stored.
                ModelPriceDrug priceDrug = new ModelPriceDrug(
                        cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getScientificId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getProxyId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getDrugNameAr()))),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getPack())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getUnit())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getSpare2())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCashBonus())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getYupBonus())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getSpare3())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getSpare2())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCashBonus())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getYupBonus())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getPrice())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getProxyNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getProxyNameAr()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getScientificNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getScientificNameAr()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyNameAr())))
                );
                drugArrayList.add(priceDrug);
            }
            // The cursor is closed before the database, and the helper is closed last. These
            // closes are reached only when no exception is thrown.
            cursor.close();
            database.close();
            directoryDrug.dbDrugDirectory.close();
        } catch (Exception exception){exception.printStackTrace();}
        return drugArrayList;
    }


    /**
     * Lists the drugs of one proxy that share one scientificId, for the admin screen. Unlike the
     * other proxy queries, rows named 'emp0' are not filtered out here.
     */
    public static ArrayList<ContactDrugUser> setQuickDrugAllByProxyAndScientificIdAdminOnly(Context context, int myProxyId, int scientificId) {
        ArrayList<ContactDrugUser> arrayList = new ArrayList<>();
        try {
            SQLiteDirectoryDrug directoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase database = directoryDrug.dbDrugDirectory.getReadableDatabase();
            // SELECT * over four tables returns scientificId, proxyId and companyId twice, once
            // from dr and once from the joined table. getColumnIndexOrThrow returns just one of
            // the two, but the ON clause makes both copies equal, so either is correct.
            String query = " SELECT * FROM  `tableDrug` dr  INNER JOIN `tableScientific` sc  INNER JOIN `tableProxy` pr  INNER JOIN `tableCompany` co   ON dr.scientificId = sc.scientificId  AND dr.proxyId = pr.proxyId  AND dr.companyId = co.companyId  WHERE pr.proxyId = " + myProxyId +
                    "  AND sc.scientificId = " + scientificId +
                    "   ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1 ELSE 0 END , dr.drugNameEn ASC  ";

            Cursor cursor = database.rawQuery(query, null);
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {

                // Ids are read with getString here, not getInt, because ContactDrugUser takes them
                // as text. The Arabic proxy name is passed before the English one, unlike the
                // scientific and company pairs, and this follows the constructor's parameter
                // order.
                ContactDrugUser drug = new ContactDrugUser(
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getDrugNameAr()))),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getPack())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getPrice())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCashBonus())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getYupBonus())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getSpare2())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getScientificId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getScientificNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getScientificNameAr()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getProxyNameAr()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getProxyNameEn()))),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyNameAr()))));
                arrayList.add(drug);
            }
            cursor.close();
            database.close();
            directoryDrug.dbDrugDirectory.close();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return arrayList;
    }

    /**
     * Same as the scientific query above, but it filters on companyId instead of scientificId. The
     * duplicate-column and ordering notes there apply here too.
     */
    public static ArrayList<ContactDrugUser> setQuickDrugAllByProxyAndProductionIdAdminOnly(Context context, int myProxyId, int companyId) {
        ArrayList<ContactDrugUser> arrayList = new ArrayList<>();
        try {
            SQLiteDirectoryDrug directoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase database = directoryDrug.dbDrugDirectory.getReadableDatabase();
            // Rows with a NULL or empty English name go last. Sorting is on the stored, not
            // decrypted, value.
            String query = " SELECT * FROM  `tableDrug` dr  INNER JOIN `tableScientific` sc  INNER JOIN `tableProxy` pr  INNER JOIN `tableCompany` co  ON  dr.scientificId = sc.scientificId  AND dr.proxyId = pr.proxyId  AND dr.companyId = co.companyId  WHERE pr.proxyId = " + myProxyId + "  AND co.companyId = " + companyId + "   ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1 ELSE 0 END , dr.drugNameEn ASC  ";
            Cursor cursor = database.rawQuery(query, null);
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {

                ContactDrugUser drug = new ContactDrugUser(
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getDrugNameAr()))),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getPack())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getPrice())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCashBonus())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getYupBonus())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getSpare2())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getScientificId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getScientificNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getScientificNameAr()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getProxyNameAr()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getProxyNameEn()))),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyNameAr()))));
                arrayList.add(drug);
            }
            cursor.close();
            database.close();
            directoryDrug.dbDrugDirectory.close();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return arrayList;
    }

    /**
     * Directory rows for one proxy, in id order, without 'emp0' rows. The fixed condition
     * pr.proxyId != 10 means that passing mapProxyId 10 always yields an empty list;
     * setDrugNotProxyIdLinkOnly is the method that reads proxy 10.
     */
    public static ArrayList<ModelDirDrug> setDrugByProxyIdOnly(Context context, int mapProxyId) {
        ArrayList<ModelDirDrug> dirDrugArrayList = new ArrayList<>();
        try {
            SQLiteDirectoryDrug directoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase database = directoryDrug.dbDrugDirectory.getReadableDatabase();
            String query = " SELECT * FROM  `tableDrug` dr  INNER JOIN `tableScientific` sc  INNER JOIN `tableProxy` pr  INNER JOIN `tableCompany` co  ON  dr.scientificId = sc.scientificId  AND dr.proxyId = pr.proxyId  AND dr.companyId = co.companyId  WHERE dr.drugNameEn != 'emp0'  AND dr.drugNameAr != 'emp0'  AND pr.proxyId != 10 AND pr.proxyId = " + mapProxyId + "  ORDER BY dr.id ASC ";
            Cursor cursor = database.rawQuery(query, null);
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {

                // Each scientific and company name goes through checkNumStrTenId, together with
                // its own id, before getDeCrypto runs. The two country columns go through
                // checkNumStrTenId keyed by companyId but are not decrypted, and pack is used as
                // stored.
                ModelDirDrug dirDrug = new ModelDirDrug(
                        new ModDirInt(
                                cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getId())),
                                cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getScientificId())),
                                cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getProxyId())),
                                cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyId()))
                        ),
                        new ModDirStr(
                                CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getDrugNameEn()))),
                                CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getDrugNameAr()))),
                                cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getPack())),
                                CheckCrypto.getDeCrypto(checkNumStrTenId(cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getScientificId())), cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getScientificNameEn())))),
                                CheckCrypto.getDeCrypto(checkNumStrTenId(cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getScientificId())), cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getScientificNameAr())))),
                                CheckCrypto.getDeCrypto(checkNumStrTenId(cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyId())), cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyNameEn())))),
                                CheckCrypto.getDeCrypto(checkNumStrTenId(cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyId())), cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyNameAr())))),
                                checkNumStrTenId(cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyId())), cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCountryEn()))),
                                checkNumStrTenId(cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyId())), cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCountryAr())))));

                dirDrugArrayList.add(dirDrug);
            }
            cursor.close();
            database.close();
            directoryDrug.dbDrugDirectory.close();
        } catch (Exception e) {e.printStackTrace();}
        return dirDrugArrayList;
    }

    /**
     * The counterpart of setDrugByProxyIdOnly: it returns only rows with proxyId 10. It takes no
     * id argument, so the query contains no concatenated values.
     */
    public static ArrayList<ModelDirDrug> setDrugNotProxyIdLinkOnly(Context context) {
        ArrayList<ModelDirDrug> dirDrugArrayList = new ArrayList<>();
        try {
            SQLiteDirectoryDrug directoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase database = directoryDrug.dbDrugDirectory.getReadableDatabase();
            // The ordering is the same as in the admin lists: empty or NULL English names last,
            // then by the stored name.
            String query = " SELECT * FROM  `tableDrug` dr  INNER JOIN `tableScientific` sc  INNER JOIN `tableProxy` pr  INNER JOIN `tableCompany` co  ON  dr.scientificId = sc.scientificId  AND dr.proxyId = pr.proxyId  AND dr.companyId = co.companyId  WHERE dr.drugNameEn != 'emp0'  AND dr.drugNameAr != 'emp0'  AND pr.proxyId = 10   ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1 ELSE 0 END , dr.drugNameEn ASC  ";
            Cursor cursor = database.rawQuery(query, null);
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {

                // The model is built exactly as in setDrugByProxyIdOnly. Keep the two in step if
                // ModDirStr's parameters change.
                ModelDirDrug dirDrug = new ModelDirDrug(
                        new ModDirInt(
                                cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getId())),
                                cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getScientificId())),
                                cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getProxyId())),
                                cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyId()))
                        ),
                        new ModDirStr(
                                CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getDrugNameEn()))),
                                CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getDrugNameAr()))),
                                cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getPack())),
                                CheckCrypto.getDeCrypto(checkNumStrTenId(cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getScientificId())), cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getScientificNameEn())))),
                                CheckCrypto.getDeCrypto(checkNumStrTenId(cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getScientificId())), cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getScientificNameAr())))),
                                CheckCrypto.getDeCrypto(checkNumStrTenId(cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyId())), cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyNameEn())))),
                                CheckCrypto.getDeCrypto(checkNumStrTenId(cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyId())), cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyNameAr())))),
                                checkNumStrTenId(cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyId())), cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCountryEn()))),
                                checkNumStrTenId(cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyId())), cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCountryAr())))));

                dirDrugArrayList.add(dirDrug);
            }
            cursor.close();
            database.close();
            directoryDrug.dbDrugDirectory.close();
        } catch (Exception e) {e.printStackTrace();}
        return dirDrugArrayList;
    }

    /**
     * Finds rows whose stored English name is the empty string. Only tableProxy is joined, so a
     * row with a missing scientific or company entry is still returned. A NULL name is not matched
     * by = ''.
     */
    public static ArrayList<ModelDirDrug> setDataDrugNameEnEmpty(Context context) {
        ArrayList<ModelDirDrug> dirDrugArrayList = new ArrayList<>();
        try {
            SQLiteDirectoryDrug directoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase database = directoryDrug.dbDrugDirectory.getReadableDatabase();
            // The explicit column list has no companyId or scientificId, so the model built below
            // must not read those columns. getColumnIndexOrThrow would throw, and the catch would
            // end the whole list early.
            String query = " SELECT dr.id, dr.drugNameEn, dr.drugNameAr,  dr.pack, pr.proxyId, pr.proxyNameAr  FROM tableDrug dr  INNER JOIN tableProxy pr ON dr.proxyId = pr.proxyId WHERE dr.drugNameEn != 'emp0'  AND dr.drugNameAr != 'emp0'  AND dr.drugNameEn = ''  ORDER BY dr.id ASC ";
            Cursor cursor = database.rawQuery(query, null);
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {

                // The single-argument ModDirInt carries only the drug id. The proxy name passes
                // through checkNumStrTenId with proxyId, then through getDeCrypto.
                ModelDirDrug dirDrug = new ModelDirDrug(
                        new ModDirInt( cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getId()))),
                        new ModDirStr(
                                CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getDrugNameEn()))),
                                CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getDrugNameAr()))),
                                cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getPack())),
                                CheckCrypto.getDeCrypto(checkNumStrTenId(cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getProxyId())), cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getProxyNameAr())))))
                );
                dirDrugArrayList.add(dirDrug);
            }
            cursor.close();
            database.close();
            directoryDrug.dbDrugDirectory.close();
        } catch (Exception e) {e.printStackTrace();}
        return dirDrugArrayList;
    }


    /**
     * Mirror of setDataDrugNameEnEmpty for an empty stored Arabic name. The same column limits and
     * the same NULL behaviour apply.
     */
    public static ArrayList<ModelDirDrug> setDataDrugNameArEmpty(Context context) {
        ArrayList<ModelDirDrug> dirDrugArrayList = new ArrayList<>();
        try {
            SQLiteDirectoryDrug directoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase database = directoryDrug.dbDrugDirectory.getReadableDatabase();
            // The selected columns are identical to the English variant, so the mapping below can
            // stay the same. Only the final WHERE condition differs.
            String query = " SELECT dr.id, dr.drugNameEn, dr.drugNameAr,  dr.pack, pr.proxyId, pr.proxyNameAr  FROM tableDrug dr  INNER JOIN tableProxy pr ON dr.proxyId = pr.proxyId WHERE dr.drugNameEn != 'emp0'  AND dr.drugNameAr != 'emp0'  AND dr.drugNameAr = ''  ORDER BY dr.id ASC ";
            Cursor cursor = database.rawQuery(query, null);
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {

                ModelDirDrug dirDrug = new ModelDirDrug(
                        new ModDirInt( cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getId()))),
                        new ModDirStr(
                                CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getDrugNameEn()))),
                                CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getDrugNameAr()))),
                                cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getPack())),
                                CheckCrypto.getDeCrypto(checkNumStrTenId(cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getProxyId())), cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getProxyNameAr())))))
                );
                dirDrugArrayList.add(dirDrug);
            }
            cursor.close();
            database.close();
            directoryDrug.dbDrugDirectory.close();
        } catch (Exception e) {e.printStackTrace();}
        return dirDrugArrayList;
    }

}
