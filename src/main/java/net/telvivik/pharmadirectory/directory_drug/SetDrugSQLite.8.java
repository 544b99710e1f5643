package net.telvivik.pharmadirectory.directory_drug;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import net.telvivik.pharmadirectory.check.CheckCrypto;
import net.telvivik.pharmadirectory.models.ModelUserDrugOrder;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;
import net.telvivik.pharmadirectory.price_drug.CheckPrice;

/**
 * Queries that read drug order records from the local database, for both paid and free access,
 * and build them into model objects. Free access leaves the price and bonus fields empty.
 */
public class SetDrugSQLite {

    public static ArrayList<ModelUserDrugOrder> setListDrugOrderOnly(Context context) {
        if (CheckRolePaid.checkPaidRoleAll(context)) {
            return setListDrugOrderOnlyRolePaid(context);
        } else {
            return setListDrugOrderOnlyAll(context);
        }

    }


    /**
     * Builds the full drug list with prices and bonuses for users with a paid role.
     */
    private static ArrayList<ModelUserDrugOrder> setListDrugOrderOnlyRolePaid(Context context) {
        ArrayList<ModelUserDrugOrder> drugs = new ArrayList<>();
        try {
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabase = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            // The INNER JOINs drop any drug whose scientificId or proxyId has no matching row in
            // tableScientific or tableProxy. The WHERE clause skips rows whose names hold the
            // 'emp0' marker. A NULL name also fails the != test in SQLite, so only rows with an
            // empty-string English name reach the CASE below. The CASE sorts those rows last, and
            // the rest are sorted by English name. For example, names "B", "", "A" come out as
            // "A", "B", "".
            String queryZ = " SELECT * FROM  `tableDrug` dr  INNER JOIN `tableScientific` sc  INNER JOIN `tableProxy` pr ON  dr.scientificId = sc.scientificId  AND dr.proxyId = pr.proxyId  WHERE dr.drugNameEn != 'emp0'  AND dr.drugNameAr != 'emp0'  ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1 ELSE 0 END , dr.drugNameEn ASC  ";
            Cursor cursor = sqLiteDatabase.rawQuery(queryZ, null);
            // On an empty result, moveToFirst leaves the cursor after the last row, so the loop
            // does not run and an empty list is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // SELECT * returns scientificId and proxyId from more than one table, so each name
                // matches several columns. Whichever one getColumnIndexOrThrow picks, the join
                // condition makes the values equal. Any column name the helper returns that is
                // absent from the result throws. That exception is caught below, and the list
                // comes back holding only the rows added before the failure.
                drugs.add(new ModelUserDrugOrder(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameAr()))),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getPack())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getUnit())),
                        CheckPrice.setPriceRiyal(context, cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getPrice())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare2()))),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCashBonus())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getYupBonus())),
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameEn())))),
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameAr())))),
                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSummaryProxyNameAr())))));
                cursor.moveToNext();
            }
            // Closing goes from the innermost object outward: cursor, then database, then helper.
            // The close calls are inside the try block, so they are skipped when a row fails to
            // build.
            cursor.close();
            sqLiteDatabase.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();

        } catch (Exception exception) {
            exception.printStackTrace();

        }
        return drugs;

    }


    /**
     * Builds the full drug list without prices or bonuses for users without a paid role.
     */
    private static ArrayList<ModelUserDrugOrder> setListDrugOrderOnlyAll(Context context) {
        ArrayList<ModelUserDrugOrder> drugs = new ArrayList<>();
        try {
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabase = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            // This is the same query and ordering as the paid list, so both roles see the same
            // rows in the same order.
            String queryZ = " SELECT * FROM  `tableDrug` dr  INNER JOIN `tableScientific` sc  INNER JOIN `tableProxy` pr ON  dr.scientificId = sc.scientificId  AND dr.proxyId = pr.proxyId  WHERE dr.drugNameEn != 'emp0'  AND dr.drugNameAr != 'emp0'  ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1 ELSE 0 END , dr.drugNameEn ASC  ";
            Cursor cursor = sqLiteDatabase.rawQuery(queryZ, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                drugs.add(new ModelUserDrugOrder(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameAr()))),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getPack())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getUnit())),
                        "", "", "",
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameEn())))),
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameAr())))),
                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSummaryProxyNameAr())))));
                cursor.moveToNext();
            }
            cursor.close();
            sqLiteDatabase.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();

        } catch (Exception exception) {
            exception.printStackTrace();

        }
        return drugs;

    }


    public static ModelUserDrugOrder setModelDrugAddOrderOnly(Context context, int drugId) {
        if (CheckRolePaid.checkPaidRoleAll(context)) {
            return setModelDrugAddOrderRolePaid(context, drugId);
        } else {
            return setModelDrugAddOrderAll(context, drugId);
        }

    }


    /**
     * Loads one drug by id with price and bonus fields for paid users.
     */
    private static ModelUserDrugOrder setModelDrugAddOrderRolePaid(Context context, int drugId) {
        ModelUserDrugOrder modelUserDrugOrder = null;
        try {
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabase = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            // drugId is an int concatenated into the SQL, so only a number can appear in the
            // filter. The query has no ORDER BY, so only the first matching row is read.
            String queryX = " SELECT * FROM  `tableDrug` dr  INNER JOIN `tableScientific` sc  INNER JOIN `tableProxy` pr  ON  dr.scientificId = sc.scientificId  AND dr.proxyId = pr.proxyId  WHERE dr.drugNameEn != 'emp0'  AND dr.drugNameAr != 'emp0'  AND dr.id = "
                    + drugId + " ";
            Cursor cursor = sqLiteDatabase.rawQuery(queryX, null);
            cursor.moveToFirst();
            // If no row matches, or a row is filtered out by 'emp0' or the joins, the model stays
            // null and the method returns null. Callers must check for null.
            if (!cursor.isAfterLast()) {
                modelUserDrugOrder = new ModelUserDrugOrder(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameAr()))),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getPack())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getUnit())),
                        CheckPrice.setPriceRiyal(context, cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getPrice())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare2()))),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCashBonus())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getYupBonus())),
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameEn())))),
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameAr())))),
                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSummaryProxyNameAr()))));
                // This advances past the single row that was read and has no effect on the
                // returned model.
                cursor.moveToNext();
            }
            cursor.close();
            sqLiteDatabase.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();

        } catch (Exception exception) {
            exception.printStackTrace();

        }
        return modelUserDrugOrder;

    }


    /**
     * Loads one drug by id for free users. Price and bonus fields are left empty.
     */
    private static ModelUserDrugOrder setModelDrugAddOrderAll(Context context, int drugId) {
        ModelUserDrugOrder modelUserDrugOrder = null;
        try {
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabase = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            String queryX = " SELECT * FROM  `tableDrug` dr  INNER JOIN `tableScientific` sc  INNER JOIN `tableProxy` pr  ON  dr.scientificId = sc.scientificId  AND dr.proxyId = pr.proxyId  WHERE dr.drugNameEn != 'emp0'  AND dr.drugNameAr != 'emp0'  AND dr.id = "
                    + drugId + " ";
            Cursor cursor = sqLiteDatabase.rawQuery(queryX, null);
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                modelUserDrugOrder = new ModelUserDrugOrder(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameAr()))),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getPack())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getUnit())),
                        "", "", "",
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameEn())))),
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameAr())))),
                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSummaryProxyNameAr()))));
                cursor.moveToNext();
            } else {
                // This repeats the initial null so the no-match case is explicit. The paid variant
                // relies on the initial value instead.
                modelUserDrugOrder = null;
            }
            cursor.close();
            sqLiteDatabase.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();

        } catch (Exception exception) {
            exception.printStackTrace();

        }
        return modelUserDrugOrder;

    }


    public static ArrayList<ModelUserDrugOrder> setListDrugOrderOnlyByScientificId(Context context, int scientificId) {
        if (CheckRolePaid.checkPaidRoleAll(context)) {
            return setListDrugOrderOnlyByScientificIdRolePaid(context, scientificId);
        } else {
            return setListDrugOrderOnlyByScientificIdAll(context, scientificId);
        }

    }

    private static ArrayList<ModelUserDrugOrder> setListDrugOrderOnlyByScientificIdRolePaid(Context context, int scientificId) {
        ArrayList<ModelUserDrugOrder> drugs = new ArrayList<>();
        try {
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabase = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            // The filter is on sc.scientificId. Because of the join condition, this selects the
            // same rows as filtering on dr.scientificId would. An id with no drugs yields an empty
            // list.
            String queryX = " SELECT * FROM  `tableDrug` dr  INNER JOIN `tableScientific` sc  INNER JOIN `tableProxy` pr  ON  dr.scientificId = sc.scientificId  AND dr.proxyId = pr.proxyId  WHERE dr.drugNameEn != 'emp0'  AND dr.drugNameAr != 'emp0'  AND sc.scientificId = "
                    + scientificId
                    + " ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1 ELSE 0 END , dr.drugNameEn ASC  ";
            Cursor cursor = sqLiteDatabase.rawQuery(queryX, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                drugs.add(new ModelUserDrugOrder(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameAr()))),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getPack())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getUnit())),
                        CheckPrice.setPriceRiyal(context, cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getPrice())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare2()))),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCashBonus())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getYupBonus())),
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameEn())))),
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameAr())))),
                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSummaryProxyNameAr())))));
                cursor.moveToNext();
            }
            cursor.close();
            sqLiteDatabase.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();

        } catch (Exception exception) {
            exception.printStackTrace();

        }
        return drugs;

    }

    private static ArrayList<ModelUserDrugOrder> setListDrugOrderOnlyByScientificIdAll(Context context, int scientificId) {
        ArrayList<ModelUserDrugOrder> drugs = new ArrayList<>();
        try {
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabase = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            // This uses the same filter and order as the paid variant, with price fields left
            // blank below.
            String queryX = " SELECT * FROM  `tableDrug` dr  INNER JOIN `tableScientific` sc  INNER JOIN `tableProxy` pr  ON  dr.scientificId = sc.scientificId  AND dr.proxyId = pr.proxyId  WHERE dr.drugNameEn != 'emp0'  AND dr.drugNameAr != 'emp0'  AND sc.scientificId = "
                    + scientificId
                    + "  ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1 ELSE 0 END , dr.drugNameEn ASC  ";
            Cursor cursor = sqLiteDatabase.rawQuery(queryX, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                drugs.add(new ModelUserDrugOrder(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameAr()))),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getPack())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getUnit())),
                        "", "", "",
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameEn())))),
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameAr())))),
                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSummaryProxyNameAr())))));
                cursor.moveToNext();
            }
            cursor.close();
            sqLiteDatabase.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();

        } catch (Exception exception) {
            exception.printStackTrace();

        }
        return drugs;

    }

    public static ArrayList<ModelUserDrugOrder> setListDrugOrderOnlyByProxyId(Context context, int proxyId) {
        // Like the other public entry points, this routes by paid role. Only the paid variant is
        // defined in this class.
        if (CheckRolePaid.checkPaidRoleAll(context)) {
            return setListDrugOrderOnlyByProxyIdRolePaid(context, proxyId);

        } else {
            return setListDrugOrderOnlyByProxyIdAll(context, proxyId);

        }
    }

    private static ArrayList<ModelUserDrugOrder> setListDrugOrderOnlyByProxyIdRolePaid(Context context, int proxyId) {
        ArrayList<ModelUserDrugOrder> drugs = new ArrayList<>();
        try {
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabase = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            // The filter is on pr.proxyId, which equals dr.proxyId through the join. Rows are
            // ordered as in the full list, with empty English names last.
            String queryX = " SELECT * FROM  `tableDrug` dr  INNER JOIN `tableScientific` sc  INNER JOIN `tableProxy` pr ON  dr.scientificId = sc.scientificId  AND dr.proxyId = pr.proxyId  WHERE dr.drugNameEn != 'emp0'  AND dr.drugNameAr != 'emp0'  AND pr.proxyId = "
                    + proxyId
                    + "  ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1 ELSE 0 END , dr.drugNameEn ASC  ";
            Cursor cursor = sqLiteDatabase.rawQuery(queryX, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                drugs.add(new ModelUserDrugOrder(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameAr()))),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getPack())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getUnit())),
                        CheckPrice.setPriceRiyal(context, cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getPrice())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare2()))),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCashBonus())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getYupBonus())),
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameEn())))),
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameAr())))),
                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSummaryProxyNameAr())))));
                cursor.moveToNext();
            }
            cursor.close();
            sqLiteDatabase.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();

        } catch (Exception exception) {
            exception.printStackTrace();

        }
        return drugs;

    }


}
