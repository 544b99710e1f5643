package net.telvivik.pharmadirectory.directory_drug;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import net.telvivik.pharmadirectory.check.CheckCrypto;
import net.telvivik.pharmadirectory.models.ModelAllDrug;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;
import net.telvivik.pharmadirectory.check.CheckUserContext;
import net.telvivik.pharmadirectory.models.ModelCompany;
import net.telvivik.pharmadirectory.models.ModelProxy;
import net.telvivik.pharmadirectory.models.ModelScientific;
import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.data_drug.ModDaInt;
import net.telvivik.pharmadirectory.data_drug.ModDaStr;
import net.telvivik.pharmadirectory.data_drug.ModelDataDrug;
import net.telvivik.pharmadirectory.price_drug.CheckPrice;
import net.telvivik.pharmadirectory.ContactDrugUser;
import net.telvivik.pharmadirectory.models.ModelUserDrugOrder;
import net.telvivik.pharmadirectory.models.ModelGroupOrder;
import net.telvivik.pharmadirectory.models.ModelPriceDrug;
import net.telvivik.pharmadirectory.models.ModelRowData;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;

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


    private static ArrayList<ModelAllDrug> listShareDrugByCompanyIdAll(Context context, int companyId) {
        ArrayList<ModelAllDrug> arrayList = new ArrayList<>();
        ModelAllDrug modelStatic;
        try {
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabase = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            // The one ON clause holds every join condition, so the three INNER JOINs filter
            // exactly as if each had its own ON. Rows with company or proxy/scientific mismatches
            // never reach the cursor.
            String select = " SELECT * FROM  `tableDrug` dr " +
                    " INNER JOIN `tableScientific` sc " +
                    " INNER JOIN `tableProxy` pr " +
                    " INNER JOIN `tableCompany` co " +
                    " ON  dr.scientificId = sc.scientificId " +

                    " AND dr.proxyId = pr.proxyId " +
                    " AND dr.companyId = co.companyId " +
                    " AND dr.companyId != 10 " +
                    "  AND co.companyId != 10 " +
                    " WHERE dr.drugNameEn != 'emp0' " +
                    " AND dr.drugNameAr != 'emp0' " +

                    " AND co.companyId = " + companyId +
                    "  ORDER BY CASE" +
                    " WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1" +
                    " ELSE 0 END , dr.drugNameEn ASC  ";

            // With SELECT * over joined tables, columns such as scientificId, proxyId and
            // companyId appear more than once. getColumnIndexOrThrow picks one of them, and the
            // join conditions make the copies equal, so either index gives the same value.
            Cursor cursor = sqLiteDatabase.rawQuery(select, null);
            // On an empty result moveToFirst fails and isAfterLast is already true, so the loop is
            // skipped and an empty list is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // Price, cash bonus, yup bonus and spare2 are passed as empty strings here. This
                // company listing never carries price data, whatever the role.
                modelStatic = new ModelAllDrug(

                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())),

                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getDrugNameAr()))),
                        // price
                        "",
                        "",
                        "",
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getUnit())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getPack())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare1())),
                        "",
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getSpare3())),

                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),
                                cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameEn())))),

                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),
                                (cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificNameAr()))))),
                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),
                                cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getIndicationsEn()))),

                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getScientificId())),
                                cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getIndicationsAr()))),

                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())),
                                (cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameEn()))))),

                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyId())),
                                (cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getProxyNameAr()))))),

                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())),
                                (cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyNameEn()))))),

                        CheckCrypto.getDeCrypto(setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())),
                                cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyNameAr())))),

                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())),
                                cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCountryEn()))),


                        setTenDataId(cursor.getInt(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCompanyId())),
                                (cursor.getString(cursor.getColumnIndexOrThrow(sqLiteDirectoryDrug.getCountryAr()))))

                );

                // Rows keep the query's sort order, so callers get the list already ordered by
                // English name.
                arrayList.add(modelStatic);
                cursor.moveToNext();
            }

            // Cursor, database and helper are closed in that order, the cursor first, while its
            // database is still open.
            cursor.close();
            sqLiteDatabase.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();

        } catch (Exception e) {
            // Any failure, including a decrypt or column lookup error, is only logged. The caller
            // receives the rows built so far, possibly none.
            e.printStackTrace();
        }


        return arrayList;
    }

    /**
     * Counts drug rows linked to a scientific entry. The id 10 is always reported as 0 rows
     * because the query excludes it.
     */
    static int rowDrugByScientificId(Context context, int scientificId) {
        int rowCount = 0;
        try {
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabase = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            String select = " SELECT dr.id, sc.scientificId  FROM tableDrug dr " +
                    " INNER JOIN tableScientific sc ON  dr.scientificId = sc.scientificId " +
                    " WHERE sc.scientificId != 10 " +
                    " AND sc.scientificId = " + scientificId +
                    "  ORDER BY dr.id ASC ";
            Cursor cursor = sqLiteDatabase.rawQuery(select, null);
            // getCount walks the whole result, so the count reflects every matching row and not
            // just a first page.
            rowCount = cursor.getCount();
            cursor.close();
            sqLiteDatabase.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed query reports 0, so callers cannot tell "no drugs" apart from an error.
            rowCount = 0;
        }
        return rowCount;
    }

    /**
     * Counts drug rows for one proxy. Proxy id 10 is excluded and therefore always counts 0.
     */
    static int rowDrugByProxyId(Context context, int proxyId) {
        int rowCount = 0;
        try {
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabase = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            String select = " SELECT dr.id, pr.proxyId  FROM tableDrug dr " +
                    " INNER JOIN tableProxy pr ON  dr.proxyId = pr.proxyId " +
                    " WHERE pr.proxyId != 10 " +
                    " AND pr.proxyId = " + proxyId +
                    "  ORDER BY dr.id ASC ";
            Cursor cursor = sqLiteDatabase.rawQuery(select, null);
            rowCount = cursor.getCount();
            cursor.close();
            sqLiteDatabase.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
            rowCount = 0;
        }
        return rowCount;
    }

    /**
     * Counts drug rows for one company. Company id 10 is excluded and therefore always counts 0.
     */
    static int rowDrugByCompanyId(Context context, int companyId) {
        int rowCount = 0;
        try {
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabase = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            String select = " SELECT dr.id, co.companyId  FROM tableDrug dr " +
                    " INNER JOIN tableCompany co ON  dr.companyId = co.companyId " +
                    " WHERE co.companyId != 10 " +
                    " AND co.companyId = " + companyId +
                    "  ORDER BY dr.id ASC ";
            Cursor cursor = sqLiteDatabase.rawQuery(select, null);
            rowCount = cursor.getCount();
            cursor.close();
            sqLiteDatabase.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
            rowCount = 0;
        }
        return rowCount;
    }

    /**
     * Counts drugs whose price column is non-empty. NULL prices are not counted either, since NULL
     * != '' is not true in SQL.
     */
    public static int rowPriceRiyalOld(Context context) {
        int rowCount = 0;
        try {
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabase = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            String select = " SELECT `id` FROM `tableDrug`  " +
                    " WHERE `price` != '' ";
            Cursor cursor = sqLiteDatabase.rawQuery(select, null);
            rowCount = cursor.getCount();

            cursor.close();
            sqLiteDatabase.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();

        } catch (Exception e) {
            e.printStackTrace();
            rowCount = 0;
        }

        return rowCount;
    }

    /**
     * Counts drugs whose spare2 column is non-empty. This is the column the "New" price lists
     * filter on.
     */
    public static int rowPriceRiyalNew(Context context) {
        int rowCount = 0;
        try {
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabase = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            String select = " SELECT `id` FROM `tableDrug`  " +
                    " WHERE `spare2` != ''  ";
            Cursor cursor = sqLiteDatabase.rawQuery(select, null);
            rowCount = cursor.getCount();

            cursor.close();
            sqLiteDatabase.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();

        } catch (Exception e) {
            e.printStackTrace();
            rowCount = 0;
        }

        return rowCount;
    }

    /**
     * Counts drugs with either price or spare2 set. A row with both is counted once, so the result
     * can be below old plus new. For example, 3 priced, 2 with spare2 and 1 with both gives 4, not
     * 5.
     */
    public static int rowPriceRiyalAll(Context context) {
        int rowCount = 0;
        try {
            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabase = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            String select = " SELECT `id` FROM `tableDrug`  " +
                    " WHERE `price` != '' OR  `spare2` != '' ";
            Cursor cursor = sqLiteDatabase.rawQuery(select, null);
            rowCount = cursor.getCount();

            cursor.close();
            sqLiteDatabase.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();

        } catch (Exception e) {
            e.printStackTrace();
            rowCount = 0;
        }

        return rowCount;
    }

    /**
     * Picks the listing by role. Paid roles get the full price list for the proxy, and all others
     * go through listDrugPriceEmptyPrice.
     */
    static ArrayList<ModelAllDrug> listDrugPriceByPrice(Context context, int proxyId) {
        ArrayList<ModelAllDrug> arrayList;
        if (CheckRolePaid.checkPaidRoleAll(context)) {
            arrayList = listDrugPriceRolePaid(context, proxyId);
        } else {
            arrayList = listDrugPriceEmptyPrice(context, proxyId);
        }
        return arrayList;
    }

    /**
     * Same role split as the proxy overload, but over all proxies.
     */
    static ArrayList<ModelAllDrug> listDrugPriceByPrice(Context context) {
        ArrayList<ModelAllDrug> arrayList;
        if (CheckRolePaid.checkPaidRoleAll(context)) {
            arrayList = listDrugPriceRolePaid(context);
        } else {
            arrayList = listDrugPriceEmptyPrice(context);
        }
        return arrayList;
    }

    /**
     * checkShowPriceRiyal chooses the source column. When true, rows are filtered on spare2
     * ("New"); when false, they are filtered on price ("Old").
     */
    private static ArrayList<ModelAllDrug> listDrugPriceRolePaid(Context context, int proxyId) {
        ArrayList<ModelAllDrug> arrayList;
        if (CheckPrice.checkShowPriceRiyal(context)) {
            arrayList = listDrugPriceRolePaidNew(context, proxyId);
        } else {
            arrayList = listDrugPriceRolePaidOld(context, proxyId);
        }
        return arrayList;
    }

    private static ArrayList<ModelAllDrug> listDrugPriceRolePaidOld(Context context, int proxyId) {
        ArrayList<ModelAllDrug> arrayList = new ArrayList<>();
        ModelAllDrug modelStatic;
        try {

            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabase = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            // Keeps only rows with a non-empty price for the given proxy. Proxy id 10 is excluded
            // in the join and never appears. The name sort matches the company listing, with
            // unnamed rows last.
            String select = " SELECT * FROM  `tableDrug` dr " +
                    " INNER JOIN `tableScientific` sc " +
                    " INNER JOIN `tableProxy` pr" +
                    " ON  dr.scientificId = sc.scientificId " +
                    " AND dr.proxyId = pr.proxyId " +
                    "  AND pr.proxyId != 10 " +
                    " WHERE dr.drugNameEn != 'emp0' " +
                    " AND dr.drugNameAr != 'emp0' " +
                    " AND  dr.price != '' " +
                    " AND pr.proxyId = " + proxyId +
                    "  ORDER BY CASE" +
                    " WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1" +
                    " ELSE 0 END , dr.drugNameEn ASC  ";
            Cursor cursor = sqLiteDatabase.rawQuery(select, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // Here the real price, bonus and spare2 values are read from the row, unlike the
                // company listing which blanks them. Only the Arabic proxy name is decrypted and
                // passed.
                modelStatic = new ModelAllDrug(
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

                );
                arrayList.add(modelStatic);
                cursor.moveToNext();
            }

            cursor.close();
            sqLiteDatabase.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();

        } catch (Exception e) {
            // Errors are only logged, so a partial or empty list is returned.
            e.printStackTrace();

        }

        return arrayList;
    }

    private static ArrayList<ModelAllDrug> listDrugPriceRolePaidNew(Context context, int proxyId) {
        ArrayList<ModelAllDrug> arrayList = new ArrayList<>();
        ModelAllDrug modelStatic;
        try {

            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabase = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            // Identical to the Old variant except the filter is on spare2 instead of price. Rows
            // whose spare2 is empty are left out even if price is set.
            String select = " SELECT * FROM  `tableDrug` dr " +
                    " INNER JOIN `tableScientific` sc " +
                    " INNER JOIN `tableProxy` pr" +
                    " ON  dr.scientificId = sc.scientificId " +
                    " AND dr.proxyId = pr.proxyId " +
                    "  AND pr.proxyId != 10 " +
                    " WHERE dr.drugNameEn != 'emp0' " +
                    " AND dr.drugNameAr != 'emp0' " +
                    " AND  dr.spare2 != '' " +
                    "  AND pr.proxyId = " + proxyId +
                    "  ORDER BY CASE" +
                    " WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1" +
                    " ELSE 0 END , dr.drugNameEn ASC  ";
            Cursor cursor = sqLiteDatabase.rawQuery(select, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                modelStatic = new ModelAllDrug(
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

                );
                arrayList.add(modelStatic);
                cursor.moveToNext();
            }

            cursor.close();
            sqLiteDatabase.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return arrayList;
    }

    /**
     * This overload spans all proxies. checkShowPriceRiyal chooses the spare2-filtered or the
     * price-filtered query.
     */
    private static ArrayList<ModelAllDrug> listDrugPriceRolePaid(Context context) {
        ArrayList<ModelAllDrug> arrayList;
        if (CheckPrice.checkShowPriceRiyal(context)) {
            arrayList = listDrugPriceRolePaidNew(context);
        } else {
            arrayList = listDrugPriceRolePaidOld(context);
        }
        return arrayList;
    }

    private static ArrayList<ModelAllDrug> listDrugPriceRolePaidOld(Context context) {
        ArrayList<ModelAllDrug> arrayList = new ArrayList<>();
        ModelAllDrug modelStatic;
        try {

            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabase = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            // Without a proxy condition, this returns every priced drug across proxies except
            // proxy id 10, in the usual name order.
            String select = " SELECT * FROM  `tableDrug` dr " +
                    " INNER JOIN `tableScientific` sc " +
                    " INNER JOIN `tableProxy` pr" +
                    " ON  dr.scientificId = sc.scientificId " +
                    " AND dr.proxyId = pr.proxyId " +
                    "  AND pr.proxyId != 10 " +
                    " WHERE dr.drugNameEn != 'emp0' " +
                    " AND dr.drugNameAr != 'emp0' " +
                    " AND dr.price != '' " +

                    "  ORDER BY CASE" +
                    " WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1" +
                    " ELSE 0 END , dr.drugNameEn ASC  ";
            Cursor cursor = sqLiteDatabase.rawQuery(select, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                modelStatic = new ModelAllDrug(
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

                );
                arrayList.add(modelStatic);
                cursor.moveToNext();
            }

            cursor.close();
            sqLiteDatabase.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();

        } catch (Exception e) {
            e.printStackTrace();

        }

        return arrayList;
    }

    private static ArrayList<ModelAllDrug> listDrugPriceRolePaidNew(Context context) {
        ArrayList<ModelAllDrug> arrayList = new ArrayList<>();
        ModelAllDrug modelStatic;
        try {

            SQLiteDirectoryDrug sqLiteDirectoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase sqLiteDatabase = sqLiteDirectoryDrug.dbDrugDirectory.getReadableDatabase();
            // This is the all-proxy list filtered on non-empty spare2. It matches the count
            // returned by rowPriceRiyalNew, apart from the 'emp0', proxy-10 and join exclusions.
            String select = " SELECT * FROM  `tableDrug` dr " +
                    " INNER JOIN `tableScientific` sc " +
                    " INNER JOIN `tableProxy` pr" +
                    " ON  dr.scientificId = sc.scientificId " +
                    " AND dr.proxyId = pr.proxyId " +
                    "  AND pr.proxyId != 10 " +
                    " WHERE dr.drugNameEn != 'emp0' " +
                    " AND dr.drugNameAr != 'emp0' " +
                    " AND  dr.spare2 != '' " +

                    "  ORDER BY CASE" +
                    " WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1" +
                    " ELSE 0 END , dr.drugNameEn ASC  ";
            Cursor cursor = sqLiteDatabase.rawQuery(select, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                modelStatic = new ModelAllDrug(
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

                );
                arrayList.add(modelStatic);
                cursor.moveToNext();
            }

            cursor.close();
            sqLiteDatabase.close();
            sqLiteDirectoryDrug.dbDrugDirectory.close();

        } catch (Exception e) {
            e.printStackTrace();

        }

        return arrayList;
    }

    /**
     * For non-paid roles, the display setting still chooses between the New and Old variants, as
     * on the paid path.
     */
    private static ArrayList<ModelAllDrug> listDrugPriceEmptyPrice(Context context, int proxyId) {
        ArrayList<ModelAllDrug> arrayList;
        if (CheckPrice.checkShowPriceRiyal(context)) {
            arrayList = listDrugPriceEmptyPriceNew(context, proxyId);
        } else {
            arrayList = listDrugPriceEmptyPriceOld(context, proxyId);
        }
        return arrayList;
    }

    /**
     * Lists the drugs of one proxy that have a value in the price column. Called when
     * CheckPrice.checkShowPriceRiyal is false. Rows without a price or named 'emp0' are left out,
     * and so is proxy 10.
     */
    private static ArrayList<ModelAllDrug> listDrugPriceEmptyPriceOld(Context context, int proxyId) {
        ArrayList<ModelAllDrug> allDrugArrayList = new ArrayList<>();
        try {
            SQLiteDirectoryDrug sqLite = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = sqLite.dbDrugDirectory.getReadableDatabase();
            // The first INNER JOIN has no ON of its own. The single ON clause after the second
            // join carries both join conditions, so each drug row pairs only with its own
            // scientific and proxy rows. Under SQL comparison rules, a NULL in drugNameEn,
            // drugNameAr or price makes the != test NULL, so those rows are dropped too, not only
            // the 'emp0' and empty ones.
            Cursor cursor = db.rawQuery(
                    " SELECT * FROM  `tableDrug` dr  " +
                            "INNER JOIN `tableScientific` sc  " +
                            "INNER JOIN `tableProxy` pr ON  " +
                            "dr.scientificId = sc.scientificId  " +
                            "AND dr.proxyId = pr.proxyId   " +
                            "AND pr.proxyId != 10  " +
                            "WHERE dr.drugNameEn != 'emp0'  " +
                            "AND dr.drugNameAr != 'emp0'  " +
                            // show drug have price only
                            "AND dr.price != ''   " +
                            // selected proxy only
                            "AND pr.proxyId = " + proxyId + "  " +

                            "ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1 ELSE 0 END , " +
                            "dr.drugNameEn ASC  "
                    , null);
            // On an empty result moveToFirst leaves the cursor after the last row. The loop then
            // never runs and the list comes back empty.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // SELECT * over joined tables returns scientificId and proxyId twice. The join
                // makes both copies equal, so it does not matter which one getColumnIndexOrThrow
                // finds. The empty strings fill fields this list does not show.
                allDrugArrayList.add(new ModelAllDrug(
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLite.getId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLite.getScientificId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLite.getProxyId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getDrugNameAr()))),
                        "",
                        "",
                        "",

                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getUnit())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getPack())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getSpare1())),

                        "",
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getSpare3())),

                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getScientificNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getScientificNameAr()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getProxyNameAr()))))
                );
                cursor.moveToNext();
            }
            cursor.close();
            db.close();
            sqLite.dbDrugDirectory.close();
        } catch (Exception e) {
            // On any failure the list is still returned, holding whatever rows were added before
            // the error. It may be empty or partial.
            e.printStackTrace();
        }
        return allDrugArrayList;

    }

    /**
     * Same as the old variant, but a drug counts as priced when spare2 is non-empty. Called when
     * CheckPrice.checkShowPriceRiyal is true.
     */
    private static ArrayList<ModelAllDrug> listDrugPriceEmptyPriceNew(Context context, int proxyId) {
        ArrayList<ModelAllDrug> allDrugArrayList = new ArrayList<>();
        try {
            SQLiteDirectoryDrug sqLite = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = sqLite.dbDrugDirectory.getReadableDatabase();
            // The ORDER BY key sorts rows with an empty English name after all named ones, and
            // named rows come in ascending name order. NULL names never get this far because the
            // WHERE clause already removes them.
            Cursor cursor = db.rawQuery(
                    " SELECT * FROM  `tableDrug` dr  " +
                            "INNER JOIN `tableScientific` sc  " +
                            "INNER JOIN `tableProxy` pr ON  " +
                            "dr.scientificId = sc.scientificId  " +
                            "AND dr.proxyId = pr.proxyId   " +
                            "AND pr.proxyId != 10  " +
                            "WHERE dr.drugNameEn != 'emp0'  " +
                            "AND dr.drugNameAr != 'emp0'  " +
                            // show drug have price only
                            "AND  dr.spare2 != ''   " +
                            // selected proxy only
                            "AND pr.proxyId = " + proxyId + "  " +

                            "ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1 ELSE 0 END , " +
                            "dr.drugNameEn ASC  "
                    , null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                allDrugArrayList.add(new ModelAllDrug(
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLite.getId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLite.getScientificId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLite.getProxyId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getDrugNameAr()))),
                        "",
                        "",
                        "",

                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getUnit())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getPack())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getSpare1())),
                        "",
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getSpare3())),

                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getScientificNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getScientificNameAr()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getProxyNameAr()))))
                );
                cursor.moveToNext();
            }
            cursor.close();
            db.close();
            sqLite.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return allDrugArrayList;

    }

    /**
     * Picks the price column from the same setting, so the list matches the column the price
     * screens read. A false setting means price, a true one means spare2.
     */
    private static ArrayList<ModelAllDrug> listDrugPriceEmptyPrice(Context context) {
        if (CheckPrice.checkShowPriceRiyal(context)) {
            return listDrugPriceEmptyPriceNew(context);
        } else {
            return listDrugPriceEmptyPriceOld(context);
        }

    }

    /**
     * Like the per-proxy variant, but across all proxies except 10. It is ordered by English name
     * with no grouping by proxy.
     */
    private static ArrayList<ModelAllDrug> listDrugPriceEmptyPriceOld(Context context) {
        ArrayList<ModelAllDrug> allDrugArrayList = new ArrayList<>();
        try {
            SQLiteDirectoryDrug sqLite = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = sqLite.dbDrugDirectory.getReadableDatabase();
            Cursor cursor = db.rawQuery(
                    " SELECT * FROM  `tableDrug` dr  " +
                            "INNER JOIN `tableScientific` sc  " +
                            "INNER JOIN `tableProxy` pr ON  " +
                            "dr.scientificId = sc.scientificId  " +
                            "AND dr.proxyId = pr.proxyId   " +
                            "AND pr.proxyId != 10  " +
                            "WHERE dr.drugNameEn != 'emp0'  " +
                            "AND dr.drugNameAr != 'emp0'  " +
                            // show drug have price only
                            "AND dr.price != ''   " +

                            "ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1 ELSE 0 END , " +
                            "dr.drugNameEn ASC  "
                    , null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                allDrugArrayList.add(new ModelAllDrug(
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLite.getId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLite.getScientificId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLite.getProxyId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getDrugNameAr()))),
                        "",
                        "",
                        "",

                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getUnit())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getPack())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getSpare1())),

                        "",
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getSpare3())),

                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getScientificNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getScientificNameAr()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getProxyNameAr()))))
                );
                cursor.moveToNext();
            }
            cursor.close();
            db.close();
            sqLite.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return allDrugArrayList;

    }

    /**
     * Across all proxies except 10, keeping drugs whose spare2 is non-empty.
     */
    private static ArrayList<ModelAllDrug> listDrugPriceEmptyPriceNew(Context context) {
        ArrayList<ModelAllDrug> allDrugArrayList = new ArrayList<>();
        try {
            SQLiteDirectoryDrug sqLite = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = sqLite.dbDrugDirectory.getReadableDatabase();
            Cursor cursor = db.rawQuery(
                    " SELECT * FROM  `tableDrug` dr  " +
                            "INNER JOIN `tableScientific` sc  " +
                            "INNER JOIN `tableProxy` pr ON  " +
                            "dr.scientificId = sc.scientificId  " +
                            "AND dr.proxyId = pr.proxyId   " +
                            "AND pr.proxyId != 10  " +
                            "WHERE dr.drugNameEn != 'emp0'  " +
                            "AND dr.drugNameAr != 'emp0'  " +
                            // show drug have price only
                            "AND  dr.spare2 != ''  " +

                            "ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1 ELSE 0 END , " +
                            "dr.drugNameEn ASC  "
                    , null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                allDrugArrayList.add(new ModelAllDrug(
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLite.getId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLite.getScientificId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLite.getProxyId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getDrugNameAr()))),
                        "",
                        "",
                        "",

                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getUnit())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getPack())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getSpare1())),

                        "",
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getSpare3())),

                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getScientificNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getScientificNameAr()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getProxyNameAr()))))
                );
                cursor.moveToNext();
            }
            cursor.close();
            db.close();
            sqLite.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return allDrugArrayList;

    }

    /**
     * Lists the proxies that have at least one priced drug. "Priced" uses the same price or spare2
     * switch as the drug lists, so a proxy shown here yields a non-empty drug list.
     */
    static ArrayList<ModelProxy> listProxyIdNameDrugPriceOnly(Context context) {
        if (CheckPrice.checkShowPriceRiyal(context)) {
            return listProxyIdNameDrugPriceNewOnly(context);
        } else {
            return listProxyIdNameDrugPriceOldOnly(context);

        }

    }

    /**
     * Each proxy is decrypted into a ModelProxy. Despite its name, the result is a plain list that
     * keeps query order.
     */
    private static ArrayList<ModelProxy> listProxyIdNameDrugPriceOldOnly(Context context) {
        ModelProxy proxy;
        ArrayList<ModelProxy> proxyLinkedHashSet = new ArrayList<>();
        try {
            SQLiteDirectoryDrug sqLite = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = sqLite.dbDrugDirectory.getReadableDatabase();
            // GROUP BY proxyNameAr returns one row per Arabic proxy name, not per id. Two proxies
            // with the same stored name collapse into one entry, and SQLite takes proxyId from one
            // of the grouped rows. The price and spare1 columns are selected but never read.
            Cursor cursor = db.rawQuery(
                    "SELECT pr.proxyId, pr.proxyNameAr, " +
                            " pr.proxyNameEn, dr.price, dr.spare1 " +
                            "FROM tableProxy pr " +
                            " INNER JOIN tableDrug dr " +
                            " WHERE dr.drugNameEn != 'emp0' " +
                            " AND dr.drugNameAr != 'emp0' " +
                            // show drug price only
                            " AND dr.price != '' " +
                            // exclude proxy 10
                            "  AND pr.proxyId != 10" +
                            " AND pr.proxyId = dr.proxyId " +
                            " GROUP BY pr.proxyNameAr " +
                            " HAVING COUNT(*)>0 "
                    , null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                proxy = new ModelProxy(
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLite.getProxyId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getProxyNameAr()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getProxyNameEn()))));
                proxyLinkedHashSet.add(proxy);
                cursor.moveToNext();
            }
            cursor.close();
            db.close();
            sqLite.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return proxyLinkedHashSet;
    }

    /**
     * Same grouping as the old variant, with spare2 standing in as the price test.
     */
    private static ArrayList<ModelProxy> listProxyIdNameDrugPriceNewOnly(Context context) {
        ModelProxy proxy;
        ArrayList<ModelProxy> proxyLinkedHashSet = new ArrayList<>();
        try {
            SQLiteDirectoryDrug sqLite = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = sqLite.dbDrugDirectory.getReadableDatabase();
            // The grouping is on the stored, still-encrypted Arabic name. Entries are therefore
            // unique by that stored value, not by the decrypted text.
            Cursor cursor = db.rawQuery(
                    "SELECT pr.proxyId, pr.proxyNameAr, " +
                            " pr.proxyNameEn, dr.spare2, dr.spare3 " +
                            "FROM tableProxy pr " +
                            " INNER JOIN tableDrug dr " +
                            " WHERE dr.drugNameEn != 'emp0' " +
                            " AND dr.drugNameAr != 'emp0' " +
                            // show drug price only
                            " AND dr.spare2 != '' " +
                            // exclude proxy 10
                            "  AND pr.proxyId != 10" +
                            " AND pr.proxyId = dr.proxyId " +
                            " GROUP BY pr.proxyNameAr " +
                            " HAVING COUNT(*)>0 "
                    , null);
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                proxy = new ModelProxy(
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLite.getProxyId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getProxyNameAr()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getProxyNameEn()))));
                proxyLinkedHashSet.add(proxy);
                cursor.moveToNext();
            }
            cursor.close();
            db.close();
            sqLite.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return proxyLinkedHashSet;
    }

    /**
     * Returns the number of rows in tableDrug. It also returns 0 when the query fails, so 0 cannot
     * tell an empty table from an error.
     */
    public static int rowDrug(Context context) {
        try {
            SQLiteDirectoryDrug sqLite = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = sqLite.dbDrugDirectory.getReadableDatabase();
            Cursor cursor = db.rawQuery(" SELECT `id` FROM  `tableDrug` ", null);
            int row = cursor.getCount();
            cursor.close();
            db.close();
            sqLite.dbDrugDirectory.close();
            return row;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * Returns the row count of tableScientific, or 0 on any error.
     */
    public static int rowScientific(Context context) {
        try {
            SQLiteDirectoryDrug sqLite = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = sqLite.dbDrugDirectory.getReadableDatabase();
            Cursor cursor = db.rawQuery(" SELECT `scientificId` FROM  `tableScientific` ", null);
            int row = cursor.getCount();
            cursor.close();
            db.close();
            sqLite.dbDrugDirectory.close();
            return row;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * Returns the row count of tableProxy, or 0 on any error.
     */
    public static int rowProxy(Context context) {
        try {
            SQLiteDirectoryDrug sqLite = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = sqLite.dbDrugDirectory.getReadableDatabase();
            Cursor cursor = db.rawQuery(" SELECT `proxyId` FROM  `tableProxy` ", null);
            int row = cursor.getCount();
            cursor.close();
            db.close();
            sqLite.dbDrugDirectory.close();
            return row;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * Returns the row count of tableCompany, or 0 on any error.
     */
    public static int rowCompany(Context context) {
        try {
            SQLiteDirectoryDrug sqLite = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = sqLite.dbDrugDirectory.getReadableDatabase();
            Cursor cursor = db.rawQuery(" SELECT `companyId` FROM  `tableCompany` ", null);
            int row = cursor.getCount();
            cursor.close();
            db.close();
            sqLite.dbDrugDirectory.close();
            return row;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * Returns how many drug rows have this id. Callers treat 0 as absent, and 0 is also what any
     * error gives.
     */
    public static int checkDrugId(Context context, int drugId) {
        try {
            SQLiteDirectoryDrug sqLite = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = sqLite.dbDrugDirectory.getReadableDatabase();
            // The int is put into the SQL text directly. Because it is a Java int, only digits and
            // a minus sign can end up in the query.
            Cursor cursor = db.rawQuery(
                    " SELECT `id` FROM  `tableDrug` " +
                            " WHERE `id`  = " + drugId + "  "
                    , null);
            int row = cursor.getCount();
            cursor.close();
            db.close();
            sqLite.dbDrugDirectory.close();
            return row;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * Returns how many scientific rows match the id, with 0 when missing or on error.
     */
    public static int checkScientificId(Context context, int scientificId) {
        try {
            SQLiteDirectoryDrug sqLite = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = sqLite.dbDrugDirectory.getReadableDatabase();
            Cursor cursor = db.rawQuery(
                    " SELECT `scientificId` FROM  `tableScientific` " +
                            " WHERE `scientificId`  = " + scientificId + "  "
                    , null);
            int row = cursor.getCount();
            cursor.close();
            db.close();
            sqLite.dbDrugDirectory.close();
            return row;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * Returns how many proxy rows match the id, with 0 when missing or on error.
     */
    private static int checkProxyId(Context context, int proxyId) {
        try {
            SQLiteDirectoryDrug sqLite = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = sqLite.dbDrugDirectory.getReadableDatabase();
            Cursor cursor = db.rawQuery(
                    " SELECT `proxyId` FROM  `tableProxy` " +
                            " WHERE `proxyId`  = " + proxyId + "  "
                    , null);
            int row = cursor.getCount();
            cursor.close();
            db.close();
            sqLite.dbDrugDirectory.close();
            return row;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * Returns how many company rows match the id, with 0 when missing or on error.
     */
    public static int checkCompanyId(Context context, int companyId) {
        try {
            SQLiteDirectoryDrug sqLite = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = sqLite.dbDrugDirectory.getReadableDatabase();
            Cursor cursor = db.rawQuery(
                    " SELECT `companyId` FROM  `tableCompany` " +
                            " WHERE `companyId`  = " + companyId + "  "
                    , null);
            int row = cursor.getCount();
            cursor.close();
            db.close();
            sqLite.dbDrugDirectory.close();
            return row;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * Lists every drug of one proxy for admin use. Unlike the other lists, it applies no 'emp0',
     * price or proxy-10 filter, so unpriced drugs and proxy 10 are included. The extra join on
     * tableCompany drops any drug whose companyId has no company row.
     */
    public static ArrayList<ContactDrugUser> setQuickDrugByProxyIdAdminOnly(Context context, int proxyId) {
        ArrayList<ContactDrugUser> drugArrayListNew = new ArrayList<>();
        try {
            SQLiteDirectoryDrug sqLite = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = sqLite.dbDrugDirectory.getReadableDatabase();
            // All four tables are tied together only in the one ON clause. Removing a condition
            // from it would turn that join into a cross product.
            Cursor cursor = db.rawQuery(
                    " SELECT * FROM  `tableDrug` dr  " +
                            "INNER JOIN `tableScientific` sc  " +
                            "INNER JOIN `tableProxy` pr  " +
                            "INNER JOIN `tableCompany` co  " +
                            "ON dr.scientificId = sc.scientificId  " +
                            "AND dr.proxyId = pr.proxyId " +
                            "AND dr.companyId = co.companyId  " +
                            // only drugs of the given proxy
                            "WHERE pr.proxyId = " + proxyId + "   " +
                            "ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1 ELSE 0 END , " +
                            "dr.drugNameEn ASC  "
                    , null);
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                // Ids are read with getString here, because ContactDrugUser holds them as text.
                // Names are decrypted, while pack, price, bonuses and spare2 are passed on as
                // stored.
                drugArrayListNew.add(new ContactDrugUser(
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getDrugNameAr()))),

                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getPack())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getPrice())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getCashBonus())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getYupBonus())),

                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getSpare2())),

                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getScientificId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getScientificNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getScientificNameAr()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getProxyNameAr()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getProxyNameEn()))),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getCompanyId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getCompanyNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getCompanyNameAr()))))
                );
                cursor.moveToNext();
            }
            cursor.close();
            db.close();
            sqLite.dbDrugDirectory.close();
        } catch (Exception e) {
            // On failure, the drugs read so far are still returned.
            e.printStackTrace();
        }

        return drugArrayListNew;
    }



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

    /**
     * Builds price models for one proxy. Rows whose English or Arabic name equals 'emp0' are left
     * out, and rows come back in ascending id order.
     */
    private static ArrayList<ModelPriceDrug> getModelDrugPriceRiyalNewAll(Context context, int proxyId) {
        ArrayList<ModelPriceDrug> drugArrayList = new ArrayList<>();
        try {
            SQLiteDirectoryDrug directoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase database = directoryDrug.dbDrugDirectory.getReadableDatabase();
            // The joins carry no ON clauses of their own, so SQLite treats them as one cross join
            // filtered by the single trailing ON. The effect is the same as three inner joins: a
            // drug row with no matching scientific, proxy or company row is dropped. proxyId is an
            // int and is concatenated into the SQL, so only a number can reach the query text.
            String query = " SELECT dr.id, dr.drugNameEn, dr.drugNameAr,  dr.pack, dr.unit, dr.price, dr.cashBonus, dr.yupBonus, dr.spare2, dr.spare3, sc.scientificId, sc.scientificNameEn, sc.scientificNameAr,  pr.proxyId, pr.proxyNameEn, pr.proxyNameAr, co.companyId, co.companyNameEn, co.companyNameAr   FROM tableDrug dr  INNER JOIN tableScientific sc   INNER JOIN tableProxy pr  INNER JOIN tableCompany co  ON  dr.scientificId = sc.scientificId  AND dr.proxyId = pr.proxyId  AND dr.companyId = co.companyId  WHERE dr.drugNameEn != 'emp0'  AND dr.drugNameAr != 'emp0'  AND pr.proxyId = " + proxyId + "  ORDER BY dr.id ASC ";
            Cursor cursor = database.rawQuery(query, null);
            // An empty result leaves moveToFirst at the after-last position, so the loop body
            // never runs and an empty list is returned.
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {

                // The argument order must match the ModelPriceDrug constructor exactly. Most
                // values are Strings, so swapping two of them still compiles but puts values in
                // the wrong fields. Name columns pass through getDeCrypto; pack, unit, price and
                // the bonus columns are used as stored.
                ModelPriceDrug priceDrug = new ModelPriceDrug(
                        cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getScientificId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getProxyId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getDrugNameAr()))),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getPack())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getUnit())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getSpare2())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCashBonus())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getYupBonus())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getSpare3())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getSpare2())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCashBonus())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getYupBonus())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getPrice())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getProxyNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getProxyNameAr()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getScientificNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getScientificNameAr()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyNameAr())))
                );
                drugArrayList.add(priceDrug);
            }
            // The cursor is closed before the database, and the helper is closed last. These
            // closes are reached only when no exception is thrown.
            cursor.close();
            database.close();
            directoryDrug.dbDrugDirectory.close();
        } catch (Exception exception){exception.printStackTrace();}
        return drugArrayList;
    }


    /**
     * Lists the drugs of one proxy that share one scientificId, for the admin screen. Unlike the
     * other proxy queries, rows named 'emp0' are not filtered out here.
     */
    public static ArrayList<ContactDrugUser> setQuickDrugAllByProxyAndScientificIdAdminOnly(Context context, int myProxyId, int scientificId) {
        ArrayList<ContactDrugUser> arrayList = new ArrayList<>();
        try {
            SQLiteDirectoryDrug directoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase database = directoryDrug.dbDrugDirectory.getReadableDatabase();
            // SELECT * over four tables returns scientificId, proxyId and companyId twice, once
            // from dr and once from the joined table. getColumnIndexOrThrow returns just one of
            // the two, but the ON clause makes both copies equal, so either is correct.
            String query = " SELECT * FROM  `tableDrug` dr  INNER JOIN `tableScientific` sc  INNER JOIN `tableProxy` pr  INNER JOIN `tableCompany` co   ON dr.scientificId = sc.scientificId  AND dr.proxyId = pr.proxyId  AND dr.companyId = co.companyId  WHERE pr.proxyId = " + myProxyId +
                    "  AND sc.scientificId = " + scientificId +
                    "   ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1 ELSE 0 END , dr.drugNameEn ASC  ";

            Cursor cursor = database.rawQuery(query, null);
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {

                // Ids are read with getString here, not getInt, because ContactDrugUser takes them
                // as text. The Arabic proxy name is passed before the English one, unlike the
                // scientific and company pairs, and this follows the constructor's parameter
                // order.
                ContactDrugUser drug = new ContactDrugUser(
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getDrugNameAr()))),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getPack())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getPrice())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCashBonus())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getYupBonus())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getSpare2())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getScientificId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getScientificNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getScientificNameAr()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getProxyNameAr()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getProxyNameEn()))),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyNameAr()))));
                arrayList.add(drug);
            }
            cursor.close();
            database.close();
            directoryDrug.dbDrugDirectory.close();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return arrayList;
    }

    /**
     * Same as the scientific query above, but it filters on companyId instead of scientificId. The
     * duplicate-column and ordering notes there apply here too.
     */
    public static ArrayList<ContactDrugUser> setQuickDrugAllByProxyAndProductionIdAdminOnly(Context context, int myProxyId, int companyId) {
        ArrayList<ContactDrugUser> arrayList = new ArrayList<>();
        try {
            SQLiteDirectoryDrug directoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase database = directoryDrug.dbDrugDirectory.getReadableDatabase();
            // Rows with a NULL or empty English name go last. Sorting is on the stored, not
            // decrypted, value.
            String query = " SELECT * FROM  `tableDrug` dr  INNER JOIN `tableScientific` sc  INNER JOIN `tableProxy` pr  INNER JOIN `tableCompany` co  ON  dr.scientificId = sc.scientificId  AND dr.proxyId = pr.proxyId  AND dr.companyId = co.companyId  WHERE pr.proxyId = " + myProxyId + "  AND co.companyId = " + companyId + "   ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1 ELSE 0 END , dr.drugNameEn ASC  ";
            Cursor cursor = database.rawQuery(query, null);
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {

                ContactDrugUser drug = new ContactDrugUser(
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getDrugNameAr()))),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getPack())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getPrice())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCashBonus())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getYupBonus())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getSpare2())),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getScientificId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getScientificNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getScientificNameAr()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getProxyNameAr()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getProxyNameEn()))),
                        cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyNameAr()))));
                arrayList.add(drug);
            }
            cursor.close();
            database.close();
            directoryDrug.dbDrugDirectory.close();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return arrayList;
    }

    /**
     * Directory rows for one proxy, in id order, without 'emp0' rows. The fixed condition
     * pr.proxyId != 10 means that passing mapProxyId 10 always yields an empty list;
     * setDrugNotProxyIdLinkOnly is the method that reads proxy 10.
     */
    public static ArrayList<ModelDirDrug> setDrugByProxyIdOnly(Context context, int mapProxyId) {
        ArrayList<ModelDirDrug> dirDrugArrayList = new ArrayList<>();
        try {
            SQLiteDirectoryDrug directoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase database = directoryDrug.dbDrugDirectory.getReadableDatabase();
            String query = " SELECT * FROM  `tableDrug` dr  INNER JOIN `tableScientific` sc  INNER JOIN `tableProxy` pr  INNER JOIN `tableCompany` co  ON  dr.scientificId = sc.scientificId  AND dr.proxyId = pr.proxyId  AND dr.companyId = co.companyId  WHERE dr.drugNameEn != 'emp0'  AND dr.drugNameAr != 'emp0'  AND pr.proxyId != 10 AND pr.proxyId = " + mapProxyId + "  ORDER BY dr.id ASC ";
            Cursor cursor = database.rawQuery(query, null);
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {

                // Each scientific and company name goes through checkNumStrTenId, together with
                // its own id, before getDeCrypto runs. The two country columns go through
                // checkNumStrTenId keyed by companyId but are not decrypted, and pack is used as
                // stored.
                ModelDirDrug dirDrug = new ModelDirDrug(
                        new ModDirInt(
                                cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getId())),
                                cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getScientificId())),
                                cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getProxyId())),
                                cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyId()))
                        ),
                        new ModDirStr(
                                CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getDrugNameEn()))),
                                CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getDrugNameAr()))),
                                cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getPack())),
                                CheckCrypto.getDeCrypto(checkNumStrTenId(cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getScientificId())), cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getScientificNameEn())))),
                                CheckCrypto.getDeCrypto(checkNumStrTenId(cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getScientificId())), cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getScientificNameAr())))),
                                CheckCrypto.getDeCrypto(checkNumStrTenId(cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyId())), cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyNameEn())))),
                                CheckCrypto.getDeCrypto(checkNumStrTenId(cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyId())), cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyNameAr())))),
                                checkNumStrTenId(cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyId())), cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCountryEn()))),
                                checkNumStrTenId(cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyId())), cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCountryAr())))));

                dirDrugArrayList.add(dirDrug);
            }
            cursor.close();
            database.close();
            directoryDrug.dbDrugDirectory.close();
        } catch (Exception e) {e.printStackTrace();}
        return dirDrugArrayList;
    }

    /**
     * The counterpart of setDrugByProxyIdOnly: it returns only rows with proxyId 10. It takes no
     * id argument, so the query contains no concatenated values.
     */
    public static ArrayList<ModelDirDrug> setDrugNotProxyIdLinkOnly(Context context) {
        ArrayList<ModelDirDrug> dirDrugArrayList = new ArrayList<>();
        try {
            SQLiteDirectoryDrug directoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase database = directoryDrug.dbDrugDirectory.getReadableDatabase();
            // The ordering is the same as in the admin lists: empty or NULL English names last,
            // then by the stored name.
            String query = " SELECT * FROM  `tableDrug` dr  INNER JOIN `tableScientific` sc  INNER JOIN `tableProxy` pr  INNER JOIN `tableCompany` co  ON  dr.scientificId = sc.scientificId  AND dr.proxyId = pr.proxyId  AND dr.companyId = co.companyId  WHERE dr.drugNameEn != 'emp0'  AND dr.drugNameAr != 'emp0'  AND pr.proxyId = 10   ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1 ELSE 0 END , dr.drugNameEn ASC  ";
            Cursor cursor = database.rawQuery(query, null);
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {

                // The model is built exactly as in setDrugByProxyIdOnly. Keep the two in step if
                // ModDirStr's parameters change.
                ModelDirDrug dirDrug = new ModelDirDrug(
                        new ModDirInt(
                                cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getId())),
                                cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getScientificId())),
                                cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getProxyId())),
                                cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyId()))
                        ),
                        new ModDirStr(
                                CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getDrugNameEn()))),
                                CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getDrugNameAr()))),
                                cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getPack())),
                                CheckCrypto.getDeCrypto(checkNumStrTenId(cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getScientificId())), cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getScientificNameEn())))),
                                CheckCrypto.getDeCrypto(checkNumStrTenId(cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getScientificId())), cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getScientificNameAr())))),
                                CheckCrypto.getDeCrypto(checkNumStrTenId(cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyId())), cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyNameEn())))),
                                CheckCrypto.getDeCrypto(checkNumStrTenId(cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyId())), cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyNameAr())))),
                                checkNumStrTenId(cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyId())), cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCountryEn()))),
                                checkNumStrTenId(cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getCompanyId())), cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getCountryAr())))));

                dirDrugArrayList.add(dirDrug);
            }
            cursor.close();
            database.close();
            directoryDrug.dbDrugDirectory.close();
        } catch (Exception e) {e.printStackTrace();}
        return dirDrugArrayList;
    }

    /**
     * Finds rows whose stored English name is the empty string. Only tableProxy is joined, so a
     * row with a missing scientific or company entry is still returned. A NULL name is not matched
     * by = ''.
     */
    public static ArrayList<ModelDirDrug> setDataDrugNameEnEmpty(Context context) {
        ArrayList<ModelDirDrug> dirDrugArrayList = new ArrayList<>();
        try {
            SQLiteDirectoryDrug directoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase database = directoryDrug.dbDrugDirectory.getReadableDatabase();
            // The explicit column list has no companyId or scientificId, so the model built below
            // must not read those columns. getColumnIndexOrThrow would throw, and the catch would
            // end the whole list early.
            String query = " SELECT dr.id, dr.drugNameEn, dr.drugNameAr,  dr.pack, pr.proxyId, pr.proxyNameAr  FROM tableDrug dr  INNER JOIN tableProxy pr ON dr.proxyId = pr.proxyId WHERE dr.drugNameEn != 'emp0'  AND dr.drugNameAr != 'emp0'  AND dr.drugNameEn = ''  ORDER BY dr.id ASC ";
            Cursor cursor = database.rawQuery(query, null);
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {

                // The single-argument ModDirInt carries only the drug id. The proxy name passes
                // through checkNumStrTenId with proxyId, then through getDeCrypto.
                ModelDirDrug dirDrug = new ModelDirDrug(
                        new ModDirInt( cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getId()))),
                        new ModDirStr(
                                CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getDrugNameEn()))),
                                CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getDrugNameAr()))),
                                cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getPack())),
                                CheckCrypto.getDeCrypto(checkNumStrTenId(cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getProxyId())), cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getProxyNameAr())))))
                );
                dirDrugArrayList.add(dirDrug);
            }
            cursor.close();
            database.close();
            directoryDrug.dbDrugDirectory.close();
        } catch (Exception e) {e.printStackTrace();}
        return dirDrugArrayList;
    }


    /**
     * Mirror of setDataDrugNameEnEmpty for an empty stored Arabic name. The same column limits and
     * the same NULL behaviour apply.
     */
    public static ArrayList<ModelDirDrug> setDataDrugNameArEmpty(Context context) {
        ArrayList<ModelDirDrug> dirDrugArrayList = new ArrayList<>();
        try {
            SQLiteDirectoryDrug directoryDrug = new SQLiteDirectoryDrug(context);
            SQLiteDatabase database = directoryDrug.dbDrugDirectory.getReadableDatabase();
            // The selected columns are identical to the English variant, so the mapping below can
            // stay the same. Only the final WHERE condition differs.
            String query = " SELECT dr.id, dr.drugNameEn, dr.drugNameAr,  dr.pack, pr.proxyId, pr.proxyNameAr  FROM tableDrug dr  INNER JOIN tableProxy pr ON dr.proxyId = pr.proxyId WHERE dr.drugNameEn != 'emp0'  AND dr.drugNameAr != 'emp0'  AND dr.drugNameAr = ''  ORDER BY dr.id ASC ";
            Cursor cursor = database.rawQuery(query, null);
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {

                ModelDirDrug dirDrug = new ModelDirDrug(
                        new ModDirInt( cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getId()))),
                        new ModDirStr(
                                CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getDrugNameEn()))),
                                CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getDrugNameAr()))),
                                cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getPack())),
                                CheckCrypto.getDeCrypto(checkNumStrTenId(cursor.getInt(cursor.getColumnIndexOrThrow(directoryDrug.getProxyId())), cursor.getString(cursor.getColumnIndexOrThrow(directoryDrug.getProxyNameAr())))))
                );
                dirDrugArrayList.add(dirDrug);
            }
            cursor.close();
            database.close();
            directoryDrug.dbDrugDirectory.close();
        } catch (Exception e) {e.printStackTrace();}
        return dirDrugArrayList;
    }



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
