package net.telvivik.pharmadirectory.directory_drug;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.check.CheckCrypto;
import net.telvivik.pharmadirectory.data_drug.ModDaInt;
import net.telvivik.pharmadirectory.data_drug.ModDaStr;
import net.telvivik.pharmadirectory.data_drug.ModelDataDrug;
import net.telvivik.pharmadirectory.models.ModelAllDrug;
import net.telvivik.pharmadirectory.models.ModelCompany;
import net.telvivik.pharmadirectory.models.ModelProxy;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;

// Static helpers that query the local drug database and build model objects
// for drugs, scientific names, proxies and companies.
public class SetDrugSQLite {

    /**
     * Returns the proxy with the given id, or null when proxyId is zero or negative, when it is
     * 10, when no row matches, or when the query throws.
     */
    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    public static ModelProxy setModelProxyById(Context context, int proxyId) {
        ModelProxy modelProxy = null;
        if (proxyId > 0) {
            try {
                final SQLiteDirectoryDrug dbHelper = new SQLiteDirectoryDrug(context);
                final SQLiteDatabase sqLiteDatabase = dbHelper.dbDrugDirectory.getReadableDatabase();
                // Proxy id 10 is filtered out here, so it never yields a model even if that row
                // exists.
                final String SELECT_ROW_STORAGE = " SELECT * FROM `tableProxy` "
                        + " WHERE `proxyId` != 10  "
                        + " AND  `proxyId` = " + proxyId + "  ";
                final Cursor cursor = sqLiteDatabase.rawQuery(SELECT_ROW_STORAGE, null);
                cursor.moveToFirst();
                // only the first row is read
                if (!cursor.isAfterLast()) {
                    // The Arabic name is passed before the English one, which is the reverse of
                    // the company model below; swapping them would mix up the languages.
                    modelProxy = new ModelProxy(
                            cursor.getInt(cursor.getColumnIndexOrThrow(dbHelper.getProxyId())),
                            CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getProxyNameAr()))),
                            CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getProxyNameEn()))),
                            cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getSummaryProxyNameAr())),
                            cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getSummaryProxyNameEn())));
                    // Only one row is read, so this move has no effect on the result.
                    cursor.moveToNext();
                }
                // Closing the cursor
                cursor.close();
                // closing connection
                sqLiteDatabase.close();
                dbHelper.dbDrugDirectory.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return modelProxy;
    }

    /**
     * Returns the company with the given id, or null when it is 10, when no row matches, or when
     * the query throws. Unlike the proxy lookup, no check for a positive id is made first.
     */
    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    public static ModelCompany setModelCompanyById(Context context, int companyId) {
        ModelCompany modelCompany = null;
        try {
            final SQLiteDirectoryDrug dbHelper = new SQLiteDirectoryDrug(context);
            final SQLiteDatabase sqLiteDatabase = dbHelper.dbDrugDirectory.getReadableDatabase();
            final String SELECT_ROW_STORAGE = " SELECT * FROM `tableCompany` "
                    + " WHERE `companyId` != 10  "
                    + " AND `companyId` = " + companyId + " ";
            final Cursor cursor = sqLiteDatabase.rawQuery(SELECT_ROW_STORAGE, null);
            cursor.moveToFirst();
            // only the first row is read
            if (!cursor.isAfterLast()) {
                // Here the English name is passed first, then the Arabic one.
                modelCompany = new ModelCompany(
                        cursor.getInt(cursor.getColumnIndexOrThrow(dbHelper.getCompanyId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getCompanyNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getCompanyNameAr()))),
                        cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getCountryEn())),
                        cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getCountryAr()))
                );
                cursor.moveToNext();
            }
            // Closing the cursor
            cursor.close();
            // closing connection
            sqLiteDatabase.close();
            dbHelper.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return modelCompany;
    }

    /**
     * Looks up a single drug by its row id with no filtering, and returns null when none is found
     * or the query throws.
     */
    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    public static ModelDataDrug setQuickDrugByIdAdminOnly(Context context, int i) {
        ModelDataDrug modelDrugs = null;
        try {
            final SQLiteDirectoryDrug dbHelper = new SQLiteDirectoryDrug(context);
            final SQLiteDatabase sqLiteDatabase = dbHelper.dbDrugDirectory.getReadableDatabase();
            final String SELECT_ROW_STORAGE = " SELECT * FROM  `tableDrug` "
                    + " WHERE `id`  = " + i + " ";
            final Cursor cursor = sqLiteDatabase.rawQuery(SELECT_ROW_STORAGE, null);

            cursor.moveToFirst();
            // only the first row is read
            if (!cursor.isAfterLast()) {
                // Only the two name columns are decrypted; pack, unit, price, bonuses and spare
                // fields are passed as stored.
                modelDrugs = new ModelDataDrug(
                        new ModDaInt(
                                cursor.getInt(cursor.getColumnIndexOrThrow(dbHelper.getId())),
                                cursor.getInt(cursor.getColumnIndexOrThrow(dbHelper.getScientificId())),
                                cursor.getInt(cursor.getColumnIndexOrThrow(dbHelper.getProxyId())),
                                cursor.getInt(cursor.getColumnIndexOrThrow(dbHelper.getCompanyId()))
                        ),
                        new ModDaStr(
                                CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getDrugNameEn()))),
                                CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getDrugNameAr()))),
                                cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getPack())),
                                cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getUnit())),
                                cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getPrice())),
                                cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getCashBonus())),
                                cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getYupBonus())),
                                cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getSpare1())),
                                cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getSpare2())),
                                cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getSpare3()))
                        )
                );
                cursor.moveToNext();
            }
            cursor.close();
            sqLiteDatabase.close();
            dbHelper.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return modelDrugs;
    }

    /**
     * Returns the scientific row for the id, or null. There is no id-10 filter, so that row is
     * returned if present.
     */
    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    public static ModelDataDrug setModelDataScientificById(Context context, int scientificId) {
        ModelDataDrug modelDrugs = null;
        try {
            final SQLiteDirectoryDrug dbHelper = new SQLiteDirectoryDrug(context);
            final SQLiteDatabase sqLiteDatabase = dbHelper.dbDrugDirectory.getReadableDatabase();
            final String SELECT_ROW_STORAGE = " SELECT * FROM `tableScientific` "
                    + " WHERE  `scientificId` = " + scientificId + "  ";
            final Cursor cursor = sqLiteDatabase.rawQuery(SELECT_ROW_STORAGE, null);
            cursor.moveToFirst();
            // only the first row is read
            if (!cursor.isAfterLast()) {
                // The model holds a single id. Its strings are the English name, the Arabic name,
                // then the English and Arabic indications.
                modelDrugs = new ModelDataDrug(
                        new ModDaInt(
                                cursor.getInt(cursor.getColumnIndexOrThrow(dbHelper.getScientificId()))
                        ),
                        new ModDaStr(
                                CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getScientificNameEn()))),
                                CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getScientificNameAr()))),
                                cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getIndicationsEn())),
                                cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getIndicationsAr()))
                        )
                );
                cursor.moveToNext();
            }
            // Closing the cursor
            cursor.close();
            // closing connection
            sqLiteDatabase.close();
            dbHelper.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return modelDrugs;
    }

    /**
     * Same as setModelProxyById but packed into ModelDataDrug, and without the id-10 or
     * positive-id checks.
     */
    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    public static ModelDataDrug setModelDataProxyById(Context context, int proxyId) {
        ModelDataDrug modelDrugs = null;
        try {
            final SQLiteDirectoryDrug dbHelper = new SQLiteDirectoryDrug(context);
            final SQLiteDatabase sqLiteDatabase = dbHelper.dbDrugDirectory.getReadableDatabase();
            final String SELECT_ROW_STORAGE = " SELECT * FROM `tableProxy` "
                    + " WHERE  `proxyId` = " + proxyId + " ";
            final Cursor cursor = sqLiteDatabase.rawQuery(SELECT_ROW_STORAGE, null);
            cursor.moveToFirst();
            // only the first row is read
            if (!cursor.isAfterLast()) {
                modelDrugs = new ModelDataDrug(
                        new ModDaInt(
                                cursor.getInt(cursor.getColumnIndexOrThrow(dbHelper.getProxyId()))
                        ),
                        new ModDaStr(
                                CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getProxyNameAr()))),
                                CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getProxyNameEn()))),
                                cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getSummaryProxyNameAr())),
                                cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getSummaryProxyNameEn()))
                        )
                );
                cursor.moveToNext();
            }
            // Closing the cursor
            cursor.close();
            // closing connection
            sqLiteDatabase.close();
            dbHelper.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return modelDrugs;
    }

    /**
     * Same as setModelCompanyById but packed into ModelDataDrug, and without the id-10 check.
     */
    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    public static ModelDataDrug setModelDataCompanyById(Context context, int iCompany) {
        ModelDataDrug modelDrugs = null;
        try {
            final SQLiteDirectoryDrug dbHelper = new SQLiteDirectoryDrug(context);
            final SQLiteDatabase sqLiteDatabase = dbHelper.dbDrugDirectory.getReadableDatabase();
            final String SELECT_ROW_STORAGE = " SELECT * FROM `tableCompany` "
                    + " WHERE `companyId` = " + iCompany + " ";
            final Cursor cursor = sqLiteDatabase.rawQuery(SELECT_ROW_STORAGE, null);
            cursor.moveToFirst();
            // only the first row is read
            if (!cursor.isAfterLast()) {
                modelDrugs = new ModelDataDrug(
                        new ModDaInt(
                                cursor.getInt(cursor.getColumnIndexOrThrow(dbHelper.getCompanyId()))
                        ),
                        new ModDaStr(
                                CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getCompanyNameEn()))),
                                CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getCompanyNameAr()))),
                                cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getCountryEn())),
                                cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getCountryAr()))
                        )
                );
                cursor.moveToNext();
            }
            // Closing the cursor
            cursor.close();
            // closing connection
            sqLiteDatabase.close();
            dbHelper.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return modelDrugs;
    }

    /**
     * Lists every drug id in ascending order, each wrapped in a model that holds only that id. It
     * returns an empty list when the table is empty or the query fails.
     */
    public static ArrayList<ModelDataDrug> checkRowNumDrug(Context context) {
        final ArrayList<ModelDataDrug> modelStorageArrayList = new ArrayList<>();
        try {
            final SQLiteDirectoryDrug dbHelper = new SQLiteDirectoryDrug(context);
            final SQLiteDatabase sqLiteDatabase = dbHelper.dbDrugDirectory.getReadableDatabase();
            final String SELECT_ROW_STORAGE = " SELECT `id` FROM  `tableDrug` "
                    + " ORDER BY `id` ASC ";

            final Cursor cursor = sqLiteDatabase.rawQuery(SELECT_ROW_STORAGE, null);
            // looping through all rows and adding to list
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                modelStorageArrayList.add(new ModelDataDrug(
                        new ModDaInt(
                                cursor.getInt(cursor.getColumnIndexOrThrow(dbHelper.getId()))
                        )
                ));
                cursor.moveToNext();
            }
            // Closing the cursor
            cursor.close();
            // closing connection
            sqLiteDatabase.close();
            dbHelper.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return modelStorageArrayList;
    }

    /**
     * Lists all scientific ids in ascending order, including 10, as id-only models.
     */
    public static ArrayList<ModelDataDrug> checkRowNumScientific(Context context) {
        final ArrayList<ModelDataDrug> modelStorageArrayList = new ArrayList<>();
        try {
            final SQLiteDirectoryDrug dbHelper = new SQLiteDirectoryDrug(context);
            final SQLiteDatabase sqLiteDatabase = dbHelper.dbDrugDirectory.getReadableDatabase();
            final String SELECT_ROW_STORAGE = " SELECT `scientificId` FROM  `tableScientific` "
                    + " ORDER BY `scientificId` ASC ";
            final Cursor cursor = sqLiteDatabase.rawQuery(SELECT_ROW_STORAGE, null);
            // looping through all rows and adding to list
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                modelStorageArrayList.add(new ModelDataDrug(
                        new ModDaInt(
                                cursor.getInt(cursor.getColumnIndexOrThrow(dbHelper.getScientificId()))
                        )
                ));
                cursor.moveToNext();
            }
            // Closing the cursor
            cursor.close();
            // closing connection
            sqLiteDatabase.close();
            dbHelper.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return modelStorageArrayList;
    }

    /**
     * Lists all proxy ids in ascending order, including 10, as id-only models.
     */
    public static ArrayList<ModelDataDrug> checkRowNumProxy(Context context) {
        final ArrayList<ModelDataDrug> modelStorageArrayList = new ArrayList<>();
        try {
            final SQLiteDirectoryDrug dbHelper = new SQLiteDirectoryDrug(context);
            final SQLiteDatabase sqLiteDatabase = dbHelper.dbDrugDirectory.getReadableDatabase();
            final String SELECT_ROW_STORAGE = " SELECT `proxyId` FROM  `tableProxy` "
                    + " ORDER BY `proxyId` ASC ";
            final Cursor cursor = sqLiteDatabase.rawQuery(SELECT_ROW_STORAGE, null);
            // looping through all rows and adding to list
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                modelStorageArrayList.add(new ModelDataDrug(
                        new ModDaInt(
                                cursor.getInt(cursor.getColumnIndexOrThrow(dbHelper.getProxyId()))
                        )
                ));
                cursor.moveToNext();
            }
            // Closing the cursor
            cursor.close();
            // closing connection
            sqLiteDatabase.close();
            dbHelper.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return modelStorageArrayList;
    }

    /**
     * Lists all company ids in ascending order, including 10, as id-only models.
     */
    public static ArrayList<ModelDataDrug> checkRowNumCompany(Context context) {
        final ArrayList<ModelDataDrug> modelStorageArrayList = new ArrayList<>();
        try {
            final SQLiteDirectoryDrug dbHelper = new SQLiteDirectoryDrug(context);
            final SQLiteDatabase sqLiteDatabase = dbHelper.dbDrugDirectory.getReadableDatabase();
            final String SELECT_ROW_STORAGE = " SELECT `companyId` FROM  `tableCompany` "
                    + " ORDER BY `companyId` ASC ";
            final Cursor cursor = sqLiteDatabase.rawQuery(SELECT_ROW_STORAGE, null);
            // looping through all rows and adding to list
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                modelStorageArrayList.add(new ModelDataDrug(
                        new ModDaInt(
                                cursor.getInt(cursor.getColumnIndexOrThrow(dbHelper.getCompanyId()))
                        )
                ));
                cursor.moveToNext();
            }
            // Closing the cursor
            cursor.close();
            // closing connection
            sqLiteDatabase.close();
            dbHelper.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return modelStorageArrayList;
    }

    /**
     * Method to count Rows
     */
    public static int  setRowProxyId(Context context, int iProxy) {
        int  i = 0;
        try {
            final SQLiteDirectoryDrug dbHelper = new SQLiteDirectoryDrug(context);
            final SQLiteDatabase sqLiteDatabase = dbHelper.dbDrugDirectory.getReadableDatabase();
            final String SELECT_ROW_STORAGE = " SELECT "
                    + " `proxyId` "
                    + " FROM `tableProxy` "
                    + " WHERE `proxyId` != 10 "
                    + " AND `proxyId` = " + iProxy + " ";
            final Cursor cursor = sqLiteDatabase.rawQuery(SELECT_ROW_STORAGE, null);
            // Only the number of rows is used, so the query selects just the id column.
            i = cursor.getCount();
            // Closing the cursor
            cursor.close();
            // closing connection
            sqLiteDatabase.close();
            dbHelper.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
            i = 0;
        }
        return i;
    }

    /**
     * Returns only the id and the decrypted Arabic and English names of a proxy, or null under the
     * same conditions as setModelProxyById.
     */
    public static ModelDirDrug getProxyOnlyArEn(Context context, int proxyId) {
        ModelDirDrug modelProxy = null;
        if (proxyId > 0) {
            try {
                final SQLiteDirectoryDrug dbHelper = new SQLiteDirectoryDrug(context);
                final SQLiteDatabase sqLiteDatabase = dbHelper.dbDrugDirectory.getReadableDatabase();
                final String SELECT_ROW_STORAGE = " SELECT * FROM  `tableProxy` "
                        + " WHERE `proxyId` != 10 "
                        + " AND `proxyId`  = " + proxyId + "  ";
                final Cursor cursor = sqLiteDatabase.rawQuery(SELECT_ROW_STORAGE, null);
                cursor.moveToFirst();
                // only the first row is read
                if (!cursor.isAfterLast()) {
                    modelProxy = new ModelDirDrug(
                            new ModDirInt(
                                    cursor.getInt(cursor.getColumnIndexOrThrow(dbHelper.getProxyId()))
                            ),
                            new ModDirStr(
                                    CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getProxyNameAr()))),
                                    CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getProxyNameEn())))
                            )

                    );
                    cursor.moveToNext();
                }
                // Closing the cursor
                cursor.close();
                // closing connection
                sqLiteDatabase.close();
                dbHelper.dbDrugDirectory.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return modelProxy;
    }

    /**
     * Passes the Arabic and English names to CheckAllApp.setStrForeSecond in that order. It
     * returns "" when the proxy is not found, so callers never receive null.
     */
    public static String setNameProxyForArSecondEn(Context context, int proxyId) {
        ModelDirDrug modelProxy = getProxyOnlyArEn(context, proxyId);
        if (modelProxy != null) {
            return CheckAllApp.setStrForeSecond(
                    modelProxy.getModDirStr().getName1(),
                    modelProxy.getModDirStr().getName2());
        }
        return "";
    }

    /**
     * Paid users go to listShareDrugByScientificIdRolePaid; all other users go to
     * listShareDrugByScientificIdAll.
     */
    static ArrayList<ModelAllDrug> listShareDrugByScientificId(Context context, int scientificId) {
        if (CheckRolePaid.checkPaidRoleAll(context)) {
            return listShareDrugByScientificIdRolePaid(context, scientificId);
        } else {
            return listShareDrugByScientificIdAll(context, scientificId);
        }
    }

    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    private static ArrayList<ModelAllDrug> listShareDrugByScientificIdRolePaid(Context context, int iScientific) {
        ArrayList<ModelAllDrug> modelDrugAllArrayList = new ArrayList<>();
        try {
            final SQLiteDirectoryDrug dbHelper = new SQLiteDirectoryDrug(context);
            final SQLiteDatabase sqLiteDatabase = dbHelper.dbDrugDirectory.getReadableDatabase();
            // The joins are inner, so a drug whose proxyId or companyId has no row in its table is
            // left out of the result rather than returned with blank fields.
            final String SELECT_ROW_STORAGE = " SELECT * FROM  `tableDrug` dr "
                    + " INNER JOIN `tableScientific` sc "
                    + " INNER JOIN `tableProxy` pr "
                    + " INNER JOIN `tableCompany` co "

                    + " ON "
                    + " dr.scientificId = sc.scientificId "
                    + " AND dr.scientificId != 10 "
                    + " AND sc.scientificId != 10 "
                    + " AND dr.proxyId = pr.proxyId "
                    + " AND dr.companyId = co.companyId "

                    + " WHERE dr.drugNameEn != 'emp0' "
                    + " AND dr.drugNameAr != 'emp0' "
                    + " AND sc.scientificId = " + iScientific + " "
                    + " ORDER BY CASE WHEN dr.drugNameEn IS NULL "
                    + " OR dr.drugNameEn = ''  THEN 1 ELSE 0 END , dr.drugNameEn ASC  ";

            final Cursor cursor = sqLiteDatabase.rawQuery(SELECT_ROW_STORAGE, null);
            // looping through all rows and adding to list
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // The argument order must match the ModelAllDrug constructor: four ids, then drug
                // fields, then scientific, proxy and company fields.
                modelDrugAllArrayList.add(new ModelAllDrug(
                        cursor.getInt(cursor.getColumnIndexOrThrow(dbHelper.getId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(dbHelper.getScientificId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(dbHelper.getProxyId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(dbHelper.getCompanyId())),
                        // ModelDrug
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getDrugNameAr()))),
                        cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getPrice())),
                        cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getCashBonus())),
                        cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getYupBonus())),
                        cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getUnit())),
                        cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getPack())),
                        cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getSpare1())),
                        cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getSpare2())),
                        cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getSpare3())),

                        //ModelScientific
                        CheckCrypto.getDeCrypto(setTenDataId(
                                cursor.getInt(cursor.getColumnIndexOrThrow(dbHelper.getScientificId()))
                                , cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getScientificNameEn())))),

                        CheckCrypto.getDeCrypto(setTenDataId(
                                cursor.getInt(cursor.getColumnIndexOrThrow(dbHelper.getScientificId())),
                                cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getScientificNameAr())))),
                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(dbHelper.getScientificId())),
                                cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getIndicationsEn()))),
                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(dbHelper.getScientificId())),
                                cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getIndicationsAr()))),
                        // ModelProxy
                        CheckCrypto.getDeCrypto(setTenDataId(
                                cursor.getInt(cursor.getColumnIndexOrThrow(dbHelper.getProxyId())),
                                cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getProxyNameEn())))),

                        CheckCrypto.getDeCrypto(setTenDataId(
                                cursor.getInt(cursor.getColumnIndexOrThrow(dbHelper.getProxyId())),
                                cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getProxyNameAr())))),
                        // ModelCompany
                        CheckCrypto.getDeCrypto(setTenDataId(
                                cursor.getInt(cursor.getColumnIndexOrThrow(dbHelper.getCompanyId())),
                                cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getCompanyNameEn())))),

                        CheckCrypto.getDeCrypto(setTenDataId(
                                cursor.getInt(cursor.getColumnIndexOrThrow(dbHelper.getCompanyId())),
                                cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getCompanyNameAr())))),
                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(dbHelper.getCompanyId())),
                                cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getCountryEn()))),
                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(dbHelper.getCompanyId())),
                                cursor.getString(cursor.getColumnIndexOrThrow(dbHelper.getCountryAr())))
                ));
                cursor.moveToNext();
            }
            // Closing the cursor
            cursor.close();
            // closing connection
            sqLiteDatabase.close();
            dbHelper.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return modelDrugAllArrayList;
    }
}
