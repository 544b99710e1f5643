package net.telvivik.pharmadirectory.directory_drug;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import net.telvivik.pharmadirectory.check.CheckCrypto;
import net.telvivik.pharmadirectory.models.ModelAllDrug;
import net.telvivik.pharmadirectory.models.ModelScientific;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;

/**
 * Static helpers that read drug, scientific and proxy data from the local directory database. Each
 * call opens its own SQLiteDirectoryDrug and closes it again after reading. No connection is kept
 * between calls.
 */
public class SetDrugSQLite {


    //----------------------------------------------------------------------------------------------------------------------------
    // get drug list by scientificId  role Paid
    private static ArrayList<ModelAllDrug> listDrugByScientificIdRolePaid(Context context, int id) {

        // The list is filled in the query's sort order: named drugs first, alphabetically, then
        // unnamed ones.
        ArrayList<ModelAllDrug> listScientificRolePaid = new ArrayList<>();

        try {
            SQLiteDirectoryDrug dbPrices = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = dbPrices.dbDrugDirectory.getReadableDatabase();
            // The first two joins carry no ON clause of their own. The single ON after
            // tableCompany holds all three key matches, so each drug row pairs only with its own
            // scientific, proxy and company rows. Dropping any one of the three conditions turns
            // that join into a cross product.
            String query = " SELECT * FROM " +
                    " `tableDrug` dr " +
                    " INNER JOIN `tableScientific` sc " +
                    " INNER JOIN `tableProxy` pr " +
                    " INNER JOIN `tableCompany` co ON " +
                    " dr.scientificId = sc.scientificId " +
                    " AND dr.proxyId = pr.proxyId " +
                    " AND dr.companyId = co.companyId " +

                    " WHERE dr.drugNameEn != 'emp0' " +
                    " AND dr.drugNameAr != 'emp0' " +
                    " AND sc.scientificId != 10 AND " +
                    " sc.scientificId = " + id +
                    "  ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = '' " +
                    " THEN 1 ELSE 0 END , dr.drugNameEn ASC ";

            // No selection arguments are passed, because the id is already part of the query
            // string.
            Cursor c = db.rawQuery(query, null);
            // On an empty result, moveToFirst leaves the cursor after the last row, so the loop
            // body never runs and the list stays empty.
            c.moveToFirst();

            while (!c.isAfterLast()) {

                // Arguments are passed by position, so their order must match the ModelAllDrug
                // constructor exactly. The names are stored encoded and are decoded here. Price,
                // bonuses, pack and spares are copied through as raw strings.
                ModelAllDrug scientificsGroupRolePaid = new ModelAllDrug(

                        c.getInt(c.getColumnIndexOrThrow(dbPrices.getId())),
                        c.getInt(c.getColumnIndexOrThrow(dbPrices.getScientificId())),
                        c.getInt(c.getColumnIndexOrThrow(dbPrices.getProxyId())),
                        c.getInt(c.getColumnIndexOrThrow(dbPrices.getCompanyId())),
                        CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(dbPrices.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(dbPrices.getDrugNameAr()))),
                        c.getString(c.getColumnIndexOrThrow(dbPrices.getPrice())),
                        c.getString(c.getColumnIndexOrThrow(dbPrices.getCashBonus())),
                        c.getString(c.getColumnIndexOrThrow(dbPrices.getYupBonus())),
                        c.getString(c.getColumnIndexOrThrow(dbPrices.getPack())),
                        c.getString(c.getColumnIndexOrThrow(dbPrices.getSpare1())),
                        c.getString(c.getColumnIndexOrThrow(dbPrices.getSpare2())),
                        c.getString(c.getColumnIndexOrThrow(dbPrices.getSpare3())),
                        CheckCrypto.getDeCrypto(setTenDataId(c.getInt(c.getColumnIndexOrThrow(dbPrices.getScientificId())), c.getString(c.getColumnIndexOrThrow(dbPrices.getScientificNameEn())))),
                        CheckCrypto.getDeCrypto(setTenDataId(c.getInt(c.getColumnIndexOrThrow(dbPrices.getScientificId())), c.getString(c.getColumnIndexOrThrow(dbPrices.getScientificNameAr())))),
                        CheckCrypto.getDeCrypto(setTenDataId(c.getInt(c.getColumnIndexOrThrow(dbPrices.getProxyId())), c.getString(c.getColumnIndexOrThrow(dbPrices.getProxyNameAr()))))


                );

                listScientificRolePaid.add(scientificsGroupRolePaid);

                c.moveToNext();

            }

            // The cursor and the database are closed only on the normal path. If an exception is
            // thrown inside the loop, control goes straight to the catch.
            c.close();
            db.close();
            dbPrices.dbDrugDirectory.close();

        } catch (Exception e) {
            // Any failure, such as a missing column from getColumnIndexOrThrow, is only printed.
            // The caller then receives whatever rows were added before the failure, possibly none.
            e.printStackTrace();
        }

        // The result is never null. At worst it is an empty list.
        return listScientificRolePaid;
    }


    // get drug list by scientificId  role all
    private static ArrayList<ModelAllDrug> listDrugAllByScientificId(Context context, int id) {

        ArrayList<ModelAllDrug> listScientificRolePaid = new ArrayList<>();

        try {
            SQLiteDirectoryDrug dbPrices = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = dbPrices.dbDrugDirectory.getReadableDatabase();
            String query = " SELECT * FROM " +
                    " `tableDrug` dr " +
                    " INNER JOIN `tableScientific` sc " +
                    " INNER JOIN `tableProxy` pr " +
                    " INNER JOIN `tableCompany` co ON " +
                    " dr.scientificId = sc.scientificId " +
                    " AND dr.proxyId = pr.proxyId " +
                    " AND dr.companyId = co.companyId " +

                    " WHERE dr.drugNameEn != 'emp0' " +
                    " AND dr.drugNameAr != 'emp0' " +
                    " AND sc.scientificId != 10 AND " +
                    " sc.scientificId = " + id +
                    "  ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = '' " +
                    " THEN 1 ELSE 0 END , dr.drugNameEn ASC ";

            Cursor c = db.rawQuery(query, null);
            c.moveToFirst();

            while (!c.isAfterLast()) {

                // The constructor position order is the same as in the paid variant. The blank
                // strings fill the price, cash bonus, bonus and spare2 slots.
                ModelAllDrug scientificsGroupRolePaid = new ModelAllDrug(
                        c.getInt(c.getColumnIndexOrThrow(dbPrices.getId())),
                        c.getInt(c.getColumnIndexOrThrow(dbPrices.getScientificId())),
                        c.getInt(c.getColumnIndexOrThrow(dbPrices.getProxyId())),
                        c.getInt(c.getColumnIndexOrThrow(dbPrices.getCompanyId())),
                        CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(dbPrices.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(dbPrices.getDrugNameAr()))),

                        "",
                        "",
                        "",

                        c.getString(c.getColumnIndexOrThrow(dbPrices.getPack())),
                        c.getString(c.getColumnIndexOrThrow(dbPrices.getSpare1())),
                        "",
                        c.getString(c.getColumnIndexOrThrow(dbPrices.getSpare3())),
                        CheckCrypto.getDeCrypto(setTenDataId(c.getInt(c.getColumnIndexOrThrow(dbPrices.getScientificId())), c.getString(c.getColumnIndexOrThrow(dbPrices.getScientificNameEn())))),
                        CheckCrypto.getDeCrypto(setTenDataId(c.getInt(c.getColumnIndexOrThrow(dbPrices.getScientificId())), c.getString(c.getColumnIndexOrThrow(dbPrices.getScientificNameAr())))),
                        CheckCrypto.getDeCrypto(setTenDataId(c.getInt(c.getColumnIndexOrThrow(dbPrices.getProxyId())), c.getString(c.getColumnIndexOrThrow(dbPrices.getProxyNameAr()))))


                );

                listScientificRolePaid.add(scientificsGroupRolePaid);

                c.moveToNext();

            }

            c.close();
            db.close();
            dbPrices.dbDrugDirectory.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return listScientificRolePaid;
    }


    //----------------------------------------------------------------------------------------------------------------------------
    // get drug list by proxyId
    static ArrayList<ModelAllDrug> listDrugByProxyId(Context context, int scientificId) {

        // The role is checked on every call, so a change in paid status takes effect on the next
        // lookup.
        if (CheckRolePaid.checkPaidRoleAll(context)) {

            return listDrugByProxyIdRolePaid(context, scientificId);

        } else {

            return listDrugAllByProxyId(context, scientificId);
        }
    }

    // get drug list by proxyId Paid
    private static ArrayList<ModelAllDrug> listDrugByProxyIdRolePaid(Context context, int id) {

        ArrayList<ModelAllDrug> listScientificRolePaid = new ArrayList<>();

        try {
            SQLiteDirectoryDrug dbPrices = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = dbPrices.dbDrugDirectory.getReadableDatabase();
            String query = " SELECT * FROM " +
                    " `tableDrug` dr " +
                    " INNER JOIN `tableScientific` sc " +
                    " INNER JOIN `tableProxy` pr " +
                    " INNER JOIN `tableCompany` co ON " +
                    " dr.scientificId = sc.scientificId " +
                    " AND dr.proxyId = pr.proxyId " +
                    " AND dr.companyId = co.companyId " +

                    " WHERE dr.drugNameEn != 'emp0' " +
                    " AND dr.drugNameAr != 'emp0' " +
                    " AND pr.proxyId != 10 AND " +
                    " pr.proxyId = " + id +
                    "  ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = '' " +
                    " THEN 1 ELSE 0 END , dr.drugNameEn ASC ";

            Cursor c = db.rawQuery(query, null);
            c.moveToFirst();

            while (!c.isAfterLast()) {

                ModelAllDrug scientificsGroupRolePaid = new ModelAllDrug(
                        c.getInt(c.getColumnIndexOrThrow(dbPrices.getId())),
                        c.getInt(c.getColumnIndexOrThrow(dbPrices.getScientificId())),
                        c.getInt(c.getColumnIndexOrThrow(dbPrices.getProxyId())),
                        c.getInt(c.getColumnIndexOrThrow(dbPrices.getCompanyId())),
                        CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(dbPrices.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(dbPrices.getDrugNameAr()))),
                        c.getString(c.getColumnIndexOrThrow(dbPrices.getPrice())),
                        c.getString(c.getColumnIndexOrThrow(dbPrices.getCashBonus())),
                        c.getString(c.getColumnIndexOrThrow(dbPrices.getYupBonus())),
                        c.getString(c.getColumnIndexOrThrow(dbPrices.getPack())),
                        c.getString(c.getColumnIndexOrThrow(dbPrices.getSpare1())),
                        c.getString(c.getColumnIndexOrThrow(dbPrices.getSpare2())),
                        c.getString(c.getColumnIndexOrThrow(dbPrices.getSpare3())),
                        CheckCrypto.getDeCrypto(setTenDataId(c.getInt(c.getColumnIndexOrThrow(dbPrices.getScientificId())), c.getString(c.getColumnIndexOrThrow(dbPrices.getScientificNameEn())))),
                        CheckCrypto.getDeCrypto(setTenDataId(c.getInt(c.getColumnIndexOrThrow(dbPrices.getScientificId())), c.getString(c.getColumnIndexOrThrow(dbPrices.getScientificNameAr())))),
                        CheckCrypto.getDeCrypto(setTenDataId(c.getInt(c.getColumnIndexOrThrow(dbPrices.getProxyId())), c.getString(c.getColumnIndexOrThrow(dbPrices.getProxyNameAr()))))


                );

                listScientificRolePaid.add(scientificsGroupRolePaid);

                c.moveToNext();

            }

            c.close();
            db.close();
            dbPrices.dbDrugDirectory.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return listScientificRolePaid;
    }

    // get drug list by proxyId  all
    private static ArrayList<ModelAllDrug> listDrugAllByProxyId(Context context, int id) {

        ArrayList<ModelAllDrug> listScientificRolePaid = new ArrayList<>();

        try {
            SQLiteDirectoryDrug dbPrices = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = dbPrices.dbDrugDirectory.getReadableDatabase();
            String query = " SELECT * FROM " +
                    " `tableDrug` dr " +
                    " INNER JOIN `tableScientific` sc " +
                    " INNER JOIN `tableProxy` pr " +
                    " INNER JOIN `tableCompany` co ON " +
                    " dr.scientificId = sc.scientificId " +
                    " AND dr.proxyId = pr.proxyId " +
                    " AND dr.companyId = co.companyId " +

                    " WHERE dr.drugNameEn != 'emp0' " +
                    " AND dr.drugNameAr != 'emp0' " +
                    " AND pr.proxyId != 10 AND " +
                    " pr.proxyId = " + id +
                    "  ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = '' " +
                    " THEN 1 ELSE 0 END , dr.drugNameEn ASC ";

            Cursor c = db.rawQuery(query, null);
            c.moveToFirst();

            while (!c.isAfterLast()) {

                ModelAllDrug scientificsGroupRolePaid = new ModelAllDrug(
                        c.getInt(c.getColumnIndexOrThrow(dbPrices.getId())),
                        c.getInt(c.getColumnIndexOrThrow(dbPrices.getScientificId())),
                        c.getInt(c.getColumnIndexOrThrow(dbPrices.getProxyId())),
                        c.getInt(c.getColumnIndexOrThrow(dbPrices.getCompanyId())),
                        CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(dbPrices.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(dbPrices.getDrugNameAr()))),

                        "",
                        "",
                        "",

                        c.getString(c.getColumnIndexOrThrow(dbPrices.getPack())),
                        c.getString(c.getColumnIndexOrThrow(dbPrices.getSpare1())),
                        "",
                        c.getString(c.getColumnIndexOrThrow(dbPrices.getSpare3())),
                        CheckCrypto.getDeCrypto(setTenDataId(c.getInt(c.getColumnIndexOrThrow(dbPrices.getScientificId())), c.getString(c.getColumnIndexOrThrow(dbPrices.getScientificNameEn())))),
                        CheckCrypto.getDeCrypto(setTenDataId(c.getInt(c.getColumnIndexOrThrow(dbPrices.getScientificId())), c.getString(c.getColumnIndexOrThrow(dbPrices.getScientificNameAr())))),
                        CheckCrypto.getDeCrypto(setTenDataId(c.getInt(c.getColumnIndexOrThrow(dbPrices.getProxyId())), c.getString(c.getColumnIndexOrThrow(dbPrices.getProxyNameAr()))))


                );

                listScientificRolePaid.add(scientificsGroupRolePaid);

                c.moveToNext();

            }

            c.close();
            db.close();
            dbPrices.dbDrugDirectory.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return listScientificRolePaid;
    }


    //----------------------------------------------------------------------------------------------------------------------------
    // get drug list by CompanyId
    static ArrayList<ModelAllDrug> listDrugByCompanyId(Context context, int scientificId) {

        if (CheckRolePaid.checkPaidRoleAll(context)) {

            return listDrugByCompanyIdRolePaid(context, scientificId);

        } else {

            return listDrugAllByCompanyId(context, scientificId);
        }
    }

    // get drug list by CompanyId Paid
    private static ArrayList<ModelAllDrug> listDrugByCompanyIdRolePaid(Context context, int id) {

        ArrayList<ModelAllDrug> listScientificRolePaid = new ArrayList<>();

        try {
            SQLiteDirectoryDrug dbPrices = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = dbPrices.dbDrugDirectory.getReadableDatabase();
            String query = " SELECT * FROM " +
                    " `tableDrug` dr " +
                    " INNER JOIN `tableScientific` sc " +
                    " INNER JOIN `tableProxy` pr " +
                    " INNER JOIN `tableCompany` co ON " +
                    " dr.scientificId = sc.scientificId " +
                    " AND dr.proxyId = pr.proxyId " +
                    " AND dr.companyId = co.companyId " +

                    " WHERE dr.drugNameEn != 'emp0' " +
                    " AND dr.drugNameAr != 'emp0' " +
                    " AND co.companyId != 10 AND " +
                    " co.companyId = " + id +
                    "  ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = '' " +
                    " THEN 1 ELSE 0 END , dr.drugNameEn ASC ";

            Cursor c = db.rawQuery(query, null);
            c.moveToFirst();

            while (!c.isAfterLast()) {

                ModelAllDrug scientificsGroupRolePaid = new ModelAllDrug(
                        c.getInt(c.getColumnIndexOrThrow(dbPrices.getId())),
                        c.getInt(c.getColumnIndexOrThrow(dbPrices.getScientificId())),
                        c.getInt(c.getColumnIndexOrThrow(dbPrices.getProxyId())),
                        c.getInt(c.getColumnIndexOrThrow(dbPrices.getCompanyId())),
                        CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(dbPrices.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(dbPrices.getDrugNameAr()))),
                        c.getString(c.getColumnIndexOrThrow(dbPrices.getPrice())),
                        c.getString(c.getColumnIndexOrThrow(dbPrices.getCashBonus())),
                        c.getString(c.getColumnIndexOrThrow(dbPrices.getYupBonus())),
                        c.getString(c.getColumnIndexOrThrow(dbPrices.getPack())),
                        c.getString(c.getColumnIndexOrThrow(dbPrices.getSpare1())),
                        c.getString(c.getColumnIndexOrThrow(dbPrices.getSpare2())),
                        c.getString(c.getColumnIndexOrThrow(dbPrices.getSpare3())),
                        CheckCrypto.getDeCrypto(setTenDataId(c.getInt(c.getColumnIndexOrThrow(dbPrices.getScientificId())), c.getString(c.getColumnIndexOrThrow(dbPrices.getScientificNameEn())))),
                        CheckCrypto.getDeCrypto(setTenDataId(c.getInt(c.getColumnIndexOrThrow(dbPrices.getScientificId())), c.getString(c.getColumnIndexOrThrow(dbPrices.getScientificNameAr())))),
                        CheckCrypto.getDeCrypto(setTenDataId(c.getInt(c.getColumnIndexOrThrow(dbPrices.getProxyId())), c.getString(c.getColumnIndexOrThrow(dbPrices.getProxyNameAr()))))


                );

                listScientificRolePaid.add(scientificsGroupRolePaid);

                c.moveToNext();

            }

            c.close();
            db.close();
            dbPrices.dbDrugDirectory.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return listScientificRolePaid;
    }

    // get drug list by CompanyId  all
    private static ArrayList<ModelAllDrug> listDrugAllByCompanyId(Context context, int id) {

        ArrayList<ModelAllDrug> listScientificRolePaid = new ArrayList<>();

        try {
            SQLiteDirectoryDrug dbPrices = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = dbPrices.dbDrugDirectory.getReadableDatabase();
            String query = " SELECT * FROM " +
                    " `tableDrug` dr " +
                    " INNER JOIN `tableScientific` sc " +
                    " INNER JOIN `tableProxy` pr " +
                    " INNER JOIN `tableCompany` co ON " +
                    " dr.scientificId = sc.scientificId " +
                    " AND dr.proxyId = pr.proxyId " +
                    " AND dr.companyId = co.companyId " +

                    " WHERE dr.drugNameEn != 'emp0' " +
                    " AND dr.drugNameAr != 'emp0' " +
                    " AND co.companyId != 10 AND " +
                    " co.companyId = " + id +
                    "  ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = '' " +
                    " THEN 1 ELSE 0 END , dr.drugNameEn ASC ";

            Cursor c = db.rawQuery(query, null);
            c.moveToFirst();

            while (!c.isAfterLast()) {

                ModelAllDrug scientificsGroupRolePaid = new ModelAllDrug(
                        c.getInt(c.getColumnIndexOrThrow(dbPrices.getId())),
                        c.getInt(c.getColumnIndexOrThrow(dbPrices.getScientificId())),
                        c.getInt(c.getColumnIndexOrThrow(dbPrices.getProxyId())),
                        c.getInt(c.getColumnIndexOrThrow(dbPrices.getCompanyId())),
                        CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(dbPrices.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(dbPrices.getDrugNameAr()))),

                        "",
                        "",
                        "",

                        c.getString(c.getColumnIndexOrThrow(dbPrices.getPack())),
                        c.getString(c.getColumnIndexOrThrow(dbPrices.getSpare1())),
                        "",
                        c.getString(c.getColumnIndexOrThrow(dbPrices.getSpare3())),
                        CheckCrypto.getDeCrypto(setTenDataId(c.getInt(c.getColumnIndexOrThrow(dbPrices.getScientificId())), c.getString(c.getColumnIndexOrThrow(dbPrices.getScientificNameEn())))),
                        CheckCrypto.getDeCrypto(setTenDataId(c.getInt(c.getColumnIndexOrThrow(dbPrices.getScientificId())), c.getString(c.getColumnIndexOrThrow(dbPrices.getScientificNameAr())))),
                        CheckCrypto.getDeCrypto(setTenDataId(c.getInt(c.getColumnIndexOrThrow(dbPrices.getProxyId())), c.getString(c.getColumnIndexOrThrow(dbPrices.getProxyNameAr()))))


                );

                listScientificRolePaid.add(scientificsGroupRolePaid);

                c.moveToNext();

            }

            c.close();
            db.close();
            dbPrices.dbDrugDirectory.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return listScientificRolePaid;
    }


    //----------------------------------------------------------------------------------------------------------------------------
    // get ModelScientific By Id
    public static ModelScientific setModelScientificById(Context context, int scientificId) {

        ModelScientific modelScientific = null;

        try {

            SQLiteDirectoryDrug dbDrugPharma = new SQLiteDirectoryDrug(context);

            SQLiteDatabase db = dbDrugPharma.dbDrugDirectory.getReadableDatabase();
            // scientificId is unique per row here only if the table keeps it so. Even so, only the
            // first matching row is read.
            String Query = " SELECT * FROM `tableScientific` WHERE " +
                    "  `scientificId` != 10 " +
                    " AND `scientificId` = " + scientificId + "  ";

            Cursor c = db.rawQuery(Query, null);
            c.moveToFirst();
            // An if is used rather than a loop, so any later matching rows are ignored.
            if (!c.isAfterLast()) {

                // Both names are decoded, while the indications texts are returned exactly as
                // stored.
                modelScientific = new ModelScientific(
                        c.getInt(c.getColumnIndexOrThrow(dbDrugPharma.getScientificId())),
                        CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(dbDrugPharma.getScientificNameEn()))),
                        CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(dbDrugPharma.getScientificNameAr()))),
                        c.getString(c.getColumnIndexOrThrow(dbDrugPharma.getIndicationsEn())),
                        c.getString(c.getColumnIndexOrThrow(dbDrugPharma.getIndicationsAr()))

                );

                // This move has no effect on the result, because the cursor is closed right
                // afterwards.
                c.moveToNext();

            }

            c.close();
            db.close();
            dbDrugPharma.dbDrugDirectory.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return modelScientific;
    }

    //----------------------------------------------------------------------------------------------------------------------------
    // get name Proxy ar
    public static String setNameProxyAr(Context context, int proxyId) {

        // The empty-string default covers the case where no row is found.
        String nameProxy = "";

        try {

            SQLiteDirectoryDrug dbDrug = new SQLiteDirectoryDrug(context);

            SQLiteDatabase db = dbDrug.dbDrugDirectory.getReadableDatabase();
            String Query = " SELECT * FROM `tableProxy` " +
                    " WHERE `proxyId` != 10 " +
                    "  AND " +
                    " `proxyId` = " + proxyId + "  ";

            Cursor c = db.rawQuery(Query, null);
            c.moveToFirst();
            if (!c.isAfterLast()) {

                // Only the first matching row is used, and its name is decoded before it is
                // returned.
                nameProxy = CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(dbDrug.getProxyNameAr())));

                c.moveToNext();

            }

            c.close();
            db.close();
            dbDrug.dbDrugDirectory.close();

        } catch (Exception e) {
            e.printStackTrace();
            // On failure the method returns an empty string explicitly rather than any partly set
            // value. It skips the close calls below.
            return "";
        }
        return nameProxy;
    }

}
