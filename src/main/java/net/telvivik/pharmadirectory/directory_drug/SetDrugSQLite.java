package net.telvivik.pharmadirectory.directory_drug;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import net.telvivik.pharmadirectory.check.CheckCrypto;
import net.telvivik.pharmadirectory.models.ModelAllDrug;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;

public class SetDrugSQLite {

    // Insert or update by id
    public static void checkInsertUpdateDrug(Context context, int drugId, int scientificId,
                                             int proxyId,
                                             int companyId, String drugNameEn,
                                             String drugNameAr,
                                             String pack, String unit, String price,
                                             String cashBonus, String yupBonus,
                                             String spare1, String spare2, String spare3) {
        try {
            // Ids of zero or below, and a null context, are ignored without any write or error.
            if (context != null && drugId > 0) {
                // The row is inserted only when checkDrugId returns 0 and updated otherwise. The
                // insert and update methods each check the id again, so between the two checks the
                // row is not written at all unless their own condition holds.
                if (checkDrugId(context, drugId) == 0) {
                    setInsertDrug(context, drugId, scientificId, proxyId, companyId, drugNameEn,
                            drugNameAr, pack, unit, price, cashBonus, yupBonus, spare1, spare2, spare3);
                } else {
                    setUpdateDrug(context, drugId, scientificId, proxyId, companyId, drugNameEn,
                            drugNameAr, pack, unit, price, cashBonus, yupBonus, spare1, spare2, spare3);
                }
            }
        } catch (Exception e) {
            // Errors are printed and swallowed, so callers get no signal that the write failed.
            e.printStackTrace();
        }
    }

    public static void checkInsertUpdateScientific(Context context, int scientificId,
                                                   String scientificNameEn,
                                                   String scientificNameAr,
                                                   String indicationsEn,
                                                   String indicationsAr) {
        try {
            if (context != null && scientificId > 0) {
                // Insert or update is chosen by whether checkScientificId returns 0. Non-positive
                // ids are skipped.
                if (checkScientificId(context, scientificId) == 0) {
                    setInsertScientific(context, scientificId, scientificNameEn,
                            scientificNameAr,
                            indicationsEn,
                            indicationsAr);
                } else {
                    setUpdateScientific(context, scientificId, scientificNameEn,
                            scientificNameAr,
                            indicationsEn,
                            indicationsAr);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void checkInsertUpdateProxy(Context context, int proxyId, String proxyNameEn,
                                              String proxyNameAr,
                                              String summaryProxyNameEn,
                                              String summaryProxyNameAr) {
        try {

            if (context != null && proxyId > 0) {
                // Insert or update is chosen by whether checkProxyId returns 0. Non-positive ids
                // are skipped.
                if (checkProxyId(context, proxyId) == 0) {
                    setInsertProxy(context, proxyId, proxyNameEn,
                            proxyNameAr,
                            summaryProxyNameEn,
                            summaryProxyNameAr);
                } else {
                    setUpdateProxy(context, proxyId, proxyNameEn,
                            proxyNameAr,
                            summaryProxyNameEn,
                            summaryProxyNameAr);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void checkInsertUpdateCompany(Context context, int companyId,
                                                String companyNameEn,
                                                String companyNameAr,
                                                String countryEn, String countryAr) {
        try {
            if (context != null && companyId > 0) {
                // Insert or update is chosen by whether checkCompanyId returns 0. Non-positive ids
                // are skipped.
                if (checkCompanyId(context, companyId) == 0) {
                    setInsertCompany(context, companyId, companyNameEn,
                            companyNameAr,
                            countryEn, countryAr);
                } else {
                    setUpdateCompany(context, companyId, companyNameEn,
                            companyNameAr,
                            countryEn, countryAr);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Set Drug
    public static void setInsertDrug(Context context, int drugId, int scientificId, int proxyId,
                                     int companyId, String drugNameEn,
                                     String drugNameAr,
                                     String pack, String unit, String price,
                                     String cashBonus, String yupBonus,
                                     String spare1, String spare2, String spare3) {
        try {
            // The insert goes ahead only when checkDrugId reports 0 for this id. This keeps a
            // second call with the same drugId from adding a duplicate row.
            if (context != null && drugId > 0 && checkDrugId(context, drugId) == 0) {
                SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
                SQLiteDatabase db = sqLiteDirectoryDrug.dbDrugDirectory.getWritableDatabase();
                ContentValues values = new ContentValues();
                // The id is written only on insert. Update methods select by it and never change
                // it.
                values.put(sqLiteDirectoryDrug.getId(), drugId);
                values.put(sqLiteDirectoryDrug.getScientificId(), scientificId);
                values.put(sqLiteDirectoryDrug.getProxyId(), proxyId);
                values.put(sqLiteDirectoryDrug.getCompanyId(), companyId);
                // The drug names go through getEnCryptoNotEquals, while the scientific, proxy and
                // company names use getEnCrypto. The list queries then decode all of them with
                // getDeCrypto, so a change to one side needs the other to match.
                values.put(sqLiteDirectoryDrug.getDrugNameEn(),
                        CheckCrypto.getEnCryptoNotEquals(drugNameEn));
                values.put(sqLiteDirectoryDrug.getDrugNameAr(),
                        CheckCrypto.getEnCryptoNotEquals(drugNameAr));
                values.put(sqLiteDirectoryDrug.getPack(), pack);
                values.put(sqLiteDirectoryDrug.getUnit(), unit);
                values.put(sqLiteDirectoryDrug.getPrice(), price);
                values.put(sqLiteDirectoryDrug.getCashBonus(), cashBonus);
                values.put(sqLiteDirectoryDrug.getYupBonus(), yupBonus);
                values.put(sqLiteDirectoryDrug.getSpare1(), spare1);
                values.put(sqLiteDirectoryDrug.getSpare2(), spare2);
                values.put(sqLiteDirectoryDrug.getSpare3(), spare3);

                // A new helper is opened for each write and closed right after it. No connection
                // is kept between calls.
                db.insert(sqLiteDirectoryDrug.getTableDrug(),
                        null, values);
                db.close();
                sqLiteDirectoryDrug.dbDrugDirectory.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void updatePriceDrug(Context context, int drugId,
                                       String price,
                                       String cashBonus, String yupBonus,
                                       String spare1, String spare2, String spare3) {

        try {
            // Only rows that already exist are touched; checkDrugId must return exactly 1. Any
            // other result means nothing is written.
            if (context != null && drugId > 0 &&
                    (checkDrugId(context, drugId) == 1)) {
                SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
                SQLiteDatabase db = sqLiteDirectoryDrug.dbDrugDirectory.getWritableDatabase();
                ContentValues values = new ContentValues();
                // Only the price, the bonuses and the spare columns change. The ids, names, pack
                // and unit keep their stored values.
                values.put(sqLiteDirectoryDrug.getPrice(), price);
                values.put(sqLiteDirectoryDrug.getCashBonus(), cashBonus);
                values.put(sqLiteDirectoryDrug.getYupBonus(), yupBonus);
                values.put(sqLiteDirectoryDrug.getSpare1(), spare1);
                values.put(sqLiteDirectoryDrug.getSpare2(), spare2);
                values.put(sqLiteDirectoryDrug.getSpare3(), spare3);
                // The drug id is bound as a selection argument rather than joined into the SQL
                // text. The update matches only rows whose id column equals it.
                String selection = sqLiteDirectoryDrug.getId() + " = ? ";
                String[] selectionArgs = {String.valueOf(drugId)};
                db.update(sqLiteDirectoryDrug.getTableDrug(),
                        values,
                        selection,
                        selectionArgs);
                db.close();
                sqLiteDirectoryDrug.dbDrugDirectory.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void setUpdateDrug(Context context, int drugId, int scientificId, int proxyId,
                                     int companyId, String drugNameEn,
                                     String drugNameAr,
                                     String pack, String unit, String price,
                                     String cashBonus, String yupBonus,
                                     String spare1, String spare2, String spare3) {
        try {
            // Both checks must pass: the id must be positive and checkDrugId must return 1. Every
            // column except the id is overwritten with the given values, including nulls.
            if (context != null && drugId > 0 && checkDrugId(context, drugId) == 1) {
                SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
                SQLiteDatabase db = sqLiteDirectoryDrug.dbDrugDirectory.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put(sqLiteDirectoryDrug.getScientificId(), scientificId);
                values.put(sqLiteDirectoryDrug.getProxyId(), proxyId);
                values.put(sqLiteDirectoryDrug.getCompanyId(), companyId);
                values.put(sqLiteDirectoryDrug.getDrugNameEn(),
                        CheckCrypto.getEnCryptoNotEquals(drugNameEn));
                values.put(sqLiteDirectoryDrug.getDrugNameAr(),
                        CheckCrypto.getEnCryptoNotEquals(drugNameAr));
                values.put(sqLiteDirectoryDrug.getPack(), pack);
                values.put(sqLiteDirectoryDrug.getUnit(), unit);
                values.put(sqLiteDirectoryDrug.getPrice(), price);
                values.put(sqLiteDirectoryDrug.getCashBonus(), cashBonus);
                values.put(sqLiteDirectoryDrug.getYupBonus(), yupBonus);
                values.put(sqLiteDirectoryDrug.getSpare1(), spare1);
                values.put(sqLiteDirectoryDrug.getSpare2(), spare2);
                values.put(sqLiteDirectoryDrug.getSpare3(), spare3);

                String selection = sqLiteDirectoryDrug.getId() + " = ? ";
                String[] selectionArgs = {String.valueOf(drugId)};
                db.update(sqLiteDirectoryDrug.getTableDrug(),
                        values,
                        selection,
                        selectionArgs);
                db.close();
                sqLiteDirectoryDrug.dbDrugDirectory.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // TableScientific

    public static void setInsertScientific(Context context, int scientificId,
                                           String scientificNameEn,
                                           String scientificNameAr,
                                           String indicationsEn,
                                           String indicationsAr) {
        try {
            // The scientific row is inserted only when checkScientificId returns 0. Indications
            // are stored as given, without CheckCrypto.
            if (context != null && scientificId > 0 &&
                    checkScientificId(context, scientificId) == 0) {
                SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
                SQLiteDatabase db = sqLiteDirectoryDrug.dbDrugDirectory.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put(sqLiteDirectoryDrug.getScientificId(), scientificId);
                values.put(sqLiteDirectoryDrug.getScientificNameEn(),
                        CheckCrypto.getEnCrypto(scientificNameEn));
                values.put(sqLiteDirectoryDrug.getScientificNameAr(),
                        CheckCrypto.getEnCrypto(scientificNameAr));
                values.put(sqLiteDirectoryDrug.getIndicationsEn(), indicationsEn);
                values.put(sqLiteDirectoryDrug.getIndicationsAr(), indicationsAr);
                db.insert(sqLiteDirectoryDrug.getTableScientific(),
                        null, values);
                db.close();
                sqLiteDirectoryDrug.dbDrugDirectory.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setUpdateScientific(Context context, int scientificId,
                                           String scientificNameEn,
                                           String scientificNameAr,
                                           String indicationsEn,
                                           String indicationsAr) {
        try {
            // This updates only when checkScientificId returns 1, and it matches rows by
            // scientificId.
            if (context != null && scientificId > 0 &&
                    checkScientificId(context, scientificId) == 1) {
                SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
                SQLiteDatabase db = sqLiteDirectoryDrug.dbDrugDirectory.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put(sqLiteDirectoryDrug.getScientificNameEn(),
                        CheckCrypto.getEnCrypto(scientificNameEn));
                values.put(sqLiteDirectoryDrug.getScientificNameAr(),
                        CheckCrypto.getEnCrypto(scientificNameAr));
                values.put(sqLiteDirectoryDrug.getIndicationsEn(), indicationsEn);
                values.put(sqLiteDirectoryDrug.getIndicationsAr(), indicationsAr);
                String selection = sqLiteDirectoryDrug.getScientificId() + " = ? ";
                String[] selectionArgs = {String.valueOf(scientificId)};
                db.update(sqLiteDirectoryDrug.getTableScientific(),
                        values,
                        selection,
                        selectionArgs);
                db.close();
                sqLiteDirectoryDrug.dbDrugDirectory.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // TableProxy

    public static void setInsertProxy(Context context, int proxyId, String proxyNameEn,
                                      String proxyNameAr,
                                      String summaryProxyNameEn,
                                      String summaryProxyNameAr) {
        try {
            // The proxy row is inserted only when checkProxyId returns 0. The summary names are
            // stored as given, without CheckCrypto.
            if (context != null && proxyId > 0 &&
                    checkProxyId(context, proxyId) == 0) {
                SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
                SQLiteDatabase db = sqLiteDirectoryDrug.dbDrugDirectory.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put(sqLiteDirectoryDrug.getProxyId(), proxyId);
                values.put(sqLiteDirectoryDrug.getProxyNameEn(),
                        CheckCrypto.getEnCrypto(proxyNameEn));
                values.put(sqLiteDirectoryDrug.getProxyNameAr(),
                        CheckCrypto.getEnCrypto(proxyNameAr));
                values.put(sqLiteDirectoryDrug.getSummaryProxyNameEn(), summaryProxyNameEn);
                values.put(sqLiteDirectoryDrug.getSummaryProxyNameAr(), summaryProxyNameAr);
                db.insert(sqLiteDirectoryDrug.getTableProxy(),
                        null, values);
                db.close();
                sqLiteDirectoryDrug.dbDrugDirectory.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setUpdateProxy(Context context, int proxyId, String proxyNameEn,
                                      String proxyNameAr,
                                      String summaryProxyNameEn,
                                      String summaryProxyNameAr) {
        try {
            // This updates only when checkProxyId returns 1, and it matches rows by proxyId.
            if (context != null && proxyId > 0 && checkProxyId(context, proxyId) == 1) {
                SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
                SQLiteDatabase db = sqLiteDirectoryDrug.dbDrugDirectory.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put(sqLiteDirectoryDrug.getProxyNameEn(),
                        CheckCrypto.getEnCrypto(proxyNameEn));
                values.put(sqLiteDirectoryDrug.getProxyNameAr(),
                        CheckCrypto.getEnCrypto(proxyNameAr));
                values.put(sqLiteDirectoryDrug.getSummaryProxyNameEn(), summaryProxyNameEn);
                values.put(sqLiteDirectoryDrug.getSummaryProxyNameAr(), summaryProxyNameAr);
                String selection = sqLiteDirectoryDrug.getProxyId() + " = ? ";
                String[] selectionArgs = {String.valueOf(proxyId)};
                db.update(sqLiteDirectoryDrug.getTableProxy(),
                        values,
                        selection,
                        selectionArgs);
                db.close();
                sqLiteDirectoryDrug.dbDrugDirectory.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // TableCompany

    public static void setInsertCompany(Context context, int companyId,
                                        String companyNameEn,
                                        String companyNameAr,
                                        String countryEn, String countryAr) {
        try {
            // The company row is inserted only when checkCompanyId returns 0. The country fields
            // are stored as given, without CheckCrypto.
            if (context != null && companyId > 0 && checkCompanyId(context, companyId) == 0) {
                SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
                SQLiteDatabase db = sqLiteDirectoryDrug.dbDrugDirectory.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put(sqLiteDirectoryDrug.getCompanyId(), companyId);
                values.put(sqLiteDirectoryDrug.getCompanyNameEn(),
                        CheckCrypto.getEnCrypto(companyNameEn));
                values.put(sqLiteDirectoryDrug.getCompanyNameAr(),
                        CheckCrypto.getEnCrypto(companyNameAr));
                values.put(sqLiteDirectoryDrug.getCountryEn(), countryEn);
                values.put(sqLiteDirectoryDrug.getCountryAr(), countryAr);
                db.insert(sqLiteDirectoryDrug.getTableCompany(),
                        null, values);
                db.close();
                sqLiteDirectoryDrug.dbDrugDirectory.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setUpdateCompany(Context context, int companyId,
                                        String companyNameEn,
                                        String companyNameAr,
                                        String countryEn, String countryAr) {
        try {
            // This updates only when checkCompanyId returns 1, and it matches rows by companyId.
            if (context != null && companyId > 0 && checkCompanyId(context, companyId) == 1) {
                SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
                SQLiteDatabase db = sqLiteDirectoryDrug.dbDrugDirectory.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put(sqLiteDirectoryDrug.getCompanyNameEn(),
                        CheckCrypto.getEnCrypto(companyNameEn));
                values.put(sqLiteDirectoryDrug.getCompanyNameAr(),
                        CheckCrypto.getEnCrypto(companyNameAr));
                values.put(sqLiteDirectoryDrug.getCountryEn(), countryEn);
                values.put(sqLiteDirectoryDrug.getCountryAr(), countryAr);
                String selection = sqLiteDirectoryDrug.getCompanyId() + " = ? ";
                String[] selectionArgs = {String.valueOf(companyId)};
                db.update(sqLiteDirectoryDrug.getTableCompany(),
                        values,
                        selection,
                        selectionArgs);
                db.close();
                sqLiteDirectoryDrug.dbDrugDirectory.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Check & List Search / Quick Search
    static ArrayList<ModelAllDrug> listCheckAllDrugSearch(Context context) {
        // The role is checked on every call, so the same cached database can give different fields
        // depending on CheckRolePaid.checkPaidRoleAll at that moment.
        if (CheckRolePaid.checkPaidRoleAll(context)) {
            return listAllDrugSearchRolePaid(context);
        } else {
            return listAllDrugSearchAll(context);
        }

    }

    // List Search Drug / paid role, with prices and bonuses
    private static ArrayList<ModelAllDrug> listAllDrugSearchRolePaid(Context context) {
        ArrayList<ModelAllDrug> allModels = new ArrayList<>();
        try {
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            // Rows come back only when the drug has both a matching scientific row and a matching
            // proxy row, because both joins are INNER. A drug whose scientificId or proxyId has no
            // row in those tables is left out of the list. The company table is not joined, so
            // companyId has no effect here.
            String sql = " SELECT * FROM  `tableDrug` dr  INNER JOIN `tableScientific` sc  INNER JOIN `tableProxy` pr ON  dr.scientificId = sc.scientificId  AND dr.proxyId = pr.proxyId  WHERE dr.drugNameEn != 'emp0'  AND dr.drugNameAr != 'emp0'  ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1 ELSE 0 END , dr.drugNameEn ASC  ";
            Cursor cursor = db.rawQuery(sql, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // The constructor arguments are positional, so they must stay in this order. Note
                // that unit comes before pack here, which is the reverse of the column order in
                // setInsertDrug. Only the drug, scientific and proxy names go through getDeCrypto;
                // the other columns are read as stored.
                allModels.add(new ModelAllDrug(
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
                ));
                cursor.moveToNext();
            }
            cursor.close();
            db.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();
        } catch (Exception e) {
            // Any failure is printed and swallowed. The method then returns the models collected
            // before the failure, which may be an empty list.
            e.printStackTrace();
        }
        return allModels;
    }

    // List Search Drug / other roles, price, bonuses and spare2 left empty
    private static ArrayList<ModelAllDrug> listAllDrugSearchAll(Context context) {
        ArrayList<ModelAllDrug> allModels = new ArrayList<>();
        try {
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            // This uses the same query as the paid list, so both roles see the same set of rows in
            // the same order. Only the fields copied into each model differ.
            String sql = " SELECT * FROM  `tableDrug` dr  INNER JOIN `tableScientific` sc  INNER JOIN `tableProxy` pr ON  dr.scientificId = sc.scientificId  AND dr.proxyId = pr.proxyId  WHERE dr.drugNameEn != 'emp0'  AND dr.drugNameAr != 'emp0'  ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1 ELSE 0 END , dr.drugNameEn ASC  ";
            Cursor cursor = db.rawQuery(sql, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                allModels.add(new ModelAllDrug(
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameAr()))),
                        "", "", "",
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getUnit())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getPack())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare1())),
                        "",
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare3())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameAr()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameAr())))
                ));
                cursor.moveToNext();
            }
            cursor.close();
            db.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return allModels;
    }


    // List Check Quick Search Drug
    static ArrayList<ModelAllDrug> listCheckQuickSearch(Context context) {
        // The quick search follows the same role rule as listCheckAllDrugSearch. It falls back to
        // listAllDrugQuickSearch when the paid check is false.
        if (CheckRolePaid.checkPaidRoleAll(context)) {
            return listQuickSearchRolePaid(context);
        } else {
            return listAllDrugQuickSearch(context);
        }

    }

    // Quick Search / paid role
    private static ArrayList<ModelAllDrug> listQuickSearchRolePaid(Context context) {
        ArrayList<ModelAllDrug> allModels = new ArrayList<>();
        try {
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            String sql = " SELECT * FROM  `tableDrug` dr  INNER JOIN `tableScientific` sc  INNER JOIN `tableProxy` pr ON  dr.scientificId = sc.scientificId  AND dr.proxyId = pr.proxyId  WHERE dr.drugNameEn != 'emp0'  AND dr.drugNameAr != 'emp0'  ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1 ELSE 0 END , dr.drugNameEn ASC  ";
            Cursor cursor = db.rawQuery(sql, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                allModels.add(new ModelAllDrug(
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
                ));
                cursor.moveToNext();
            }
            cursor.close();
            db.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return allModels;
    }

}
