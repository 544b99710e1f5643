package net.telvivik.pharmadirectory.directory_drug;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.check.CheckCrypto;
import net.telvivik.pharmadirectory.check.CheckUserContext;
import net.telvivik.pharmadirectory.models.ModelGroupOrder;
import net.telvivik.pharmadirectory.models.ModelPriceDrug;
import net.telvivik.pharmadirectory.models.ModelRowData;
import net.telvivik.pharmadirectory.models.ModelUserDrugOrder;

public class SetDrugSQLite {

    /**
     * Lists drugs of one proxy, skipping rows whose drug names equal 'emp0'. Drugs with a null or
     * empty English name come last; the others are sorted by the stored English name.
     */
    private static ArrayList<ModelUserDrugOrder> setListDrugOrderOnlyByProxyIdAll(Context context, int setProxyId) {

        ArrayList<ModelUserDrugOrder> modelRowData = new ArrayList<>();

        try {

            // List Row
            SQLiteDirectoryDrug db = new SQLiteDirectoryDrug(context);
            SQLiteDatabase database = db.dbDrugDirectory.getReadableDatabase();

            String minRowData = " SELECT * FROM "
                    + " `tableDrug` dr "
                    + " INNER JOIN `tableScientific` sc "
                    + " INNER JOIN `tableProxy` pr"
                    + " ON "
                    + " dr.scientificId = sc.scientificId "
                    + " AND dr.proxyId = pr.proxyId "
                    + " WHERE dr.drugNameEn != 'emp0' "
                    + " AND dr.drugNameAr != 'emp0' "
                    // select proxy group
                    + " AND pr.proxyId = " + setProxyId + " "

                    + " ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = '' "
                    + " THEN 1 ELSE 0 END , dr.drugNameEn ASC  ";


            Cursor c = database.rawQuery(minRowData, null);
            // On an empty result, moveToFirst leaves the cursor after the last row, so the loop is
            // skipped and an empty list is returned.
            c.moveToFirst();

            while (!c.isAfterLast()) {

                int id = c.getInt(c.getColumnIndexOrThrow(db.getId()));
                int scientificId = c.getInt(c.getColumnIndexOrThrow(db.getScientificId()));
                int proxyId = c.getInt(c.getColumnIndexOrThrow(db.getProxyId()));

                String drugNameEn = CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(db.getDrugNameEn())));
                String drugNameAr = CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(db.getDrugNameAr())));

                String pack = c.getString(c.getColumnIndexOrThrow(db.getPack()));
                String unit = c.getString(c.getColumnIndexOrThrow(db.getUnit()));

                // order
                String nameByLanguage = "";
                String sumByLanguageOrder = "";

                // scientific name (English)
                String scientificNameEn = setTenDataId(scientificId, c.getString(c.getColumnIndexOrThrow(db.getScientificNameEn())));

                // decrypt
                String scientificNameEnDe = CheckCrypto.getDeCrypto(scientificNameEn);


                // proxy name (Arabic)
                String proxyNameAr = setTenDataId(proxyId, c.getString(c.getColumnIndexOrThrow(db.getProxyNameAr())));

                // decrypt
                String proxyNameArDe = CheckCrypto.getDeCrypto(proxyNameAr);

                // Unlike proxyNameAr above, this value goes to the model without getDeCrypto.
                String proxyNameSummary = setTenDataId(proxyId, c.getString(c.getColumnIndexOrThrow(db.getSummaryProxyNameAr())));



                // model
                modelRowData.add(new ModelUserDrugOrder(id, scientificId, proxyId,
                        // drug
                        drugNameEn, drugNameAr, pack, unit,
                        // order
                        nameByLanguage, sumByLanguageOrder, "", scientificNameEnDe, proxyNameArDe, proxyNameSummary));

                c.moveToNext();
            }

            // Cursor first, then the database, then the helper. Closing the database before the
            // cursor is read fully would break the loop above.
            c.close();
            database.close();
            db.dbDrugDirectory.close();

        } catch (Exception e){
            e.printStackTrace();
        }

        return modelRowData;
    }

    /**
     * Returns every proxy except proxyId 10, paired with its name in the language chosen by
     * CheckAllApp.setStrForeSecond.
     */
    public static ArrayList<ModelGroupOrder> getAllNameProxy(Context context) {

        ArrayList<ModelGroupOrder> modelRowData = new ArrayList<>();

        try {

            // List Row
            SQLiteDirectoryDrug db = new SQLiteDirectoryDrug(context);
            SQLiteDatabase database = db.dbDrugDirectory.getReadableDatabase();

            String minRowData = " SELECT  *  FROM "
                    + " `tableProxy`"

                    // every proxy except id 10
                    + "  WHERE `proxyId` != 10 "

                    + " ORDER BY CASE WHEN `proxyNameAr` IS NULL OR `proxyNameAr` = '' "
                    + " THEN 1 ELSE 0 END , `proxyNameAr` ASC  ";


            Cursor c = database.rawQuery(minRowData, null);
            c.moveToFirst();

            while (!c.isAfterLast()) {

                int proxyId = c.getInt(c.getColumnIndexOrThrow(db.getProxyId()));

                // get proxy name by language
                String nameAr = c.getString(c.getColumnIndexOrThrow(db.getProxyNameAr()));
                String nameEn = c.getString(c.getColumnIndexOrThrow(db.getProxyNameEn()));

                // decrypt
                String nameArEnDe = CheckCrypto.getDeCrypto(nameAr);
                String nameEnDe = CheckCrypto.getDeCrypto(nameEn);

                // set proxy name by language
                String nameByLanguage = CheckAllApp.setStrForeSecond(nameArEnDe, nameEnDe);

                // model Order
                modelRowData.add(new ModelGroupOrder(proxyId, nameByLanguage));

                c.moveToNext();
            }

            c.close();
            database.close();
            db.dbDrugDirectory.close();

        } catch (Exception e){
            e.printStackTrace();
        }

        return modelRowData;
    }

    /**
     * Returns the full row counts of the four tables, in the order drug, scientific, proxy,
     * company. It returns null when the context is null or any query throws, so callers must
     * handle null.
     */
    public static ModelRowData setModelRowAll(Context context) {

        ModelRowData modelRowData = null;

        if(context != null) {

            try {

                // List Row
                SQLiteDirectoryDrug db = new SQLiteDirectoryDrug(context);
                SQLiteDatabase database = db.dbDrugDirectory.getReadableDatabase();

                String minRowData1 = " SELECT `id` FROM "
                        + " `tableDrug` ";
                Cursor c1 = database.rawQuery(minRowData1, null);
                // getCount forces the whole id column to be read. The query selects a single
                // column to keep this light.
                int minRowData1A = c1.getCount();
                c1.close();

                String minRowData2 = " SELECT `scientificId` FROM "
                        + " `tableScientific` ";
                Cursor c2 = database.rawQuery(minRowData2, null);
                int minRowData2A = c2.getCount();
                c2.close();

                String minRowData3 = " SELECT `proxyId` FROM "
                        + " `tableProxy` ";
                Cursor c3 = database.rawQuery(minRowData3, null);
                int minRowData3A = c3.getCount();
                c3.close();

                String minRowData4 = " SELECT `companyId` FROM "
                        + " `tableCompany` ";
                Cursor c4 = database.rawQuery(minRowData4, null);
                int minRowData4A = c4.getCount();
                c4.close();


                // model
                modelRowData = new ModelRowData(minRowData1A, minRowData2A, minRowData3A, minRowData4A);

                database.close();
                db.dbDrugDirectory.close();

            } catch (Exception e){
                // The model built before the failure is discarded, so a partial result is never
                // returned.
                e.printStackTrace();
                modelRowData = null;
            }
        }

        return modelRowData;
    }

    /**
     * Returns true only when tableDrug has at least one row and tableScientific, tableProxy and
     * tableCompany each hold a row with an id above 10. Rows with ids of 10 or less do not count.
     * A null context or any exception gives false.
     */
    public static boolean setCheckRowTableAll(Context context) {

        boolean yesNo = false;

        if(context != null) {

            try {

                // List Row
                SQLiteDirectoryDrug db = new SQLiteDirectoryDrug(context);
                SQLiteDatabase database = db.dbDrugDirectory.getReadableDatabase();

                // LIMIT 1 keeps each count at 0 or 1, so this is an existence test, not a row
                // count.
                String minRowData1 = " SELECT `id` FROM "
                        + " `tableDrug` "
                        + "LIMIT 1 ";
                Cursor c1 = database.rawQuery(minRowData1, null);
                int minRowData1A = c1.getCount();
                c1.close();

                // ORDER BY with LIMIT 1 returns the lowest id above 10. Only whether a row exists
                // is used.
                String minRowData2 = " SELECT `scientificId` FROM "
                        + " `tableScientific` "
                        + " WHERE `scientificId` > 10"
                        + " ORDER BY `scientificId` ASC"
                        + " LIMIT 1 ";
                Cursor c2 = database.rawQuery(minRowData2, null);
                int minRowData2A = c2.getCount();
                c2.close();

                String minRowData3 = " SELECT `proxyId` FROM "
                        + " `tableProxy` "
                        + " WHERE `proxyId` > 10"
                        + " ORDER BY `proxyId` ASC"
                        + " LIMIT 1 ";
                Cursor c3 = database.rawQuery(minRowData3, null);
                int minRowData3A = c3.getCount();
                c3.close();

                String minRowData4 = " SELECT `companyId` FROM "
                        + " `tableCompany` "
                        + " WHERE `companyId` > 10"
                        + " ORDER BY `companyId` ASC"
                        + " LIMIT 1 ";
                Cursor c4 = database.rawQuery(minRowData4, null);
                int minRowData4A = c4.getCount();
                c4.close();


                // check
                if (minRowData1A > 0 && minRowData2A > 0 && minRowData3A > 0 && minRowData4A > 0) {
                    yesNo = true;
                }

                database.close();
                db.dbDrugDirectory.close();

            } catch (Exception e){
                // Any failure counts as no data.
                e.printStackTrace();
                yesNo = false;
            }

        }

        return yesNo;
    }

    /**
     * Role check picks the query. Admins also see rows named 'emp0'; everyone else gets the
     * filtered list. Both return the same model layout.
     */
    public static ArrayList<ModelPriceDrug> getModelDrugPriceRiyalOld(Context context, int proxyId) {

        // check
        if(CheckUserContext.roleAdminOver(context)){
            return getModelDrugPriceRiyalOldAdminOnly(context, proxyId);
        } else {
            return getModelDrugPriceRiyalOldAll(context, proxyId);
        }
    }

    /**
     * Same role split as the old price list, but admins get the "new" column mapping while
     * non-admins get the old-layout query.
     */
    public static ArrayList<ModelPriceDrug> getModelDrugPriceRiyalNew(Context context, int proxyId) {

        // check
        if(CheckUserContext.roleAdminOver(context)){
            return getModelDrugPriceRiyalNewAdminOnly(context, proxyId);
        } else {
            return getModelDrugPriceRiyalNewAll(context, proxyId);
        }
    }

    /**
     * Builds the admin price list for one proxy. Unlike the non-admin list, rows whose drug names
     * are 'emp0' are kept, and the result is ordered by drug id. Any exception is printed and the
     * rows read so far are returned, so a partial list is possible.
     */
    private static ArrayList<ModelPriceDrug> getModelDrugPriceRiyalOldAdminOnly(Context context, int setProxyId){

        ArrayList<ModelPriceDrug> modelDrugs = new ArrayList<>();

        try {

            // select
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabaseSelect = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();

            // query
            String strSelect = " SELECT dr.id, dr.drugNameEn, dr.drugNameAr, "
                    // details
                    + " dr.pack, dr.unit, dr.price, dr.cashBonus, dr.yupBonus, dr.spare1, dr.spare2, "
                    // id and name
                    + " sc.scientificId, sc.scientificNameEn, sc.scientificNameAr, "
                    + " pr.proxyId, pr.proxyNameEn, pr.proxyNameAr, co.companyId, co.companyNameEn, co.companyNameAr  "
                    + " FROM tableDrug dr "

                    + " INNER JOIN tableScientific sc  "
                    + " INNER JOIN tableProxy pr "
                    + " INNER JOIN tableCompany co "

                    + " ON "
                    + " dr.scientificId = sc.scientificId "
                    + " AND dr.proxyId = pr.proxyId "
                    + " AND dr.companyId = co.companyId "
                    // select proxy group
                    + " WHERE pr.proxyId = " + setProxyId + " "
                    + " ORDER BY dr.id ASC ";

            Cursor c = sqLiteDatabaseSelect.rawQuery(strSelect, null);
            c.moveToFirst();

            // Each pass reads one joined row and advances with moveToNext at the end. Dropping
            // that call would loop forever.
            while (!c.isAfterLast()) {

                int dId = c.getInt(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getId()));
                int dSId = c.getInt(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId()));
                int dPId = c.getInt(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId()));
                int dCId = c.getInt(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId()));
                // decrypt
                String drugNameEn = CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameEn())));
                String drugNameAr = CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameAr())));

                String pack = c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getPack()));
                String unit = c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getUnit()));
                String price = c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getPrice()));
                String cashBonus = c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCashBonus()));
                String yupBonus = c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getYupBonus()));
                String spare1 = c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare1()));
                String spare2 = c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare2()));

                // old
                String priceDay = c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getPrice()));
                String priceCash = c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCashBonus()));
                String priceYup = c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getYupBonus()));

                // decrypt
                String proxyNameEn = CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameEn())));
                String proxyNameAr = CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameAr())));
                String scientificNameEn = CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameEn())));
                String scientificNameAr = CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameAr())));
                String companyNameEn = CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyNameEn())));
                String companyNameAr = CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyNameAr())));

                // model
                modelDrugs.add(new ModelPriceDrug(
                        dId, dSId, dPId, dCId,
                        // information Drug
                        drugNameEn, drugNameAr, pack, unit,
                        // detail Drug
                        price, cashBonus, yupBonus, spare1, priceDay, priceCash, priceYup, spare2,
                        // line Data
                        proxyNameEn, proxyNameAr, scientificNameEn, scientificNameAr, companyNameEn, companyNameAr));

                c.moveToNext();
            }

            // close
            c.close();
            sqLiteDatabaseSelect.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();

        } catch (Exception exception){
            exception.printStackTrace();
        }

        return modelDrugs;
    }

    /**
     * Admin list in the "new" layout. It reads the same joins as the old admin list but fills
     * ModelPriceDrug from other columns: the first detail slot gets spare2, the fourth gets
     * spare3, priceDay also gets spare2, and the last slot gets price. Swapping the argument order
     * here changes which column the screens show as price.
     */
    private static ArrayList<ModelPriceDrug> getModelDrugPriceRiyalNewAdminOnly(Context context, int setProxyId){

        ArrayList<ModelPriceDrug> modelDrugs = new ArrayList<>();

        try {

            // select
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabaseSelect = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();

            // query
            String strSelect = " SELECT dr.id, dr.drugNameEn, dr.drugNameAr, "
                    // details
                    + " dr.pack, dr.unit, dr.price, dr.cashBonus, dr.yupBonus, dr.spare2, dr.spare3,"
                    // id and name
                    + " sc.scientificId, sc.scientificNameEn, sc.scientificNameAr, "
                    + " pr.proxyId, pr.proxyNameEn, pr.proxyNameAr, co.companyId, co.companyNameEn, co.companyNameAr  "
                    + " FROM tableDrug dr "

                    + " INNER JOIN tableScientific sc  "
                    + " INNER JOIN tableProxy pr "
                    + " INNER JOIN tableCompany co "

                    + " ON "
                    + " dr.scientificId = sc.scientificId "
                    + " AND dr.proxyId = pr.proxyId "
                    + " AND dr.companyId = co.companyId "
                    // select proxy group
                    + " WHERE pr.proxyId = " + setProxyId + " "
                    + " ORDER BY dr.id ASC ";

            Cursor c = sqLiteDatabaseSelect.rawQuery(strSelect, null);
            c.moveToFirst();

            while (!c.isAfterLast()) {

                int dId = c.getInt(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getId()));
                int dSId = c.getInt(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId()));
                int dPId = c.getInt(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId()));
                int dCId = c.getInt(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId()));
                // decrypt
                String drugNameEn = CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameEn())));
                String drugNameAr = CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameAr())));

                String pack = c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getPack()));
                String unit = c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getUnit()));
                String spare2 = c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare2()));
                String cashBonus = c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCashBonus()));
                String yupBonus = c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getYupBonus()));
                String spare3 = c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare3()));

                // old
                String priceDay = c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare2()));
                String priceCash = c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCashBonus()));
                String priceYup = c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getYupBonus()));
                String price = c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getPrice()));

                // decrypt
                String proxyNameEn = CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameEn())));
                String proxyNameAr = CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameAr())));
                String scientificNameEn = CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameEn())));
                String scientificNameAr = CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameAr())));
                String companyNameEn = CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyNameEn())));
                String companyNameAr = CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyNameAr())));

                // model
                modelDrugs.add(new ModelPriceDrug(
                        dId, dSId, dPId, dCId,
                        // information Drug
                        drugNameEn, drugNameAr, pack, unit,
                        // detail Drug
                        spare2, cashBonus, yupBonus, spare3, priceDay, priceCash, priceYup, price,
                        // line Data
                        proxyNameEn, proxyNameAr, scientificNameEn, scientificNameAr, companyNameEn, companyNameAr));

                c.moveToNext();
            }

            // close
            c.close();
            sqLiteDatabaseSelect.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();

        } catch (Exception exception){
            exception.printStackTrace();
        }

        return modelDrugs;
    }

    /**
     * Non-admin list in the old layout. It skips rows whose stored drug names equal 'emp0', so
     * these rows are visible only through the admin path.
     */
    private static ArrayList<ModelPriceDrug> getModelDrugPriceRiyalOldAll(Context context, int setProxyId){

        ArrayList<ModelPriceDrug> modelDrugs = new ArrayList<>();

        try {

            // select
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabaseSelect = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();

            // query
            String strSelect = " SELECT dr.id, dr.drugNameEn, dr.drugNameAr, "
                    // details
                    + " dr.pack, dr.unit, dr.price, dr.cashBonus, dr.yupBonus, dr.spare1, dr.spare2, "
                    // id and name
                    + " sc.scientificId, sc.scientificNameEn, sc.scientificNameAr, "
                    + " pr.proxyId, pr.proxyNameEn, pr.proxyNameAr, co.companyId, co.companyNameEn, co.companyNameAr  "
                    + " FROM tableDrug dr "

                    + " INNER JOIN tableScientific sc  "
                    + " INNER JOIN tableProxy pr "
                    + " INNER JOIN tableCompany co "

                    + " ON "
                    + " dr.scientificId = sc.scientificId "
                    + " AND dr.proxyId = pr.proxyId "
                    + " AND dr.companyId = co.companyId "
                    + " WHERE dr.drugNameEn != 'emp0' "
                    + " AND dr.drugNameAr != 'emp0' "
                    // select proxy group
                    + " AND pr.proxyId = " + setProxyId + " "
                    + " ORDER BY dr.id ASC ";

            Cursor c = sqLiteDatabaseSelect.rawQuery(strSelect, null);
            c.moveToFirst();

            while (!c.isAfterLast()) {

                int dId = c.getInt(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getId()));
                int dSId = c.getInt(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId()));
                int dPId = c.getInt(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId()));
                int dCId = c.getInt(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId()));
                // decrypt
                String drugNameEn = CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameEn())));
                String drugNameAr = CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameAr())));

                String pack = c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getPack()));
                String unit = c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getUnit()));
                String price = c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getPrice()));
                String cashBonus = c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCashBonus()));
                String yupBonus = c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getYupBonus()));
                String spare1 = c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare1()));
                String spare2 = c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare2()));

                // old
                String priceDay = c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getPrice()));
                String priceCash = c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCashBonus()));
                String priceYup = c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getYupBonus()));

                // decrypt
                String proxyNameEn = CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameEn())));
                String proxyNameAr = CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameAr())));
                String scientificNameEn = CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameEn())));
                String scientificNameAr = CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameAr())));
                String companyNameEn = CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyNameEn())));
                String companyNameAr = CheckCrypto.getDeCrypto(c.getString(c.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyNameAr())));

                // model
                modelDrugs.add(new ModelPriceDrug(
                        dId, dSId, dPId, dCId,
                        // information Drug
                        drugNameEn, drugNameAr, pack, unit,
                        // detail Drug
                        price, cashBonus, yupBonus, spare1, priceDay, priceCash, priceYup, spare2,
                        // line Data
                        proxyNameEn, proxyNameAr, scientificNameEn, scientificNameAr, companyNameEn, companyNameAr));

                c.moveToNext();
            }

            // close
            c.close();
            sqLiteDatabaseSelect.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();

        } catch (Exception exception){
            exception.printStackTrace();
        }

        return modelDrugs;
    }
}
