package net.telvivik.pharmadirectory.directory_drug;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckCrypto;
import net.telvivik.pharmadirectory.check.CheckUserContext;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;
import net.telvivik.pharmadirectory.models.ModelAllDrug;

/**
 * Runs SQLite queries for the drug directory: row-count checks, drug search and list builders
 * for companies, scientific names, packs and proxies, choosing admin-only or general queries by role.
 */
public class SetDrugSQLite {


    /**
     * Counts companies whose names and countries all match the given values.
     *
     * @param context
     * @return number of matching rows, 0 on error
     */

    public static int setRowEqCompany(Context context, String companyNameEn, String companyNameAr, String countryEn, String countryAr) {
        int x = 0;
        try {
            // Each call opens the database and closes it again. If an exception is thrown before
            // the close calls, they are skipped and the cursor and database are left open.
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sdb = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            // The values are bound as arguments. String.valueOf turns a null argument into the
            // text "null", so null never reaches the binding.
            Cursor cursor2 = sdb.rawQuery(" SELECT * FROM  `tableCompany`  WHERE `companyNameEn` = ?  AND `companyNameAr` = ?  AND `countryEn` = ?  AND `countryAr` = ? ",
                    new String[]{String.valueOf(companyNameEn), String.valueOf(companyNameAr), String.valueOf(countryEn), String.valueOf(countryAr)});
            int num2 = cursor2.getCount();
            x = num2;
            cursor2.close();
            sdb.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return x;
    } // end method


    /**
     * Returns the number of other companies with identical names and countries, or 0 on error.
     */
    public static int setRowEqCompanyById(Context context, int companyId,String companyNameEn, String companyNameAr, String countryEn, String countryAr) {
        int x=0;
        try {
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sdb = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            // The row with companyId is left out, so a company does not count as a duplicate of
            // itself. The four text values still have to match exactly.
            Cursor cursor2 = sdb.rawQuery(" SELECT * FROM  `tableCompany`" +
                    " WHERE `companyId` != " + companyId +
                    " AND `companyNameEn` = ? " +
                    " AND `companyNameAr` = ? " +
                    " AND `countryEn` = ? " +
                    " AND `countryAr` = ? "  ,
                    new String[]{String.valueOf(companyNameEn), String.valueOf(companyNameAr), String.valueOf(countryEn), String.valueOf(countryAr)});
            int num2 = cursor2.getCount();
            x =  num2 ;
            cursor2.close();
            sdb.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();
        }catch(Exception e){e.printStackTrace();}
        return  x;
    } // end method

    /**
     * Counts drugs under one proxy that have the same English name, Arabic name and pack. Returns
     * 0 on error.
     */
    public static int setRowEqDrugProxy(Context context,int proxyId,  String drugNameEn, String drugNameAr, String pack) {
        int x=0;
        try {
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sdb = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            // proxyId is inserted directly into the SQL text as an int, while the name and pack
            // values are passed as bound arguments.
            Cursor cursor2 = sdb.rawQuery(" SELECT *  FROM  `tableDrug`  WHERE `proxyId`  = " + proxyId + "  AND `drugNameEn` = ?  AND `drugNameAr` = ?  AND `pack` = ? ",
                    new String[]{String.valueOf(drugNameEn), String.valueOf(drugNameAr), String.valueOf(pack)});
            int num2 = cursor2.getCount();
            x =  num2 ;
            cursor2.close();
            sdb.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();
        }catch(Exception e){e.printStackTrace();}
        return  x;
    } // end method


    /**
     * Returns 0 both when nothing matches and when the query throws.
     */
    public static int setRowEqDrugByIdUpdate(Context context, int id, int scientificId, int proxyId, int companyId, String drugNameEn, String drugNameAr, String pack) {
        int x=0;
        try {
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sdb = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            // Every value, including id, must match exactly. A count of 1 means the stored row
            // already holds these exact values.
            Cursor cursor2 = sdb.rawQuery(" SELECT *  FROM  `tableDrug`  WHERE `id`  = " + id + "  AND `scientificId` = " + scientificId + "  AND `proxyId` = " + proxyId + "  AND `companyId` = " + companyId + "  AND `drugNameEn` = ?  AND `drugNameAr` = ?  AND `pack` = ? ",
                    new String[]{String.valueOf(drugNameEn), String.valueOf(drugNameAr), String.valueOf(pack)});
            int num2 = cursor2.getCount();
            x = num2;
            cursor2.close();
            sdb.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return x;
    } // end method



    /**
     * Returns 0 on error. Callers cannot tell a failed query from "no duplicate".
     */
    public static int setRowEqDrugNotOnlyDataId(Context context,  int id, int scientificId,int proxyId, int companyId,
                                                String drugNameEn, String drugNameAr, String pack) {
        int x=0;
        try {
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sdb = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            // The row with this id is left out, so the count covers only other rows with the same
            // links, names and pack. A result of 0 means no other row duplicates these values.
            Cursor cursor2 = sdb.rawQuery(
                            " SELECT *  FROM  `tableDrug` " +
                            " WHERE `id`  != "         + id          +
                            " AND `scientificId` = "   + scientificId +
                            " AND `proxyId` = "        + proxyId +
                            " AND `companyId` = "      + companyId   +
                            " AND `drugNameEn` = ? " +
                            " AND `drugNameAr` = ? " +
                            " AND `pack` = ? "  ,
                    new String[]{String.valueOf(drugNameEn), String.valueOf(drugNameAr), String.valueOf(pack)});
            int num2 = cursor2.getCount();
            x = num2;
            cursor2.close();
            sdb.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return x;
    } // end method


    /**
     * Builds the full joined drug list with every drug row included, whatever its name holds.
     * Returns an empty list if the query fails.
     */
    public static ArrayList<ModelAllDrug> listSearchAllByAdminOnly(Context context) {
        ArrayList<ModelAllDrug> list = new ArrayList<>();
        try {
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sdb = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            // The three INNER JOINs share one ON clause, so a drug is listed only if its
            // scientificId, proxyId and companyId all match existing rows. A drug with any missing
            // link is left out.
            String  sql = " SELECT * FROM  `tableDrug` dr "
                    + " INNER JOIN `tableScientific` sc "
                    + " INNER JOIN `tableProxy` pr " +
                    " INNER JOIN `tableCompany` co "
                    + " ON  dr.scientificId = sc.scientificId "
                    + " AND dr.proxyId = pr.proxyId "
                    + " AND dr.companyId = co.companyId "
                    + " ORDER BY   CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN  1    ELSE  0   END ,   dr.drugNameEn ASC  ";
            Cursor cursor = sdb.rawQuery(sql, null);
            // moveToFirst returns false on an empty result, which leaves the cursor after the last
            // row, so the loop body never runs and an empty list is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                list.add(new ModelAllDrug(
                        cursor.getInt(cursor.getColumnIndexOrThrow(  sqLiteDirectoryDrug.getId()                            )  ),
                        cursor.getInt(cursor.getColumnIndexOrThrow(  sqLiteDirectoryDrug.getScientificId()                  )  ),
                        cursor.getInt(cursor.getColumnIndexOrThrow(  sqLiteDirectoryDrug.getProxyId()                       )  ),
                        cursor.getInt(cursor.getColumnIndexOrThrow(  sqLiteDirectoryDrug.getCompanyId()                     )  ),
                        CheckCrypto.getDeCrypto(  cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameEn()				)) ),
                        CheckCrypto.getDeCrypto(  cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameAr()				)) ),
                         cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getPrice()				)),
                         cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCashBonus()			)),
                         cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getYupBonus()			)),
                         cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getUnit()				)),
                         cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getPack()				)),
                         cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare1()				)),
                         cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare2()				)),
                         cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare3()				)),
                         CheckCrypto.getDeCrypto(  cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameEn()              )) ),
                         CheckCrypto.getDeCrypto(  cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameAr()              )) ),
                         CheckCrypto.getDeCrypto(  cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameAr()            )) ),
                         CheckCrypto.getDeCrypto(  cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyNameEn()           )) ),
                         CheckCrypto.getDeCrypto(  cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyNameAr()           )) )
                ));
                cursor.moveToNext();
            }
            cursor.close();
            sdb.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();
        }catch(Exception e){e.printStackTrace();}
        return list;
    } // end method


    /**
     * Returns 1 if drug id belongs to proxyId, 0 if it does not or if the query fails.
     */
    public static int checkRowDrugByIdAndByProxyIdAdminOnly( Context context,int id,  int proxyId) {
        int num =0;
        try {
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sdb = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            // Only the id column is selected, because only the row count is used.
            String      sql = " SELECT `id` FROM  `tableDrug` "
                    + "  WHERE `proxyId` = " + proxyId
                    + " AND `id` = " + id + " ";
            Cursor cursor = sdb.rawQuery(sql, null);
            int num2 = cursor.getCount();
            num = num2 ;
            cursor.close();
            sdb.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();
        }catch(Exception e){e.printStackTrace();}
        return  num;
    } // end method




    /**
     * Returns how many proxies other than id 10 already use either name, or 0 on error.
     */
    public static int setRowNameProxyArEn(Context context,String proxyNameAr, String proxyNameEn) {
        int x=0;
        try {
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sdb = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            // Proxy rows with proxyId 10 are never counted. Unlike the other checks, a match on
            // either the Arabic or the English name is enough, so one shared name makes the count
            // non-zero.
            Cursor cursor2 = sdb.rawQuery(" SELECT  `proxyId`  FROM `tableProxy`  WHERE `proxyId` != 10 AND ( `proxyNameAr` = ?  OR `proxyNameEn` = ? ) ",
                    new String[]{String.valueOf(proxyNameAr), String.valueOf(proxyNameEn)});
            int num2 = cursor2.getCount();
            x = num2;
            cursor2.close();
            sdb.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();
        }catch(Exception e){e.printStackTrace();}
        return  x;
    } // end method



    /**
     * Administrators get the query that keeps every drug row. Other users get the query that skips
     * drugs whose English or Arabic name is the literal 'emp0'.
     */
    public static ArrayList<ModelGeneral> listScientificLinkByProxyId(Context context,  int proxyId) {
        if (CheckUserContext.roleAdminOver(context)) {
            return  listScientificLinkByProxyIdAdminOnly(context, proxyId);
        } else  {
            return  listScientificLinkByProxyIdAll(context, proxyId);
        }
    }


    /**
     * The role check picks the admin or the general company query. Both return an empty list when
     * proxyId is not positive.
     */
    public static ArrayList<ModelGeneral> listCompanyLinkByProxyId(Context context,  int proxyId) {
        if (CheckUserContext.roleAdminOver(context)) {
            return  listCompanyLinkByProxyIdAdminOnly(context, proxyId);
        } else  {
            return  listCompanyLinkByProxyIdAll(context, proxyId);
        }

    }




    /**
     * For administrators, the returned list always starts with the "all" entry at id 0, even when
     * proxyId is not positive.
     */
    public static ArrayList<ModelGeneral> listCompanyDrugPriceByProxyId(Context context, int proxyId) {
        if (CheckUserContext.roleAdminOver(context)) {
            return  listCompanyDrugPriceByProxyIdAdminOnly(context,  proxyId);
        } else  {
            return  listCompanyDrugPriceByProxyIdAll(context,  proxyId);
        }
    }


    /**
     * The role check picks the admin or the general pack list.
     */
    public static ArrayList<ModelGeneral> listPackDrug(Context context) {
        if (CheckUserContext.roleAdminOver(context)) {
            return  listPackDrugAdminOnly(context);
        } else  {
            return  listPackDrugAll(context);
        }
    }



    /**
     * The role check picks the admin or the general query.
     */
    public static ArrayList<ModelGeneral> listDrugProxyOtherTenByProxyId(Context context,  int proxyId) {
        if (CheckUserContext.roleAdminOver(context)) {
            return  listDrugProxyOtherTenByProxyIdAdminOnly(context, proxyId);
        } else  {
            return  listDrugProxyOtherTenByProxyIdAll(context, proxyId);
        }
    }


    /**
     * The role check picks the admin or the general proxy list.
     */
    public static ArrayList<ModelGeneral> listDrugProxy(Context context) {
        if (CheckUserContext.roleAdminOver(context)) {
            return  listDrugProxyAdminOnly(context);
        } else  {
            return  listDrugProxyAll(context);
        }
    }


    private static ArrayList<ModelGeneral> listScientificLinkByProxyIdAdminOnly(Context context, int proxyId) {
        ArrayList<ModelGeneral> list = new ArrayList<>();
        // A proxyId of zero or below skips the query entirely and returns an empty list.
        if (proxyId > 0) {
            try {
                SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
                SQLiteDatabase sdb = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
                String sql = " SELECT sc.scientificId, sc.scientificNameEn,  sc.scientificNameAr, sc.indicationsEn, sc.indicationsAr "
                        + " FROM tableScientific sc "
                        + " INNER JOIN tableDrug dr ON  sc.scientificId = dr.scientificId "
                        + " WHERE sc.scientificId = dr.scientificId "
                        + " AND dr.proxyId = " + proxyId
                        + "  GROUP BY sc.scientificId HAVING COUNT(*)>0  ORDER BY sc.scientificId ASC  ";
                Cursor cursor = sdb.rawQuery(sql, null);
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    // rows rejected by checkTenId are listed with a placeholder name
                    if (checkTenId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())))) {
                        list.add(new ModelGeneral(
                                new ModelInt(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId()))),
                                new ModelStr(
                                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameEn()))),
                                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameAr()))),
                                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getIndicationsEn())),
                                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getIndicationsAr()))
                                )));
                    } else {
                        list.add(new ModelGeneral(
                                new ModelInt(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId()))),
                                new ModelStr(context.getString(R.string.show_not_name), "", "", "")
                        ));
                    }
                    cursor.moveToNext();
                }
                cursor.close();
                sdb.close();
                sqLiteDirectoryDrug.dbDrugDirectory.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    } // end method


    private static ArrayList<ModelGeneral> listScientificLinkByProxyIdAll(Context context, int proxyId) {
        ArrayList<ModelGeneral> list = new ArrayList<>();
        if (proxyId > 0) {
            try {
                SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
                SQLiteDatabase sdb = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
                // The 'emp0' filter is applied before grouping. A scientific name whose only drugs
                // under this proxy are 'emp0' drugs does not appear at all.
                String sql = " SELECT sc.scientificId, sc.scientificNameEn,  sc.scientificNameAr, sc.indicationsEn, sc.indicationsAr "
                        + " FROM tableScientific sc "
                        + " INNER JOIN tableDrug dr ON  sc.scientificId = dr.scientificId "
                        + " WHERE dr.drugNameEn != 'emp0' "
                        + " AND dr.drugNameAr != 'emp0' "
                        + " AND sc.scientificId = dr.scientificId "
                        + " AND dr.proxyId = " + proxyId
                        + "  GROUP BY sc.scientificId HAVING COUNT(*)>0  ORDER BY sc.scientificId ASC  ";
                Cursor cursor = sdb.rawQuery(sql, null);
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    // rows rejected by checkTenId are listed with a placeholder name
                    if (checkTenId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())))) {
                        list.add(new ModelGeneral(
                                new ModelInt(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId()))),
                                new ModelStr(
                                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameEn()))),
                                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameAr()))),
                                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getIndicationsEn())),
                                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getIndicationsAr()))
                                )));
                    } else {
                        list.add(new ModelGeneral(
                                new ModelInt(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId()))),
                                new ModelStr(context.getString(R.string.show_not_name), "", "", "")
                        ));
                    }
                    cursor.moveToNext();
                }
                cursor.close();
                sdb.close();
                sqLiteDirectoryDrug.dbDrugDirectory.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    } // end method


    private static ArrayList<ModelGeneral> listCompanyLinkByProxyIdAdminOnly(Context context, int proxyId) {
        ArrayList<ModelGeneral> list = new ArrayList<>();
        if (proxyId > 0) {
            try {
                SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
                SQLiteDatabase sdb = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
                // One row per company linked to the proxy's drugs, ordered by companyId.
                String sql = " SELECT co.companyId,  co.companyNameEn, co.companyNameAr,  co.countryEn, co.countryAr "
                        + " FROM tableCompany co  "
                        + " INNER JOIN tableDrug  dr ON  co.companyId = dr.companyId "
                        + " WHERE co.companyId = dr.companyId "
                        + " AND dr.proxyId = " + proxyId
                        + "  GROUP BY co.companyId HAVING COUNT(*)>0  ORDER BY co.companyId ASC  ";
                Cursor cursor = sdb.rawQuery(sql, null);
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    // rows rejected by checkTenId are listed with a placeholder name
                    if (checkTenId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())))) {
                        list.add(new ModelGeneral(
                                new ModelInt(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId()))),
                                new ModelStr(
                                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyNameEn()))),
                                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyNameAr()))),
                                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCountryEn())),
                                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCountryAr()))
                                )));
                    } else {
                        list.add(new ModelGeneral(
                                new ModelInt(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId()))),
                                new ModelStr(context.getString(R.string.show_not_name), "", "", "")
                        ));
                    }
                    cursor.moveToNext();
                }
                cursor.close();
                sdb.close();
                sqLiteDirectoryDrug.dbDrugDirectory.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    } // end method


    private static ArrayList<ModelGeneral> listCompanyLinkByProxyIdAll(Context context, int proxyId) {
        ArrayList<ModelGeneral> list = new ArrayList<>();
        if (proxyId > 0) {
            try {
                SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
                SQLiteDatabase sdb = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
                // As in the admin query, but drugs named 'emp0' in either language do not count as
                // links.
                String sql = " SELECT co.companyId,  co.companyNameEn, co.companyNameAr,  co.countryEn, co.countryAr "
                        + " FROM tableCompany co "
                        + " INNER JOIN  tableDrug  dr ON  co.companyId = dr.companyId "
                        + " WHERE dr.drugNameEn != 'emp0' "
                        + " AND dr.drugNameAr != 'emp0' "
                        + " AND co.companyId = dr.companyId "
                        + " AND dr.proxyId = " + proxyId
                        + "  GROUP BY co.companyId HAVING COUNT(*)>0  ORDER BY co.companyId ASC  ";
                Cursor cursor = sdb.rawQuery(sql, null);
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    // rows rejected by checkTenId are listed with a placeholder name
                    if (checkTenId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())))) {
                        list.add(new ModelGeneral(
                                new ModelInt(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId()))),
                                new ModelStr(
                                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyNameEn()))),
                                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyNameAr()))),
                                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCountryEn())),
                                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCountryAr()))
                                )));
                    } else {
                        list.add(new ModelGeneral(
                                new ModelInt(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId()))),
                                new ModelStr(context.getString(R.string.show_not_name), "", "", "")
                        ));
                    }
                    cursor.moveToNext();
                }
                cursor.close();
                sdb.close();
                sqLiteDirectoryDrug.dbDrugDirectory.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    } // end method


    private static ArrayList<ModelGeneral> listCompanyDrugPriceByProxyIdAdminOnly(Context context, int proxyId) {
        ArrayList<ModelGeneral> list = new ArrayList<>();
        // first entry (id 0) stands for "all companies"
        list.add(new ModelGeneral(new ModelInt(0), new ModelStr("", context.getString(R.string.show_all), "", "")));
        if (proxyId > 0) {
            try {
                SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
                SQLiteDatabase sdb = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
                // This is the same query as the admin company-link list. It differs only in the
                // leading "all" entry.
                String sql = " SELECT co.companyId,  co.companyNameEn, co.companyNameAr,  co.countryEn, co.countryAr "
                        + " FROM tableCompany co  "
                        + " INNER JOIN tableDrug  dr ON  co.companyId = dr.companyId "
                        + " WHERE co.companyId = dr.companyId "
                        + " AND dr.proxyId = " + proxyId
                        + "  GROUP BY co.companyId HAVING COUNT(*)>0  ORDER BY co.companyId ASC  ";
                Cursor cursor = sdb.rawQuery(sql, null);
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    // rows rejected by checkTenId are listed with a placeholder name
                    if (checkTenId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())))) {
                        // Adding at list.size() appends the entry, so the "all" entry stays at
                        // index 0 and companies follow in companyId order.
                        list.add(list.size(), new ModelGeneral(
                                new ModelInt(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId()))),
                                new ModelStr(
                                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyNameEn()))),
                                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyNameAr()))),
                                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCountryEn())),
                                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCountryAr()))
                                )));
                    } else {
                        list.add(list.size(), new ModelGeneral(
                                new ModelInt(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId()))),
                                new ModelStr(context.getString(R.string.show_not_name), "", "", "")
                        ));
                    }
                    cursor.moveToNext();
                }
                cursor.close();
                sdb.close();
                sqLiteDirectoryDrug.dbDrugDirectory.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    } // end method

} // end all
