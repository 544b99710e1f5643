package net.telvivik.pharmadirectory.directory_drug;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import net.telvivik.pharmadirectory.check.CheckCrypto;
import net.telvivik.pharmadirectory.check.CheckUserContext;

public class SetDrugSQLite {


    /**
     * Lists visible drugs whose pack is empty. A drug row is left out when either of its names
     * equals 'emp0', and that same filter is used throughout this class. The inner join also drops
     * any drug whose proxy id has no row in tableProxy. The result is never null: on an error the
     * list holds the rows read so far, or none.
     */
    public static ArrayList<ModelDirDrug> setDataDrugNamePackEmpty(Context context) {

        ArrayList<ModelDirDrug> modelDirDrugArrayList = new ArrayList<>();
        try{
            SQLiteDirectoryDrug SQLiteDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase RCC = SQLiteDrug.dbDrugDirectory.getReadableDatabase();
            Cursor CUR = RCC.rawQuery(" SELECT " +
                    "dr."+SQLiteDrug.getId()+", " +
                    "dr."+SQLiteDrug.getDrugNameEn()+", " +
                    "dr."+SQLiteDrug.getDrugNameAr()+",  " +
                    "dr."+SQLiteDrug.getPack()+", " +
                    "pr."+SQLiteDrug.getProxyId()+", " +
                    "pr."+SQLiteDrug.getProxyNameAr()+"  " +
                    "FROM tableDrug dr " +
                    " INNER JOIN tableProxy pr ON " +
                    "dr."+SQLiteDrug.getProxyId()+" = pr."+SQLiteDrug.getProxyId()+" WHERE " +
                    "dr."+SQLiteDrug.getDrugNameEn()+" != 'emp0' " +
                    " AND " +
                    "dr."+SQLiteDrug.getDrugNameAr()+" != 'emp0' " +
                    " AND " +
                    "dr."+SQLiteDrug.getPack()+" = ''" +
                    " ORDER BY CASE WHEN dr."+SQLiteDrug.getDrugNameEn()+" IS NULL OR " +
                    "dr."+SQLiteDrug.getDrugNameEn()+" = '' " +
                    " THEN 1 ELSE 0 END , " +
                    "dr."+SQLiteDrug.getDrugNameEn()+" " +
                    "ASC " +
                    " ", null);
            // On an empty result moveToFirst leaves the cursor after the last row, so the loop
            // body never runs and an empty list is returned.
            CUR.moveToFirst();
            while(!CUR.isAfterLast()) {
                modelDirDrugArrayList.add(new ModelDirDrug(
                        new ModDirInt(
                                CUR.getInt(CUR.getColumnIndexOrThrow(SQLiteDrug.getId()))
                        ),
                        new ModDirStr(
                                CheckCrypto.getDeCrypto(
                                        CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getDrugNameEn()))
                                ),
                                CheckCrypto.getDeCrypto(
                                        CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getDrugNameAr()))
                                ),
                               CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getPack())),
                                CheckCrypto.getDeCrypto(
                                        checkNumStrTenId(
                                                CUR.getInt(CUR.getColumnIndexOrThrow(SQLiteDrug.getProxyId())),
                                                CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getProxyNameAr()))
                                        )
                                )
                        )
                ));
                CUR.moveToNext();
            }
            // These closes run only when nothing has thrown earlier. If the query or a row read
            // fails, the cursor and the database are left open.
            CUR.close();
            RCC.close();
            SQLiteDrug.dbDrugDirectory.close();
        }catch(Exception ignored){
            ignored.printStackTrace();
        }
        return modelDirDrugArrayList;
    }



    /**
     * Same shape as the empty-pack list, but it selects drugs whose scientific id equals 10
     * instead of filtering on pack.
     */
    public static ArrayList<ModelDirDrug> setDataDrugNotScientificId(Context context) {
        ArrayList<ModelDirDrug> modelDirDrugArrayList = new ArrayList<>();
        try{
            SQLiteDirectoryDrug SQLiteDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase RCC = SQLiteDrug.dbDrugDirectory.getReadableDatabase();
            Cursor CUR = RCC.rawQuery(" SELECT " +
                    "dr."+SQLiteDrug.getId()+", " +
                    "dr."+SQLiteDrug.getDrugNameEn()+", " +
                    "dr."+SQLiteDrug.getDrugNameAr()+",  " +
                    "dr."+SQLiteDrug.getPack()+", " +
                    "dr."+SQLiteDrug.getScientificId()+"," +
                    " pr."+SQLiteDrug.getProxyId()+", " +
                    "pr."+SQLiteDrug.getProxyNameAr()+"  " +
                    "FROM tableDrug dr " +
                    " INNER JOIN tableProxy pr ON " +
                    "dr."+SQLiteDrug.getProxyId()+" = pr."+SQLiteDrug.getProxyId()+" WHERE " +
                    "dr."+SQLiteDrug.getDrugNameEn()+" != 'emp0' " +
                    " AND " +
                    "dr."+SQLiteDrug.getDrugNameAr()+" != 'emp0' " +
                    " AND " +
                    "dr."+SQLiteDrug.getScientificId()+" = 10" +
                    " " +
                    " ORDER BY CASE WHEN dr."+SQLiteDrug.getDrugNameEn()+" IS NULL OR " +
                    "dr."+SQLiteDrug.getDrugNameEn()+" = '' " +
                    " THEN 1 ELSE 0 END , " +
                    "dr."+SQLiteDrug.getDrugNameEn()+" " +
                    "ASC " +
                    " ", null);
            CUR.moveToFirst();
            while(!CUR.isAfterLast()) {
                modelDirDrugArrayList.add(new ModelDirDrug(
                        new ModDirInt(
                                CUR.getInt(CUR.getColumnIndexOrThrow(SQLiteDrug.getId()))
                        ),
                        new ModDirStr(
                                CheckCrypto.getDeCrypto(
                                        CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getDrugNameEn()))
                                ),
                                CheckCrypto.getDeCrypto(
                                        CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getDrugNameAr()))
                                ),
                                CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getPack())),
                                CheckCrypto.getDeCrypto(
                                        checkNumStrTenId(
                                                CUR.getInt(CUR.getColumnIndexOrThrow(SQLiteDrug.getProxyId())),
                                                CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getProxyNameAr()))
                                        )
                                )
                        )
                ));
                CUR.moveToNext();
            }
            CUR.close();
            RCC.close();
            SQLiteDrug.dbDrugDirectory.close();
        }catch(Exception ignored){
            ignored.printStackTrace();
        }
        return modelDirDrugArrayList;
    }

    /**
     * Same shape as the empty-pack list, but it selects drugs whose company id equals 10.
     */
    public static ArrayList<ModelDirDrug> setDataDrugNotCompanyId(Context context) {
        ArrayList<ModelDirDrug> modelDirDrugArrayList = new ArrayList<>();
        try{
            SQLiteDirectoryDrug SQLiteDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase RCC = SQLiteDrug.dbDrugDirectory.getReadableDatabase();
            Cursor CUR = RCC.rawQuery(" SELECT " +
                    "dr."+SQLiteDrug.getId()+", " +
                    "dr."+SQLiteDrug.getDrugNameEn()+", " +
                    "dr."+SQLiteDrug.getDrugNameAr()+",  " +
                    "dr."+SQLiteDrug.getPack()+", " +
                    "dr."+SQLiteDrug.getCompanyId()+"," +
                    " pr."+SQLiteDrug.getProxyId()+", " +
                    "pr."+SQLiteDrug.getProxyNameAr()+"  " +
                    "FROM tableDrug dr " +
                    " INNER JOIN tableProxy pr ON " +
                    "dr."+SQLiteDrug.getProxyId()+" = pr."+SQLiteDrug.getProxyId()+" WHERE " +
                    "dr."+SQLiteDrug.getDrugNameEn()+" != 'emp0' " +
                    " AND " +
                    "dr."+SQLiteDrug.getDrugNameAr()+" != 'emp0' " +
                    " AND " +
                    "dr."+SQLiteDrug.getCompanyId()+" = 10" +
                    " " +
                    " ORDER BY CASE WHEN dr."+SQLiteDrug.getDrugNameEn()+" IS NULL OR " +
                    "dr."+SQLiteDrug.getDrugNameEn()+" = '' " +
                    " THEN 1 ELSE 0 END , " +
                    "dr."+SQLiteDrug.getDrugNameEn()+" " +
                    "ASC " +
                    " ", null);
            CUR.moveToFirst();
            while(!CUR.isAfterLast()) {
                modelDirDrugArrayList.add(new ModelDirDrug(
                        new ModDirInt(
                                CUR.getInt(CUR.getColumnIndexOrThrow(SQLiteDrug.getId()))
                        ),
                        new ModDirStr(
                                CheckCrypto.getDeCrypto(
                                        CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getDrugNameEn()))
                                ),
                                CheckCrypto.getDeCrypto(
                                        CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getDrugNameAr()))
                                ),
                                CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getPack())),
                                CheckCrypto.getDeCrypto(
                                        checkNumStrTenId(
                                                CUR.getInt(CUR.getColumnIndexOrThrow(SQLiteDrug.getProxyId())),
                                                CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getProxyNameAr()))
                                        )
                                )
                        )
                ));
                CUR.moveToNext();
            }
            CUR.close();
            RCC.close();
            SQLiteDrug.dbDrugDirectory.close();
        }catch(Exception ignored){
            ignored.printStackTrace();
        }
        return modelDirDrugArrayList;
    }


    /**
     * Scientific entries with an empty Arabic indications value, leaving out id 10. Both names are
     * decrypted; the two trailing fields are filled with empty strings.
     */
    public static ArrayList<ModelDirDrug> checkScientificNotUes(Context context) {
        ArrayList<ModelDirDrug> modelDirDrugArrayList = new ArrayList<>();
        try{
            SQLiteDirectoryDrug SQLiteDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase RCC = SQLiteDrug.dbDrugDirectory.getReadableDatabase();
            Cursor CUR = RCC.rawQuery(" SELECT * FROM  `tableScientific` " +
                    " WHERE `"+SQLiteDrug.getIndicationsAr()+"` = '' AND `" +
                    SQLiteDrug.getScientificId()+"` != 10 " +
                    "  ORDER BY CASE WHEN `"+SQLiteDrug.getScientificNameEn()+"` IS NULL OR `" +
                    SQLiteDrug.getScientificNameEn()+"` = '' " +
                    " THEN 1 ELSE 0 END , `" +
                    SQLiteDrug.getScientificNameEn()+"` ASC " +
                    " ", null);
            CUR.moveToFirst();
            while(!CUR.isAfterLast()) {
                modelDirDrugArrayList.add(new ModelDirDrug(
                        new ModDirInt(
                                CUR.getInt(CUR.getColumnIndexOrThrow(SQLiteDrug.getScientificId()))
                        ),
                        new ModDirStr(
                                CheckCrypto.getDeCrypto(CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getScientificNameEn()))),
                                CheckCrypto.getDeCrypto(CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getScientificNameAr()))),
                                "", ""
                        )
                ));
                CUR.moveToNext();
            }
            CUR.close();
            RCC.close();
            SQLiteDrug.dbDrugDirectory.close();
        }catch(Exception ignored){
            ignored.printStackTrace();
        }
        return modelDirDrugArrayList;
    }


    /**
     * Companies, other than id 10, whose English name is empty. The English slot of the model is
     * set to "" instead of being decrypted, and the countries are passed through as stored.
     */
    public static ArrayList<ModelDirDrug> checkCompanyNotEmptyNameEn(Context context) {
        ArrayList<ModelDirDrug> modelDirDrugArrayList = new ArrayList<>();
        try{
            SQLiteDirectoryDrug SQLiteDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase RCC = SQLiteDrug.dbDrugDirectory.getReadableDatabase();
            Cursor CUR = RCC.rawQuery(" SELECT * FROM  `tableCompany` " +
                    " WHERE `"+SQLiteDrug.getCompanyNameEn()+"` = '' AND `" +
                    SQLiteDrug.getCompanyId()+"` != 10 " +
                    "  ORDER BY `" +
                    SQLiteDrug.getCompanyId()+"` ASC " +
                    " ", null);
            CUR.moveToFirst();
            while(!CUR.isAfterLast()) {
                modelDirDrugArrayList.add(new ModelDirDrug(
                        new ModDirInt(CUR.getInt(CUR.getColumnIndexOrThrow(SQLiteDrug.getCompanyId()))),
                        new ModDirStr(
                                "",
                                CheckCrypto.getDeCrypto(CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getCompanyNameAr()))),
                                CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getCountryEn())),
                                CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getCountryAr()))
                        )
                ));
                CUR.moveToNext();
            }
            CUR.close();
            RCC.close();
            SQLiteDrug.dbDrugDirectory.close();
        }catch(Exception ignored){
            ignored.printStackTrace();
        }
        return modelDirDrugArrayList;
    }




    /**
     * The mirror of the method above for an empty Arabic name. The Arabic slot of the model is set
     * to "".
     */
    public static ArrayList<ModelDirDrug> checkCompanyNotEmptyNameAr(Context context) {
        ArrayList<ModelDirDrug> modelDirDrugArrayList = new ArrayList<>();
        try{
            SQLiteDirectoryDrug SQLiteDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase RCC = SQLiteDrug.dbDrugDirectory.getReadableDatabase();
            Cursor CUR = RCC.rawQuery(" SELECT * FROM  `tableCompany` " +
                    " WHERE `"+SQLiteDrug.getCompanyNameAr()+"` = '' AND `" +
                    SQLiteDrug.getCompanyId()+"` != 10 " +
                    "  ORDER BY `" +
                    SQLiteDrug.getCompanyId()+"` ASC " +
                    " ", null);
            CUR.moveToFirst();
            while(!CUR.isAfterLast()) {
                modelDirDrugArrayList.add(new ModelDirDrug(
                        new ModDirInt(CUR.getInt(CUR.getColumnIndexOrThrow(SQLiteDrug.getCompanyId()))),
                        new ModDirStr(
                                CheckCrypto.getDeCrypto(CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getCompanyNameEn()))),
                                "",
                                CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getCountryEn())),
                                CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getCountryAr()))
                        )
                ));
                CUR.moveToNext();
            }
            CUR.close();
            RCC.close();
            SQLiteDrug.dbDrugDirectory.close();
        }catch(Exception ignored){
            ignored.printStackTrace();
        }
        return modelDirDrugArrayList;
    }





    /**
     * Companies, other than id 10, where both the English and the Arabic country are empty. Rows
     * with only one of them empty are not listed.
     */
    public static ArrayList<ModelDirDrug> checkCompanyNotEmptyNameCountry(Context context) {
        ArrayList<ModelDirDrug> modelDirDrugArrayList = new ArrayList<>();
        try{
            SQLiteDirectoryDrug SQLiteDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase RCC = SQLiteDrug.dbDrugDirectory.getReadableDatabase();
            Cursor CUR = RCC.rawQuery(" SELECT * FROM  `tableCompany` " +
                    " WHERE `"+SQLiteDrug.getCountryEn()+"` = '' " +
                    " AND `"+SQLiteDrug.getCountryAr()+"` = '' "+
                    " AND `" +
                    SQLiteDrug.getCompanyId()+"` != 10 " +
                    " ORDER BY CASE WHEN `" +
                    SQLiteDrug.getCompanyNameEn()+"` IS NULL OR `" +
                    SQLiteDrug.getCompanyNameEn()+"` = '' " +
                    " THEN 1 ELSE 0 END , `" +
                    SQLiteDrug.getCompanyNameEn()+"` ASC " +
                    " ", null);
            CUR.moveToFirst();
            while(!CUR.isAfterLast()) {
                modelDirDrugArrayList.add(new ModelDirDrug(
                        new ModDirInt(CUR.getInt(CUR.getColumnIndexOrThrow(SQLiteDrug.getCompanyId()))),
                        new ModDirStr(
                                CheckCrypto.getDeCrypto(CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getCompanyNameEn()))),
                                CheckCrypto.getDeCrypto(CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getCompanyNameAr()))),
                                "", ""
                        )
                ));
                CUR.moveToNext();
            }
            CUR.close();
            RCC.close();
            SQLiteDrug.dbDrugDirectory.close();
        }catch(Exception ignored){
            ignored.printStackTrace();
        }
        return modelDirDrugArrayList;
    }




    /**
     * Loads one visible drug by id. Returns null when there is no such id, when the drug is hidden
     * by 'emp0', or on any error. The id is an int, so concatenating it into the SQL can only
     * produce a number.
     */
    public static ModelDirDrug setDrugDetailsConUser(Context context, int id){
        ModelDirDrug modelDirDrug = null;
        try {
            SQLiteDirectoryDrug SQLiteDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase RCC = SQLiteDrug.dbDrugDirectory.getReadableDatabase();
            Cursor CUR = RCC.rawQuery(" SELECT * FROM  `tableDrug` " +
                    " WHERE `"+SQLiteDrug.getDrugNameEn()+"` != 'emp0' " +
                    " AND " +
                    "`"+SQLiteDrug.getDrugNameAr()+"` != 'emp0' " +
                    " AND `" +
                    SQLiteDrug.getId()+"` = " + id + " " +
                    " ", null);
            CUR.moveToFirst();
            if(!CUR.isAfterLast()){

                // This model uses the four-id form, carrying the drug, scientific, proxy and
                // company ids, and the three-string form holding the two names and the pack.
                modelDirDrug = new ModelDirDrug(
                        new ModDirInt(CUR.getInt(CUR.getColumnIndexOrThrow(SQLiteDrug.getId())),
                                CUR.getInt(CUR.getColumnIndexOrThrow(SQLiteDrug.getScientificId())),
                                CUR.getInt(CUR.getColumnIndexOrThrow(SQLiteDrug.getProxyId())),
                                CUR.getInt(CUR.getColumnIndexOrThrow(SQLiteDrug.getCompanyId()))
                        ),
                        new ModDirStr(
                                CheckCrypto.getDeCrypto(CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getDrugNameEn()))),
                                CheckCrypto.getDeCrypto(CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getDrugNameAr()))),
                                CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getPack()))
                        )
                );

            }
            CUR.close();
            RCC.close();
            SQLiteDrug.dbDrugDirectory.close();
        }catch(Exception ignored){
            ignored.printStackTrace();
        }
        return modelDirDrug;
    }



    /**
     * Loads one scientific entry by id. Returns null for id 10, for an unknown id, or on error.
     * The indications are returned as stored, without decryption.
     */
    public static ModelDirDrug setModScientificOnlyId(Context context, int scientificId){
        ModelDirDrug modelDirDrug = null;
        try{
            SQLiteDirectoryDrug SQLiteDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase RCC = SQLiteDrug.dbDrugDirectory.getReadableDatabase();
            Cursor CUR = RCC.rawQuery(" SELECT " +
                    " * FROM  `tableScientific` " +
                    "WHERE  `"+SQLiteDrug.getScientificId()+"` != 10 " +
                    "AND `"+SQLiteDrug.getScientificId()+"` =  "+ scientificId + " " +
                    " ", null);
            CUR.moveToFirst();
            if(!CUR.isAfterLast()) {
                modelDirDrug = new ModelDirDrug(
                        new ModDirInt(CUR.getInt(CUR.getColumnIndexOrThrow(SQLiteDrug.getScientificId()))),
                        new ModDirStr(
                                CheckCrypto.getDeCrypto(CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getScientificNameEn()))),
                                CheckCrypto.getDeCrypto(CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getScientificNameAr()))),
                                CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getIndicationsEn())),
                                CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getIndicationsAr()))
                        )
                );
                CUR.moveToNext();
            }
            CUR.close();
            RCC.close();
            SQLiteDrug.dbDrugDirectory.close();
        }catch(Exception ignored){
            ignored.printStackTrace();
        }
        return modelDirDrug;
    }


    /**
     * Lists each company that has at least one visible drug under the given proxy, once per
     * company, ordered by company id. Company 10 is excluded. On any error the caller gets
     * whatever was collected so far, possibly an empty list.
     */
    public static ArrayList<ModelDirDrug> setNameCompanyDrugByProxyId(Context context, int proxyId) {
        ArrayList<ModelDirDrug> getSQLiteCompanyName = new ArrayList<>();
        try{
            SQLiteDirectoryDrug SQLiteDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase RCC = SQLiteDrug.dbDrugDirectory.getReadableDatabase();
            Cursor CUR = RCC.rawQuery(" SELECT co."+SQLiteDrug.getCompanyId()+", " +
                    " co."+SQLiteDrug.getCompanyNameEn()+", co." + SQLiteDrug.getCompanyNameAr()+", " +
                    " co."+SQLiteDrug.getCountryEn()+", co."+SQLiteDrug.getCountryAr()+"  " +
                    "FROM tableCompany co   INNER JOIN tableDrug  dr " +
                    "ON  co."+SQLiteDrug.getCompanyId()+" = dr."+SQLiteDrug.getCompanyId()+" " +
                    "WHERE dr."+SQLiteDrug.getDrugNameEn()+" != 'emp0' " +
                    " AND dr."+SQLiteDrug.getDrugNameAr()+" != 'emp0' " +
                    " AND  " +
                    " co."+SQLiteDrug.getCompanyId()+" != 10 " +
                    " AND " +
                    "  co."+SQLiteDrug.getCompanyId()+" = dr."+SQLiteDrug.getCompanyId()+" " +
                    " AND " +
                    "dr."+SQLiteDrug.getProxyId()+" = "+ proxyId + "  " +
                    "GROUP BY co."+SQLiteDrug.getCompanyId()+" HAVING COUNT(*)>0 " +
                    "ORDER BY co."+SQLiteDrug.getCompanyId()+" ASC  ", null);
            CUR.moveToFirst();
            while(!CUR.isAfterLast()) {
                getSQLiteCompanyName.add(new ModelDirDrug(
                        new ModDirInt(CUR.getInt(CUR.getColumnIndexOrThrow(SQLiteDrug.getCompanyId()))),
                        new ModDirStr(
                                CheckCrypto.getDeCrypto(CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getCompanyNameEn()))),
                                CheckCrypto.getDeCrypto(CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getCompanyNameAr()))),
                                CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getCountryEn())),
                                CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getCountryAr()))
                        )
                ));
                CUR.moveToNext();
            }
            // Only the cursor and this database handle are closed here; dbDrugDirectory itself is
            // not closed, unlike in the other methods.
            CUR.close();
            RCC.close();
        }catch(Exception ignored){
            ignored.printStackTrace();
        }
        return getSQLiteCompanyName;
    }



    /**
     * Loads one company by id. Returns null for id 10, for an unknown id, or on error.
     */
    public static ModelDirDrug setModCompanyOnlyId(Context context, int companyId) {
        ModelDirDrug modelDirDrug = null;
        try {
            SQLiteDirectoryDrug SQLiteDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase RCC = SQLiteDrug.dbDrugDirectory.getReadableDatabase();
            Cursor CUR = RCC.rawQuery(" " +
                    "SELECT  " +
                    "* FROM  `tableCompany` " +
                    " WHERE `"+SQLiteDrug.getCompanyId()+"` != 10 " +
                    " AND `"+SQLiteDrug.getCompanyId()+"` =  "+ companyId + "  " +
                    "" , null);
            CUR.moveToFirst();
            if(!CUR.isAfterLast()) {
                modelDirDrug = new ModelDirDrug(
                        new ModDirInt(CUR.getInt(CUR.getColumnIndexOrThrow(SQLiteDrug.getCompanyId()))),
                        new ModDirStr(
                                CheckCrypto.getDeCrypto(CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getCompanyNameEn()))),
                                CheckCrypto.getDeCrypto(CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getCompanyNameAr()))),
                                CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getCountryEn())),
                                CUR.getString(CUR.getColumnIndexOrThrow(SQLiteDrug.getCountryAr()))
                        )
                );
                CUR.moveToNext();
            }
            CUR.close();
            RCC.close();
            SQLiteDrug.dbDrugDirectory.close();
        }catch(Exception ignored){
            ignored.printStackTrace();
        }
        return modelDirDrug;
    }




    /**
     * The result depends on the caller's role: admin-over users get the count that includes 'emp0'
     * rows, everyone else gets the count without them. In both cases the value is a number of
     * distinct company ids, not a company id.
     */
    public static int setCompanyIdByDrugPriceProxyId(Context context, int proxyId) {
        if (CheckUserContext.roleAdminOver(context)) {
            return setCompanyIdByDrugPriceProxyIdAdminOnly(context, proxyId);
        }else {
            return setCompanyIdByDrugPriceProxyIdAll(context, proxyId);
        }
    }


    /**
     * Admin count of distinct companies used by drugs of one proxy. Unlike the non-admin path it
     * does not filter out rows whose names are 'emp0', so those rows count here too. It has no
     * try/catch, so a database error reaches the caller.
     */
    private static int setCompanyIdByDrugPriceProxyIdAdminOnly(Context context, int proxyId) {
        SQLiteDirectoryDrug SQLiteDrug = new SQLiteDirectoryDrug(context);
        SQLiteDatabase RCC = SQLiteDrug.dbDrugDirectory.getReadableDatabase();
        Cursor CUR = RCC.rawQuery(" SELECT " +
                "`" + SQLiteDrug.getCompanyId() + "` FROM `tableDrug` " +
                " WHERE " +"`"+SQLiteDrug.getProxyId()+"`" +
                "  = " + proxyId + "  GROUP" +
                " BY `" + SQLiteDrug.getCompanyId() + "`  HAVING COUNT(*)>0 " +
                "", null);
        // getCount runs the query and counts the grouped rows, so this is the number of distinct
        // companies.
        int cnt = CUR.getCount();
        CUR.close();
        RCC.close();
        SQLiteDrug.dbDrugDirectory.close();
        return cnt;
    }
    private static int setCompanyIdByDrugPriceProxyIdAll(Context context, int proxyId) {
        SQLiteDirectoryDrug SQLiteDrug = new SQLiteDirectoryDrug(context);
        SQLiteDatabase RCC = SQLiteDrug.dbDrugDirectory.getReadableDatabase();
        Cursor CUR = RCC.rawQuery(" SELECT " +
                "`" + SQLiteDrug.getCompanyId() + "` FROM `tableDrug` " +
                " WHERE " +"`"+SQLiteDrug.getDrugNameEn()+"` != 'emp0' " +
                " AND " +
                "`"+SQLiteDrug.getDrugNameAr()+"` != 'emp0' " +
                " AND `" +
                SQLiteDrug.getProxyId()+"`  = " + proxyId + "  GROUP" +
                " BY `" + SQLiteDrug.getCompanyId() + "`  HAVING COUNT(*)>0 " +
                "", null);
        int cnt = CUR.getCount();
        CUR.close();
        RCC.close();
        SQLiteDrug.dbDrugDirectory.close();
        return cnt;
    }



    /**
     * Counts the distinct companies used by one proxy's visible drugs, leaving out company id 10.
     * Each company counts once, so a proxy whose 5 drugs come from 2 companies gives 2. There is
     * no try/catch, so exceptions reach the caller.
     */
    public static int setCompanyIdByDrugAndProxyId(Context context, int proxyId) {
        SQLiteDirectoryDrug SQLiteDrug = new SQLiteDirectoryDrug(context);
        SQLiteDatabase RCC = SQLiteDrug.dbDrugDirectory.getReadableDatabase();
        Cursor CUR = RCC.rawQuery(" SELECT " +
                "`" + SQLiteDrug.getCompanyId() + "` FROM `tableDrug` " +
                " WHERE " +"`"+SQLiteDrug.getDrugNameEn()+"` != 'emp0' " +
                " AND " +
                "`"+SQLiteDrug.getDrugNameAr()+"` != 'emp0' " +
                " AND `" +
                SQLiteDrug.getProxyId()+"`  = " + proxyId + " " +
                " AND `" + SQLiteDrug.getCompanyId()+"`  != 10  GROUP" +
                " BY `" + SQLiteDrug.getCompanyId() + "`  HAVING COUNT(*)>0 " +
                "", null);
        int cnt = CUR.getCount();
        CUR.close();
        RCC.close();
        SQLiteDrug.dbDrugDirectory.close();
        return cnt;
    }


    /**
     * Counts the visible drugs whose proxy id is 10. Returns 0 both when there are none and when
     * the query fails, so a caller cannot tell the two cases apart.
     */
    public static int rowDrugNotProxyIdLinkOnly(Context context){
        try{
            SQLiteDirectoryDrug SQLiteDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase RCC = SQLiteDrug.dbDrugDirectory.getReadableDatabase();
            Cursor CUR = RCC.rawQuery(" SELECT `"+SQLiteDrug.getId()+"` FROM  `tableDrug` " +
                    " WHERE " +
                    "`"+SQLiteDrug.getDrugNameEn()+"` != 'emp0' " +
                    " AND " +
                    "`"+SQLiteDrug.getDrugNameAr()+"` != 'emp0' " +
                    " AND `" +
                    SQLiteDrug.getProxyId()+"` = 10  " +
                    "", null);
            // This moveToFirst call has no effect on the result, because the count has already
            // been taken and the cursor is closed right after it.
            int numRow = CUR.getCount();
            CUR.moveToFirst();
            CUR.close();
            RCC.close();
            SQLiteDrug.dbDrugDirectory.close();
            return numRow;
        }catch(Exception ignored){
            ignored.printStackTrace();
            return 0;
        }
    }


    /**
     * Returns how many rows in tableScientific have exactly this English name, so zero means the
     * name is free and one or more means it is taken. An empty name always gives zero because of
     * the != '' filter. The argument is compared as it is passed, with no decryption, so it must
     * already be in the same stored form as the column.
     */
    public static int setRowEqScientific(Context context, String scientificNameEn) {
        try {
            SQLiteDirectoryDrug SQLiteDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase RCC = SQLiteDrug.dbDrugDirectory.getReadableDatabase();
            // the name is bound as an argument, not written into the SQL text
            Cursor CUR = RCC.rawQuery(" SELECT `" +
                    SQLiteDrug.getScientificNameEn() + "` FROM  `tableScientific` " +
                    " WHERE  `" +
                    SQLiteDrug.getScientificNameEn() + "` != '' " +
                    " AND " +
                    "`" + SQLiteDrug.getScientificNameEn() + "` = ? " +
                    "", new String[]{String.valueOf(scientificNameEn)});
            int cnt = CUR.getCount();
            CUR.close();
            RCC.close();
            SQLiteDrug.dbDrugDirectory.close();
            return cnt;
        }catch(Exception ignored){
            ignored.printStackTrace();
            return 0;
        }
    }





}
