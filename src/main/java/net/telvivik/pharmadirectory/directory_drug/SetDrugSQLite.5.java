package net.telvivik.pharmadirectory.directory_drug;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import net.telvivik.pharmadirectory.check.CheckCrypto;
import net.telvivik.pharmadirectory.models.ModelAllDrug;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;

public class SetDrugSQLite {
    /**
     * Returns every drug of one scientific entry for the non-paid view. Rows whose scientificId is
     * 10 on either side never appear, so passing 10 always yields an empty list. Any failure is
     * printed and swallowed, and whatever rows were already added are returned, so callers see a
     * partial or empty list rather than an exception.
     */
    private static ArrayList<ModelAllDrug> listShareDrugByScientificIdAll(Context mcContext, int scientificId) {
        ArrayList<ModelAllDrug> list_Share_ModelAllDrug = new ArrayList<>();
        try {
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(mcContext);

            SQLiteDatabase sqLiteDatabase = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            // The three INNER JOINs share a single ON clause that holds every join condition.
            // SQLite treats this the same as separate ON clauses, so a drug without a matching
            // scientific, proxy and company row is dropped. The ORDER BY puts rows with a NULL or
            // empty English name after all named rows (flag 1 against 0), and only then sorts them
            // by name ascending. For example, names "", "Beta", "Alpha" come back as Alpha, Beta,
            // "". The literal 'emp0' is compared against the stored, still encoded name columns,
            // not against decoded text.
            Cursor cursor = sqLiteDatabase.rawQuery(" SELECT * FROM "

                    + " `tableDrug` dr "

                    + " INNER JOIN `tableScientific` sc "
                    + " INNER JOIN `tableProxy` pr "
                    + " INNER JOIN `tableCompany` co "

                    + " ON  dr.scientificId = sc.scientificId "
                    + " AND dr.scientificId != 10  "
                    + " AND sc.scientificId != 10 "
                    + " AND dr.proxyId = pr.proxyId "
                    + " AND dr.companyId = co.companyId "
                    + " WHERE dr.drugNameEn != 'emp0' "
                    + " AND dr.drugNameAr != 'emp0' "
                    + " AND sc.scientificId = " + scientificId + " "
                    + " ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = '' " + " THEN 1 ELSE 0 END" + " , dr.drugNameEn ASC " + " ", null);
            // On an empty result moveToFirst leaves the cursor after the last row, so the loop
            // body never runs and an empty list is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // price, bonuses and spare2 stay empty for non-paid users
                list_Share_ModelAllDrug.add(new ModelAllDrug(
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())),

                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameAr()))),

                        "",
                        "",
                        "",
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getUnit())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getPack())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare1())),
                        "",
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare3())),

                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameEn())))),
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameAr())))),

                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getIndicationsEn()))),
                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getIndicationsAr()))),

                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameEn())))),
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameAr())))),

                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyNameEn())))),
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyNameAr())))),

                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCountryEn()))),
                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCountryAr())))));

                cursor.moveToNext();
            }
            // The cursor and both database handles are closed only on the normal path. An
            // exception thrown inside the loop skips these closes.
            cursor.close();
            sqLiteDatabase.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list_Share_ModelAllDrug;
    }

    /**
     * Picks the column set by role. Paid users get price, both bonuses and spare2 read from the
     * row. Everyone else gets empty strings in those four positions, while the filtering and
     * ordering are identical.
     */
    static ArrayList<ModelAllDrug> listShareDrugByProxyId(Context mcContext, int proxyId) {
        ArrayList<ModelAllDrug> list_Share_ModelAllDrug;
        if ((CheckRolePaid.checkPaidRoleAll(mcContext))) {
            list_Share_ModelAllDrug = listShareDrugByProxyIdRolePaid(mcContext, proxyId);
        } else {
            list_Share_ModelAllDrug = listShareDrugByProxyIdAll(mcContext, proxyId);
        }

        return list_Share_ModelAllDrug;
    }

    /**
     * Paid variant for one proxy. Both dr.proxyId and pr.proxyId must differ from 10, so a proxyId
     * of 10 always gives an empty list. The id is concatenated into the SQL as an int, so it can
     * only ever contribute digits and a sign.
     */
    private static ArrayList<ModelAllDrug> listShareDrugByProxyIdRolePaid(Context mcContext, int proxyId) {
        ArrayList<ModelAllDrug> list_Share_ModelAllDrug = new ArrayList<>();
        try {
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(mcContext);

            SQLiteDatabase sqLiteDatabase = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            // This query shape matches the non-paid proxy query exactly. Any change to the joins,
            // the exclusions or the ordering has to be made in both, or paid and non-paid users
            // will see different rows.
            Cursor cursor = sqLiteDatabase.rawQuery(" SELECT * FROM "

                    + " `tableDrug` dr "

                    + " INNER JOIN `tableScientific` sc "
                    + " INNER JOIN `tableProxy` pr "
                    + " INNER JOIN `tableCompany` co "

                    + " ON  dr.scientificId = sc.scientificId "
                    + " AND dr.proxyId = pr.proxyId "
                    + " AND dr.proxyId != 10  "
                    + " AND pr.proxyId != 10 "
                    + " AND dr.companyId = co.companyId "
                    + " WHERE dr.drugNameEn != 'emp0' "
                    + " AND dr.drugNameAr != 'emp0' "
                    + " AND pr.proxyId = " + proxyId + " "
                    + " ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = '' " + " THEN 1 ELSE 0 END" + " , dr.drugNameEn ASC " + " ", null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // Constructor arguments are positional. The order has to stay: ids, decoded names,
                // price, cashBonus, yupBonus, unit, pack, spare1, spare2, spare3, then the joined
                // names and text. Swapping two String arguments compiles without error but fills
                // the wrong fields. Unit, pack and the spare columns are passed through without
                // decoding, while every name goes through getDeCrypto.
                list_Share_ModelAllDrug.add(new ModelAllDrug(
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())),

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

                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameEn())))),
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameAr())))),

                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getIndicationsEn()))),
                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getIndicationsAr()))),

                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameEn())))),
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameAr())))),

                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyNameEn())))),
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyNameAr())))),

                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCountryEn()))),
                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCountryAr())))));

                // Advancing has to be the last step of each iteration. Without it isAfterLast
                // never becomes true and the loop never ends.
                cursor.moveToNext();
            }
            cursor.close();
            sqLiteDatabase.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list_Share_ModelAllDrug;
    }

    /**
     * Non-paid variant for one proxy. It returns the same rows in the same order as the paid
     * variant, with the price-related positions blanked.
     */
    private static ArrayList<ModelAllDrug> listShareDrugByProxyIdAll(Context mcContext, int proxyId) {
        ArrayList<ModelAllDrug> list_Share_ModelAllDrug = new ArrayList<>();
        try {
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(mcContext);

            SQLiteDatabase sqLiteDatabase = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            // Keep this in step with the paid proxy query. Only the constructor arguments below
            // are meant to differ.
            Cursor cursor = sqLiteDatabase.rawQuery(" SELECT * FROM "

                    + " `tableDrug` dr "

                    + " INNER JOIN `tableScientific` sc "
                    + " INNER JOIN `tableProxy` pr "
                    + " INNER JOIN `tableCompany` co "

                    + " ON  dr.scientificId = sc.scientificId "
                    + " AND dr.proxyId = pr.proxyId "
                    + " AND dr.proxyId != 10  "
                    + " AND pr.proxyId != 10 "
                    + " AND dr.companyId = co.companyId "
                    + " WHERE dr.drugNameEn != 'emp0' "
                    + " AND dr.drugNameAr != 'emp0' "
                    + " AND pr.proxyId = " + proxyId + " "
                    + " ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = '' " + " THEN 1 ELSE 0 END" + " , dr.drugNameEn ASC " + " ", null);
            // An empty result skips the loop, and the method returns a new, empty list (never
            // null).
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // price, bonuses and spare2 stay empty for non-paid users
                list_Share_ModelAllDrug.add(new ModelAllDrug(
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())),

                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameAr()))),

                        "",
                        "",
                        "",
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getUnit())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getPack())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare1())),
                        "",
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare3())),

                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameEn())))),
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameAr())))),

                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getIndicationsEn()))),
                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getIndicationsAr()))),

                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameEn())))),
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameAr())))),

                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyNameEn())))),
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyNameAr())))),

                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCountryEn()))),
                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCountryAr())))));

                cursor.moveToNext();
            }
            cursor.close();
            sqLiteDatabase.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list_Share_ModelAllDrug;
    }

    /**
     * Dispatches on role like listShareDrugByProxyId. CheckRolePaid is consulted on every call, so
     * a role change takes effect on the next load without any caching here.
     */
    static ArrayList<ModelAllDrug> listShareDrugByCompanyId(Context mcContext, int companyId) {
        ArrayList<ModelAllDrug> list_Share_ModelAllDrug;
        if ((CheckRolePaid.checkPaidRoleAll(mcContext))) {
            list_Share_ModelAllDrug = listShareDrugByCompanyRolePaid(mcContext, companyId);
        } else {
            list_Share_ModelAllDrug = listShareDrugByCompanyIdAll(mcContext, companyId);
        }
        return list_Share_ModelAllDrug;
    }

    /**
     * Paid variant for one company. Both dr.companyId and co.companyId must differ from 10, so a
     * companyId of 10 always yields an empty list. No non-paid query filters on company 10 in the
     * scientific or proxy methods, so each method excludes 10 only for the id it filters on.
     */
    private static ArrayList<ModelAllDrug> listShareDrugByCompanyRolePaid(Context mcContext, int companyId) {
        ArrayList<ModelAllDrug> list_Share_ModelAllDrug = new ArrayList<>();
        try {
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(mcContext);

            SQLiteDatabase sqLiteDatabase = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            // As in the proxy queries, all join conditions sit in one ON clause. The company
            // filter in WHERE is applied to co.companyId, which equals dr.companyId through the
            // join.
            Cursor cursor = sqLiteDatabase.rawQuery(" SELECT * FROM "

                    + " `tableDrug` dr "

                    + " INNER JOIN `tableScientific` sc "
                    + " INNER JOIN `tableProxy` pr "
                    + " INNER JOIN `tableCompany` co "

                    + " ON  dr.scientificId = sc.scientificId "
                    + " AND dr.proxyId = pr.proxyId "
                    + " AND dr.companyId = co.companyId "
                    + " AND dr.companyId != 10  "
                    + " AND co.companyId != 10 "
                    + " WHERE dr.drugNameEn != 'emp0' "
                    + " AND dr.drugNameAr != 'emp0' "
                    + " AND co.companyId = " + companyId + " "
                    + " ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = '' " + " THEN 1 ELSE 0 END" + " , dr.drugNameEn ASC " + " ", null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // For the scientific, proxy and company text, setTenDataId is given the row's
                // matching id before decoding. Indications and country values go through
                // setTenDataId but are not decoded.
                list_Share_ModelAllDrug.add(new ModelAllDrug(
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())),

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

                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameEn())))),
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameAr())))),

                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getIndicationsEn()))),
                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getIndicationsAr()))),

                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameEn())))),
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameAr())))),

                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyNameEn())))),
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyNameAr())))),

                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCountryEn()))),
                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())), cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCountryAr())))));

                // Each constructor call re-reads the id columns via getColumnIndexOrThrow. A
                // missing column raises IllegalArgumentException, which the catch below turns into
                // a truncated list.
                cursor.moveToNext();
            }
            // Closing the helper's dbDrugDirectory after the SQLiteDatabase releases both handles.
            // A fresh SQLiteDirectoryDrug is created on each call, so no handle is shared between
            // calls.
            cursor.close();
            sqLiteDatabase.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list_Share_ModelAllDrug;
    }

}
