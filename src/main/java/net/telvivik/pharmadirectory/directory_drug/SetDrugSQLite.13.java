package net.telvivik.pharmadirectory.directory_drug;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckCrypto;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;

public class SetDrugSQLite {

    // ids 0 and 10 stand for placeholder rows, which get an empty value
    private static String setTenDataId(int catId, String valColumn) {

        String valData;

        if (catId == 0 || catId == 10) {
            valData = "";
        } else {
            valData = valColumn;
        }
        return valData;

    }

    /**
     * True for every id except 10. Id 0 passes this check, unlike in setTenDataId.
     */
    private static boolean checkTenId(int catId) {

        return catId != 10;
    }

    /**
     * Only id 10 blanks the value. Id 0 keeps valColumn here.
     */
    private static String checkNumStrTenId(int catId, String valColumn) {

        if (catId == 10) {
            return "";
        }

        return valColumn;

    }

    private static ArrayList<ModelGeneral> listCompanyDrugPriceByProxyIdAll(Context viewCont, int proxyId) {

        ArrayList<ModelGeneral> listCompanyByProxy = new ArrayList<>();


        //add the 0
        listCompanyByProxy.add(new ModelGeneral(new ModelInt(0),
                new ModelStr("", viewCont.getString(R.string.show_all), "", "")
        ));


        // The caller always gets at least the "show all" entry with id 0, even when proxyId is
        // zero or negative, or the query fails.
        if (proxyId > 0) {

            try {

                // Each call opens its own helper and database and closes both at the end. No
                // handle is shared between these methods.
                SQLiteDirectoryDrug drugDbHelper = new SQLiteDirectoryDrug(viewCont);
                SQLiteDatabase sqLiteDatabase = drugDbHelper.dbDrugDirectory.getReadableDatabase();

                // proxyId is an int, so concatenating it into the SQL can only add digits and an
                // optional minus sign. GROUP BY companyId returns each company once, however many
                // matching drugs it has. Only rows whose English and Arabic names both differ from
                // 'emp0' count toward that.
                String queryCompany = " SELECT co.companyId,  co.companyNameEn, co.companyNameAr,  co.countryEn, co.countryAr  FROM tableCompany co  INNER JOIN  tableDrug  dr ON  co.companyId = dr.companyId  WHERE dr.drugNameEn != 'emp0'  AND dr.drugNameAr != 'emp0'  AND co.companyId = dr.companyId  AND dr.proxyId = "
                        + proxyId + "  GROUP BY co.companyId HAVING COUNT(*)>0  ORDER BY co.companyId ASC  ";

                Cursor csrCompany = sqLiteDatabase.rawQuery(queryCompany, null);
                // On an empty result, moveToFirst leaves the cursor after the last row, so the
                // loop runs zero times.
                csrCompany.moveToFirst();
                while (!csrCompany.isAfterLast()) {

                    // A company row whose id checkTenId rejects (id 10) is still listed, but under
                    // the "show_not_name" label with empty strings, so the id stays selectable
                    // while no decrypted name is shown for it.
                    if (checkTenId(csrCompany.getInt(csrCompany.getColumnIndexOrThrow(drugDbHelper.getCompanyId())))) {

                        // Appending at size() keeps rows in the query's companyId ascending order,
                        // behind the "show all" entry.
                        listCompanyByProxy.add(listCompanyByProxy.size(), new ModelGeneral(
                                new ModelInt(csrCompany.getInt(csrCompany.getColumnIndexOrThrow(drugDbHelper.getCompanyId()))),

                                new ModelStr(
                                        CheckCrypto.getDeCrypto(csrCompany.getString(csrCompany.getColumnIndexOrThrow(drugDbHelper.getCompanyNameEn()))),
                                        CheckCrypto.getDeCrypto(csrCompany.getString(csrCompany.getColumnIndexOrThrow(drugDbHelper.getCompanyNameAr()))),
                                        csrCompany.getString(csrCompany.getColumnIndexOrThrow(drugDbHelper.getCountryEn())),
                                        csrCompany.getString(csrCompany.getColumnIndexOrThrow(drugDbHelper.getCountryAr()))
                                )

                        ));

                    } else {


                        listCompanyByProxy.add(listCompanyByProxy.size(), new ModelGeneral(
                                new ModelInt(csrCompany.getInt(csrCompany.getColumnIndexOrThrow(drugDbHelper.getCompanyId()))),

                                new ModelStr(
                                        viewCont.getString(R.string.show_not_name),
                                        "",
                                        "",
                                        ""
                                )

                        ));

                    }
                    csrCompany.moveToNext();
                }
                // The cursor is closed first, then the SQLiteDatabase, then the helper's own
                // database object.
                csrCompany.close();
                sqLiteDatabase.close();
                drugDbHelper.dbDrugDirectory.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return listCompanyByProxy;
    }

    /**
     * Unlike listPackDrugAll, this applies no 'emp0' name filter, so every pack value in tableDrug
     * appears once. The order follows SQLite's grouping, since there is no ORDER BY.
     */
    private static ArrayList<ModelGeneral> listPackDrugAdminOnly(Context viewCont) {

        ArrayList<ModelGeneral> listPackAdmin = new ArrayList<>();


        try {

            SQLiteDirectoryDrug drugDbHelper = new SQLiteDirectoryDrug(viewCont);
            SQLiteDatabase sqLiteDatabase = drugDbHelper.dbDrugDirectory.getReadableDatabase();


            // GROUP BY makes each pack value unique. A NULL pack forms its own group, and
            // getString returns null for it.
            String queryPack = " SELECT `pack` FROM `tableDrug` GROUP BY `pack`  HAVING COUNT(*)>0 ";

            Cursor csrPack = sqLiteDatabase.rawQuery(queryPack, null);

            csrPack.moveToFirst();

            while (!csrPack.isAfterLast()) {

                listPackAdmin.add(new ModelGeneral(
                        new ModelStr(
                                csrPack.getString(csrPack.getColumnIndexOrThrow(drugDbHelper.getPack()))

                        ))
                );
                csrPack.moveToNext();
            }

            csrPack.close();
            sqLiteDatabase.close();
            drugDbHelper.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }


        return listPackAdmin;
    }

    /**
     * Same as listPackDrugAdminOnly, except packs used only by rows whose English or Arabic name
     * is 'emp0' are left out.
     */
    private static ArrayList<ModelGeneral> listPackDrugAll(Context viewCont) {

        ArrayList<ModelGeneral> listPackAll = new ArrayList<>();


        try {

            SQLiteDirectoryDrug drugDbHelper = new SQLiteDirectoryDrug(viewCont);
            SQLiteDatabase sqLiteDatabase = drugDbHelper.dbDrugDirectory.getReadableDatabase();

            // In SQLite, != against NULL is not true, so rows with a NULL drugNameEn or drugNameAr
            // are also dropped here.
            String queryPack = " SELECT `pack` FROM `tableDrug`  WHERE `drugNameEn` != 'emp0'  AND `drugNameAr` != 'emp0'  GROUP BY `pack`  HAVING COUNT(*)>0 ";

            Cursor csrPack = sqLiteDatabase.rawQuery(queryPack, null);


            csrPack.moveToFirst();
            while (!csrPack.isAfterLast()) {

                listPackAll.add(new ModelGeneral(
                        new ModelStr(
                                csrPack.getString(csrPack.getColumnIndexOrThrow(drugDbHelper.getPack()))

                        ))
                );
                csrPack.moveToNext();
            }
            csrPack.close();
            sqLiteDatabase.close();
            drugDbHelper.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }


        return listPackAll;
    }

    /**
     * Returns an empty list, not a placeholder entry, when proxyId is not positive. Proxy 10
     * always yields nothing, because the WHERE clause excludes it.
     */
    private static ArrayList<ModelGeneral> listDrugProxyOtherTenByProxyIdAdminOnly(Context viewCont, int proxyId) {

        ArrayList<ModelGeneral> listDrugProxy = new ArrayList<>();
        if (proxyId > 0) {

            try {

                SQLiteDirectoryDrug drugDbHelper = new SQLiteDirectoryDrug(viewCont);
                SQLiteDatabase sqLiteDatabase = drugDbHelper.dbDrugDirectory.getReadableDatabase();

                // empty names sort last
                String queryDrug = " SELECT * FROM  `tableDrug` dr  INNER JOIN `tableProxy` pr ON  dr.proxyId = pr.proxyId   WHERE  pr.proxyId != 10 AND pr.proxyId = "
                        + proxyId
                        + "  ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1 ELSE 0 END , dr.drugNameEn ASC  ";


                Cursor csrDrug = sqLiteDatabase.rawQuery(queryDrug, null);


                csrDrug.moveToFirst();
                while (!csrDrug.isAfterLast()) {

                    listDrugProxy.add(new ModelGeneral(
                            new ModelInt(csrDrug.getInt(csrDrug.getColumnIndexOrThrow(drugDbHelper.getId()))),

                            new ModelStr(
                                    CheckCrypto.getDeCrypto(csrDrug.getString(csrDrug.getColumnIndexOrThrow(drugDbHelper.getDrugNameEn()))),
                                    CheckCrypto.getDeCrypto(csrDrug.getString(csrDrug.getColumnIndexOrThrow(drugDbHelper.getDrugNameAr()))),
                                    CheckCrypto.getDeCrypto(csrDrug.getString(csrDrug.getColumnIndexOrThrow(drugDbHelper.getProxyNameAr()))),
                                    csrDrug.getString(csrDrug.getColumnIndexOrThrow(drugDbHelper.getPack()))
                            )
                    ));

                    csrDrug.moveToNext();
                }
                csrDrug.close();
                sqLiteDatabase.close();
                drugDbHelper.dbDrugDirectory.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return listDrugProxy;
    }


    /**
     * Same as the admin variant, with rows dropped where either drug name is 'emp0' or NULL.
     */
    private static ArrayList<ModelGeneral> listDrugProxyOtherTenByProxyIdAll(Context viewCont, int proxyId) {

        ArrayList<ModelGeneral> listDrugProxy = new ArrayList<>();
        if (proxyId > 0) {

            try {

                SQLiteDirectoryDrug drugDbHelper = new SQLiteDirectoryDrug(viewCont);
                SQLiteDatabase sqLiteDatabase = drugDbHelper.dbDrugDirectory.getReadableDatabase();

                // empty names sort last
                String queryDrug = " SELECT * FROM  `tableDrug` dr  INNER JOIN `tableProxy` pr ON  dr.proxyId = pr.proxyId   WHERE dr.drugNameEn != 'emp0'  AND dr.drugNameAr != 'emp0'  AND  pr.proxyId != 10 AND pr.proxyId = "
                        + proxyId
                        + "  ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1 ELSE 0 END , dr.drugNameEn ASC  ";


                Cursor csrDrug = sqLiteDatabase.rawQuery(queryDrug, null);


                csrDrug.moveToFirst();
                while (!csrDrug.isAfterLast()) {

                    listDrugProxy.add(new ModelGeneral(
                            new ModelInt(csrDrug.getInt(csrDrug.getColumnIndexOrThrow(drugDbHelper.getId()))),

                            new ModelStr(
                                    CheckCrypto.getDeCrypto(csrDrug.getString(csrDrug.getColumnIndexOrThrow(drugDbHelper.getDrugNameEn()))),
                                    CheckCrypto.getDeCrypto(csrDrug.getString(csrDrug.getColumnIndexOrThrow(drugDbHelper.getDrugNameAr()))),
                                    CheckCrypto.getDeCrypto(csrDrug.getString(csrDrug.getColumnIndexOrThrow(drugDbHelper.getProxyNameAr()))),
                                    csrDrug.getString(csrDrug.getColumnIndexOrThrow(drugDbHelper.getPack()))
                            )
                    ));

                    csrDrug.moveToNext();
                }
                csrDrug.close();
                sqLiteDatabase.close();
                drugDbHelper.dbDrugDirectory.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return listDrugProxy;
    }


    /**
     * Covers every proxy, including id 10, with no 'emp0' filter. It is the widest drug listing in
     * this class.
     */
    private static ArrayList<ModelGeneral> listDrugProxyAdminOnly(Context viewCont) {

        ArrayList<ModelGeneral> listDrugProxy = new ArrayList<>();


        try {

            SQLiteDirectoryDrug drugDbHelper = new SQLiteDirectoryDrug(viewCont);
            SQLiteDatabase sqLiteDatabase = drugDbHelper.dbDrugDirectory.getReadableDatabase();

            // empty names sort last
            String queryDrug = " SELECT * FROM  `tableDrug` dr  INNER JOIN `tableProxy` pr ON  dr.proxyId = pr.proxyId   ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1 ELSE 0 END , dr.drugNameEn ASC  ";


            Cursor csrDrug = sqLiteDatabase.rawQuery(queryDrug, null);


            csrDrug.moveToFirst();
            while (!csrDrug.isAfterLast()) {

                listDrugProxy.add(new ModelGeneral(
                        new ModelInt(csrDrug.getInt(csrDrug.getColumnIndexOrThrow(drugDbHelper.getId()))),

                        new ModelStr(
                                CheckCrypto.getDeCrypto(csrDrug.getString(csrDrug.getColumnIndexOrThrow(drugDbHelper.getDrugNameEn()))),
                                CheckCrypto.getDeCrypto(csrDrug.getString(csrDrug.getColumnIndexOrThrow(drugDbHelper.getDrugNameAr()))),
                                CheckCrypto.getDeCrypto(csrDrug.getString(csrDrug.getColumnIndexOrThrow(drugDbHelper.getProxyNameAr()))),
                                csrDrug.getString(csrDrug.getColumnIndexOrThrow(drugDbHelper.getPack()))
                        )
                ));

                csrDrug.moveToNext();
            }
            csrDrug.close();
            sqLiteDatabase.close();
            drugDbHelper.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }


        return listDrugProxy;
    }


    /**
     * Like listDrugProxyAdminOnly, but without drugs named 'emp0' in either language. Proxy 10 is
     * still included.
     */
    private static ArrayList<ModelGeneral> listDrugProxyAll(Context viewCont) {

        ArrayList<ModelGeneral> listDrugProxy = new ArrayList<>();


        try {

            SQLiteDirectoryDrug drugDbHelper = new SQLiteDirectoryDrug(viewCont);
            SQLiteDatabase sqLiteDatabase = drugDbHelper.dbDrugDirectory.getReadableDatabase();

            // empty names sort last
            String queryDrug = " SELECT * FROM  `tableDrug` dr  INNER JOIN `tableProxy` pr ON  dr.proxyId = pr.proxyId   WHERE dr.drugNameEn != 'emp0'  AND dr.drugNameAr != 'emp0'  ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1 ELSE 0 END , dr.drugNameEn ASC  ";


            Cursor csrDrug = sqLiteDatabase.rawQuery(queryDrug, null);


            csrDrug.moveToFirst();
            while (!csrDrug.isAfterLast()) {

                listDrugProxy.add(new ModelGeneral(
                        new ModelInt(csrDrug.getInt(csrDrug.getColumnIndexOrThrow(drugDbHelper.getId()))),

                        new ModelStr(
                                CheckCrypto.getDeCrypto(csrDrug.getString(csrDrug.getColumnIndexOrThrow(drugDbHelper.getDrugNameEn()))),
                                CheckCrypto.getDeCrypto(csrDrug.getString(csrDrug.getColumnIndexOrThrow(drugDbHelper.getDrugNameAr()))),
                                CheckCrypto.getDeCrypto(csrDrug.getString(csrDrug.getColumnIndexOrThrow(drugDbHelper.getProxyNameAr()))),
                                csrDrug.getString(csrDrug.getColumnIndexOrThrow(drugDbHelper.getPack()))
                        )
                ));

                csrDrug.moveToNext();
            }
            csrDrug.close();
            sqLiteDatabase.close();
            drugDbHelper.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }


        return listDrugProxy;
    }

    /**
     * The third and fourth fields hold the indications text as stored, not passed through
     * getDeCrypto.
     */
    public static ArrayList<ModelGeneral> listScientificAllOtherTen(Context viewCont) {

        ArrayList<ModelGeneral> arrayScientic = new ArrayList<>();

        try {

            SQLiteDirectoryDrug drugDbHelper = new SQLiteDirectoryDrug(viewCont);
            SQLiteDatabase sqLiteDatabase = drugDbHelper.dbDrugDirectory.getReadableDatabase();
            // empty names sort last
            String queryScientic = " SELECT * FROM `tableScientific` WHERE `scientificId` != 10   ORDER BY CASE WHEN `scientificNameEn` IS NULL OR `scientificNameEn` = ''  THEN 1 ELSE 0 END , `scientificNameEn` ASC  ";

            Cursor csrScientic = sqLiteDatabase.rawQuery(queryScientic, null);

            csrScientic.moveToFirst();
            while (!csrScientic.isAfterLast()) {
                arrayScientic.add(new ModelGeneral(
                        new ModelInt(csrScientic.getInt(csrScientic.getColumnIndexOrThrow(drugDbHelper.getScientificId()))),
                        new ModelStr(
                                CheckCrypto.getDeCrypto(csrScientic.getString(csrScientic.getColumnIndexOrThrow(drugDbHelper.getScientificNameEn()))),
                                CheckCrypto.getDeCrypto(csrScientic.getString(csrScientic.getColumnIndexOrThrow(drugDbHelper.getScientificNameAr()))),
                                csrScientic.getString(csrScientic.getColumnIndexOrThrow(drugDbHelper.getIndicationsEn())),
                                csrScientic.getString(csrScientic.getColumnIndexOrThrow(drugDbHelper.getIndicationsAr()))
                        )));
                csrScientic.moveToNext();

            }
            csrScientic.close();
            sqLiteDatabase.close();
            drugDbHelper.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return arrayScientic;
    }

    /**
     * Same rows and order as listScientificAllOtherTen, but ModelStr takes only the two decrypted
     * names.
     */
    public static ArrayList<ModelGeneral> listScientificEnArOtherTen(Context viewCont) {

        ArrayList<ModelGeneral> arrayScientic = new ArrayList<>();

        try {

            SQLiteDirectoryDrug drugDbHelper = new SQLiteDirectoryDrug(viewCont);
            SQLiteDatabase sqLiteDatabase = drugDbHelper.dbDrugDirectory.getReadableDatabase();

            // empty names sort last
            String queryScientic = " SELECT * FROM  `tableScientific`   WHERE `scientificId` != 10  ORDER BY CASE WHEN `scientificNameEn` IS NULL OR `scientificNameEn` = ''  THEN 1 ELSE 0 END , `scientificNameEn` ASC  ";

            Cursor csrScientic = sqLiteDatabase.rawQuery(queryScientic, null);
            csrScientic.moveToFirst();
            while (!csrScientic.isAfterLast()) {

                arrayScientic.add(new ModelGeneral(new ModelInt(csrScientic.getInt(csrScientic.getColumnIndexOrThrow(drugDbHelper.getScientificId()))),
                        new ModelStr(CheckCrypto.getDeCrypto(csrScientic.getString(csrScientic.getColumnIndexOrThrow(drugDbHelper.getScientificNameEn()))),
                                CheckCrypto.getDeCrypto(csrScientic.getString(csrScientic.getColumnIndexOrThrow(drugDbHelper.getScientificNameAr())))
                        )));
                csrScientic.moveToNext();

            }
            csrScientic.close();
            sqLiteDatabase.close();
            drugDbHelper.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return arrayScientic;
    }

    /**
     * The first ModelStr field is the Arabic name and the second the English one. This is the
     * reverse of the company and drug lists.
     */
    public static ArrayList<ModelGeneral> setListProxyAllOtherTen(Context viewCont) {

        ArrayList<ModelGeneral> listProxy = new ArrayList<>();

        try {

            SQLiteDirectoryDrug drugDbHelper = new SQLiteDirectoryDrug(viewCont);
            SQLiteDatabase sqLiteDatabase = drugDbHelper.dbDrugDirectory.getReadableDatabase();
            // empty names sort last
            String queryProxy = " SELECT * FROM `tableProxy` WHERE `proxyId` != 10   ORDER BY CASE WHEN `proxyNameAr` IS NULL OR `proxyNameAr` = ''  THEN 1 ELSE 0 END , `proxyNameAr` ASC  ";

            Cursor csrProxy = sqLiteDatabase.rawQuery(queryProxy, null);
            csrProxy.moveToFirst();
            while (!csrProxy.isAfterLast()) {

                listProxy.add(new ModelGeneral(new ModelInt(csrProxy.getInt(csrProxy.getColumnIndexOrThrow(drugDbHelper.getProxyId()))),
                        new ModelStr(CheckCrypto.getDeCrypto(csrProxy.getString(csrProxy.getColumnIndexOrThrow(drugDbHelper.getProxyNameAr()))),
                                CheckCrypto.getDeCrypto(csrProxy.getString(csrProxy.getColumnIndexOrThrow(drugDbHelper.getProxyNameEn()))),
                                csrProxy.getString(csrProxy.getColumnIndexOrThrow(drugDbHelper.getSummaryProxyNameAr())),
                                csrProxy.getString(csrProxy.getColumnIndexOrThrow(drugDbHelper.getSummaryProxyNameEn()))
                        )));
                csrProxy.moveToNext();

            }
            csrProxy.close();
            sqLiteDatabase.close();
            drugDbHelper.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return listProxy;
    }

    /**
     * Includes proxy 10, unlike setListProxyAllOtherTen.
     */
    public static ArrayList<ModelGeneral> setListProxyAll(Context viewCont) {

        ArrayList<ModelGeneral> listProxy = new ArrayList<>();

        try {

            SQLiteDirectoryDrug drugDbHelper = new SQLiteDirectoryDrug(viewCont);
            SQLiteDatabase sqLiteDatabase = drugDbHelper.dbDrugDirectory.getReadableDatabase();

            // empty names sort last
            String queryProxy = " SELECT * FROM `tableProxy` ORDER BY CASE WHEN `proxyNameAr` IS NULL OR `proxyNameAr` = ''  THEN 1 ELSE 0 END , `proxyNameAr` ASC  ";


            Cursor csrProxy = sqLiteDatabase.rawQuery(queryProxy, null);

            csrProxy.moveToFirst();
            while (!csrProxy.isAfterLast()) {

                listProxy.add(new ModelGeneral(new ModelInt(csrProxy.getInt(csrProxy.getColumnIndexOrThrow(drugDbHelper.getProxyId()))),
                        new ModelStr(CheckCrypto.getDeCrypto(csrProxy.getString(csrProxy.getColumnIndexOrThrow(drugDbHelper.getProxyNameAr()))),
                                CheckCrypto.getDeCrypto(csrProxy.getString(csrProxy.getColumnIndexOrThrow(drugDbHelper.getProxyNameEn()))),
                                csrProxy.getString(csrProxy.getColumnIndexOrThrow(drugDbHelper.getSummaryProxyNameAr())),
                                csrProxy.getString(csrProxy.getColumnIndexOrThrow(drugDbHelper.getSummaryProxyNameEn()))
                        )));
                csrProxy.moveToNext();

            }
            csrProxy.close();
            sqLiteDatabase.close();
            drugDbHelper.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return listProxy;
    }

    /**
     * The order is the stored English company name, with empty or NULL names last. Company 10 is
     * excluded, while listCompanyDrugPriceByProxyIdAll keeps it under a generic label.
     */
    public static ArrayList<ModelGeneral> listCompanyAllOtherTen(Context viewCont) {

        ArrayList<ModelGeneral> listCompany = new ArrayList<>();

        try {
            SQLiteDirectoryDrug drugDbHelper = new SQLiteDirectoryDrug(viewCont);
            SQLiteDatabase sqLiteDatabase = drugDbHelper.dbDrugDirectory.getReadableDatabase();
            // empty names sort last
            String queryCompany = " SELECT * FROM  `tableCompany`   WHERE `companyId` != 10  ORDER BY CASE WHEN `companyNameEn` IS NULL OR `companyNameEn` = ''  THEN 1 ELSE 0 END , `companyNameEn` ASC  ";


            Cursor csrCompany = sqLiteDatabase.rawQuery(queryCompany, null);
            csrCompany.moveToFirst();
            while (!csrCompany.isAfterLast()) {
                listCompany.add(new ModelGeneral(new ModelInt(csrCompany.getInt(csrCompany.getColumnIndexOrThrow(drugDbHelper.getCompanyId()))),
                        new ModelStr(CheckCrypto.getDeCrypto(csrCompany.getString(csrCompany.getColumnIndexOrThrow(drugDbHelper.getCompanyNameEn()))),
                                CheckCrypto.getDeCrypto(csrCompany.getString(csrCompany.getColumnIndexOrThrow(drugDbHelper.getCompanyNameAr()))),
                                csrCompany.getString(csrCompany.getColumnIndexOrThrow(drugDbHelper.getCountryEn())),
                                csrCompany.getString(csrCompany.getColumnIndexOrThrow(drugDbHelper.getCountryAr()))
                        )));
                csrCompany.moveToNext();
            }
            csrCompany.close();
            sqLiteDatabase.close();
            drugDbHelper.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return listCompany;
    }

}
