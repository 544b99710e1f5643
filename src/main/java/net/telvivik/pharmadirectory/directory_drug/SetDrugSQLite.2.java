package net.telvivik.pharmadirectory.directory_drug;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import net.telvivik.pharmadirectory.check.CheckCrypto;
import net.telvivik.pharmadirectory.check.CheckUserContext;
import net.telvivik.pharmadirectory.models.ModelAllDrug;
import net.telvivik.pharmadirectory.models.ModelCompany;
import net.telvivik.pharmadirectory.models.ModelProxy;
import net.telvivik.pharmadirectory.models.ModelScientific;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;

/**
 * Static read helpers over the drug directory database. Every method opens its own helper and
 * database, reads, and closes both again, so no connection is held between calls.
 */
public class SetDrugSQLite {


    // all drugs directory for quick search
    private static ArrayList<ModelAllDrug> listAllDrugQuickSearch(Context context){
        ArrayList<ModelAllDrug> mallDrug = new ArrayList<>();
        try{
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabaseDrugDirectory = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();

            // The three tables are chained with plain INNER JOIN, and all join conditions sit in
            // the single ON clause. SQLite applies that clause to the combined rows, so a drug is
            // dropped when its scientificId or proxyId has no matching row. Rows whose English or
            // Arabic name equals the 'emp0' marker are left out.
            Cursor cursor = sqLiteDatabaseDrugDirectory.rawQuery(" SELECT * FROM "
                    +" `tableDrug` dr "
                    +" INNER JOIN"
                    +" `tableScientific` sc "
                    +" INNER JOIN"
                    +" `tableProxy` pr"
                    +" ON "
                    +" dr.scientificId = sc.scientificId "
                    +" AND dr.proxyId = pr.proxyId "
                    +" WHERE dr.drugNameEn != 'emp0' "
                    +" AND dr.drugNameAr != 'emp0' "
                    +" ORDER BY"
                    +" CASE"
                    +" WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = '' "
                    +" THEN 1 ELSE 0"
                    +" END ,"
                    +" dr.drugNameEn ASC "
                    +" ", null);

            // looping through all rows and adding to list
            cursor.moveToFirst();
            while(!cursor.isAfterLast()){
                // Only the name columns go through CheckCrypto.getDeCrypto. Unit, pack and the
                // spare columns are passed as stored. The empty strings fill the price, bonus and
                // spare2 slots, which this list does not expose.
                ModelAllDrug modelAllDrug = new ModelAllDrug(
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())),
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
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameAr()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameAr())))
                );

                mallDrug.add(modelAllDrug);
                cursor.moveToNext();
            }
            // Cursor first, then the database, then the helper's own connection. Nothing here
            // reopens the database after these calls.
            cursor.close();
            sqLiteDatabaseDrugDirectory.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();

        }catch (Exception e){e.printStackTrace();}

        // An empty list means either no rows matched or the query failed.
        return mallDrug;
    }
    // END


    // MODEL DRUG DETAILS ONLY
    public static ModelAllDrug setModelDrugDetailsOnly(Context context, int drugId){
        if (CheckRolePaid.checkPaidRoleAll(context)) return showDrugDetailsRolePaid(context,drugId);
        return showDrugDetailsAll(context,drugId);
    }

    private static ModelAllDrug showDrugDetailsRolePaid(Context context, int drugId){
        ModelAllDrug modelAllDrug = null;
        try{
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabaseDrugDirectory = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            // drugId is an int, so concatenating it only ever places a number in the SQL. The
            // company table joins in as well, so a drug without a matching company row yields null
            // here.
            Cursor cursor = sqLiteDatabaseDrugDirectory.rawQuery(" SELECT * FROM "
                    +" `tableDrug` dr "
                    +" INNER JOIN"
                    +" `tableScientific` sc "
                    +" INNER JOIN"
                    +" `tableProxy` pr "
                    +" INNER JOIN"
                    +" `tableCompany` co "
                    +" ON "
                    +" dr.scientificId = sc.scientificId "
                    +" AND dr.proxyId = pr.proxyId "
                    +" AND dr.companyId = co.companyId "
                    +" WHERE dr.drugNameEn != 'emp0' "
                    +" AND dr.drugNameAr != 'emp0' "
                    +" AND dr.id = "+drugId
                    +" ", null);

            cursor.moveToFirst();
            // At most one row is read. If the id matched several joined rows, only the first is
            // used.
            if (!cursor.isAfterLast()){
                // Each related name and text is first passed through setTenDataId with the id of
                // the row it belongs to. Names are decrypted after that step. Indications and
                // country are not decrypted.
                modelAllDrug = new ModelAllDrug(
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
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameEn())))),
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameAr())))),
                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getIndicationsEn()))),
                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getIndicationsAr()))),
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())),cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameEn())))),
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())),cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameAr())))),
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())),cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyNameEn())))),
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())),cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyNameAr())))),
                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())),cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCountryEn()))),
                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())),cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCountryAr())))
                );

                cursor.moveToNext();
            }

            cursor.close();
            sqLiteDatabaseDrugDirectory.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();

        }catch (Exception e){e.printStackTrace();}

        return  modelAllDrug;
    }

    /**
     * Same query and result shape as the paid variant. Price, cash bonus, yup bonus and spare2 are
     * always returned as empty strings, so callers must not read an empty price as zero.
     */
    private static ModelAllDrug showDrugDetailsAll(Context context, int drugId){
        ModelAllDrug modelAllDrug = null;
        try{
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabaseDrugDirectory = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            Cursor cursor = sqLiteDatabaseDrugDirectory.rawQuery(" SELECT * FROM "
                    +" `tableDrug` dr "
                    +" INNER JOIN"
                    +" `tableScientific` sc "
                    +" INNER JOIN"
                    +" `tableProxy` pr "
                    +" INNER JOIN"
                    +" `tableCompany` co "
                    +" ON "
                    +" dr.scientificId = sc.scientificId "
                    +" AND dr.proxyId = pr.proxyId "
                    +" AND dr.companyId = co.companyId "
                    +" WHERE dr.drugNameEn != 'emp0' "
                    +" AND dr.drugNameAr != 'emp0' "
                    +" AND dr.id = "+drugId
                    +" ", null);

            cursor.moveToFirst();
            if (!cursor.isAfterLast()){
                modelAllDrug = new ModelAllDrug(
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
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameEn())))),
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameAr())))),
                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getIndicationsEn()))),
                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getIndicationsAr()))),
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())),cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameEn())))),
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())),cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameAr())))),
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())),cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyNameEn())))),
                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())),cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyNameAr())))),
                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())),cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCountryEn()))),
                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())),cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCountryAr())))
                );

                cursor.moveToNext();
            }

            cursor.close();
            sqLiteDatabaseDrugDirectory.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();

        }catch (Exception e){e.printStackTrace();}

        return  modelAllDrug;

    }
    // END



    // SET DRUG NAME ONLY
    public static String setNameDrugEn(Context context, int drugId){
        if (CheckUserContext.roleAdminOver(context)) return setNameDrugEnAdminOnly(context,drugId);
        return setNameDrugEnAll(context,drugId);
    }

    public static String setNameDrugAr(Context context, int drugId){
        if (CheckUserContext.roleAdminOver(context)) return setNameDrugArAdminOnly(context,drugId);
        return setNameDrugArAll(context,drugId);
    }

    /**
     * Returns "" for a null context, for drugId of zero or below, for an empty stored name, for no
     * match, or for any read error. Callers cannot tell these cases apart.
     */
    private static String setNameDrugEnAdminOnly(Context context, int drugId){
        String nameDrug ="";

        if (context != null){
            if (drugId > 0){
                try{
                    SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
                    SQLiteDatabase sqLiteDatabaseDrugDirectory = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
                    // No 'emp0' filter here, unlike the non-admin lookup, so marked rows still
                    // resolve to their stored name.
                    Cursor cursor = sqLiteDatabaseDrugDirectory.rawQuery(" SELECT "
                            +"`drugNameEn`"
                            +" FROM "
                            +" `tableDrug` "
                            +" WHERE `drugNameEn` != ''"
                            +" AND `id` = "+drugId
                            +" ", null);

                    cursor.moveToFirst();
                    if (!cursor.isAfterLast()){
                        nameDrug = CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameEn())));
                        cursor.moveToNext();
                    }

                    cursor.close();
                    sqLiteDatabaseDrugDirectory.close();
                    sqLiteDirectoryDrug.dbDrugDirectory.close();

                }catch (Exception e){e.printStackTrace();}
            }
        }



        return nameDrug;
    }

    /**
     * Like the admin lookup, but a row is skipped when either its English or its Arabic name
     * equals the 'emp0' marker, not only the column being read.
     */
    private static String setNameDrugEnAll(Context context, int drugId){
        String nameDrug ="";

        if (context != null){
            if (drugId > 0){
                try{
                    SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
                    SQLiteDatabase sqLiteDatabaseDrugDirectory = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
                    Cursor cursor = sqLiteDatabaseDrugDirectory.rawQuery(" SELECT "
                            +"`drugNameEn`"
                            +" FROM "
                            +" `tableDrug` "
                            +" WHERE `drugNameEn` != 'emp0' "
                            +" AND `drugNameAr` != 'emp0' "
                            +" AND `drugNameEn` != '' "
                            +" AND `id` = "+drugId
                            +" ", null);

                    cursor.moveToFirst();
                    if (!cursor.isAfterLast()){
                        nameDrug = CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameEn())));
                        cursor.moveToNext();
                    }

                    cursor.close();
                    sqLiteDatabaseDrugDirectory.close();
                    sqLiteDirectoryDrug.dbDrugDirectory.close();

                }catch (Exception e){e.printStackTrace();}
            }
        }



        return nameDrug;
    }

    /**
     * Arabic counterpart of the admin lookup. It returns "" under the same conditions: null
     * context, drugId of zero or below, empty name, no match, or error.
     */
    private static String setNameDrugArAdminOnly(Context context, int drugId){
        String nameDrug ="";

        if (context != null){
            if (drugId > 0){
                try{
                    SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
                    SQLiteDatabase sqLiteDatabaseDrugDirectory = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
                    Cursor cursor = sqLiteDatabaseDrugDirectory.rawQuery(" SELECT "
                            +"`drugNameAr`"
                            +" FROM "
                            +" `tableDrug` "
                            +" WHERE `drugNameAr` != ''"
                            +" AND `id` = "+drugId
                            +" ", null);

                    cursor.moveToFirst();
                    if (!cursor.isAfterLast()){
                        nameDrug = CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameAr())));
                        cursor.moveToNext();
                    }

                    cursor.close();
                    sqLiteDatabaseDrugDirectory.close();
                    sqLiteDirectoryDrug.dbDrugDirectory.close();

                }catch (Exception e){e.printStackTrace();}
            }
        }



        return nameDrug;
    }

    /**
     * Arabic counterpart of the non-admin lookup. Both name columns are checked against 'emp0'
     * before the Arabic name is returned.
     */
    private static String setNameDrugArAll(Context context, int drugId){
        String nameDrug ="";

        if (context != null){
            if (drugId > 0){
                try{
                    SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
                    SQLiteDatabase sqLiteDatabaseDrugDirectory = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
                    Cursor cursor = sqLiteDatabaseDrugDirectory.rawQuery(" SELECT "
                            +"`drugNameAr`"
                            +" FROM "
                            +" `tableDrug` "
                            +" WHERE `drugNameEn` != 'emp0' "
                            +" AND `drugNameAr` != 'emp0' "
                            +" AND `drugNameAr` != '' "
                            +" AND `id` = "+drugId
                            +" ", null);

                    cursor.moveToFirst();
                    if (!cursor.isAfterLast()){
                        nameDrug = CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameAr())));
                        cursor.moveToNext();
                    }

                    cursor.close();
                    sqLiteDatabaseDrugDirectory.close();
                    sqLiteDirectoryDrug.dbDrugDirectory.close();

                }catch (Exception e){e.printStackTrace();}
            }
        }



        return nameDrug;
    }
    // END


    // SEARCH FROM DRUG
    static ArrayList<ModelScientific> listScientificSearch(Context context) {
        ArrayList<ModelScientific> mListScientific = new ArrayList<>();
        try{
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabaseDrugDirectory = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();

            Cursor cursor = sqLiteDatabaseDrugDirectory.rawQuery(" SELECT * FROM "
                    +"`tableScientific` "
                    +" WHERE  "
                    +" `scientificId` != 10 "
                    +" ORDER BY"
                    +" CASE"
                    +" WHEN `scientificNameEn` IS NULL OR `scientificNameEn` = '' "
                    +" THEN 1 ELSE 0"
                    +" END ,"
                    +" `scientificNameEn` ASC "
                    +" ", null);

            // looping through all rows and adding to list
            cursor.moveToFirst();
            while(!cursor.isAfterLast()){
                // The id is read as stored, and both names are decrypted before the model is
                // built.
                ModelScientific modelScientific = new ModelScientific(
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameAr())))
                );

                mListScientific.add(modelScientific);
                cursor.moveToNext();
            }

            cursor.close();
            sqLiteDatabaseDrugDirectory.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();
        }catch (Exception e){
            e.printStackTrace();
        }

        return mListScientific;

    }


    /**
     * Lists all agents except proxyId 10. Unlike the other lists, this one is sorted by the Arabic
     * name, with empty Arabic names last.
     */
    static ArrayList<ModelProxy> listProxySearch(Context context) {
        ArrayList<ModelProxy> mListProxy = new ArrayList<>();
        try{
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabaseDrugDirectory = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();

            Cursor cursor = sqLiteDatabaseDrugDirectory.rawQuery(" SELECT * FROM "
                    +"`tableProxy` "
                    +" WHERE  "
                    +" `proxyId` != 10 "
                    +" ORDER BY"
                    +" CASE"
                    +" WHEN `proxyNameAr` IS NULL OR `proxyNameAr` = '' "
                    +" THEN 1 ELSE 0"
                    +" END ,"
                    +" `proxyNameAr` ASC "
                    +" ", null);

            // looping through all rows and adding to list
            cursor.moveToFirst();
            while(!cursor.isAfterLast()){
                // Argument order here is id, Arabic name, English name. That is the reverse of the
                // scientific and company models, so keep it matched to the ModelProxy constructor.
                ModelProxy modelProxy = new ModelProxy(
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameAr()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameEn())))
                );

                mListProxy.add(modelProxy);
                cursor.moveToNext();
            }

            cursor.close();
            sqLiteDatabaseDrugDirectory.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();
        }catch (Exception e){
            e.printStackTrace();
        }

        return mListProxy;

    }

    /**
     * Lists all companies except companyId 10, sorted by English name with empty names last. The
     * country columns are returned without decryption.
     */
    static ArrayList<ModelCompany> listCompanySearch(Context context) {
        ArrayList<ModelCompany> mListCompany = new ArrayList<>();
        try{
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabaseDrugDirectory = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            Cursor cursor = sqLiteDatabaseDrugDirectory.rawQuery(" SELECT * FROM "
                    +"`tableCompany` "
                    +" WHERE  "
                    +" `companyId` != 10 "
                    +" ORDER BY"
                    +" CASE"
                    +" WHEN `companyNameEn` IS NULL OR `companyNameEn` = '' "
                    +" THEN 1 ELSE 0"
                    +" END ,"
                    +" `companyNameEn` ASC "
                    +" ", null);
            // looping through all rows and adding to list
            cursor.moveToFirst();
            while(!cursor.isAfterLast()){
                ModelCompany modelCompany = new ModelCompany(
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyNameAr()))),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCountryEn())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCountryAr()))
                );

                mListCompany.add(modelCompany);
                cursor.moveToNext();
            }

            cursor.close();
            sqLiteDatabaseDrugDirectory.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();
        }catch (Exception e){
            e.printStackTrace();
        }

        return mListCompany;

    }

    /**
     * Paid roles, as decided by CheckRolePaid.checkPaidRoleAll, take the paid path. All other
     * users get the general listing.
     */
    static ArrayList<ModelAllDrug> listDrugByScientificId (Context context,int scientificId){
        if (CheckRolePaid.checkPaidRoleAll(context)) return listDrugByScientificIdRolePaid(context,scientificId);
        return listDrugAllByScientificId(context,scientificId);
    }


}
