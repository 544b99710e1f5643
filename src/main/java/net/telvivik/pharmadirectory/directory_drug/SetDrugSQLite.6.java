package net.telvivik.pharmadirectory.directory_drug;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import net.telvivik.pharmadirectory.check.CheckCrypto;
import net.telvivik.pharmadirectory.models.ModelAllDrug;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;
import net.telvivik.pharmadirectory.price_drug.CheckPrice;

public class SetDrugSQLite {

    private static ArrayList<ModelAllDrug> listShareDrugByCompanyIdAll(Context context, int companyId) {
        ArrayList<ModelAllDrug> arrayList = new ArrayList<>();
        ModelAllDrug modelStatic;
        try {
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabase = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            // The one ON clause holds every join condition, so the three INNER JOINs filter
            // exactly as if each had its own ON. Rows with company or proxy/scientific mismatches
            // never reach the cursor.
            String select = " SELECT * FROM  `tableDrug` dr " +
                    " INNER JOIN `tableScientific` sc " +
                    " INNER JOIN `tableProxy` pr " +
                    " INNER JOIN `tableCompany` co " +
                    " ON  dr.scientificId = sc.scientificId " +

                    " AND dr.proxyId = pr.proxyId " +
                    " AND dr.companyId = co.companyId " +
                    " AND dr.companyId != 10 " +
                    "  AND co.companyId != 10 " +
                    " WHERE dr.drugNameEn != 'emp0' " +
                    " AND dr.drugNameAr != 'emp0' " +

                    " AND co.companyId = " + companyId +
                    "  ORDER BY CASE" +
                    " WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1" +
                    " ELSE 0 END , dr.drugNameEn ASC  ";

            // With SELECT * over joined tables, columns such as scientificId, proxyId and
            // companyId appear more than once. getColumnIndexOrThrow picks one of them, and the
            // join conditions make the copies equal, so either index gives the same value.
            Cursor cursor = sqLiteDatabase.rawQuery(select, null);
            // On an empty result moveToFirst fails and isAfterLast is already true, so the loop is
            // skipped and an empty list is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // Price, cash bonus, yup bonus and spare2 are passed as empty strings here. This
                // company listing never carries price data, whatever the role.
                modelStatic = new ModelAllDrug(

                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())),

                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameAr()))),
                        // price
                        "",
                        "",
                        "",
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getUnit())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getPack())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare1())),
                        "",
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare3())),

                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),
                                cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameEn())))),

                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),
                                (cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameAr()))))),
                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),
                                cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getIndicationsEn()))),

                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),
                                cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getIndicationsAr()))),

                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())),
                                (cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameEn()))))),

                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())),
                                (cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameAr()))))),

                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())),
                                (cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyNameEn()))))),

                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())),
                                cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyNameAr())))),

                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())),
                                cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCountryEn()))),


                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())),
                                (cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCountryAr()))))

                );

                // Rows keep the query's sort order, so callers get the list already ordered by
                // English name.
                arrayList.add(modelStatic);
                cursor.moveToNext();
            }

            // Cursor, database and helper are closed in that order, the cursor first, while its
            // database is still open.
            cursor.close();
            sqLiteDatabase.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();

        } catch (Exception e) {
            // Any failure, including a decrypt or column lookup error, is only logged. The caller
            // receives the rows built so far, possibly none.
            e.printStackTrace();
        }


        return arrayList;
    }

    /**
     * Counts drug rows linked to a scientific entry. The id 10 is always reported as 0 rows
     * because the query excludes it.
     */
    static int rowDrugByScientificId(Context context, int scientificId) {
        int rowCount = 0;
        try {
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabase = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            String select = " SELECT dr.id, sc.scientificId  FROM tableDrug dr " +
                    " INNER JOIN tableScientific sc ON  dr.scientificId = sc.scientificId " +
                    " WHERE sc.scientificId != 10 " +
                    " AND sc.scientificId = " + scientificId +
                    "  ORDER BY dr.id ASC ";
            Cursor cursor = sqLiteDatabase.rawQuery(select, null);
            // getCount walks the whole result, so the count reflects every matching row and not
            // just a first page.
            rowCount = cursor.getCount();
            cursor.close();
            sqLiteDatabase.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed query reports 0, so callers cannot tell "no drugs" apart from an error.
            rowCount = 0;
        }
        return rowCount;
    }

    /**
     * Counts drug rows for one proxy. Proxy id 10 is excluded and therefore always counts 0.
     */
    static int rowDrugByProxyId(Context context, int proxyId) {
        int rowCount = 0;
        try {
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabase = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            String select = " SELECT dr.id, pr.proxyId  FROM tableDrug dr " +
                    " INNER JOIN tableProxy pr ON  dr.proxyId = pr.proxyId " +
                    " WHERE pr.proxyId != 10 " +
                    " AND pr.proxyId = " + proxyId +
                    "  ORDER BY dr.id ASC ";
            Cursor cursor = sqLiteDatabase.rawQuery(select, null);
            rowCount = cursor.getCount();
            cursor.close();
            sqLiteDatabase.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
            rowCount = 0;
        }
        return rowCount;
    }

    /**
     * Counts drug rows for one company. Company id 10 is excluded and therefore always counts 0.
     */
    static int rowDrugByCompanyId(Context context, int companyId) {
        int rowCount = 0;
        try {
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabase = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            String select = " SELECT dr.id, co.companyId  FROM tableDrug dr " +
                    " INNER JOIN tableCompany co ON  dr.companyId = co.companyId " +
                    " WHERE co.companyId != 10 " +
                    " AND co.companyId = " + companyId +
                    "  ORDER BY dr.id ASC ";
            Cursor cursor = sqLiteDatabase.rawQuery(select, null);
            rowCount = cursor.getCount();
            cursor.close();
            sqLiteDatabase.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
            rowCount = 0;
        }
        return rowCount;
    }

    /**
     * Counts drugs whose price column is non-empty. NULL prices are not counted either, since NULL
     * != '' is not true in SQL.
     */
    public static int rowPriceRiyalOld(Context context) {
        int rowCount = 0;
        try {
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabase = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            String select = " SELECT `id` FROM `tableDrug`  " +
                    " WHERE `price` != '' ";
            Cursor cursor = sqLiteDatabase.rawQuery(select, null);
            rowCount = cursor.getCount();

            cursor.close();
            sqLiteDatabase.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();

        } catch (Exception e) {
            e.printStackTrace();
            rowCount = 0;
        }

        return rowCount;
    }

    /**
     * Counts drugs whose spare2 column is non-empty. This is the column the "New" price lists
     * filter on.
     */
    public static int rowPriceRiyalNew(Context context) {
        int rowCount = 0;
        try {
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabase = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            String select = " SELECT `id` FROM `tableDrug`  " +
                    " WHERE `spare2` != ''  ";
            Cursor cursor = sqLiteDatabase.rawQuery(select, null);
            rowCount = cursor.getCount();

            cursor.close();
            sqLiteDatabase.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();

        } catch (Exception e) {
            e.printStackTrace();
            rowCount = 0;
        }

        return rowCount;
    }

    /**
     * Counts drugs with either price or spare2 set. A row with both is counted once, so the result
     * can be below old plus new. For example, 3 priced, 2 with spare2 and 1 with both gives 4, not
     * 5.
     */
    public static int rowPriceRiyalAll(Context context) {
        int rowCount = 0;
        try {
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabase = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            String select = " SELECT `id` FROM `tableDrug`  " +
                    " WHERE `price` != '' OR  `spare2` != '' ";
            Cursor cursor = sqLiteDatabase.rawQuery(select, null);
            rowCount = cursor.getCount();

            cursor.close();
            sqLiteDatabase.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();

        } catch (Exception e) {
            e.printStackTrace();
            rowCount = 0;
        }

        return rowCount;
    }

    /**
     * Picks the listing by role. Paid roles get the full price list for the proxy, and all others
     * go through listDrugPriceEmptyPrice.
     */
    static ArrayList<ModelAllDrug> listDrugPriceByPrice(Context context, int proxyId) {
        ArrayList<ModelAllDrug> arrayList;
        if (CheckRolePaid.checkPaidRoleAll(context)) {
            arrayList = listDrugPriceRolePaid(context, proxyId);
        } else {
            arrayList = listDrugPriceEmptyPrice(context, proxyId);
        }
        return arrayList;
    }

    /**
     * Same role split as the proxy overload, but over all proxies.
     */
    static ArrayList<ModelAllDrug> listDrugPriceByPrice(Context context) {
        ArrayList<ModelAllDrug> arrayList;
        if (CheckRolePaid.checkPaidRoleAll(context)) {
            arrayList = listDrugPriceRolePaid(context);
        } else {
            arrayList = listDrugPriceEmptyPrice(context);
        }
        return arrayList;
    }

    /**
     * checkShowPriceRiyal chooses the source column. When true, rows are filtered on spare2
     * ("New"); when false, they are filtered on price ("Old").
     */
    private static ArrayList<ModelAllDrug> listDrugPriceRolePaid(Context context, int proxyId) {
        ArrayList<ModelAllDrug> arrayList;
        if (CheckPrice.checkShowPriceRiyal(context)) {
            arrayList = listDrugPriceRolePaidNew(context, proxyId);
        } else {
            arrayList = listDrugPriceRolePaidOld(context, proxyId);
        }
        return arrayList;
    }

    private static ArrayList<ModelAllDrug> listDrugPriceRolePaidOld(Context context, int proxyId) {
        ArrayList<ModelAllDrug> arrayList = new ArrayList<>();
        ModelAllDrug modelStatic;
        try {

            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabase = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            // Keeps only rows with a non-empty price for the given proxy. Proxy id 10 is excluded
            // in the join and never appears. The name sort matches the company listing, with
            // unnamed rows last.
            String select = " SELECT * FROM  `tableDrug` dr " +
                    " INNER JOIN `tableScientific` sc " +
                    " INNER JOIN `tableProxy` pr" +
                    " ON  dr.scientificId = sc.scientificId " +
                    " AND dr.proxyId = pr.proxyId " +
                    "  AND pr.proxyId != 10 " +
                    " WHERE dr.drugNameEn != 'emp0' " +
                    " AND dr.drugNameAr != 'emp0' " +
                    " AND  dr.price != '' " +
                    " AND pr.proxyId = " + proxyId +
                    "  ORDER BY CASE" +
                    " WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1" +
                    " ELSE 0 END , dr.drugNameEn ASC  ";
            Cursor cursor = sqLiteDatabase.rawQuery(select, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // Here the real price, bonus and spare2 values are read from the row, unlike the
                // company listing which blanks them. Only the Arabic proxy name is decrypted and
                // passed.
                modelStatic = new ModelAllDrug(
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),

                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())),

                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameAr()))),


                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getPrice())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCashBonus())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getYupBonus())),

                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getUnit())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getPack())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare1())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare2())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare3())),

                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameAr()))),

                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameAr())))

                );
                arrayList.add(modelStatic);
                cursor.moveToNext();
            }

            cursor.close();
            sqLiteDatabase.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();

        } catch (Exception e) {
            // Errors are only logged, so a partial or empty list is returned.
            e.printStackTrace();

        }

        return arrayList;
    }

    private static ArrayList<ModelAllDrug> listDrugPriceRolePaidNew(Context context, int proxyId) {
        ArrayList<ModelAllDrug> arrayList = new ArrayList<>();
        ModelAllDrug modelStatic;
        try {

            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabase = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            // Identical to the Old variant except the filter is on spare2 instead of price. Rows
            // whose spare2 is empty are left out even if price is set.
            String select = " SELECT * FROM  `tableDrug` dr " +
                    " INNER JOIN `tableScientific` sc " +
                    " INNER JOIN `tableProxy` pr" +
                    " ON  dr.scientificId = sc.scientificId " +
                    " AND dr.proxyId = pr.proxyId " +
                    "  AND pr.proxyId != 10 " +
                    " WHERE dr.drugNameEn != 'emp0' " +
                    " AND dr.drugNameAr != 'emp0' " +
                    " AND  dr.spare2 != '' " +
                    "  AND pr.proxyId = " + proxyId +
                    "  ORDER BY CASE" +
                    " WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1" +
                    " ELSE 0 END , dr.drugNameEn ASC  ";
            Cursor cursor = sqLiteDatabase.rawQuery(select, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                modelStatic = new ModelAllDrug(
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),

                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())),

                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameAr()))),


                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getPrice())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCashBonus())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getYupBonus())),

                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getUnit())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getPack())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare1())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare2())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare3())),

                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameAr()))),

                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameAr())))

                );
                arrayList.add(modelStatic);
                cursor.moveToNext();
            }

            cursor.close();
            sqLiteDatabase.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return arrayList;
    }

    /**
     * This overload spans all proxies. checkShowPriceRiyal chooses the spare2-filtered or the
     * price-filtered query.
     */
    private static ArrayList<ModelAllDrug> listDrugPriceRolePaid(Context context) {
        ArrayList<ModelAllDrug> arrayList;
        if (CheckPrice.checkShowPriceRiyal(context)) {
            arrayList = listDrugPriceRolePaidNew(context);
        } else {
            arrayList = listDrugPriceRolePaidOld(context);
        }
        return arrayList;
    }

    private static ArrayList<ModelAllDrug> listDrugPriceRolePaidOld(Context context) {
        ArrayList<ModelAllDrug> arrayList = new ArrayList<>();
        ModelAllDrug modelStatic;
        try {

            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabase = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            // Without a proxy condition, this returns every priced drug across proxies except
            // proxy id 10, in the usual name order.
            String select = " SELECT * FROM  `tableDrug` dr " +
                    " INNER JOIN `tableScientific` sc " +
                    " INNER JOIN `tableProxy` pr" +
                    " ON  dr.scientificId = sc.scientificId " +
                    " AND dr.proxyId = pr.proxyId " +
                    "  AND pr.proxyId != 10 " +
                    " WHERE dr.drugNameEn != 'emp0' " +
                    " AND dr.drugNameAr != 'emp0' " +
                    " AND dr.price != '' " +

                    "  ORDER BY CASE" +
                    " WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1" +
                    " ELSE 0 END , dr.drugNameEn ASC  ";
            Cursor cursor = sqLiteDatabase.rawQuery(select, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                modelStatic = new ModelAllDrug(
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),

                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())),

                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameAr()))),


                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getPrice())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCashBonus())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getYupBonus())),

                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getUnit())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getPack())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare1())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare2())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare3())),

                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameAr()))),

                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameAr())))

                );
                arrayList.add(modelStatic);
                cursor.moveToNext();
            }

            cursor.close();
            sqLiteDatabase.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();

        } catch (Exception e) {
            e.printStackTrace();

        }

        return arrayList;
    }

    private static ArrayList<ModelAllDrug> listDrugPriceRolePaidNew(Context context) {
        ArrayList<ModelAllDrug> arrayList = new ArrayList<>();
        ModelAllDrug modelStatic;
        try {

            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabase = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            // This is the all-proxy list filtered on non-empty spare2. It matches the count
            // returned by rowPriceRiyalNew, apart from the 'emp0', proxy-10 and join exclusions.
            String select = " SELECT * FROM  `tableDrug` dr " +
                    " INNER JOIN `tableScientific` sc " +
                    " INNER JOIN `tableProxy` pr" +
                    " ON  dr.scientificId = sc.scientificId " +
                    " AND dr.proxyId = pr.proxyId " +
                    "  AND pr.proxyId != 10 " +
                    " WHERE dr.drugNameEn != 'emp0' " +
                    " AND dr.drugNameAr != 'emp0' " +
                    " AND  dr.spare2 != '' " +

                    "  ORDER BY CASE" +
                    " WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1" +
                    " ELSE 0 END , dr.drugNameEn ASC  ";
            Cursor cursor = sqLiteDatabase.rawQuery(select, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                modelStatic = new ModelAllDrug(
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),

                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())),

                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameAr()))),


                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getPrice())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCashBonus())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getYupBonus())),

                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getUnit())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getPack())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare1())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare2())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare3())),

                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameAr()))),

                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameAr())))

                );
                arrayList.add(modelStatic);
                cursor.moveToNext();
            }

            cursor.close();
            sqLiteDatabase.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();

        } catch (Exception e) {
            e.printStackTrace();

        }

        return arrayList;
    }

    /**
     * For non-paid roles, the display setting still chooses between the New and Old variants, as
     * on the paid path.
     */
    private static ArrayList<ModelAllDrug> listDrugPriceEmptyPrice(Context context, int proxyId) {
        ArrayList<ModelAllDrug> arrayList;
        if (CheckPrice.checkShowPriceRiyal(context)) {
            arrayList = listDrugPriceEmptyPriceNew(context, proxyId);
        } else {
            arrayList = listDrugPriceEmptyPriceOld(context, proxyId);
        }
        return arrayList;
    }

}
